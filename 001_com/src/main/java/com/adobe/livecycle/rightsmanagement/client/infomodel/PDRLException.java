package com.adobe.livecycle.rightsmanagement.client.infomodel;

/** * This exception is is thrown when some error happens when la policy is being
* created but has some pdrm-specific error, like the begin date being after the
* end date or the policy permission constants being misspelt.
*
*/ 
public class PDRLException extends java.lang.Exception{

	/**
     * param detail formatted with ExceptionDetailType in the fromat of:"ID
     *                 Detail <ExceptionDetailType>" or if can't determine
     *                 exactly the cause then:"ID"
     */
	public PDRLException(String exceptionDetailString){
    	// The detail string is stored as the message, with no cause attached.
    	super(exceptionDetailString);
    }
    
}
