/*
 * Looks up property editors by id, by id with major and minor version, or by data type, and serves
 * an editor's client library as a map. getETag and clearCache work on its cache.
 */
package com.adobe.idp.dsc.registry.propertyeditor;

import com.adobe.idp.dsc.registry.DataTypeNotFoundException;
import com.adobe.idp.dsc.registry.PropertyEditorNotFoundException;
import com.adobe.idp.dsc.registry.infomodel.PropertyEditorComponent;

import java.util.Map;

/**
 * The registry of property editors: the system ones and those of deployed components.
 */
public interface PropertyEditorRegistry
{
    PropertyEditorComponent getHeadPropertyEditor(String aEditorId) throws PropertyEditorNotFoundException;

    PropertyEditorComponent getPropertyEditor(String aEditorId, int aMajorVersion, int aMinorVersion) throws PropertyEditorNotFoundException;

    Map getClientLibAsMap(String aEditorId, int aMajorVersion, int aMinorVersion) throws PropertyEditorNotFoundException;

    /**
     * Data types are versioned by major, minor and micro numbers, while editors use only major and
     * minor.
     */
    PropertyEditorComponent getPropertyEditorForDataType(String aDataTypeId, int aMajorVersion, int aMinorVersion, int aMicroVersion)
        throws DataTypeNotFoundException;

    PropertyEditorComponent getPropertyEditorForHeadDataType(String aDataTypeId) throws DataTypeNotFoundException;

    String getETag();

    void clearCache();
}
