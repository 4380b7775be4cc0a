/*
 * Holds a SAML response DOM node as a single-sign-on token, and renders it as text by
 * re-serializing the response and Base64-encoding the bytes.
 */
package com.adobe.idp.um.api.infomodel;

import com.adobe.idp.common.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

import org.opensaml.SAMLResponse;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SSOToken implements Serializable {
	
	private static final long serialVersionUID = 3961968952573160191L;
	
	private Node samlResponse;
	
	public SSOToken(Node respNode) {
		samlResponse = respNode;
	}
	
	/**
	 * Get SAML node from this SSO Token
	 * @return Node SAML response
	 */
	public Node getNode() throws Exception{
		return samlResponse;
	}
	
	public String toString(){
		String stringFormat = null;
		try{
			// The node must be a DOM Element holding a SAML response; otherwise the cast or parse
			// throws.
			SAMLResponse resp = new SAMLResponse((Element)getNode());
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			resp.toStream(out);
            byte[] bytes = out.toByteArray() ;
            stringFormat = Base64.encodeBytes(bytes);
		}catch (Exception e){
			e.printStackTrace();
		}
		// Stays null when any step above threw, so callers must handle a null string.
		return stringFormat;
	}	
}
