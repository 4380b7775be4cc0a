/*
 * Enumerates the three encryption scopes that a CertificateEncryptionOptionSpec can carry.
 */
package com.adobe.livecycle.encryption.client;

public enum CertificateEncryptionOption
{
  ALL,

  ALL_EXCEPT_METADATA,

  ATTACHMENTS_ONLY;
}
