/*
 * Enumerates the permissions that can be attached to each certificate recipient, annotated SinceLC
 * with 8.2.1.
 */
package com.adobe.livecycle.encryption.client;

import com.adobe.livecycle.SinceLC;

@SinceLC("8.2.1")
public enum CertificateEncryptionPermissions
{
  PKI_ALL_PERM,

  PKI_EDIT_ADD,

  PKI_EDIT_COPY,

  PKI_EDIT_ASSEMBLE,

  PKI_EDIT_EXTRACT,

  PKI_EDIT_FORM_FILL,

  PKI_EDIT_MODIFY,

  PKI_PRINT_HIGH,

  PKI_PRINT_LOW;
}
