/*
 * Defines the service's checked exception, which carries its own integer error code alongside the
 * DSCException base. Each constructor stores the code separately from what it hands to the base: a
 * DSCError built with 0 (optionally with message parameters), a plain message, or a message with a
 * cause. Equality and hash code look only at the error code, so two instances with the same code
 * but different messages or causes compare equal.
 */
package com.adobe.livecycle.design.client;

import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCException;

/**
 * This exception class is thrown whenever Designtime service encounters a server exception This class uses the
 * de-centralized error code mechanism to identify errors. A unified way to catch 'known' exceptions
 */

public class DesigntimeServiceException extends DSCException
{

    private static final long serialVersionUID = 6890213526671886114L;

    /**
     * Holds one of the E_ constants below; it is the only field compared by equals and hashCode.
     */
    private int errorCode;

    @Override
    public boolean equals(Object obj)
    {

        if (this == obj)
        {
            return true;
        }

        // The getClass comparison, rather than instanceof, means a subclass instance never equals
        // a DesigntimeServiceException, which keeps equals symmetric.
        if ((obj == null) || (obj.getClass() != this.getClass()))
        {
            return false;
        }

        // object must be a DesigntimeServiceException at this point
        DesigntimeServiceException dte = (DesigntimeServiceException) obj;
        return (errorCode == dte.getErrorCode());
    }

    @Override
    public int hashCode()
    {
        // Seed 7 and multiplier 31 give 217 plus the code, e.g. E_APPLICATION_ALREADY_EXISTS (50)
        // hashes to 267; equal codes therefore always give equal hashes.
        int hash = 7;
        hash = 31 * hash + this.errorCode;
        return hash;
    }

    /* Generic error codes */
    public static final int E_NULL_PARAM = 1;
    public static final int E_INVALID_VALUE = 2;
    public static final int E_INTERNAL_ERROR = 3;

    /* Application related error codes start from 50 */
    public static final int E_APPLICATION_ALREADY_EXISTS = 50;
    /**
     * Application codes run from 50 upward with no gaps through 79; generic codes use 1 to 3.
     */
    public static final int E_APPLICATION_DOES_NOT_EXIST = 51;
    public static final int E_NO_PERMISSION = 52;
    public static final int E_FOLDER_ALREADY_EXISTS = 53;
    public static final int E_TLO_ALREADY_EXISTS = 54;
    public static final int E_TLO_DOES_NOT_EXIST = 55;
    public static final int E_TLO_LOCKED_BY_OTHER = 56;
    public static final int E_RESOURCE_DOES_NOT_EXIST = 57;
    public static final int E_REPOSITORY_INTERNAL_ERROR = 58;
    public static final int E_TLO_NOTLOCKED_FORUPDATE = 59;
    public static final int E_APPLICATION_EMPTY = 60;
    public static final int E_APPINFO_PREVIOUS_VERSION = 61;
    public static final int E_APPLICATION_NOCHANGE_SINCE_LASTDEPLOY = 62;
    public static final int E_INVALID_APPINFO = 63;
    public static final int E_INVALID_ARCHIVE = 64;
    public static final int E_APPLICATION_UNDEPLOY_ERROR = 65;

    public static final int E_INVALID_VERSION_FORMAT = 66;
    public static final int E_APPLICATION_VERSION_DOES_NOT_EXIST = 67;
    public static final int E_APPLICATION_VERSION_ALREADY_EXIST = 68;
    public static final int E_TARGET_VERSION_LESSTHAN_HEAD = 69;
    public static final int E_RESOURCE_NOT_PRIMARY = 70;
    public static final int E_IMPORT_MULTIPLE_NOT_SUPPORTED = 71;

    public static final int E_EXPORT_COMPONENT_NOT_FOUND = 72;

    public static final int E_EXPORT_COMPONENT_ARCHIVE_ERROR = 73;
    public static final int E_IMPORT_COMPONENT_ERROR = 74;
    public static final int E_EXPORT_DUPLICATE_COMPONENT_ERROR = 75;
    public static final int E_TLO_DEPLOYED_CANNOT_DELETE = 76;

    public static final int E_APPLICATION_NOT_DEPLOYED = 77;
    public static final int E_DEPLOY_LOCK_REJECTED = 78;
    public static final int E_CREATE_APPLICATION_VERSION_REJECTED = 79;

    public DesigntimeServiceException(int errorCode)
    {
        // The code passed to the base DSCError is 0 in every code-based constructor; callers must
        // read getErrorCode for the specific E_ value.
        super(new DSCError(0));
        this.errorCode = errorCode;
    }

    public DesigntimeServiceException(int errorCode, Object[] parameters)
    {
        super(new DSCError(0, parameters));
        this.errorCode = errorCode;
    }

    public DesigntimeServiceException(int errorCode, Throwable cause)
    {
        super(new DSCError(0), cause);
        this.errorCode = errorCode;
    }

    public DesigntimeServiceException(int errorCode, String message, Throwable cause)
    {
        // This form and the message-only one below skip DSCError entirely and pass the text
        // straight to the base.
        super(cause, message);
        this.errorCode = errorCode;
    }

    public DesigntimeServiceException(int errorCode, String message)
    {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

}
