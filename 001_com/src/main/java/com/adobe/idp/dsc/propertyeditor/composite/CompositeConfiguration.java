package com.adobe.idp.dsc.propertyeditor.composite;

/**
 * The configuration value a composite property editor edits. Only its name is used here.
 */
public class CompositeConfiguration
{
}
