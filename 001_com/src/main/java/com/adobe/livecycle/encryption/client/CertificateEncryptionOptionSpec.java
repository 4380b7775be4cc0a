/*
 * Bundles the compatibility level and the encryption scope for certificate encryption into one
 * serializable value. Both fields stay null until their setters run, so a freshly built spec
 * carries neither choice.
 */
package com.adobe.livecycle.encryption.client;

import java.io.Serializable;

public class CertificateEncryptionOptionSpec
  implements Serializable
{
  private static final long serialVersionUID = -4423385816773892549L;
  private CertificateEncryptionCompatibility compat;
  private CertificateEncryptionOption option;

  public CertificateEncryptionCompatibility getCompat()
  {
    return this.compat;
  }

  public void setCompat(CertificateEncryptionCompatibility compat)
  {
    this.compat = compat;
  }

  public CertificateEncryptionOption getOption()
  {
    return this.option;
  }

  public void setOption(CertificateEncryptionOption option)
  {
    this.option = option;
  }
}
