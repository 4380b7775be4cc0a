/*
 * Declares how User Management authenticates callers and manages the assertions it issues.
 * UMFactory.getAuthenticationManager returns it as a service client. Four authenticate forms come
 * in pairs, with and without a domain list. Every authenticate call yields an AuthResult holding
 * the user and the assertion.
 */
package com.adobe.idp.um.api;

import com.adobe.idp.Context;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.HttpRequestToken;
import com.adobe.idp.um.api.infomodel.SSOToken;

import java.util.List;

import org.w3c.dom.Element;

/**
 * Authenticates users: by user name and password, by SSO token, by WS-Security header, by
 * signed data or by HTTP request token, and validates and renews the assertions it issues.
 */
public interface AuthenticationManager
{
    public AuthResult authenticate(String username, byte[] password, List domainList)
            throws UMException;

    /**
     * UMLocalUtils calls this with the bytes of the system password and treats a null result as a
     * failed login.
     */
    public AuthResult authenticate(String username, byte[] password)
            throws UMException;

    public AuthResult authenticate(byte[] ssoToken, boolean createAssertion)
            throws UMException;

    public AuthResult authenticate(String wssecHeader, List domainList)
            throws UMException;

    public AuthResult authenticate(String wssecHeader)
            throws UMException;

    public AuthResult getAuthResultOnBehalfOfUser(String canonicalName, String domainName, Context caller)
            throws UMException;

    public SSOToken getSSOToken(Context context)
            throws UMException;

    public byte[] getSSOTokenBytes(Context context)
            throws UMException;

    public AuthResult authenticate(Element wssecHeaderElement, List domainList)
            throws UMException;

    public AuthResult authenticate(Element wssecHeaderElement)
            throws UMException;

    public AuthResult authenticate(String unsignedData, String signatureValue, List domainList)
            throws UMException;

    public AuthResult authenticate(String unsignedData, String signatureValue)
            throws UMException;

    public List getAuthSchemes()
            throws UMException;

    public AuthResult validateAssertion(String assertion)
            throws UMException;

    public Context validateAssertion(Context ctx)
            throws UMException;

    /**
     * The client from UMFactory handles this locally when the token authenticates using its
     * request and that request has a Basic Authorization header. It splits the decoded text at the
     * first colon, so "a:b:c" gives user "a" and password "b:c". Text with no colon gives a null
     * password. Any other token goes to the service.
     */
    public AuthResult authenticate(HttpRequestToken requestToken)
            throws UMException;

    public AuthResult renewAssertion(String assertionId, Context context)
            throws UMException;
}
