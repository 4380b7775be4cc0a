/*
 * Kinds of PDF protection reported through EncryptionTypeResult.
 */
package com.adobe.livecycle.encryption.client;

public enum EncryptionType
{
    PASSWORD, POLICY_SERVER, CERTIFICATE, OTHER, NONE
}
