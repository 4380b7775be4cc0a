/*
 * An endpoint category identified by a string id, with a description.
 */
package com.adobe.idp.dsc.registry.infomodel;

public interface EndpointCategory
{

    String getDescription();

    String getId();
}
