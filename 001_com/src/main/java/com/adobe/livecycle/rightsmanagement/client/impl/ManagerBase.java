package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.sdk.impl.ExceptionHandler;

/**
 * Base class for implementations of the PDRL managers.
 * 
 * Each ManagerImpl needs a reference to an SDKConnection to perform its
 * transactions. This class exists to pass along the SDKConnection to its
 * subclasses and to enable easy clean up upon closing of the SDKConnection.
 * 
 */
class ManagerBase {

    /**
     * Constructor
     * 
     * @param connection the connection used by this manager
     */
    ManagerBase(SDKConnection connection) {
        this.connection = connection;
    }

    /**
     * The null initializer runs before the constructor body, so it does not undo the assignment
     * made there.
     */
    private SDKConnection connection = null;

    /**
     * Retrieves the SDKConnection.
     * 
     * @throws SDKException
     *             if the SDKConnection had been previously closed.
     */
    protected SDKConnection getConnection() throws SDKException {
        if (connection == null) {
            String message = "attempting to use a manager for which the connection has already been closed";
            ExceptionHandler.throwException(
                    message, SDKException.E_INVALID_CONNECTION);
        }
        return connection;
    }

    /**
     * Closes the SDKConnection
     */
    void close() {
        // close may be called repeatedly. After the first call the connection is null, the inner
        // close is skipped, and getConnection reports code 2083.
        if (connection != null) {
            connection.close();
        }

        connection = null;
    }
}
