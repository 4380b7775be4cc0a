package com.adobe.idp.applicationmanager.application.tlo;

import com.adobe.idp.dsc.DSCException;

/**
 * This is an exception that is thrown
 * if there is any problem in searching
 * the tlo registry
 * 
 *
 */

public class TLORegistryException extends DSCException {
		private static final long serialVersionUID = -2879045828345377646L;
		
		
		public TLORegistryException(String message) {
			super(message);
		}	
		
		public TLORegistryException(Throwable e) {			
			super(e);
		}
}
