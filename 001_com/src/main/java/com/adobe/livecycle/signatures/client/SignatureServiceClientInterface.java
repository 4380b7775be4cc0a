package com.adobe.livecycle.signatures.client;

/**
 * The client view of the signature service.
 */
public interface SignatureServiceClientInterface
{
}
