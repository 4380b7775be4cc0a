/*
 * Wraps a raw Kerberos ticket byte array as an AuthenticationToken; the array reference is kept in
 * the constructor and returned as is by getKerberosTkt.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import org.w3c.dom.Node;

public class KerberosToken extends AuthenticationToken {

	private static final Logger logger = Logger.getLogger(KerberosToken.class);
	private byte[] kerberosTkt;

	
	/**
	 * Leaves kerberosTkt null, and with no setter getKerberosTkt then returns null.
	 */
	public KerberosToken() {
		logger.debug("Entering Function :\t KerberosToken::KerberosToken");
	}
	
	public KerberosToken(byte[] tkt) {
		logger.debug("Entering Function :\t KerberosToken::KerberosToken");
		kerberosTkt = tkt;
	}

	public Node getNode() throws Exception {
		logger.debug("Entering Function :\t KerberosToken::getNode");
		// Callers of getNode get null, not a DOM node.
		return null;

	}

	public byte[] getKerberosTkt() {
		logger.debug("Entering Function :\t KerberosToken::getKerberosTkt");
		return kerberosTkt;
	}
	
}
