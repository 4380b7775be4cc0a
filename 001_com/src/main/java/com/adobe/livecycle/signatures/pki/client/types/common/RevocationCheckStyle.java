package com.adobe.livecycle.signatures.pki.client.types.common;

/**
 * RevocationCheckStyle - how the revocation of the certificates of a chain is checked
 * 
 */
public enum RevocationCheckStyle {
    NoCheck,
    BestEffort,
    CheckIfAvailable,
    AlwaysCheck
}
