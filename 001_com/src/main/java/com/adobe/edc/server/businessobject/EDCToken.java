/*
 * Wraps a SAML assertion as the DOM element that getNode returns, plus an optional authenticated
 * principal. The constructors fill the element in different ways: writing out a SAMLAssertion and
 * parsing it back, parsing a Context's user-assertion string, or taking a Node as given.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;

import org.opensaml.SAMLAssertion;
import org.opensaml.XML;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EDCToken extends AuthenticationToken implements Serializable {

	private static final long serialVersionUID = -2777013872419471808L;
	private static final Logger logger = Logger.getLogger(EDCToken.class);
	private Node assertion;
	private PrincipalBO authenticatedPrincipal;
	private SAMLAssertion assn;

	public EDCToken() {
	}

	public EDCToken(SAMLAssertion ass) throws Exception {
		assn = ass;
		ByteArrayOutputStream bas = new ByteArrayOutputStream();
		// The assertion is written to bytes and parsed again, so the token holds a DOM element.
		assn.toStream(bas);
		Document doc;
		doc = XML.parserPool.parse(new ByteArrayInputStream(bas.toByteArray()));
		doc.getDocumentElement();
		assertion = doc.getDocumentElement();

	}
	
	public EDCToken(Context ctx) throws Exception {
		String umassertion = ctx.getUserAssertion(); 
		Document doc;
		// The assertion string is encoded as UTF-8 before parsing; a null assertion makes getBytes
		// throw NullPointerException.
		doc = XML.parserPool.parse(new ByteArrayInputStream(umassertion.getBytes("UTF-8")));
		doc.getDocumentElement();
		assertion = doc.getDocumentElement();
		// Only this constructor and the setter fill the principal; the other constructors leave it
		// null.
		authenticatedPrincipal = new PrincipalBO(ctx.getAuthenticatedUser(), false); 
	}

	public EDCToken(Node assertionNode) {
		assertion = assertionNode;
	}

	/**
	 * @return Node
	 * @throws Exception
	 */
	@Override
	public Node getNode() throws Exception {
		return assertion;
	}

	/**
	 * Overrides toString() method in Object.java
	 * @return String
	 */
	@Override
	public String toString() {
		// If the cast to Element or the SAMLAssertion construction throws, the error is logged and
		// null is returned.
		String stringFormat = null;
		try {
			SAMLAssertion assertion = new SAMLAssertion((Element) getNode());
			stringFormat = assertion.toString();
		} catch (Exception e) {
			logger.error("Problem in EDCToken.toString() " + e);
		}
		return stringFormat;
	}

	public PrincipalBO getAuthenticatedPrincipal() {
		return authenticatedPrincipal;
	}

	public void setAuthenticatedPrincipal(PrincipalBO authenticatedPrincipal) {
		this.authenticatedPrincipal = authenticatedPrincipal;
	}
}
