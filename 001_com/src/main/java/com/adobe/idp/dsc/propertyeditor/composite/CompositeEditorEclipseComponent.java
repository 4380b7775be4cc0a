package com.adobe.idp.dsc.propertyeditor.composite;

/**
 * The design tool's editor of a composite property. Only its name is used here.
 */
public class CompositeEditorEclipseComponent
{
}
