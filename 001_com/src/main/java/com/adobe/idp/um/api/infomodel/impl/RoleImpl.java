/*
 * Serializable role record holding an id, name, oid, reliant application name, description and a
 * mutability flag. Identity rests on the id alone. getClone builds a field-by-field copy of a
 * given role.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.Role;

import java.io.Serializable;

public class RoleImpl
  implements Role, Serializable
{
  private static final long serialVersionUID = -5184031569220945725L;
  private String id;
  private String name;
  private String oid;
  private String relApp;
  private String description;
  /**
   * A new role is immutable until setMutableStatus(true) is called.
   */
  private boolean isMutable = false;

  public String getId() {
    return this.id;
  }

  public String getName()
  {
    return this.name;
  }

  public String getOid()
  {
    return this.oid;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setOid(String oid) {
    this.oid = oid;
  }

  public String getRelAppName()
  {
    return this.relApp;
  }

  public void setRelAppName(String reliantApp) {
    this.relApp = reliantApp;
  }

  public void setMutableStatus(boolean isMutable)
  {
    this.isMutable = isMutable;
  }

  public boolean isMutable()
  {
    return this.isMutable;
  }

  public String getDescription()
  {
    return this.description;
  }

  public void setDescription(String desc) {
    this.description = desc;
  }

  /**
   * Sets only the id; the other fields stay null and isMutable stays false.
   */
  public static RoleImpl create(String id) {
    RoleImpl r = new RoleImpl();
    r.setId(id);
    return r;
  }

  public boolean equals(Object other)
  {
    if (other == null) {
      return false;
    }
    if (!(other instanceof RoleImpl)) {
      return false;
    }
    RoleImpl otherRoleImpl = (RoleImpl)other;

    // Compares only the ids, so this instance's id must be set before equals is called.
    return this.id.equals(otherRoleImpl.id);
  }

  public int hashCode()
  {
    // Uses only the id, consistent with equals; the id must be set first.
    return this.id.hashCode();
  }

  /**
   * Copies from the argument, not from this instance. The argument must be a RoleImpl, because its
   * private fields are read through a cast. The result is a new RoleImpl with all six fields
   * matching.
   */
  public Role getClone(Role originalValue) {
    RoleImpl clonedRole = new RoleImpl();
    clonedRole.setId(((RoleImpl)originalValue).id);
    clonedRole.setOid(((RoleImpl)originalValue).oid);
    clonedRole.setDescription(((RoleImpl)originalValue).description);
    clonedRole.setMutableStatus(((RoleImpl)originalValue).isMutable);
    clonedRole.setName(((RoleImpl)originalValue).name);
    clonedRole.setRelAppName(((RoleImpl)originalValue).relApp);
    return clonedRole;
  }
}
