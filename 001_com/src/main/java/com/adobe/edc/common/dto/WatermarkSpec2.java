/*
 * Describes a watermark in spec form with an element level: an id, a name, an array of
 * WatermarkElementSpec entries, each with its own ValueMapSpec pairs, and a deleted flag. It
 * mirrors the layout of WatermarkDTO, whereas WatermarkSpec holds the pairs directly. Accessors
 * log a debug entry line and store or return values unchecked.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class WatermarkSpec2 implements Serializable
{

    private static final Logger logger = Logger.getLogger(WatermarkSpec2.class);
    /**
     * Serialization identifier. A stream written by this class reads back only into a class with
     * the same name and the same value here.
     */
    private static final long serialVersionUID = 3856087015453783844L;

    private String id;
    private String name;
    /**
     * The same array reference is kept and returned. Each entry carries its own deleted flag,
     * independent of the one on this object.
     */
    private WatermarkElementSpec[] watermarkElements;
    private boolean isDeleted;

    public String getId()
    {
        logger.debug("Entering Function :\t WatermarkSpec2::getId");
        return id;
    }

    public String getName()
    {
        logger.debug("Entering Function :\t WatermarkSpec2::getName");
        return name;
    }

    public WatermarkElementSpec[] getWatermarkElements()
    {
        logger.debug("Entering Function :\t WatermarkSpec2::getWatermarkElements");
        return watermarkElements;
    }

    public void setId(String id)
    {
        logger.debug("Entering Function :\t WatermarkSpec2::setId");
        this.id = id;
    }

    public void setName(String name)
    {
        logger.debug("Entering Function :\t WatermarkSpec2::setName");
        this.name = name;
    }

    public void setWatermarkElements(WatermarkElementSpec[] watermarkElements)
    {
        logger.debug("Entering Function :\t WatermarkSpec2::setWatermarkElements");
        this.watermarkElements = watermarkElements;
    }

     public boolean isDeleted() {
	  logger.debug("Entering Function :\t WatermarkSpec2::isDeleted");
	  return isDeleted;
     }

     public void setDeleted(boolean isDeleted) {
	  logger.debug("Entering Function :\t WatermarkSpec2::setDeleted");
	  this.isDeleted = isDeleted;
     }

}
