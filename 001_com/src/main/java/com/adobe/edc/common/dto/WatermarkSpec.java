/*
 * Describes a watermark in spec form as a serializable bean: an id, a name, a flat array of
 * ValueMapSpec pairs and a deleted flag. Unlike WatermarkSpec2 it has no element level, so its
 * values sit directly on the watermark. Accessors log a debug entry line and read or write one
 * field without validation, null included.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class WatermarkSpec implements Serializable
{

    private static final Logger logger = Logger.getLogger(WatermarkSpec.class);
    private static final long serialVersionUID = 3856087015453783844L;

    private String id;
    private String name;
    /**
     * The same array reference is kept and returned. Empty, null or duplicate-key arrays are
     * accepted as given.
     */
    private ValueMapSpec[] values;
    private boolean isDeleted;

    public String getId()
    {
        logger.debug("Entering Function :\t WatermarkSpec::getId");
        return id;
    }

    public String getName()
    {
        logger.debug("Entering Function :\t WatermarkSpec::getName");
        return name;
    }

    public ValueMapSpec[] getValues()
    {
        logger.debug("Entering Function :\t WatermarkSpec::getValues");
        return values;
    }

    public void setId(String id)
    {
        logger.debug("Entering Function :\t WatermarkSpec::setId");
        this.id = id;
    }

    public void setName(String name)
    {
        logger.debug("Entering Function :\t WatermarkSpec::setName");
        this.name = name;
    }

    public void setValues(ValueMapSpec[] values)
    {
        logger.debug("Entering Function :\t WatermarkSpec::setValues");
        this.values = values;
    }

     public boolean isDeleted() {
	  logger.debug("Entering Function :\t WatermarkSpec::isDeleted");
	  return isDeleted;
     }

     public void setDeleted(boolean isDeleted) {
	  logger.debug("Entering Function :\t WatermarkSpec::setDeleted");
	  this.isDeleted = isDeleted;
     }

}
