/*
 * Carries the backend error records from a failed remote function call. It exposes them through
 * getErrors and also as the exception's extended data, keyed by each record's id with its toString
 * text as value. Records sharing an id keep only the last one in the map, while the list keeps all
 * of them. Wrapping another SapException copies its records; wrapping any other throwable leaves
 * the list empty.
 */
package com.adobe.livecycle.sap.connector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents an exception that contains one or more error from the backend system. 
 *
 */
public class SapException extends SapConnectorException
{
    private static final long serialVersionUID = 1L;
    
    /**
     * If a backend error occured during invocation this error code is sent to the client.
     */
    private static final int ERROR_OCCURE_WHILE_CALLING_RFM = 50610;

    /**
     * Filled only by the constructors; getErrors returns this same list object rather than a copy.
     */
    private final List<ErrorInformation> sapErrors = new ArrayList<ErrorInformation>();

    public SapException(Throwable cause)
    {
        super(cause);
        if (cause instanceof SapException)
        {
            sapErrors.addAll(((SapException) cause).getErrors());

            Map<String, String> extendedData = new HashMap<String, String>();
            for (ErrorInformation ei : sapErrors)
            {
                extendedData.put(ei.getId(), ei.toString());
            }

            setExtendedData(extendedData);
        }
    }

    public SapException(String funcName, List<ErrorInformation> sapErrors)
    {
        // Message number 50610 is resolved from the bundle with the function name as its single
        // argument.
        super(ERROR_OCCURE_WHILE_CALLING_RFM, funcName);

        this.sapErrors.addAll(sapErrors);

        Map<String, String> extendedData = new HashMap<String, String>();
        for (ErrorInformation ei : sapErrors)
        {
            extendedData.put(ei.getId(), ei.toString());
        }

        setExtendedData(extendedData);
    }

    public SapException(String funcName, ErrorInformation sapError)
    {
        // Wraps the single record in an immutable one-element list and delegates, so the list and
        // map hold one entry.
        this(funcName, Collections.singletonList(sapError));
    }
    
    /**
     * Leaves the error list empty and sets no extended data.
     */
    public SapException(String message)
    {
        super(message);
    }

    public List<ErrorInformation> getErrors()
    {
        return sapErrors;
    }

    public static class ErrorInformation
    {
        private final String message;
        private final String type;
        private final String id;
        private final String number;

        public ErrorInformation(String type, String id, String number, String message)
        {
            this.type = type;
            this.id = id;
            this.number = number;
            this.message = message;
        }

        public String getType()
        {
            return type;
        }

        public String getId()
        {
            return id;
        }

        public String getNumber()
        {
            return number;
        }

        public String getMessage()
        {
            return message;
        }

        @Override
        public String toString()
        {
            // This text becomes the extended-data value for each record.
            return "SapError[type= " + type + ", id= " + id + ", number= " + number + ", message= " + message + "]";
        }

    }
}
