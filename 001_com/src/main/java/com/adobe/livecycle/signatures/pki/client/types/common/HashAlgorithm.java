package com.adobe.livecycle.signatures.pki.client.types.common;

/**
 * HashAlgorithm - digest algorithm of a signature or time stamp request
 * 
 */
public enum HashAlgorithm {
    SHA1,
    SHA256,
    SHA384,
    SHA512
}
