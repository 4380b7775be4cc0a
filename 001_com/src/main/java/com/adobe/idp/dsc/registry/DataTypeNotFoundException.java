package com.adobe.idp.dsc.registry;

/**
 * No data type with the given id (and version) is registered.
 */
public class DataTypeNotFoundException extends RegistryException
{
    static final long serialVersionUID = 1L;

    public DataTypeNotFoundException(String aDataTypeId)
    {
        super("data type " + aDataTypeId);
    }
}
