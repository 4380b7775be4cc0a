/*
 * Serializable holder of a reliant application's name and oid.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.ReliantApplication;

import java.io.Serializable;

public class ReliantApplicationImpl
  implements ReliantApplication, Serializable
{
  private static final long serialVersionUID = 983853871847445102L;
  private String name;
  private String oid;

  public String getRelAppName()
  {
    return this.name;
  }

  public String getOid()
  {
    return this.oid;
  }

  public void setRelAppName(String name)
  {
    this.name = name;
  }

  public void setOid(String oid)
  {
    this.oid = oid;
  }

  /**
   * Sets only the name; the oid stays null until setOid is called.
   */
  public static ReliantApplicationImpl create(String name)
  {
    ReliantApplicationImpl r = new ReliantApplicationImpl();
    r.setRelAppName(name);
    return r;
  }
}
