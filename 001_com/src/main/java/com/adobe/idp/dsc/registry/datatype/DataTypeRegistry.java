package com.adobe.idp.dsc.registry.datatype;

import com.adobe.idp.dsc.registry.DataTypeNotFoundException;
import com.adobe.idp.dsc.registry.infomodel.DataType;

/**
 * The registry of the data types that components declare.
 */
public interface DataTypeRegistry
{
    DataType getDataType(String aDataTypeId, int aMajorVersion, int aMinorVersion) throws DataTypeNotFoundException;

    DataType getHeadDataType(String aDataTypeId) throws DataTypeNotFoundException;
}
