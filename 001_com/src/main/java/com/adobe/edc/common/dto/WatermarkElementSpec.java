/*
 * Describes one watermark element in spec form: an id, a name, a description, an array of
 * ValueMapSpec pairs and a deleted flag, serializable as a whole and collected in arrays by
 * WatermarkSpec2. It differs from WatermarkElementDTO by the description field and by using
 * ValueMapSpec entries. Each accessor logs a debug entry line, then reads or writes its field
 * without checks.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class WatermarkElementSpec implements Serializable
{

    private static final Logger logger = Logger.getLogger(WatermarkElementSpec.class);
    private static final long serialVersionUID = -3920130699519236106L;

    private String id;
    private String name;
    private String description;
    /**
     * Stored and returned by reference without copying, so callers share the array with this
     * object and see each other's changes to its entries.
     */
    private ValueMapSpec[] values;
    private boolean isDeleted;

    public String getId()
    {
        logger.debug("Entering Function :\t WatermarkElementSpec::getId");
        return id;
    }

    public String getName()
    {
        logger.debug("Entering Function :\t WatermarkElementSpec::getName");
        return name;
    }

    public ValueMapSpec[] getValues()
    {
        logger.debug("Entering Function :\t WatermarkElementSpec::getValues");
        return values;
    }

    public void setId(String id)
    {
        logger.debug("Entering Function :\t WatermarkElementSpec::setId");
        this.id = id;
    }

    public void setName(String name)
    {
        logger.debug("Entering Function :\t WatermarkElementSpec::setName");
        this.name = name;
    }

    public void setValues(ValueMapSpec[] values)
    {
        logger.debug("Entering Function :\t WatermarkElementSpec::setValues");
        this.values = values;
    }

     public boolean isDeleted() {
	  logger.debug("Entering Function :\t WatermarkElementSpec::isDeleted");
	  return isDeleted;
     }

     public void setDeleted(boolean isDeleted) {
	  logger.debug("Entering Function :\t WatermarkElementSpec::setDeleted");
	  this.isDeleted = isDeleted;
     }

    /**
     * @return the description
     */
    public String getDescription() {
        logger.debug("Entering Function :\t WatermarkElementSpec::getDescription");
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        // The logger is static, so this.logger resolves to the same shared class logger as the
        // plain logger reference in the other accessors.
        this.logger.debug("Entering Function :\t WatermarkElementSpec::setDescription");
        this.description = description;
    }
}
