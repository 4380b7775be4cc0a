/*
 * Converts arbitrary exceptions into SDKException and throws the result. Every throwException
 * overload funnels into throwException(String, int, Exception). That method looks up a translator
 * class by the cause's exact runtime class, builds it reflectively with the caller's message and
 * code, and asks it for the SDKException. When no translator applies, the cause is wrapped in a
 * generic SDKException, which is then passed through the SDKException translator so the cause's
 * message can fill an empty one. Every path ends in a throw, so these void methods never return
 * normally.
 */
package com.adobe.edc.sdk.impl;

import com.adobe.edc.common.EDCException;
import com.adobe.edc.common.PolicyServiceException;
import com.adobe.edc.sdk.SDKException;
import com.adobe.idp.dsc.DSCAuthenticationException;
import com.adobe.idp.dsc.DSCAuthorizationException;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.registry.PermissionGrantNotFoundException;
import com.adobe.idp.dsc.registry.ServiceNotFoundException;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * Exception handler utility class. All exceptions should pass through this class for handling. The idea is to 
 * create a special class for each different exception type (without creating more exception types). This can be used 
 * to hold important debugging information. Then the handler takes the exception type and selects the correct class.
 */
public class ExceptionHandler
{
    /**
     * This is the base of the per-type translators. Each subclass keeps the source exception along
     * with the caller's message and code, and decides which of these shape the resulting
     * SDKException. A fresh instance is built for each call, so subclasses may overwrite these
     * fields while translating.
     */
    private abstract class ExceptionTranslator
    {
        protected String message =  null;
        /**
         * This is only a default; every subclass constructor overwrites it with the code passed
         * in, and that code is unboxed from an Integer.
         */
        int errorCode = SDKException.E_ERR;
        
        public abstract SDKException getSDKException();
    }
    
    private class SDKExceptionTranslator extends ExceptionTranslator
    {
        SDKException exception = null;
        
        public SDKExceptionTranslator(SDKException exception, String message, Integer errorCode)
        {
            this.exception = exception;
            this.message = message;
            this.errorCode = errorCode;
        }
        
        public SDKException getSDKException()
        {
            SDKException retval = null;
            // A code of E_ERR (1) or 0 counts as uninformative. When the code needs replacing, the
            // message is treated as needing replacement too, even if it is non-empty.
            boolean needsNewErrorCode = (exception.getErrorCode() == SDKException.E_ERR || exception.getErrorCode() == 0);
            boolean needsNewMessage = (needsNewErrorCode || (exception.getErrorMessage() == null) || exception.getErrorMessage().equals(""));
            // check to see the properties of the new data
            boolean newMessageIsUseful = (message != null && !message.equals(""));
            boolean newErrorCodeIsUseful = (errorCode != SDKException.E_ERR && errorCode != 0);
            
            // The original is returned unchanged when it already has a specific code and a
            // message, or when the caller's message and code would add nothing.
            if ((!needsNewMessage && !needsNewErrorCode) ||
                (!newMessageIsUseful && !newErrorCodeIsUseful))
            {
                // no replacements necessary or helpful in setting new properties
                retval = exception;
            }
            else
            {
                // the current message is insufficient, so replace it
                String newMessage = exception.getErrorMessage();
                // For example, an existing exception with code E_ERR and message "x", translated
                // with "y" and E_INVALID_ARG, needs both fields replaced. It becomes a new
                // SDKException("y", 0x0501) that keeps the original's cause.
                if (needsNewMessage && newMessageIsUseful) { newMessage = message; }
                // the current error code is insufficient, so replace it
                int newErrorCode = exception.getErrorCode();
                if (needsNewErrorCode && newErrorCodeIsUseful) { newErrorCode = errorCode; }
                retval = new SDKException(newMessage, newErrorCode);
                if (exception.getCause() != null)
                {
                    retval.initCause(exception.getCause());
                }
            }
            return retval;
        }
    }
    
    private class EDCExceptionTranslator extends ExceptionTranslator
    {
        EDCException exception = null;
        
        public EDCExceptionTranslator(EDCException exception, String message, Integer errorCode)
        {
            this.exception = exception;
            this.message = message;
            this.errorCode = errorCode;
        }
        
        public SDKException getSDKException()
        {
            SDKException retval = null;
            // An SDKException already nested as the cause is returned as-is, and the caller's
            // message and code are ignored.
            if (exception.getCause() instanceof SDKException)
            {
                retval = (SDKException) exception.getCause();
            }
            else
            {
                // Otherwise the exception's own reason and message id become the message and code;
                // the caller's values are not used.
                SDKException wrappedException = new SDKException(exception.getReason(), exception.getMessageId());
                wrappedException.initCause(exception);
                // Building a second SDKException from the first one's getMessage() decorates text
                // that is already decorated, so the final message carries the description and code
                // suffix twice.
                retval = new SDKException(wrappedException.getMessage(), exception.getMessageId());
            }
            return retval;
        }
    }
    
    private class PermissionGrantNotFoundExceptionTranslator extends ExceptionTranslator
    {
        PermissionGrantNotFoundException exception = null;
        
        public PermissionGrantNotFoundExceptionTranslator(PermissionGrantNotFoundException exception, String message, Integer errorCode)
        {
            this.exception = exception;
            this.message = message;
            this.errorCode = errorCode;
        }
        
        public SDKException getSDKException()
        {
            SDKException retval = null;
            if (exception.getCause() instanceof SDKException)
            {
                retval = (SDKException) exception.getCause();
            }
            else
            {
                // The grant error's message is used with E_NOT_AUTHORIZED (0x0510), whatever
                // message and code the caller supplied.
                SDKException wrappedException = new SDKException(exception.getError().getMessage(),
                    SDKException.E_NOT_AUTHORIZED);
                retval = new SDKException(wrappedException.getMessage(), SDKException.E_NOT_AUTHORIZED);
            }
            return retval;
        }
    }
    
    private class DSCInvocationExceptionTranslator extends ExceptionTranslator
    {
        DSCInvocationException exception = null;
        
        public DSCInvocationExceptionTranslator(DSCInvocationException exception, String message, Integer errorCode)
        {
            this.exception = exception;
            this.message = message;
            this.errorCode = errorCode;
        }
        
        public SDKException getSDKException()
        {
            SDKException retval = null;
            if (exception.getCause() instanceof SDKException)
            {
                retval = (SDKException) exception.getCause();
            }
            else
            {
                // Only in this branch do the caller's message and code decide the result.
                SDKException wrappedException = new SDKException(message, errorCode);
                retval = new SDKException(wrappedException.getMessage(), errorCode);
            }
            return retval;
        }
    }
    
    private class DSCAuthenticationExceptionTranslator extends ExceptionTranslator
    {
        DSCAuthenticationException exception = null;
        
        public DSCAuthenticationExceptionTranslator(DSCAuthenticationException exception, String message, Integer errorCode)
        {
            this.exception = exception;
            this.message = message;
            this.errorCode = errorCode;
        }
        
        public SDKException getSDKException()
        {
            // The caller's message is kept, but the code is always E_AUTH_FAILED (0x0201),
            // whatever code was supplied.
            SDKException wrappedException = new SDKException(message, SDKException.E_AUTH_FAILED);
            wrappedException.initCause(exception);
            return new SDKException(wrappedException.getMessage(), SDKException.E_AUTH_FAILED);
        }
    }
    
    private class DSCAuthorizationExceptionTranslator extends ExceptionTranslator
    {
        DSCAuthorizationException exception = null;
        
        public DSCAuthorizationExceptionTranslator(DSCAuthorizationException exception, String message, Integer errorCode)
        {
            this.exception = exception;
            this.message = message;
            this.errorCode = errorCode;
        }
        
        public SDKException getSDKException()
        {
            SDKException retval = null;
            if (exception.getCause() instanceof SDKException)
            {
                retval = (SDKException) exception.getCause();
            }
            else
            {
                // This works the same way as the permission-grant translator: the error's message
                // is used with E_NOT_AUTHORIZED, and the caller's values are ignored.
                SDKException wrappedException = new SDKException(exception.getError().getMessage(), SDKException.E_NOT_AUTHORIZED);
                retval = new SDKException(wrappedException.getMessage(), SDKException.E_NOT_AUTHORIZED);
            }
            return retval;
        }
    }
    
    private class PolicyServiceExceptionTranslator extends ExceptionTranslator
    {
        PolicyServiceException exception = null;
        
        public PolicyServiceExceptionTranslator(PolicyServiceException exception, String message, Integer errorCode)
        {
            this.exception = exception;
            this.message = message;
            this.errorCode = errorCode;
        }
        
        public SDKException getSDKException()
        {
            SDKException retval = null;
            // The code always comes from the exception's message id. The caller's message is
            // preferred when it is non-empty; otherwise the exception's reason is used.
            if (message != null && !message.equals(""))
            {
                SDKException wrappedException = new SDKException(message, exception.getMessageId());
                retval = new SDKException(wrappedException.getMessage(), exception.getMessageId());
            }
            else
            {
                retval = new SDKException(exception.getReason(), exception.getMessageId());
            }
            return retval;
        }
    }
    
    private class RemoteExceptionTranslator extends ExceptionTranslator
    {
        RemoteException exception = null;
        
        public RemoteExceptionTranslator(RemoteException exception, String message, Integer errorCode)
        {
            this.exception = exception;
            this.message = message;
            this.errorCode = errorCode;
        }
        
        public SDKException getSDKException()
        {
            SDKException retval = null;
            // Default values fill in for missing caller input. For example,
            // throwException(remoteException) passes "" and E_ERR, which become this text and
            // E_CANNOT_COMMUNICATE_WITH_SERVER (0x0402, 1026).
            if (message == null || "".equals(message)) 
            {
                message = "error connecting or communicating with server";
            }
            if (errorCode == SDKException.E_ERR || errorCode == 0)
            {
                errorCode = SDKException.E_CANNOT_COMMUNICATE_WITH_SERVER;
            }
            SDKException wrappedException = new SDKException(message, errorCode);
            retval = new SDKException(wrappedException.getMessage(), errorCode);
            return retval;
        }
    }
    
    private class ServiceNotFoundExceptionTranslator extends ExceptionTranslator
    {
        ServiceNotFoundException exception = null;
        
        public ServiceNotFoundExceptionTranslator(ServiceNotFoundException exception, String message, Integer errorCode)
        {
            this.exception = exception;
            this.message = message;
            this.errorCode = errorCode;
        }
        
        public SDKException getSDKException()
        {
            SDKException retval = null;
            // This applies the same defaults as the RemoteException translator, differing only in
            // the capitalised text.
            if (message == null || "".equals(message)) 
            {
                message = "Error connecting or communicating with server";
            }
            if (errorCode == SDKException.E_ERR || errorCode == 0)
            {
                errorCode = SDKException.E_CANNOT_COMMUNICATE_WITH_SERVER;
            }
            SDKException wrappedException = new SDKException(message, errorCode);
            wrappedException.initCause(exception);
            retval = new SDKException(wrappedException.getMessage(), errorCode);
            return retval;
        }
    }
    
    private class IllegalStateExceptionTranslator extends ExceptionTranslator
    {
        IllegalStateException exception = null;
        
        public IllegalStateExceptionTranslator(IllegalStateException exception, String message, Integer errorCode)
        {
            this.exception = exception;
            this.message = message;
            this.errorCode = errorCode;
        }
        
        public SDKException getSDKException()
        {
            SDKException retval = null;
            Throwable cause = exception.getCause();
            if (cause != null)
            {
                // A missing class found during initialisation gets a hint about the classpath. Any
                // other cause contributes its own message, and the caller's message is always
                // discarded.
                if (cause instanceof NoClassDefFoundError)
                {
                    this.message = "The following class could not be found. Check the classpath for required jars: " +
                                    cause.getMessage();
                }
                else
                {
                    this.message = cause.getMessage();
                }
            }
            else
            {
                this.message = exception.getMessage();
            }
            // Whatever message was chosen, the code is always E_ERR.
            SDKException wrappedException = new SDKException(message, SDKException.E_ERR);
            wrappedException.initCause(cause);
            retval = new SDKException(wrappedException.getMessage(), SDKException.E_ERR);
            return retval;
        }
    }
    
    /**
     * Keys are exact exception classes and lookup uses getClass(). A subclass of a listed type,
     * such as a subclass of RemoteException, therefore finds no entry and takes the generic path
     * in throwException.
     */
    private static Hashtable exceptionTranslatorMap = null;
    
    static
    {
        exceptionTranslatorMap = new Hashtable();
        exceptionTranslatorMap.put(SDKException.class, 
            ExceptionHandler.SDKExceptionTranslator.class);
        exceptionTranslatorMap.put(EDCException.class, 
            ExceptionHandler.EDCExceptionTranslator.class);
        exceptionTranslatorMap.put(PermissionGrantNotFoundException.class, 
            ExceptionHandler.PermissionGrantNotFoundExceptionTranslator.class);
        exceptionTranslatorMap.put(DSCInvocationException.class, 
            ExceptionHandler.DSCInvocationExceptionTranslator.class);
        exceptionTranslatorMap.put(DSCAuthenticationException.class, 
            ExceptionHandler.DSCAuthenticationExceptionTranslator.class);
        exceptionTranslatorMap.put(DSCAuthorizationException.class, 
            ExceptionHandler.DSCAuthorizationExceptionTranslator.class);
        exceptionTranslatorMap.put(PolicyServiceException.class, 
            ExceptionHandler.PolicyServiceExceptionTranslator.class);
        exceptionTranslatorMap.put(RemoteException.class, 
            ExceptionHandler.RemoteExceptionTranslator.class);
        exceptionTranslatorMap.put(ServiceNotFoundException.class, 
            ExceptionHandler.ServiceNotFoundExceptionTranslator.class);
        exceptionTranslatorMap.put(IllegalStateException.class, 
            ExceptionHandler.IllegalStateExceptionTranslator.class);
    }
    
    /**
     * The empty message and E_ERR mark both values as uninformative, so the translators may
     * replace them.
     */
    public static void throwException(Exception cause)
    throws SDKException
    {
        throwException("", SDKException.E_ERR, cause);
    }
    
    /**
     * Returns null for a null exception, for a class with no map entry, or when reflective
     * construction fails, so throwException can fall back to generic wrapping.
     */
    private static ExceptionTranslator getExceptionTranslator(Exception exception, String message, int errorCode)
    {
        ExceptionTranslator retval = null;
        if (exception == null) { return null; }
        Object obj = exceptionTranslatorMap.get(exception.getClass());
        if (obj != null)
        {
            try
            {
                Class exceptionHandlerClass = (Class)obj;
                // The translators are inner classes, so their constructors take the enclosing
                // ExceptionHandler as a hidden first parameter; this is why ExceptionHandler.class
                // leads the list and a new instance is passed. Integer.class is needed because the
                // constructors declare Integer, and int.class would not match.
                Constructor constructor = 
                    exceptionHandlerClass.getConstructor(new Class[] {ExceptionHandler.class, 
                                                                      exception.getClass(), 
                                                                      String.class, 
                                                                      Integer.class});
                Object constructedObj = constructor.newInstance(
                    new Object[] {new ExceptionHandler(), 
                                  exception, 
                                  message, 
                                  new Integer(errorCode)  
                    });
                retval = (ExceptionTranslator)constructedObj;
            }
            catch (Exception e){ /* no translator available; fall back to generic handling */ }
        }
        return retval;
    }
    
    public static void throwException(String message, int errorCode, Exception cause)
    throws SDKException
    {
        SDKException retval = null;
        // With a null cause no translator is found, so the message and code are thrown directly.
        // For example, ("Bad arg", E_INVALID_ARG) gives "Bad arg -- Invalid argument(error code
        // bin: 1281, hex: 0x501)".
        ExceptionTranslator handler = getExceptionTranslator(cause, message, errorCode);
        if (handler != null)
        {
            retval = handler.getSDKException();
        }
        if (retval == null)
        {
            SDKException wrappedException = new SDKException(message, errorCode);
            if (cause != null)
            {
                wrappedException.initCause(cause);
                // The wrapper goes through the SDKException translator with the cause's own
                // message as the candidate. For an unmapped cause whose message is "disk full",
                // called with "" and E_ERR, the message becomes "disk full" and the code stays
                // E_ERR, because E_ERR is not a useful replacement.
                handler = getExceptionTranslator(wrappedException, cause.getMessage(), errorCode);
                if (handler != null)
                {
                    wrappedException = handler.getSDKException();
                }
                // The thrown exception takes the caller's errorCode, not the translated wrapper's
                // code. Any code the translator chose therefore survives only inside the text.
                retval = new SDKException(wrappedException.getMessage(), errorCode);
            }
            else
            {
                retval = wrappedException;
            }
        }
        throw retval;
    }
    
    public static void throwException(String message, Exception cause)
    throws SDKException
    {
        throwException(message, SDKException.E_ERR, cause);
    }
    
    public static void throwException(int errorCode, Exception cause)
    throws SDKException
    {
        throwException("", errorCode, cause);
    }
    
    public static void throwException(String message, int errorCode)
        throws SDKException
        {
            // Passing a null cause skips translation entirely, so the thrown exception uses
            // exactly this message and code.
            throwException(message, errorCode, null);
        }
    
    public static void throwException(String message)
        throws SDKException
        {
            throwException(message, SDKException.E_ERR, null);
        }
        
        public static void throwException(int errorCode)
            throws SDKException
            {
                // The empty message means the thrown text is just the table description for the
                // code plus the code suffix.
                throwException("", errorCode, null);
            }
}
