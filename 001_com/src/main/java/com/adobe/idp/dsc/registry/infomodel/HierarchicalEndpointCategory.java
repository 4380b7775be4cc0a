/*
 * Endpoint category that adds a numeric oid and a short name.
 */
package com.adobe.idp.dsc.registry.infomodel;

public interface HierarchicalEndpointCategory extends EndpointCategory
{
    String getId();

    long getOid();

    String getShortName();
}
