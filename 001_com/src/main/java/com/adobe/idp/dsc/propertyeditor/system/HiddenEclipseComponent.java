package com.adobe.idp.dsc.propertyeditor.system;

import com.adobe.idp.dsc.propertyeditor.impl.AbstractUIComponent;

import org.eclipse.swt.widgets.Composite;

/**
 * A dummy property editor for a hidden value
 * 
 */
public class HiddenEclipseComponent extends AbstractUIComponent {

	public HiddenEclipseComponent() {
		super();
	}

	/**
	 * Renders nothing, so a hidden property gets no widgets.
	 */
	public void renderComponent(Composite aContainerWidget) {

	}
}
