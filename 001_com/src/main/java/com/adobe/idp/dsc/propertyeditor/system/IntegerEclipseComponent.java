/*
 * Integer editor that renders through NumberEclipseComponent with the full int range,
 * Integer.MIN_VALUE to Integer.MAX_VALUE, as bounds.
 */
package com.adobe.idp.dsc.propertyeditor.system;

import org.eclipse.swt.widgets.Composite;

public class IntegerEclipseComponent extends NumberEclipseComponent  {

	/**
	 * Required constructor
	 */
	public IntegerEclipseComponent() {
	}

	public void renderComponent(Composite aContainer) {
		super.renderComponent(aContainer, Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

}
