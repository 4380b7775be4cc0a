/*
 * Pairs one Recipient with the list of certificate permissions granted to it, and toString renders
 * both as text.
 */
package com.adobe.livecycle.encryption.client;

import java.io.Serializable;
import java.util.List;

public class CertificateEncryptionIdentity
  implements Serializable
{
  private static final long serialVersionUID = -8392031361423104710L;
  private Recipient recipient;
  private List<CertificateEncryptionPermissions> perms;

  public List<CertificateEncryptionPermissions> getPerms()
  {
    return this.perms;
  }

  public void setPerms(List<CertificateEncryptionPermissions> perms) {
    this.perms = perms;
  }

  /**
   * Alias and LDAP URI are joined with no separator, then a newline, then one line per permission.
   * For example, alias a, URI u and perms [PKI_PRINT_HIGH] give "Alias = aLDAP URI = u\nPerm:0: =
   * PKI_PRINT_HIGH\n". A null recipient still yields the leading newline.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();

    if (this.recipient != null) {
      sb.append("Alias = " + this.recipient.getAlias());

      sb.append("LDAP URI = " + this.recipient.getLdapURI());
    }

    sb.append("\n");

    if ((this.perms != null) && (this.perms.size() > 0)) {
      for (int i = 0; i < this.perms.size(); i++) {
        sb.append("Perm:" + i + ": = " + this.perms.get(i));
        sb.append("\n");
      }
    }

    return sb.toString();
  }

  public Recipient getRecipient()
  {
    return this.recipient;
  }

  public void setRecipient(Recipient recipient) {
    this.recipient = recipient;
  }
}
