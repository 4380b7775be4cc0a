/*
 * Wraps connector failures as a Flex message exception whose text can come from the connector's
 * error property bundle. Every constructor installs a loader for that bundle. The numbered
 * constructors then resolve the message number and its arguments through that loader.
 */
package com.adobe.livecycle.sap.connector;

import flex.messaging.MessageException;
import flex.messaging.util.PropertyStringResourceLoader;

/**
 * This class represents an exception that originated from SAP but in context of the connector 
 *
 */
public class SapConnectorException extends MessageException
{
    private static final long serialVersionUID = 1L;
    
    private static final String MODEL_BUNDLE = "com/adobe/livecycle/sap/connector/errors";

    public SapConnectorException(Throwable cause)
    {
        super(cause);
        resourceLoader = new PropertyStringResourceLoader(MODEL_BUNDLE);
    }

    public SapConnectorException(String msg, Throwable cause)
    {
        super(msg, cause);
        resourceLoader = new PropertyStringResourceLoader(MODEL_BUNDLE);
    }
    
    public SapConnectorException(String msg)
    {
        super(msg);
        resourceLoader = new PropertyStringResourceLoader(MODEL_BUNDLE);
    }
    
    public SapConnectorException(int number, Object... arguments)
    {
        // Assigned before setMessage because setMessage resolves the numbered text through this
        // loader; swapping the two lines would look the number up without the connector bundle.
        resourceLoader = new PropertyStringResourceLoader(MODEL_BUNDLE);
        setMessage(number, arguments);
    }
    
    public SapConnectorException(Throwable cause, int number, Object... arguments)
    {
        resourceLoader = new PropertyStringResourceLoader(MODEL_BUNDLE);
        // The root cause is set separately because no super constructor taking a cause is called
        // here.
        setRootCause(cause);
        setMessage(number, arguments);
    }
}
