/*
 * A data type that exposes the property editor used to edit it.
 */
package com.adobe.idp.dsc.registry.infomodel;

public interface DataType
{

    PropertyEditor getPropertyEditor();
}
