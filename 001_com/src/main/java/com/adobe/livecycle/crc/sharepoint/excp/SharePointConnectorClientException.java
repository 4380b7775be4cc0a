/*
 * Rewraps a DSCException as a connector exception. Its cause becomes the cause and, when that
 * cause is a SharePointConnectorException, also supplies the module code; otherwise code
 * E_EXCEPTION is used.
 */
package com.adobe.livecycle.crc.sharepoint.excp;

import com.adobe.idp.dsc.DSCException;

public class SharePointConnectorClientException extends SharePointConnectorException{
	private static final long serialVersionUID = 6763655475741L;

	public SharePointConnectorClientException(final DSCException e) {
		super(getModuleCode(e), e.getCause());
		
		if (e.getCause() == null)
            setMessageArgs(new Object[] { e.toString() });
	}
	
	/**
	 * Static because it runs inside the super(...) argument, before the instance exists.
	 */
	private static int getModuleCode(final Exception e) {
       int cause = SharePointConnectorException.E_EXCEPTION;
       if (e.getCause() instanceof SharePointConnectorException) {
           cause = ((SharePointConnectorException) e.getCause()).getModuleCode( );
       }
       return cause;
   }
}
