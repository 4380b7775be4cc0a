/*
 * Serializable description of a resource type whose identity is its id. setId and setResTypeName
 * each fill the other field while it is still null, so setting either one leaves both populated.
 * equals and hashCode use only the id, and fall back to object identity while the id is null.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.ResourceType;

import java.io.Serializable;

public class ResourceTypeImpl
  implements ResourceType, Serializable
{
  private static final long serialVersionUID = 4911698945185301387L;
  private String id;
  private String oid;
  private String resTypeName;
  private boolean isSystemResourceType = false;

  private String resDescription = null;

  private String refDefGroupId = null;

  public String getId() {
    return this.id;
  }

  public String getOid()
  {
    return this.oid;
  }

  /**
   * Fills the name only when it is null. On a new object, setId("doc") sets both id and name to
   * "doc"; a later setId("x") changes only the id.
   */
  public void setId(String id)
  {
    this.id = id;
    if (this.resTypeName == null)
      this.resTypeName = id; 
  }

	public void setOid(String oid) { this.oid = oid; 
  }

	/**
	 * Mirrors setId: on a new object, setResTypeName("Docs") also sets the id to "Docs".
	 */
	public void setResTypeName(String resTypeName)
	{
    this.resTypeName = resTypeName;
    if (this.id == null)
      this.id = resTypeName; 
  }

	public String getResTypeName() {
    return this.resTypeName;
  }

  public void setIsSystemResourceType(boolean isSystemResourceType)
  {
    this.isSystemResourceType = isSystemResourceType;
  }

  public boolean getIsSystemResourceType()
  {
    return this.isSystemResourceType;
  }

  public String getResdescription() {
    return this.resDescription;
  }

  public void setResdescription(String resDescription)
  {
    this.resDescription = resDescription;
  }

  public void setRefDefGroupId(String refDefGroupId) {
    this.refDefGroupId = refDefGroupId;
  }

  public String getRefDefGroupId() {
    return this.refDefGroupId;
  }

  /**
   * Leaves the id and the name both equal to the argument.
   */
  public static ResourceTypeImpl create(String id) {
    ResourceTypeImpl r = new ResourceTypeImpl();
    r.setId(id);
    r.setResTypeName(id);
    return r;
  }

  public boolean equals(Object other)
  {
    if (other == null) {
      return false;
    }
    if (!(other instanceof ResourceTypeImpl)) {
      return false;
    }
    ResourceTypeImpl otherResourceTypeImpl = (ResourceTypeImpl)other;

    // Two instances with equal ids are equal, whatever their names, oids or descriptions.
    if (this.id != null) {
      return this.id.equals(otherResourceTypeImpl.id);
    }

    // With no id, an instance is equal only to itself.
    return super.equals(other);
  }

  public int hashCode()
  {
    if (this.id != null) {
      return this.id.hashCode();
    }

    // Uses the identity hash when the id is null, matching the identity-based equals.
    return super.hashCode();
  }
}
