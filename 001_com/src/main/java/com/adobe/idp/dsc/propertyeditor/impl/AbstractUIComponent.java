package com.adobe.idp.dsc.propertyeditor.impl;

import com.adobe.idp.dsc.propertyeditor.PropertyContext;
import com.adobe.idp.dsc.propertyeditor.eclipse.EclipseUIComponent;

/**
 * Base of the property editors' UI components: the context they edit through.
 */
public abstract class AbstractUIComponent implements EclipseUIComponent {
    private PropertyContext m_propertyContext;

    public PropertyContext getPropertyContext() {
        return m_propertyContext;
    }

    public void setPropertyContext(PropertyContext aPropertyContext) {
        m_propertyContext = aPropertyContext;
    }
}
