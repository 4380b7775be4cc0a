/*
 * Holds a watermark's id, name, description, status, last-modified date and an ordered list of
 * WatermarkElementBO entries. The list object is created once and kept: setWatermarkElements
 * copies into it and getWatermarkElements returns it live. The two isRenderable checks read each
 * element's attribute strings to decide whether a client type can draw the watermark.
 */
package com.adobe.edc.server.businessobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 
 * Business Object class for serializing watermark data. A watermark XML
 * can define multiple watermark elements. Each watermark element is
 * represented by a WatermarkElementBO instance.
 */
public class WatermarkBO implements Serializable, Cloneable {

    private static final long serialVersionUID = -8431530089725867102L;

    private String id;

    private String name;

    private String description;

    private int status;

    private java.util.Date lastModifiedDate;

    private ArrayList<WatermarkElementBO> watermarkElements =
        new ArrayList<WatermarkElementBO>(1);

    @Override
    public Object clone() {
        WatermarkBO ret = new WatermarkBO();

        try {
            // super.clone copies every field, including the reference to the element list, so the
            // list is cloned next to stop both objects sharing it.
            ret = (WatermarkBO) super.clone();
        } catch (CloneNotSupportedException ignorable) {
            // should not get here, since we support clone.
        }
        // ArrayList.clone is shallow: the new list holds the same WatermarkElementBO instances, so
        // editing an element's attributes through the clone changes the original too.
        ret.watermarkElements = (ArrayList<WatermarkElementBO>) watermarkElements.clone();
        return ret;
    }

    /**
     * get an arraylist of watermark elements defined in the watermark
     * @return ArrayList
     */
    public ArrayList<WatermarkElementBO> getWatermarkElements() {
        return watermarkElements;
    }

    /**
     * set watermark elements in the watermark 
     * @param watermarkElements
     */
    public void setWatermarkElements(ArrayList<WatermarkElementBO> watermarkElements) {
        // Without this check, passing the list returned by getWatermarkElements would clear it and
        // then add nothing back, leaving the watermark empty.
        if (watermarkElements == this.watermarkElements) {
            return;
        }
        this.watermarkElements.clear();
        this.watermarkElements.addAll(watermarkElements);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * add a watermark element to the watermark
     * @param watermarkElement
     */
    public void addWatermarkElement(WatermarkElementBO watermarkElement) {
        // WatermarkElementBO does not override equals, so this matches the same instance only;
        // re-adding it moves it to the end of the list instead of adding a duplicate.
        if (watermarkElements.contains(watermarkElement)) {
            watermarkElements.remove(watermarkElement);
        }

        watermarkElements.add(watermarkElement);

    }

    public void setId(String value) {
        id = value;
    }

    public void setName(String value) {
        name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        description = value;
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    public int getStatus() {
        return status;
    }

    public void setLastModifiedDate(Date date) {
        lastModifiedDate = date;
    }

    public void setStatus(int value) {
        status = value;
    }

    public boolean isRenderableInReaderMobileV905() {

        Iterator watermarkElementsIterator = this.getWatermarkElements().iterator();

        // Every element must have TYPE "text"; a missing TYPE also fails, and an empty list
        // returns true.
        while ( watermarkElementsIterator.hasNext() ) {

            WatermarkElementBO watermarkElementBO =
                (WatermarkElementBO) watermarkElementsIterator.next();

            HashMap attributes = watermarkElementBO.getAttributes();
            if ( ! "text".equals( attributes.get( "WaterBackCmd:TYPE" ) )) {
                return false;
            }
        }

        return true;

    }
    
    public boolean isRenderableInOldClients() {

        // Old clients accept one element only, and it must be text, span pages 0 to -1, and show
        // on both print and screen; the WatermarkElementBO constructor defaults pass every check.
        // With no elements, get(0) below throws IndexOutOfBoundsException.
        if ( this.getWatermarkElements().size() > 1 ) {
            return false;
        }

        WatermarkElementBO watermarkElementBO = this.getWatermarkElements().get( 0 );

        HashMap attributes = watermarkElementBO.getAttributes();

        if ( ! "text".equals( attributes.get( "WaterBackCmd:TYPE" ) )) {
            return false;
        }
        if ( (! "0".equals( attributes.get( "WaterBackCmd:START_PAGE")))
               ||
             (! "-1".equals( attributes.get( "WaterBackCmd:END_PAGE") ))
        ) {
            return false;
        }
        
        // Only show on both screen and print
        //
        if ( ! "true".equals( attributes.get( "WaterBackCmd:SHOW_ON_PRINT" ))
               ||
             ! "true".equals( attributes.get( "WaterBackCmd:SHOW_ON_SCREEN") ))
        {
            return false;
        }

        return true;

    }
    
    public void resetColorAttributes() {
    }

}
