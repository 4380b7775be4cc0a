package com.adobe.idp.dsc.propertyeditor.composite;

/**
 * Converts a composite configuration to and from the values a service reads. Only its name is used here.
 */
public class CompositeConfigurationConverter
{
}
