package com.adobe.livecycle.usermanager.client;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.AuthenticationManager;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.HttpRequestToken;
import com.adobe.idp.um.api.infomodel.SSOToken;

import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Client-side AuthenticationManager that forwards each call to the remote
 * AuthenticationManagerService through the DSC ServiceClientFactory. Every method follows one
 * pattern: put the arguments into a HashMap under the parameter names the remote operation
 * expects, invoke it, then cast the output parameter named result. Any failure in those steps goes
 * to handleException, which rethrows it as a UMException.
 */
public class AuthenticationManagerServiceClient extends ManagerServiceClient implements AuthenticationManager {

    // DSC Service Client Factory
    private ServiceClientFactory serviceFactory = null;
 
    /**
     * The factory is kept as given and used by every call. A null factory makes each call fail
     * with a NullPointerException inside the try, which handleException wraps as a UMException.
     */
    public AuthenticationManagerServiceClient(ServiceClientFactory serviceClientFactory) {
        serviceFactory = serviceClientFactory;
    }
 
    /**
     * Method to authenticate a user against the domains passed in domainList.
     *
     * @param username name of the logging in user
     * @param password password of the logging in user
     * @param domainList the list of Domains to be searched for the given user
     *
     * @return authResult object that contains the result of authentication
     *
     * @throws UMException - thrown when this operation encounters unexpected system failure.
     */
    public AuthResult authenticate(String username, byte[] password, List domainList)
            throws UMException {
        AuthResult returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("username", username);
            input.put("password", password);
            input.put("domainList", domainList);
            // The authenticate overloads share one Java name, so each one maps to its own remote
            // operation. This one, with a domain list, is authenticateWithDomain. The map keys
            // must match that operation's parameter names exactly.
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService",
                                                                               "authenticateWithDomain", input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            // The cast happens inside the try. A result of the wrong type therefore surfaces as a
            // UMException, not a bare ClassCastException.
            returnValue = (AuthResult) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * Method to authenticate a user.
     *
     * @param username name of the logging in user
     * @param password password of the logging in user
     *
     * @return authResult object that contains the result of authentication
     *
     * @throws UMException - thrown when this operation encounters unexpected system failure.
     */
    public AuthResult authenticate(String username, byte[] password)
            throws UMException {
        AuthResult returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("username", username);
            input.put("password", password);
            // Without a domain list the remote operation is plain authenticate, not
            // authenticateWithDomain.
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService", "authenticate",
                                                                               input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            returnValue = (AuthResult) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * Method to authenticate a User against an ssoToken.
     *
     * @param ssoToken        SSO Token
     * @param createAssertion whether an assertion is to be created
     *
     * @return authResult object that contains the result of authentication
     */
    public AuthResult authenticate(byte[] ssoToken, boolean createAssertion)
            throws UMException {
        AuthResult returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("ssoToken", ssoToken);
            // The input map holds objects, so the flag goes in as a Boolean.
            input.put("createAssertion", new Boolean(createAssertion));
            // The byte-array token overload maps to authenticateWithSSOToken.
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService",
                                                                               "authenticateWithSSOToken", input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            returnValue = (AuthResult) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * Method to authenticate a User against a wssecHeader.
     *
     * @param wssecHeader wssecHeader
     * @param domainList the list of domains
     *
     * @return authResult object that contains the result of authentication
     *
     * @throws UMException
     */
    public AuthResult authenticate(String wssecHeader, List domainList)
            throws UMException {
        AuthResult returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("wssecHeader", wssecHeader);
            input.put("domainList", domainList);
            // The String header with a domain list maps to authenticateWithWSHeaderAndDomain.
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService",
                                                                               "authenticateWithWSHeaderAndDomain", input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            returnValue = (AuthResult) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * Method to authenticate a User against a wssecHeader.
     *
     * @param wssecHeader wssecHeader
     *
     * @return authResult object that contains the result of authentication
     *
     * @throws UMException - thrown when this operation encounters unexpected system failure.
     */
    public AuthResult authenticate(String wssecHeader)
            throws UMException {
        AuthResult returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("wssecHeader", wssecHeader);
            // Without a domain list the String header maps to authenticateWithWSHeader.
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService",
                                                                               "authenticateWithWSHeader", input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            returnValue = (AuthResult) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * Returns the AuthResult Object for a user from a Domain specified
     * at runtime.
     *
     * @param canonicalName canonical name of the User for whom the AuthResult
     *                      object is to be retrieved.
     * @param domainName    string that identifies the domain in which the
     *                      user exists.
     * @param caller        context of the caller
     *
     * @return AuthResult
     *
     * @throws UMException - thrown when this operation encounters unexpected system failure.
     */
    public AuthResult getAuthResultOnBehalfOfUser(String canonicalName, String domainName, Context caller)
            throws UMException {
        AuthResult returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("canonicalName", canonicalName);
            input.put("domainName", domainName);
            // The caller context is sent as a separate parameter from the user named by
            // canonicalName and domainName.
            input.put("caller", caller);
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService",
                                                                               "getAuthResultOnBehalfOfUser", input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            returnValue = (AuthResult) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * Returns the SSOToken Object for a user
     *
     * @param context context of the user for whom the SSOToken
     *                object is to be retrieved.
     *
     * @return ssoToken
     */
    public SSOToken getSSOToken(Context context)
            throws UMException {
        SSOToken returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("context", context);
            // Returns the token object; getSSOTokenBytes sends the same input to a different
            // operation.
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService",
                                                                               "getSSOToken", input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            returnValue = (SSOToken) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * Returns the SSOToken for a user as bytes.
     *
     * @param context context of the user for whom the SSOToken
     *                is to be retrieved.
     *
     * @return SSOToken in bytes
     *
     * @throws UMException - thrown when this operation encounters unexpected system failure.
     */
    public byte[] getSSOTokenBytes(Context context)
            throws UMException {
        byte[] returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("context", context);
            // The input is the same as in getSSOToken, but this separate operation returns the
            // token as a byte array.
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService",
                                                                               "getSSOTokenBytes", input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            returnValue = (byte[]) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * Method to authenticate a User against a wssecHeaderElement.
     *
     * @param wssecHeaderElement wssecHeaderElement
     * @param domainList the list of domains
     *
     * @return authResult object that contains the result of authentication
     *
     * @throws UMException
     */
    public AuthResult authenticate(Element wssecHeaderElement, List domainList)
            throws UMException {
        AuthResult returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("wssecHeaderElement", wssecHeaderElement);
            input.put("domainList", domainList);
            // The Element and String header overloads call different operations, so the form of
            // the header decides the remote method.
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService",
                                                                               "authenticateWithWSHeaderElementAndDomain",
                                                                               input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            returnValue = (AuthResult) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * Method to authenticate a User against a wssecHeaderElement.
     *
     * @param wssecHeaderElement wssecHeaderElement
     *
     * @return authResult object that contains the result of authentication
     *
     * @throws UMException - thrown when this operation encounters unexpected system failure.
     */
    public AuthResult authenticate(Element wssecHeaderElement)
            throws UMException {
        AuthResult returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("wssecHeaderElement", wssecHeaderElement);
            // The Element header without a domain list maps to authenticateWithWSHeaderElement.
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService",
                                                                               "authenticateWithWSHeaderElement", input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            returnValue = (AuthResult) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * Certificate authentication: verifies the signature against
     * a list of domains
     *
     * @param unsignedData the unsigned data
     * @param signatureValue the signature value
     * @param domainList the list of domains
     *
     * @return authResult object that contains the result of authentication
     *
     * @throws UMException - thrown when this operation encounters unexpected system failure.
     */
    public AuthResult authenticate(String unsignedData, String signatureValue, List domainList)
            throws UMException {
        AuthResult returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("unsignedData", unsignedData);
            input.put("signatureValue", signatureValue);
            input.put("domainList", domainList);
            // Both strings are passed as given under unsignedData and signatureValue. This variant
            // uses authenticateCertWithDomain.
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService",
                                                                               "authenticateCertWithDomain", input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            returnValue = (AuthResult) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * Certificate authentication: verifies the signature.
     *
     * @param unsignedData the unsigned data
     * @param signatureValue the signature value
     *
     * @return authResult object that contains the result of authentication
     *
     * @throws UMException - thrown when this operation encounters unexpected system failure.
     */
    public AuthResult authenticate(String unsignedData, String signatureValue)
            throws UMException {
        AuthResult returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("unsignedData", unsignedData);
            input.put("signatureValue", signatureValue);
            // Without a domain list the certificate check maps to authenticateCert.
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService",
                                                                               "authenticateCert", input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            returnValue = (AuthResult) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * This method returns the supported Authentication Schemes.
     *
     * @return A List of supported authentication schemes.
     *
     * @throws UMException
     */
    public List getAuthSchemes()
            throws UMException {
        List returnValue = null;
        try {
            // The operation takes no arguments, but an empty input map is still passed to build
            // the request.
            HashMap input = new HashMap();
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService", "getAuthSchemes",
                                                                               input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            returnValue = (List) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * This method validates a given assertion.
     *
     * @param assertion the assertion that needs to be validated.
     *
     * @return AuthResult of the validation
     */
    public AuthResult validateAssertion(String assertion)
            throws UMException {
        AuthResult returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("assertion", assertion);
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService",
                                                                               "validateAssertion", input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            returnValue = (AuthResult) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * This method validates the assertion carried by a context.
     *
     * @param ctx the context associated with the user
     *
     * @return the resulting Context
     *
     * @throws UMException
     */
    public Context validateAssertion(Context ctx)
            throws UMException {
        Context returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("ctx", ctx);
            // The Context overload calls validateAssertionVariant, not validateAssertion. Java
            // picks the overload by argument type, but the server picks the operation by this
            // name.
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService",
                                                                               "validateAssertionVariant", input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            returnValue = (Context) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * This method authenticates the user from the contents of a particular
     * HttpRequestToken.
     *
     * @param requestToken the HttpRequestToken that contains the information pertaining
     *                     to authentication of the user.
     *
     * @return AuthResult that contains the result of authentication
     *
     * @throws UMException
     */
    public AuthResult authenticate(HttpRequestToken requestToken)
            throws UMException {
        AuthResult returnValue = null;
        try {
            HashMap input = new HashMap();
            input.put("requestToken", requestToken);
            // The HttpRequestToken overload maps to authenticateWithHttpToken.
            InvocationRequest dscRequest = serviceFactory.createInvocationRequest("AuthenticationManagerService",
                                                                               "authenticateWithHttpToken", input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(dscRequest);
            returnValue = (AuthResult) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }
 
    /**
     * This method renews an assertion.
     *
     * @param assertionId the assertion ID to renew.
     * @param context     the context of the user
     *
     * @return AuthResult of the renewal
     *
     * @throws UMException
     */
    public AuthResult renewAssertion(String assertionId, Context context)
            throws UMException {
        AuthResult returnValue = null;
        try {
            HashMap input = new HashMap();
            // The assertion ID and the user's context travel together as two parameters of
            // renewAssertion.
            input.put("assertionId", assertionId);
            input.put("context", context);
            InvocationRequest request = serviceFactory.createInvocationRequest("AuthenticationManagerService",
                                                                               "renewAssertion", input, true);
            InvocationResponse response = serviceFactory.getServiceClient().invoke(request);
            returnValue = (AuthResult) response.getOutputParameter("result");
        }
        catch (Exception e) {
            handleException(e);
        }
        return returnValue;
    }

}
