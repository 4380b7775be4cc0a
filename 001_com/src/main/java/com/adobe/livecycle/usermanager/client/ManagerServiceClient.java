package com.adobe.livecycle.usermanager.client;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.um.api.UMException;

/**
 * Handling of exceptions received from server is similar for all service clients of usermanager,
 * hence created a common abstract class from which all other service clients are derived.
 *
 */
public abstract class ManagerServiceClient {
 
    /**
     * Attaches the original exception as the cause, with general error code 16385. The cast to
     * Exception holds only because callers pass Exception instances here.
     */
    private void throwNonUMExceptionAsUMException(Throwable e, String msg)
            throws UMException {
        throw new UMException(this.getClass().getName(), 16385, msg, (Exception) e);
    }
 
    /**
     * An Error is not an Exception, so it cannot be chained; it is attached as the Throwable cause.
     */
    private void throwErrorAsUMException(Throwable e, String msg)
            throws UMException {
        UMException ue = new UMException(this.getClass().getName(), 16385, msg);
        ue.initCause(e);
        throw ue;
    }
 
    /**
     * Translates any received exception (typically DSCException / Error) back to UMException,
     * so application code does not need to depend on DSC.
     *
     * @param e exception obtained from server
     * @throws UMException if obtained exception is of type error/exception it will be converted to UMException
     */
    public void handleException(Exception e)
            throws UMException {
        // Walks the cause chain of a DSCException to the first UMException and rethrows it
        // unchanged, so client code keeps the server's own error code. For example, DSCException,
        // then RuntimeException, then UMException rethrows that UMException. If no UMException is
        // found, the deepest cause is wrapped instead, or e itself when it has no cause.
        Throwable lastCause = e;
        Throwable cause = e.getCause();
        boolean found = false;
        if (e instanceof DSCException) {
            while (cause != null) {
                if (cause instanceof UMException) {
                    found = true;
                    break;
                } else {
                    lastCause = cause;
                    cause = cause.getCause();
                }
            }
            if (found)    // If UMException found throw it so it can be handled by client code
            {
                throw (UMException) cause;
            }
            else        // if not, convert non UMException to UMException and error to UMException with general error code
            {
                if (lastCause instanceof Exception) {
                    this.throwNonUMExceptionAsUMException(lastCause,
                                                     "Exception wrapped in DSCException is Null or NOT An Instance of UMException");
                }
                else if (lastCause instanceof Error) {
                    this.throwErrorAsUMException(lastCause, "Error wrapped in DSCException : " + lastCause.getMessage());
                }
            }
        }
        else        // If e is not instance of DSCException, give proper exception back
        {
            // Any exception that is not a DSCException, such as a NullPointerException or a
            // ClassCastException from a result cast, is wrapped with code 16385.
            if (e instanceof Exception) {
                this.throwNonUMExceptionAsUMException(e, "Exception thrown is NOT a DSCException : UnExpected From DSC");
            }
            else if (lastCause instanceof Error) {
                this.throwErrorAsUMException(e, "Error Thrown" + " : " + cause.getMessage());
            }
        }
    }
 
}
