package com.adobe.edc.server.businessobject;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * 
 *  Business Object class for serializing watermark element
 */
public class WatermarkElementBO implements Serializable, Cloneable {

    private static final long serialVersionUID = -7537231459844716524L;

    /**
     * Unlike name and description, id starts as an empty string, not null.
     */
    private String id = "";

    private String name;

    private String description;

    private int status;

    private java.util.Date lastModifiedDate;

    private HashMap attribMap = new HashMap();

    /**
     * Constructor sets the default values for the watermark element attributes
     */
    public WatermarkElementBO() {
        setName("Watermark element");
        setDescription("Default watermark element");
        // These defaults give text type, pages 0 to -1, and showing on both print and screen,
        // which is exactly what WatermarkBO.isRenderableInOldClients checks, so an element left at
        // its defaults passes. All values are stored as strings.
        attribMap.put("WaterBackCmd:TYPE", "text");
        attribMap.put("WaterBackCmd:IS_USERNAME_ENABLED", String.valueOf(false));
        attribMap.put("WaterBackCmd:IS_USERID_ENABLED", String.valueOf(false));
        attribMap.put("WaterBackCmd:IS_POLICY_ENABLED", String.valueOf(false));
        attribMap.put("WaterBackCmd:IS_CURRENTDATE_ENABLED", String.valueOf(false));
        attribMap.put("WaterBackCmd:IS_CUSTOMTEXT_ENABLED", String.valueOf(false));
        attribMap.put("WaterBackCmd:SRCTEXT", "");
        attribMap.put("WaterBackCmd:IS_SIZE_ENABLED", String.valueOf(true));
        attribMap.put("WaterBackCmd:SCALE", "1.0");
        attribMap.put("WaterBackCmd:OPACITY", "1.0");
        attribMap.put("WaterBackCmd:ROTATION", "0");
        attribMap.put("WaterBackCmd:IS_USE_BACKGROUND", String.valueOf(false));
        attribMap.put("WaterBackCmd:VERT_VALUE", "0.0");
        attribMap.put("WaterBackCmd:HORIZ_VALUE", "0.0");
        attribMap.put("WaterBackCmd:VERT_ALIGN", "center");
        attribMap.put("WaterBackCmd:HORIZ_ALIGN", "center");
        attribMap.put("WaterBackCmd:SHOW_ON_PRINT", String.valueOf(true));
        attribMap.put("WaterBackCmd:SHOW_ON_SCREEN", String.valueOf(true));
        attribMap.put("WaterBackCmd:START_PAGE", "0");
        attribMap.put("WaterBackCmd:END_PAGE", "-1");
        attribMap.put("WaterBackCmd:FGCOLOR", "");
        attribMap.put("WaterBackCmd:BGCOLOR", "");
        attribMap.put("WaterBackCmd:FONT_NAME", "");
        attribMap.put("WaterBackCmd:FONT_SIZE", "24");
    }

    @Override
    public Object clone() {
        WatermarkElementBO ret = new WatermarkElementBO();

        try {
            // The element built above is discarded when super.clone succeeds. The map is copied so
            // key changes on one element do not show in the other, while the values themselves are
            // shared.
            ret = (WatermarkElementBO) super.clone();
        } catch (CloneNotSupportedException ignorable) {
            // should not get here, since we support clone.
        }
        ret.attribMap = (HashMap) attribMap.clone();
        return ret;
    }

    /**
     * get all attributes for this element
     * @return HashMap
     */
    public HashMap getAttributes() {
        // Returns the live map, so changes the caller makes change this element.
        return attribMap;
    }

    /**
     * get id for this watermark
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * get name for this watermark
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * add a new attribute to the current ones
     * @param key String
     * @param value String
     */
    public void addAttribute(String key, String value) {
        if (attribMap.get(key) != null) {
            attribMap.remove(key);
        }

        // A null value is stored as an empty string, so getAttribute never returns null for a key
        // set through this method.
        if (value != null) {
            attribMap.put(key, value);
        } else {
            attribMap.put(key, "");
        }
    }

    /**
     * add a new attribute to the current ones
     * @param key String
     * @param value byte[]
     */
    public void addAttribute(String key, byte[] value) {
        if (attribMap.get(key) != null) {
            attribMap.remove(key);
        }

        if (value != null && value.length !=0) {
            // Decoded with the platform default charset; a null or empty array is stored as an
            // empty string.
            attribMap.put(key, new String(value));
        } else {
            attribMap.put(key, "");
        }

    }

    /**
     * set a value for the id of the watermark
     * @param value String
     */
    public void setId(String value) {
        id = value;
    }

    /**
     * set a value for the name of the watermark
     * @param value String
     */
    public void setName(String value) {
        name = value;
    }

    /**
     * get description of the watermark
     * @return String
     */
    public String getDescription() {
        return description;
    }

    /**
     * set the description of the watermark
     * @param value String
     */
    public void setDescription(String value) {
        description = value;
    }

    /**
     * get a value for the attribute specified
     * @param key String
     * @return String
     */
    public String getAttribute(String key) {
        return (String) attribMap.get(key);
    }

    /**
     * set a value for a given attribute
     * @param key String
     * @param value Object
     */
    public void setAttribute(String key, Object value) {
        // Stores any object, unlike addAttribute. A non-String value here makes getAttribute throw
        // ClassCastException, and a null value is stored as null.
        attribMap.put(key, value);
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
}
