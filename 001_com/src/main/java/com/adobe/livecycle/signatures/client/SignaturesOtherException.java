package com.adobe.livecycle.signatures.client;

import com.adobe.livecycle.signatures.client.types.exceptions.SignaturesBaseException;

/**
 * Wraps a failure of a signature service call whose cause is none of the typed signature
 * exceptions.
 */
public class SignaturesOtherException extends SignaturesBaseException
{
    private static final long serialVersionUID = -3920827908241085518L;

    public SignaturesOtherException(Throwable chainedException)
    {
        super(chainedException);
    }
}
