/*
 * Builds WS-Security headers as namespace-aware DOM elements and checks which AuthenticationToken
 * subtype getInstance returns for each child token, or how it refuses. header wraps the given
 * children in a wsse:Security element, and the other helpers produce the token snippets placed
 * inside it. The cases are a plain-text username token, a SAML assertion, a Kerberos binary token,
 * a digest password, an expired or lone timestamp, and an unknown child.
 */
package com.adobe.edc.server.businessobject;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.edc.common.CommonException;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.ws.security.WSConstants;
import org.apache.ws.security.WSSecurityException;
import org.apache.ws.security.message.token.BinarySecurity;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

class AuthenticationTokenTest {

    private static Element header(String children) throws Exception {
        String xml = "<wsse:Security xmlns:wsse=\"" + WSConstants.WSSE_NS + "\" xmlns:wsu=\"" + WSConstants.WSU_NS
                + "\">" + children + "</wsse:Security>";
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness lets the wsse and wsu prefixes resolve to their namespaces. Without
        // it, DOM getLocalName returns null for the parsed elements.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    /**
     * passwordType goes into the Type attribute, and that attribute chooses between text and
     * digest handling.
     */
    private static String usernameToken(String passwordType) {
        return "<wsse:UsernameToken><wsse:Username>alice</wsse:Username><wsse:Password Type=\"" + passwordType
                + "\">secret</wsse:Password></wsse:UsernameToken>";
    }

    /**
     * Created is fixed and only Expires varies, so a value far ahead gives a live timestamp and a
     * past value gives an expired one.
     */
    private static String timestamp(String expires) {
        return "<wsu:Timestamp><wsu:Created>2020-01-01T00:00:00Z</wsu:Created><wsu:Expires>" + expires
                + "</wsu:Expires></wsu:Timestamp>";
    }

    /**
     * The ticket is Base64-encoded, as the EncodingType attribute declares. valueType decides
     * which kind of binary token getInstance sees.
     */
    private static String binaryToken(String valueType, byte[] ticket) {
        return "<wsse:BinarySecurityToken ValueType=\"" + valueType + "\" EncodingType=\"" + BinarySecurity.BASE64_ENCODING + "\">"
                + Base64.getEncoder().encodeToString(ticket) + "</wsse:BinarySecurityToken>";
    }

    @Test
    void usernameTokenHeaderGivesUserNameAndPassword() throws Exception {
        // A valid timestamp placed before the username token does not stop getInstance from
        // returning the credential.
        AuthenticationToken token = AuthenticationToken.getInstance(
                header(timestamp("2999-01-01T00:00:00Z") + usernameToken(WSConstants.PASSWORD_TEXT)));
        assertTrue(token instanceof UsernamePwdToken);
        assertEquals("alice", ((UsernamePwdToken) token).getUserName());
        // The password comes back as its UTF-8 bytes, not as a String.
        assertArrayEquals("secret".getBytes(StandardCharsets.UTF_8), ((UsernamePwdToken) token).getPassword());
    }

    @Test
    void samlAssertionGivesAnEDCToken() throws Exception {
        String assertion = "<saml:Assertion xmlns:saml=\"urn:oasis:names:tc:SAML:1.0:assertion\" MajorVersion=\"1\""
                + " MinorVersion=\"1\" AssertionID=\"A1\" Issuer=\"idp\" IssueInstant=\"2020-01-01T00:00:00Z\">"
                + "<saml:AuthenticationStatement AuthenticationMethod=\"urn:oasis:names:tc:SAML:1.0:am:password\""
                + " AuthenticationInstant=\"2020-01-01T00:00:00Z\"><saml:Subject><saml:NameIdentifier>alice"
                + "</saml:NameIdentifier></saml:Subject></saml:AuthenticationStatement></saml:Assertion>";
        AuthenticationToken token = AuthenticationToken.getInstance(header(assertion));
        // getNode returns the assertion element itself, so its local name and AssertionID
        // attribute can be read directly.
        Element node = (Element) ((EDCToken) token).getNode();
        assertEquals("Assertion", node.getLocalName());
        assertEquals("A1", node.getAttribute("AssertionID"));
    }

    @Test
    void kerberosBinaryTokenGivesTheTicket() throws Exception {
        byte[] ticket = {1, 2, 3, 4};
        AuthenticationToken token = AuthenticationToken.getInstance(header(binaryToken("Kerberosv5ST", ticket)));
        // The decoded ticket equals the original four bytes. The same ticket under an X509v3 value
        // type is refused with CommonException.
        assertArrayEquals(ticket, ((KerberosToken) token).getKerberosTkt());
        assertThrows(CommonException.class,
                () -> AuthenticationToken.getInstance(header(binaryToken("X509v3", ticket))));
    }

    @Test
    void headersThatCannotAuthenticateAreRefused() throws Exception {
        // A digest password is refused, and this assertion accepts any Exception type for it.
        assertThrows(Exception.class,
                () -> AuthenticationToken.getInstance(header(usernameToken(WSConstants.PASSWORD_DIGEST))));
        // A timestamp whose Expires has passed fails with WSSecurityException.
        assertThrows(WSSecurityException.class,
                () -> AuthenticationToken.getInstance(header(timestamp("2001-01-01T00:00:00Z"))));
        // An unrecognised child element raises CommonException rather than returning null.
        assertThrows(CommonException.class,
                () -> AuthenticationToken.getInstance(header("<wsse:Other/>")));
        // A live timestamp with no credential is not an error, and the result is null.
        assertNull(AuthenticationToken.getInstance(header(timestamp("2999-01-01T00:00:00Z"))));
    }
}
