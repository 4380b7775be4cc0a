/*
 * Serializable holder that pairs a resource type id with arrays of default permissions and default
 * principals.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.ResourceTypeACL;

import java.io.Serializable;

public class ResourceTypeACLImpl
  implements ResourceTypeACL, Serializable
{
  private static final long serialVersionUID = 3573280132215988656L;
  private String resTypeId;
  /**
   * The arrays are stored and returned as the same references. A caller that changes an array
   * returned by a getter therefore changes this object's state.
   */
  private String[] defPermList;
  private String[] defPrincipalList;

  public String[] getDefaultPrincipals()
  {
    return this.defPrincipalList;
  }

  public void setDefaultPrincipals(String[] plist)
  {
    this.defPrincipalList = plist;
  }

  public String[] getDefaultPerms()
  {
    return this.defPermList;
  }

  public void setDefaultPerms(String[] plist)
  {
    this.defPermList = plist;
  }

  public String getResTypeId()
  {
    return this.resTypeId;
  }

  public void setResTypeId(String resTypeID)
  {
    this.resTypeId = resTypeID;
  }

  /**
   * Returns an instance whose id and both arrays are null.
   */
  public static ResourceTypeACLImpl create() {
    return new ResourceTypeACLImpl();
  }
}
