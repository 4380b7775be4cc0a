/*
 * Compatibility levels stored in PasswordEncryptionOptionSpec; ACRO_9 is marked deprecated.
 */
package com.adobe.livecycle.encryption.client;

public enum PasswordEncryptionCompatability
{
    ACRO_3, ACRO_5, ACRO_6, ACRO_7, @Deprecated ACRO_9, ACRO_X
}
