package com.adobe.livecycle.design.infomodel.resource;

/**
 * <code>ResourceIdentifier</code>
 * This interface represents the path and unique Identifier of a resource .
 */
public interface ResourceIdentifier
{
    /**
     * Redeclared because DesigntimeResourceImpl.getResourceIdentifier returns this string as the
     * resource's identifier.
     */
    public String toString();

}
