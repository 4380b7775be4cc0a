/*
 * Holds the two passwords and the requested permission list for password-based encryption as a
 * serializable value, with final accessors that subclasses cannot override.
 */
package com.adobe.livecycle.encryption.client;

import java.io.Serializable;
import java.util.List;

public class BasePasswordEncryptionSpec
  implements Serializable
{
  private String ownerPassword = null;
  private String userPassword = null;

  /**
   * The list is raw, and setPermissionsRequested keeps the caller's reference, so later changes to
   * that list show through getPermissionsRequested.
   */
  private List perms = null;

  private static final long serialVersionUID = 5997127525187311696L;

  public BasePasswordEncryptionSpec()
  {
  }

  /**
   * Argument order matters: the first argument becomes the user (document open) password and the
   * second the owner (permissions) password. For example, new BasePasswordEncryptionSpec("a", "b")
   * answers getDocumentOpenPassword() with "a" and getPermissionPassword() with "b".
   */
  public BasePasswordEncryptionSpec(String documentOpenPassword, String permissionsPassword)
  {
    this.userPassword = documentOpenPassword;
    this.ownerPassword = permissionsPassword;
  }

  public final void setPermissionsRequested(List permissions)
  {
    this.perms = permissions;
  }

  public final List getPermissionsRequested()
  {
    return this.perms;
  }

  public final String getDocumentOpenPassword()
  {
    return this.userPassword;
  }

  public final void setDocumentOpenPassword(String password)
  {
    this.userPassword = password;
  }

  public final String getPermissionPassword()
  {
    return this.ownerPassword;
  }

  public final void setPermissionPassword(String password)
  {
    this.ownerPassword = password;
  }
}
