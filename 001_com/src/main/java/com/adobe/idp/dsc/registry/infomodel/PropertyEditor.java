/*
 * A property editor identified by id, with its parameters as a raw map.
 */
package com.adobe.idp.dsc.registry.infomodel;

import java.util.Map;

public interface PropertyEditor
{
    String getEditorId();

    Map getParameters();
}
