package com.adobe.edc.server.errors.exception;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.common.errors.exception.IDPSystemException;

/**
 * <code>EDCServerSystemException</code> is to wrap up the <code>EDCServerException</code>
 * when a system hits a runtime error.
 */

public class EDCServerSystemException extends IDPSystemException {

    /**
     * The field stays null unless it is given to the constructor or to setOrigin.
     */
    private EDCServerException origin = null;

    public EDCServerSystemException() {
    }

    public EDCServerSystemException(EDCServerException origin) {
        this.origin = origin;
    }

    /**
     * Get the origin EDCServerException.
     * @return <Code>EDCServerException</Code> the origin EDCServerException
     * @see com.adobe.idp.common.errors.exception.IDPSystemException#getOrigin()
     */
    @Override
    public IDPException getOrigin()
    {
       // The declared type is IDPException, so callers need a cast to reach EDCServerException
       // members such as getSeverity.
       return origin;
    }

    /**
     * Set the origin exception.
     *
     * @param origin the origin <Code>EDCServerException</Code>
     */
    public void setOrigin(EDCServerException origin) {   
        // This replaces any origin passed to the constructor. null is accepted and clears it.
        this.origin = origin;
    }

}
