/*
 * Adapts a stored watermark record to the Watermark interface by reading and writing string-valued
 * attributes on the record's first element, keyed by WaterBackCmd names. Getters parse those
 * strings back into booleans, percentages, degrees, offsets and alignment words, and most fall
 * back to a default when the attribute is absent. Setters that check a range or value throw
 * PDRLException before anything is written. Name and id live on the record itself, while the
 * deleted flag lives only on this object.
 */
package com.adobe.livecycle.rightsmanagement.client.infomodel.impl;

import com.adobe.edc.server.businessobject.WatermarkBO;
import com.adobe.edc.server.businessobject.WatermarkElementBO;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Watermark;

import java.util.HashMap;

public class WatermarkImpl implements Watermark {

	/**
	 * These are the values the getters return when an attribute is missing, or, for opacity,
	 * rotation and scale, when it cannot be parsed. defaultOpacity is a percentage, so it matches
	 * a stored fraction of 0.5.
	 */
	static final int defaultRotation = 0;
	static final int defaultOpacity = 50;
	static final int defaultScale = 0;
	static final float defaultOffset = 0f;

	private WatermarkBO wm;
	/**
	 * This flag is kept on this object only and never written to wm, so it is lost when a new
	 * wrapper is built around the same record.
	 */
	private boolean deleted;


	/**
	 * Starts a fresh record with one empty element, because every attribute accessor below reads
	 * element 0.
	 */
	public WatermarkImpl() {
		super();
		wm = new WatermarkBO();
		wm.addWatermarkElement(new WatermarkElementBO());
	}

	/**
	 * Wraps an existing record as it is. The record must already hold at least one element, or
	 * each attribute accessor fails on get(0).
	 */
	public WatermarkImpl(WatermarkBO bo) {
		wm=bo;
	}

	/**
	 * Only the exact string "true" counts as enabled; a missing value or any other value reads as
	 * false. The other flag getters follow the same rule.
	 */
	public boolean isUserNameIncluded() {
		String s=wm.getWatermarkElements().get(0).getAttribute("WaterBackCmd:IS_USERNAME_ENABLED");
		if (s==null) return false;
		return Boolean.TRUE.toString().equals(s);
	}

	public void setUserNameIncluded(boolean include) {
		wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:IS_USERNAME_ENABLED", Boolean.valueOf(include).toString());
	}

	public boolean isUserIdIncluded() {
		String s=wm.getWatermarkElements().get(0).getAttribute("WaterBackCmd:IS_USERID_ENABLED");
		if (s==null) return false;
		return Boolean.TRUE.toString().equals(s);
	
		
		}

	public void setPolicyNameIncluded(boolean include) {
		
	wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:IS_POLICY_ENABLED", Boolean.valueOf(include).toString());

	
	}
	

	public boolean isPolicyNameIncluded() {
		String s=wm.getWatermarkElements().get(0).getAttribute("WaterBackCmd:IS_POLICY_ENABLED");
		if (s==null) return false;
		return Boolean.TRUE.toString().equals(s);
	
		}
	
	public void setUserIdIncluded(boolean include) {
		
	wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:IS_USERID_ENABLED", Boolean.valueOf(include).toString());
	
		
	}


	public boolean isDateIncluded() {
		String s=wm.getWatermarkElements().get(0).getAttribute("WaterBackCmd:IS_CURRENTDATE_ENABLED");
		if (s==null) return false;
		return Boolean.TRUE.toString().equals(s);
	}


	public void setDateIncluded(boolean include) 
	{
	
			wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:IS_CURRENTDATE_ENABLED", Boolean.valueOf(include).toString());
	}


	public String getCustomText() {
	
	return wm.getWatermarkElements().get(0).getAttribute("WaterBackCmd:SRCTEXT");
	
	}

	
	/**
	 * Null clears the text and turns off the custom-text flag. Any other value, including an empty
	 * string, is stored and turns the flag on, so the text and its flag always change together.
	 */
	public void setCustomText(String customText) {	
	
	if(customText == null)
	{
		wm.getWatermarkElements().get(0).getAttributes();
		
		wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:SRCTEXT", "");
		wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:IS_CUSTOMTEXT_ENABLED", Boolean.valueOf(false).toString());
		
	}
	else
	{
		wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:SRCTEXT", customText);
		wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:IS_CUSTOMTEXT_ENABLED", Boolean.valueOf(true).toString());
		
	}

	}

	public int getOpacity() {
		String s=wm.getWatermarkElements().get(0).getAttribute("WaterBackCmd:OPACITY");
		double opacity = 0.0d;
		
		if (s==null) return defaultOpacity;

		// stored as a fraction of 1, returned as a percentage
		try {
			opacity = Double.parseDouble(s);
			// The stored value is a fraction: "0.5" becomes 50. The result is rounded to the
			// nearest whole percent.
			opacity = opacity * 100;
			return (int) Math.round(opacity);
		}
		catch (NumberFormatException n) {
			return defaultOpacity;
		}
	}

	/**
	 * Converts the percentage to the fraction form that getOpacity reads back, so 75 is stored as
	 * "0.75". Out-of-range values throw before anything is written.
	 */
	public void setOpacity(int percent) throws PDRLException {
		if ((percent<0)||(percent>100)) {
			throw new PDRLException("violates 0<=percent<=100");
		}
		wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:OPACITY", Double.toString((double)percent/100.0));
	}

	public boolean isBackground() {
		String s=wm.getWatermarkElements().get(0).getAttribute("WaterBackCmd:IS_USE_BACKGROUND");
		if (s==null) return false;
		return Boolean.TRUE.toString().equals(s);
	}

	public void setBackground(boolean background) {
		wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:IS_USE_BACKGROUND", Boolean.valueOf(background).toString());
	}

	/**
	 * Rotation is stored as whole degrees; an absent value or a non-integer such as "12.5" yields
	 * 0.
	 */
	public int getRotation() {
		String s=wm.getWatermarkElements().get(0).getAttribute("WaterBackCmd:ROTATION");
		if (s==null) return defaultRotation;

		try {
			return Integer.parseInt(s);
		}
		catch (NumberFormatException n) {
			return defaultRotation;
		}
	}

	/**
	 * Both ends of the range are allowed, so -180 and 180 are accepted.
	 */
	public void setRotation(int degrees) throws PDRLException {
		if ((degrees<-180)||(degrees>180)) {
			throw new PDRLException("Valid values are (-180 <= degrees <= 180)");
		}
		wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:ROTATION", Integer.toString(degrees));
	}

	/**
	 * Reverses setScale: a stored "0.25" becomes 25, and rounding absorbs the binary error of the
	 * fraction.
	 */
	public int getScale() {
		String s=wm.getWatermarkElements().get(0).getAttribute("WaterBackCmd:SCALE");
		double scale = 0;

		if(s==null) return defaultScale;

		try {
			scale = Double.parseDouble(s);
			scale = scale * 100;
			return (int) Math.round(scale);
		}
		catch (NumberFormatException n) {
			return defaultScale;
		}
	}

	/**
	 * A nonzero scale writes the fraction and sets the size flag, while zero blanks the scale and
	 * clears the flag, so the two attributes agree after this call.
	 */
	public void setScale(int scale) throws PDRLException 
	{
		wm.getWatermarkElements().get(0).getAttributes();
		if ((scale<0)||(scale>100)) 
		{
		  throw new PDRLException("violates 0<=scale<=100");
		} 
		// a scale of 0 disables sizing
		if (scale ==0)
		{
		   wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:SCALE", "");
		   wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:IS_SIZE_ENABLED", Boolean.valueOf(false).toString());
		}
		else
		{
		  wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:IS_SIZE_ENABLED",Boolean.valueOf(true).toString());
		  wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:SCALE", Double.toString((double)scale/100.0));
		}
	}

	/**
	 * A missing alignment reads as center, and a stored value is returned without checking it
	 * against the allowed words.
	 */
	public String getHorizontalAlignment() {
		String align=wm.getWatermarkElements().get(0).getAttribute("WaterBackCmd:HORIZ_ALIGN");
		if (align==null) {
			return "center";
		} else return align;
	}

	/**
	 * Only left, center and right are accepted, compared case-sensitively, so "Left" is rejected.
	 */
	public void setHorizontalAlignment(String alignment) throws PDRLException {
		if (alignment==null) throw new PDRLException("argument may not be null");
		if ("left".equals(alignment)||"center".equals(alignment)||"right".equals(alignment)) {
			wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:HORIZ_ALIGN", alignment);
		} else throw new PDRLException("invalid alignment");
	}

	public float getHorizontalOffset() {
		String s=wm.getWatermarkElements().get(0).getAttribute("WaterBackCmd:HORIZ_VALUE");
		if (s==null) return defaultOffset;
		return Float.parseFloat(s);
	}

	public void setHorizontalOffset(float offset) throws PDRLException {
		wm.getWatermarkElements().get(0).setAttribute("WaterBackCmd:HORIZ_VALUE", Float.toString(offset));
	
	}

	public String getVerticalAlignment() {
		String align=wm.getWatermarkElements().get(0).getAttribute("WaterBackCmd:VERT_ALIGN");
		if (align==null) {
			return "center";
		} else return align;
	}
	
	

	public String getId() {
		return wm.getId();
	}

	public void setVerticalAlignment(String alignment) throws PDRLException {
		if (alignment==null) throw new PDRLException("argument may not be null");
		// Accepts bottom, center or top, case-sensitively; this set differs from the horizontal
		// one.
		if ("bottom".equals(alignment)||"center".equals(alignment)||"top".equals(alignment)) {
			wm.getWatermarkElements().get(0).addAttribute("WaterBackCmd:VERT_ALIGN", alignment);
		} else throw new PDRLException("invalid alignment");
	}

	public float getVerticalOffset() {
		String s=wm.getWatermarkElements().get(0).getAttribute("WaterBackCmd:VERT_VALUE");
		if (s==null) return defaultOffset;
		return Float.parseFloat(s);
	}

	public void setVerticalOffset(float offset) throws PDRLException {
		wm.getWatermarkElements().get(0).setAttribute("WaterBackCmd:VERT_VALUE", Float.toString(offset));
	}

	public String getName() {
		return wm.getName();
	}

	/**
	 * The checks run in the order null, length, empty. A 255-character name passes, because only
	 * lengths above 255 are rejected.
	 */
	public void setName(String name) throws PDRLException {
		if (name==null) throw new PDRLException("name may not be null");
		if (name.length()>255) throw new PDRLException("Valid values are <255char");
		if (name.equals("")) throw new PDRLException("name may not be the empty string");
		wm.setName(name);
	}


	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean b) {
		deleted=b;
	}

	/**
	 * Returns the map the first element hands back, which holds the WaterBackCmd keys that the
	 * setters above write.
	 */
	public HashMap getAttributes() {
		HashMap props = wm.getWatermarkElements().get(0).getAttributes();
		
		return props;
	}	


}
