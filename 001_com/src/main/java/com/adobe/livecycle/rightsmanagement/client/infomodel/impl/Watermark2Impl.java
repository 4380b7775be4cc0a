/*
 * Wraps a WatermarkBO that carries a watermark's name, id and list of element business objects.
 * Elements go in and out as Watermark2ElementImpl wrappers around the entries of that list. The
 * deleted flag is held only in this wrapper.
 */
package com.adobe.livecycle.rightsmanagement.client.infomodel.impl;

import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.server.businessobject.WatermarkBO;
import com.adobe.edc.server.businessobject.WatermarkElementBO;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Watermark2;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Watermark2Element;

import java.util.ArrayList;

public class Watermark2Impl implements Watermark2 {

	private WatermarkBO wm;
	private boolean deleted;
	
	public Watermark2Impl() {
		wm = new WatermarkBO();
	}
	
	public Watermark2Impl(WatermarkBO w) {
		wm = w;
	}

	public String getName() {
		return wm.getName();
	}

	/**
	 * The name must be non-null and 1..255 characters long; the length check comes before the
	 * empty check, and both throw PDRLException.
	 */
	public void setName(String name) throws PDRLException {
		
		if(name==null)
		{
			throw new PDRLException("name may not be null");
		}
		
		if(name.length()>255){
			throw new PDRLException("Valid values are <255char");
		}
		if(name.equals(""))
		{
			throw new PDRLException("name may not be the empty string");
		}
		
		wm.setName(name);
		
	}

	public boolean isDeleted() {
		return this.deleted;
	}
	
	public void setDeleted(boolean delete) {
		this.deleted = delete;
	}
	
	/**
	 * Builds a new wrapper for each element on every call, in list order, so deleted flags set on
	 * wrappers from an earlier call do not carry over.
	 */
	public ArrayList<Watermark2Element> getWatermarkElements() {
		ArrayList<Watermark2Element> watermarkElements = new ArrayList<Watermark2Element>();
		
		ArrayList<WatermarkElementBO> watermarkElementBOs = wm.getWatermarkElements();
		
		for(WatermarkElementBO watermarkElementBO : watermarkElementBOs)
		{
			watermarkElements.add(new Watermark2ElementImpl(watermarkElementBO));
		}
		
		return watermarkElements;
	}

	/**
	 * Adds each element's BO to the list returned by wm.getWatermarkElements() without removing
	 * what is already there. Each element must be a Watermark2ElementImpl, or the cast throws
	 * ClassCastException.
	 */
	public void setWatermarkElements(ArrayList<Watermark2Element> watermarkElements) throws SDKException{
		
		if (watermarkElements == null){
			throw new SDKException("Watermark elements list cannot be null.",SDKException.E_INVALID_ARG);			
		}
		else{
			ArrayList<WatermarkElementBO> watermarkElementBOs = wm.getWatermarkElements();
			for(Watermark2Element we : watermarkElements)
			{
				watermarkElementBOs.add(((Watermark2ElementImpl)we).getWatermarkElementBO());		
			}
		}
	}

	/**
	 * The argument must be a Watermark2ElementImpl, because its backing BO is what gets added.
	 */
	public void addWatermarkElement(Watermark2Element watermarkElement) throws SDKException {
	
		if (watermarkElement == null){
			throw new SDKException("Watermark element cannot be null.", SDKException.E_INVALID_ARG);
		}
		else
			wm.addWatermarkElement(((Watermark2ElementImpl)watermarkElement).getWatermarkElementBO());
	}
	
	/**
	 * The index is 0-based and must be below the current list size; any other index throws an
	 * SDKException.
	 */
	public void removeWatermarkElement(int watermarkElementIndex) throws SDKException{
		
		if(watermarkElementIndex >=0 && watermarkElementIndex < wm.getWatermarkElements().size())
		{
			wm.getWatermarkElements().remove(watermarkElementIndex);
		}else
		{
			throw new SDKException("Index not valid", SDKException.E_INVALID_ARG);
		}
	}

	public String getId() {
		return wm.getId();
	}
}
