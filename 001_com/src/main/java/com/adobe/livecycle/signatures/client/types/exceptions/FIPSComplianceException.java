/*
 * Signals a failed FIPS compliance check. Each of the five constructors passes its arguments
 * unchanged to the matching SignaturesBaseException constructor, so the base class handles the
 * message, its parameters and the chained cause.
 */
package com.adobe.livecycle.signatures.client.types.exceptions;

public class FIPSComplianceException extends SignaturesBaseException
{
    /**
     * Serial Uid
     */
    private static final long serialVersionUID = -8881981118681745572L;

    public FIPSComplianceException(String errorMsg)
    {
        super(errorMsg);
    }

    public FIPSComplianceException(Throwable chainedException)
    {
        super(chainedException);
    }

    public FIPSComplianceException(String errorMsg, Throwable chainedException)
    {
        super(errorMsg, chainedException);
    }

    /**
     * The params array goes to the base class as given, next to errorMsg.
     */
    public FIPSComplianceException(String errorMsg, Object[] params)
    {
        super(errorMsg, params);
    }

    public FIPSComplianceException(String errorMsg, Object[] params, Throwable chainedException)
    {
        super(errorMsg, params, chainedException);
    }
}
