/*
 * Describes one watermark element as a serializable bean with an id, a name, an array of
 * ValueMapDTO key and value pairs and a deleted flag. WatermarkDTO holds these in its element
 * array. Accessors log a debug entry line and read or write one field with no validation.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class WatermarkElementDTO implements Serializable
{

    private static final Logger logger = Logger.getLogger(WatermarkElementDTO.class);
    private static final long serialVersionUID = 6475428281026936036L;

    private String id;
    private String name;
    /**
     * The same array reference is kept and returned. The pairs are not checked for duplicate keys,
     * so a repeated key simply appears twice in the array.
     */
    private ValueMapDTO[] values;
    private boolean isDeleted;

    public String getId()
    {
        logger.debug("Entering Function :\t WatermarkElementDTO::getId");
        return id;
    }

    public String getName()
    {
        logger.debug("Entering Function :\t WatermarkElementDTO::getName");
        return name;
    }

    public ValueMapDTO[] getValues()
    {
        logger.debug("Entering Function :\t WatermarkElementDTO::getValues");
        return values;
    }

    public void setId(String id)
    {
        logger.debug("Entering Function :\t WatermarkElementDTO::setId");
        this.id = id;
    }

    public void setName(String name)
    {
        logger.debug("Entering Function :\t WatermarkElementDTO::setName");
        this.name = name;
    }

    public void setValues(ValueMapDTO[] values)
    {
        logger.debug("Entering Function :\t WatermarkElementDTO::setValues");
        this.values = values;
    }

     public boolean isDeleted() {
	  logger.debug("Entering Function :\t WatermarkElementDTO::isDeleted");
	  return isDeleted;
     }

     public void setDeleted(boolean isDeleted) {
	  logger.debug("Entering Function :\t WatermarkElementDTO::setDeleted");
	  this.isDeleted = isDeleted;
     }
}
