/*
 * Carries a user-management error code and details through the IDPException constructors, and can
 * fold exception stack traces into its message text. appendStackTraceToMessage walks a cause chain
 * and rewrites the inherited message field. appendStackTracesToMessage calls it once for each list
 * entry, blanking that field first so it collects only the addendum, then restores the original
 * and wraps it around the collected text.
 */
package com.adobe.idp.um.api;

import com.adobe.idp.common.errors.exception.IDPException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * This is the exception for all UM related problems. Since this can be
 * serialized, so that this can be thrown from a EJB Remote method, any Object
 * added to the class must implement the Serializable interface.
 */
public class UMException extends IDPException implements Serializable
{

    private static final long serialVersionUID = 5739483365783608186L;
    
    protected UMException()
    {
    }

    public UMException(String this_classname, int errorCode, String details)
    {
        super(this_classname, errorCode, details);
    }

    public UMException(String this_classname, int errorCode, String details,
            Exception e)
    {
        super(this_classname, errorCode, details, e);
    }

    public UMException(String this_classname, int errorCode, String details,
            List exps)
    {
        super(this_classname, errorCode, details, exps);
    }

    /**
     * The result is the old message, the addendum, then the old message again. A cause equal to
     * this exception adds its trace but no Caused by header. A null message makes the StringBuffer
     * constructor throw NullPointerException.
     */
    public void appendStackTraceToMessage(Exception e)
    {
        String initMsg = this.message;
        StringBuffer tmpMsg = new StringBuffer(this.message);
        tmpMsg
                .append("\n\n<Start - UMException Specific Message Addendum >");
        for(Throwable t = e; t!=null; t = t.getCause())
        {
            if(t!=this) {
                tmpMsg.append("\n\nCaused by : ");
                tmpMsg.append("\n" + t.getLocalizedMessage());
            }
            StackTraceElement[] stkTraces = t.getStackTrace();
            for (int i = 0; i < stkTraces.length; i++)
            {
                tmpMsg.append("\n" + stkTraces[i]);
            }
        }
        tmpMsg.append("\n<End - UMException Specific Message Addendum >\n\n"
                + initMsg);
        this.message = tmpMsg.toString();
    }

    /**
     * Each element must be an Exception or the cast throws ClassCastException. An empty list
     * leaves the message unchanged; otherwise the message becomes original, all addenda, original.
     */
    public void appendStackTracesToMessage(List expList)
    {
        String initMsg = this.message;
        StringBuffer addenda = new StringBuffer();
        Iterator expItr = expList.iterator();
        while(expItr.hasNext())
        {
            Exception exp = (Exception)expItr.next(); 
            this.message = "";
            appendStackTraceToMessage(exp);
            addenda.append(this.message);
        }
        this.message = initMsg;
        if(addenda.length() > 0)
            this.message = initMsg + addenda + initMsg;
    }
}
