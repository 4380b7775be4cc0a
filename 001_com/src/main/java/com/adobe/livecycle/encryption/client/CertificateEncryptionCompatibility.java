/*
 * Enumerates the three compatibility targets that a certificate encryption option spec can select.
 */
package com.adobe.livecycle.encryption.client;

public enum CertificateEncryptionCompatibility
{
  ACRO_6,

  ACRO_7,

  ACRO_9;
}
