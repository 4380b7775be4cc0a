package com.adobe.edc.server.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.xml.namespace.QName;

import org.apache.ws.security.WSConstants;
import org.apache.ws.security.WSSConfig;
import org.apache.ws.security.WSSecurityException;
import org.apache.ws.security.message.token.BinarySecurity;
import org.apache.ws.security.message.token.Timestamp;
import org.apache.ws.security.message.token.UsernameToken;
import org.opensaml.SAMLAssertion;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is optional and abstracts out the creation of authentication tokens of various formats, between those from soap header element 
 * and those triggered by the UserManagement code
 *
 */
public abstract class AuthenticationToken implements Serializable
{
	private static final long serialVersionUID = -3531817241740280575L;

	public static final String WSS_NAMESPACE = "http://schemas.xmlsoap.org/ws/2002/04/secext";

	// WSS Kerberos related constants
	public static final QName KERBEROS_ST_VALUE_TYPE = new QName(WSS_NAMESPACE, "Kerberosv5ST");
	public static final QName BASE64_ENC_TYPE = new QName(WSS_NAMESPACE, "Base64Binary");

    protected static final QName BINARY_TOKEN   = new QName(WSConstants.WSSE_NS,"BinarySecurityToken");
    protected static final QName USERNAME_TOKEN = new QName(WSConstants.WSSE_NS,"UsernameToken");
    protected static final QName TIMESTAMP 		= new QName(WSConstants.WSU_NS ,"Timestamp");
    protected static final QName SAML_TOKEN     = new QName("urn:oasis:names:tc:SAML:1.0:assertion", "Assertion");
    
    private static final com.adobe.edc.server.errors.Logger log = Logger.getLogger(AuthenticationToken.class);
	
    /**
     * Static method to get the AuthenticationToken instance from the Axis Element that is the raw XML of the WSS element
     * @param securityHeaderMessageElement
     * @throws Exception
     */
	public static AuthenticationToken getInstance(Element securityHeaderMessageElement) throws Exception
	{
		// Only element children are examined, so whitespace and comment nodes in the header are
		// skipped. When several token elements appear, the last recognised one wins. The result is
		// null when only a Timestamp, or no element at all, is present.
		NodeList list = securityHeaderMessageElement.getChildNodes();
		int len = list.getLength();
		String localName = null;
		String namespace = null;
		AuthenticationToken token = null;
		for (int i = 0; i < len; i++)
		{
			Node elem = list.item(i);
			if (elem.getNodeType() == Node.ELEMENT_NODE)
			{
				QName el = new QName(elem.getNamespaceURI(), elem.getLocalName());
				if (el.equals(USERNAME_TOKEN))
				{
					UsernameToken ut = new UsernameToken((Element)elem);
					String user     = ut.getName();
					String password = ut.getPassword();
					// Only plain-text passwords are accepted; a hashed UsernameToken is rejected
					// outright.
					if(ut.isHashed())
						throw new Exception(
								"WS-Security header encountered a UsernameToken with unsupported password type. ");
					else
					{
						//Create ADEDC Token object
						UsernamePwdToken uToken  = new UsernamePwdToken();
						uToken.setUserName(user);
						// getBytes() uses the platform default charset.
						uToken.setPassword(password.getBytes());
						token = uToken;
					}
				}
				else if (el.equals(SAML_TOKEN))
				{
					SAMLAssertion assertion = new SAMLAssertion((Element)elem);
					EDCToken edcToken = new EDCToken(assertion);
					token = edcToken;
				}
				else if (el.equals(TIMESTAMP))
				{
					log.info("Found Timestamp list element");
	                Timestamp timestamp = new Timestamp((Element) elem);
	                // A Timestamp does not produce a token. It is only checked, and an expired one
	                // aborts the whole header.
	                handleTimestamp(timestamp);
				}
				else if (el.equals(BINARY_TOKEN))
				{
					BinarySecurity bs =  new BinarySecurity((Element) elem);
					// The value type must equal the bare local part "Kerberosv5ST"; the encoding type
					// must end in "Base64Binary" (the library takes only the full WSS URI of it).
					if(!KERBEROS_ST_VALUE_TYPE.getLocalPart().equals(bs.getValueType())
						|| !bs.getEncodingType().endsWith(BASE64_ENC_TYPE.getLocalPart()))
		                throw new CommonException("Inside AuthenticationToken: BinarySecurityToken is not of type Kerberos");
					
					token = new KerberosToken(bs.getToken());
				}
				else
					throw new CommonException("Inside AuthenticationToken: Unknown header element found");
		        
			}
		}
		return token;
	}

	/**
	 * Gets the Node from the token object
	 * @throws Exception
	 */
	public abstract Node getNode() throws Exception;
	
	 /**
     * Verify that the timestamp is valid
     */
    public static void handleTimestamp(Timestamp timestamp) throws WSSecurityException {
        log.info("Preparing to verify the timestamp");
        // All logged times are rendered in GMT with a literal Z suffix.
        SimpleDateFormat zulu = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        zulu.setTimeZone(TimeZone.getTimeZone("GMT"));
        log.info("Current time: " + zulu.format(Calendar.getInstance().getTime()));
        log.info("Timestamp created: " + zulu.format(timestamp.getCreated().getTime()));
        log.info("Timestamp expires: " + zulu.format(timestamp.getExpires().getTime()));
        Calendar rightNow = Calendar.getInstance();

        // Only expiry is enforced; the created time is logged but not compared with the current
        // time.
        if (timestamp.getExpires().before(rightNow)) {
            throw new WSSecurityException(
                    3,
                    "invalidTimestamp",
                    new Object[]{"The security semantics of message have expired"});
        }
    }

}
