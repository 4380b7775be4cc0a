package com.adobe.idp.um.api.infomodel;

/**
 * A kind of resource that permissions are defined for.
 */
public interface ResourceType {

	public String getId();

	public String getOid();

	public String getResTypeName();

	public boolean getIsSystemResourceType();

	public String getResdescription();
}
