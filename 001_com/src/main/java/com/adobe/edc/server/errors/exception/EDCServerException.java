package com.adobe.edc.server.errors.exception;

import com.adobe.idp.common.errors.exception.IDPException;

import java.util.ArrayList;
import java.util.List;

/**
 * EDCServerException carries an error code and a severity
 * for problems raised by EDC server components.
 */
public class EDCServerException
    extends IDPException
{

    /**
     * Logger category name.
     */
    private static final String loggerCategory = EDCServerException.class
                                                           .getName();

    /**
     * Severity of problem.
     */
    protected int severity;

    /**
     * Problem is fatal to system.
     */
    public static final int severityFailure = 1;
    /**
     * Problem is likely transient.
     */
    public static final int severityTransient = 2;
    /**
     * Problem is on the input.
     */
    public static final int severityInputError = 3;

    /**
     * No-argument constructor for subclasses.
     */
    protected EDCServerException()
    {
    }

    /**
     * Construct with a message and severity.
     * @param classname Classname of the EDCServerException caller.
     * @param errorCode Error code associated with the EDCServerException.
     * @param severity Severity of exception.
     * @param details Human readable text of the message.
     */
    public EDCServerException(String classname, int errorCode, 
    			int severity, String details)
    {
        // null here means no sub-exception list at all, which differs from the one-element list
        // the next constructor builds.
        constructor(classname, errorCode, severity, details, null);
    }

    /**
     * Construct with a message and severity and a sub-exception.
     * @param classname Classname of the EDCServerException caller.
     * @param errorCode Error code associated with the EDCServerException.
     * @param severity Severity of exception.
     * @param details Human readable text of the message.
     * @param exp Sub-exception to add to list of sub exceptions.
     */
    public EDCServerException(String classname, int errorCode, int severity, 
    		String details, Exception exp)
    {
        // exp is added even when it is null, so this path always yields a list of size one,
        // possibly holding a null entry.
        List exps = new ArrayList();
        exps.add(exp);
        constructor(classname, errorCode, severity, details, exps);
    }
    /**
     * Construct with a message and severity and a list of sub-exceptions.
     * @param classname Classname of the EDCServerException caller.
     * @param errorCode Error code associated with the EDCServerException.
     * @param severity Severity of exception.
     * @param details Human readable text of the message.
     * @param exps Sub-exceptions to add to list of sub exceptions.
     */
    public EDCServerException(String classname, int errorCode, int severity, 
    		String details, List exps)
    {
        constructor(classname, errorCode, severity, details, exps);
    }

    /**
     * Common constructor for class.
     * @param classname Classname of the EDCServerException caller.
     * @param errorCode Error code associated with the EDCServerException.
     * @param severity Severity of exception.
     * @param details Human readable text of the message.
     * @param exps Sub-exceptions to add to list of sub exceptions.
     */
    protected void constructor(String classname, int errorCode,  int severity, 
    		String details, List exps)
    {
        // The base class takes no severity, so this field is the only place it is kept. It is set
        // after the base initialisation.
        super.constructor(classname, errorCode, details, exps);
        // Any int is stored as given. Nothing restricts it to severityFailure, severityTransient
        // or severityInputError.
        this.severity = severity;
    }

    /**
     * @return severity of exception
     */
    public int getSeverity()
    {
        // An instance made with the no-arg constructor returns 0 here, which matches none of the
        // three severity codes.
        return severity;
    }

}
