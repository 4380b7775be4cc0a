/*
 * Serializable holder for one EncryptionType, which getPDFEncryption returns; the field is public
 * as well as reachable through its accessors.
 */
package com.adobe.livecycle.encryption.client;

import java.io.Serializable;

public class EncryptionTypeResult implements Serializable
{
    public EncryptionType encryptionType;

    public EncryptionType getEncryptionType()
    {
        return encryptionType;
    }

    public void setEncryptionType(EncryptionType encryptionType)
    {
        this.encryptionType = encryptionType;
    }
}
