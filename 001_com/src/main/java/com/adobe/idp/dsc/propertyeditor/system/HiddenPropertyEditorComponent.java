/*
 * Registers an editor identified by its own class name, whose Eclipse component,
 * HiddenEclipseComponent, draws nothing for the value.
 */
package com.adobe.idp.dsc.propertyeditor.system;

public class HiddenPropertyEditorComponent extends SystemPropertyEditorComponent {

	public HiddenPropertyEditorComponent() {
		super();
	}

	public String getId() {
		return HiddenPropertyEditorComponent.class.getName();
	}
	
	public String getEclipseComponentClass() {
		return HiddenEclipseComponent.class.getName();
	}	
}
