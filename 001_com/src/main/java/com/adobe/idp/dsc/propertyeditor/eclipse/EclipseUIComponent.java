package com.adobe.idp.dsc.propertyeditor.eclipse;

import org.eclipse.swt.widgets.Composite;

/**
 * A property editor's UI in the workbench: it renders its widgets into the container it is given.
 */
public interface EclipseUIComponent {

    void renderComponent(Composite aContainer);
}
