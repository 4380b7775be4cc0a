package com.adobe.idp.dsc.propertyeditor.composite;

/**
 * Writes a composite configuration as text and reads it back. Only its name is used here.
 */
public class CompositeConfigurationTextSerializer
{
}
