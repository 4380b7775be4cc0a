/*
 * Holds one string key and value pair as a serializable bean, with the same shape as ValueMapDTO
 * but as a separate type, used in arrays by WatermarkSpec and WatermarkElementSpec. The accessors
 * log a debug entry line and store or return values unchecked, null included.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class ValueMapSpec implements Serializable
{

    private static final Logger logger = Logger.getLogger(ValueMapSpec.class);
    private static final long serialVersionUID = 7849857914272422448L;

    private String key;
    private String value;

    public String getKey()
    {
        logger.debug("Entering Function :\t ValueMapSpec::getKey");
        return key;
    }

    public String getValue()
    {
        logger.debug("Entering Function :\t ValueMapSpec::getValue");
        return value;
    }

    public void setKey(String key)
    {
        logger.debug("Entering Function :\t ValueMapSpec::setKey");
        this.key = key;
    }

    public void setValue(String value)
    {
        logger.debug("Entering Function :\t ValueMapSpec::setValue");
        this.value = value;
    }
}
