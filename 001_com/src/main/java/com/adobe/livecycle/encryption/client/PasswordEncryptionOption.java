/*
 * Values for the encrypt option stored in PasswordEncryptionOptionSpec.
 */
package com.adobe.livecycle.encryption.client;

public enum PasswordEncryptionOption
{
    ALL, ALL_EXCEPT_METADATA, ATTACHMENTS_ONLY
}
