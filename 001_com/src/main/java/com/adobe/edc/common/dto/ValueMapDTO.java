/*
 * Holds one string key and value pair as a serializable bean, used as array entries by
 * WatermarkElementDTO. Each accessor writes a debug entry line and then reads or writes its field
 * without checks, so null keys and keys repeated across an array are accepted.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class ValueMapDTO implements Serializable
{

    private static final Logger logger = Logger.getLogger(ValueMapDTO.class);
    private static final long serialVersionUID = 7878958567164617274L;

    private String key;
    private String value;

    public String getKey()
    {
        logger.debug("Entering Function :\t ValueMapDTO::getKey");
        return key;
    }

    public String getValue()
    {
        logger.debug("Entering Function :\t ValueMapDTO::getValue");
        return value;
    }

    public void setKey(String key)
    {
        logger.debug("Entering Function :\t ValueMapDTO::setKey");
        this.key = key;
    }

    public void setValue(String value)
    {
        logger.debug("Entering Function :\t ValueMapDTO::setValue");
        this.value = value;
    }
}
