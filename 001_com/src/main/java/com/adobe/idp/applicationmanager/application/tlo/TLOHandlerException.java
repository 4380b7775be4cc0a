package com.adobe.idp.applicationmanager.application.tlo;

import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCException;

/**
 * Signals an error in processing the TLO Handler operation.
 * 
 * Handlers should usually throw this exception on any failure to process
 * the command request.
 * 
 *
 */

public class TLOHandlerException extends DSCException {

	private static final long serialVersionUID = 2309364930824000017L;
	
	public TLOHandlerException(DSCError error) {		
		super(error);
	}
	
	public TLOHandlerException(Throwable e){
		super(e);
	}

	public TLOHandlerException(DSCError error,Throwable e){
		super(error,e);
	}
	
	public TLOHandlerException(String message) {
		super(message);
	}
}
