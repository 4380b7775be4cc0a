/*
 * Describes a watermark as a serializable bean: an id, a name, an array of WatermarkElementDTO
 * entries, each holding ValueMapDTO pairs, and a deleted flag. Accessors log a debug entry line
 * and touch only their own field. The element array is kept and returned by reference, and nothing
 * checks ids, names or the array for null or duplicates.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class WatermarkDTO implements Serializable
{

    private static final Logger logger = Logger.getLogger(WatermarkDTO.class);
    private static final long serialVersionUID = 6822188031740081645L;

    private String id;
    private String name;
    private WatermarkElementDTO[] watermarkElements;
    /**
     * Backs isDeleted and setDeleted. It is a plain flag with no effect on the other fields, and
     * it is false until set.
     */
    private boolean isDeleted;

    public String getId()
    {
        logger.debug("Entering Function :\t WatermarkDTO::getId");
        return id;
    }

    public String getName()
    {
        logger.debug("Entering Function :\t WatermarkDTO::getName");
        return name;
    }
    
    public WatermarkElementDTO[] getWatermarkElements()
    {
        logger.debug("Entering Function :\t WatermarkDTO::getWatermarkElements");
        return watermarkElements;
    }

    public void setId(String id)
    {
        logger.debug("Entering Function :\t WatermarkDTO::setId");
        this.id = id;
    }

    public void setName(String name)
    {
        logger.debug("Entering Function :\t WatermarkDTO::setName");
        this.name = name;
    }
    
    public void setWatermarkElements(WatermarkElementDTO[] watermarkElements)
    {
        logger.debug("Entering Function :\t WatermarkDTO::setWatermarkElements");
        this.watermarkElements = watermarkElements;
    }

     public boolean isDeleted() {
	  logger.debug("Entering Function :\t WatermarkDTO::isDeleted");
	  return isDeleted;
     }

     public void setDeleted(boolean isDeleted) {
	  logger.debug("Entering Function :\t WatermarkDTO::setDeleted");
	  this.isDeleted = isDeleted;
     }

}
