/*
 * Client-side proxy that turns each public method into one named operation call on the remote
 * UserManagerUtilService. Each method packs its arguments into a HashMap under fixed key strings,
 * builds an InvocationRequest from the factory given at construction, and invokes it. Methods that
 * return a value then cast the response's "result" output. No state beyond that factory is kept
 * between calls, so the methods can be called in any order. Every Exception raised along the way
 * is caught and passed to the inherited handleException, and if that returns normally the method
 * gives back its initial null or false.
 */
package com.adobe.idp.um.dsc.util.client;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.UMException;
import com.adobe.livecycle.usermanager.client.ManagerServiceClient;

import java.util.Map;

/**
 * The client stub for the UserManagerUtilService DSC
 *
 */
public class UserManagerUtilServiceClient extends ManagerServiceClient
{
    /**
     * Set only by the constructor and read by every method. If it is null, each call fails at
     * createInvocationRequest with a NullPointerException, which the catch block passes to
     * handleException.
     */
    private ServiceClientFactory serviceFactory = null;
    /**
     * Service name shared by every request this class builds; each method pairs it with its own
     * operation name.
     */
    private static final String serviceName = "UserManagerUtilService";
    
    public UserManagerUtilServiceClient( ServiceClientFactory  serviceClientFactory)
    {
        this.serviceFactory = serviceClientFactory;
    }
    
    /**
     * Gets the last synchronization information for the domains in domainNames
     *
     * @param   domainNames	The unique names of the domains of interest.
     * @return	the synchronization status returned by the service.
     * @throws  UMException
     */
    public java.util.Map getDirectorySyncStatus( java.util.Set domainNames ) throws UMException
    {

    	// Stays null unless the invoke and the cast both succeed, so a failure that
    	// handleException absorbs returns null to the caller.
    	java.util.Map returnValue = null;

        try
        {

        	java.util.HashMap input = new java.util.HashMap();

            input.put( "domainNames", domainNames);

            // The domainNames set is placed in the map as given, and "domainNames" is the input
            // name the remote operation receives.
            InvocationRequest request = this.serviceFactory.createInvocationRequest( serviceName, "getDirectorySyncStatus", input, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

            // Only the outer Map type is checked; a non-Map result raises ClassCastException,
            // which is caught below like any other failure.
            returnValue = (java.util.Map) response.getOutputParameter( "result");
        }
        catch (Exception e)
        {
            // One try block covers request creation, the remote invoke and the cast, so a failure
            // in any of them ends up here.
            this.handleException( e );
        }

    	// A null here can mean the service produced no result or that a failure was handled
    	// without rethrowing.
    	return returnValue;
    }
    
    /**
     * Schedules a synchronization for all domains
     *
     * @throws  UMException
     */
    public void scheduleSynchronization(  ) throws UMException
    {

        try
        {

        	java.util.HashMap input = new java.util.HashMap();

            // Sends an empty input map: the operation name, not a parameter, selects the
            // all-domains case, unlike the overload below, which passes domainNames to
            // "scheduleSynchronization".
            InvocationRequest request = this.serviceFactory.createInvocationRequest( serviceName, "scheduleSynchronizationForAllDomains", input, true);

            this.serviceFactory.getServiceClient().invoke(request);
        }
        catch (Exception e)
        {
            this.handleException( e );
        }

    	return;
    }
        
    /**
     * Schedules a synchronization for the domains listed
     *
     * @param   domainNames	The unique names of the domains to be synchronized.
     * @throws  UMException
     */
    public void scheduleSynchronization( java.util.Set domainNames ) throws UMException
    {

        try
        {

        	java.util.HashMap input = new java.util.HashMap();

            input.put( "domainNames", domainNames);

            // A null or empty set is forwarded unchanged; this method makes no check of its own.
            InvocationRequest request = this.serviceFactory.createInvocationRequest( serviceName, "scheduleSynchronization", input, true);

            this.serviceFactory.getServiceClient().invoke(request);
        }
        catch (Exception e)
        {
            this.handleException( e );
        }

    	return;
    }
    
    /**
     * Indicates whether the audit service is enabled.
     *
     * @return	true if the audit service is enabled, false otherwise.
     * @throws  UMException
     */
    public boolean isAPSAuditServiceEnabled(  ) throws UMException
    {

    	// Default that is returned if handleException returns instead of throwing.
    	boolean returnValue = false;

        try
        {

        	java.util.HashMap input = new java.util.HashMap();

            InvocationRequest request = this.serviceFactory.createInvocationRequest( serviceName, "isAPSAuditServiceEnabled", input, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

            // Auto-unboxing: if "result" is null, unboxing throws a NullPointerException that is
            // caught below, so returnValue stays false unless handleException throws.
            returnValue = (Boolean) response.getOutputParameter( "result");
        }
        catch (Exception e)
        {
            this.handleException( e );
        }

    	// Reached after success and after a handled failure alike, so false can mean either
    	// disabled or a failed call.
    	return returnValue;
    }
    
    /**
     * Sets if the audit service is enabled.
     *
     * @param	enabled	 True to enable audit service. False to disable it.
     * @throws  UMException
     */
    public void setAPSAuditServiceState( boolean enabled ) throws UMException
    {

        try
        {

        	java.util.HashMap input = new java.util.HashMap();

            // A primitive cannot be stored in the map, so enabled is boxed before it is sent.
            input.put( "enabled", new Boolean(enabled));

            InvocationRequest request = this.serviceFactory.createInvocationRequest( serviceName, "setAPSAuditServiceState", input, true);

            this.serviceFactory.getServiceClient().invoke(request);
        }
        catch (Exception e)
        {
            this.handleException( e );
        }

    	return;
    }
    
   /**
    * Passes the configuration text and the data map to the remote import operation and reads no
    * output. Success is signalled only by no exception reaching handleException.
    */
   public void importPolicyServer7DomainConfig( String confingXML, Map data) throws UMException
   {

        try
        {

        	java.util.HashMap input = new java.util.HashMap();

            input.put( "confingXML", confingXML);
            input.put( "data", data);

            InvocationRequest request = this.serviceFactory.createInvocationRequest( serviceName, "importPolicyServer7DomainConfig", input, true);

            this.serviceFactory.getServiceClient().invoke(request);
        }
        catch (Exception e)
        {
            this.handleException( e );
        }

    	return;
   }
   
   /**
    * First of five authenticate overloads. Java picks one by argument types, and each maps to a
    * different remote operation name. A call such as authenticate(name, null, options) does not
    * compile, because null fits both the byte[] and the String second parameter.
    */
   public com.adobe.idp.um.api.infomodel.AuthResult authenticate( String username, byte[] password, java.util.Map authenticationOptions) throws UMException
   {

    	com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;
        
        
        try
        {

        	java.util.HashMap input = new java.util.HashMap();

            input.put( "username", username);
            // The password array goes into the map as the same reference; this method neither
            // copies nor clears it.
            input.put( "password", password);
            input.put( "authenticationOptions", authenticationOptions);

            InvocationRequest request = this.serviceFactory.createInvocationRequest( serviceName, "authenticate", input, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

            returnValue = (com.adobe.idp.um.api.infomodel.AuthResult) response.getOutputParameter( "result");
        }
        catch (Exception e)
        {
            this.handleException( e );
        }

    	return returnValue;
   }
   
   /**
    * Told apart from the password overload only by its parameter types (byte[], boolean, Map). On
    * the remote side it is the separate operation authenticateWithSSOToken, with createAssertion
    * boxed into the map.
    */
   public com.adobe.idp.um.api.infomodel.AuthResult authenticate( byte[] ssoToken, boolean createAssertion, java.util.Map authenticationOptions) throws UMException
   {

    	com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;
        
        
        try
        {

        	java.util.HashMap input = new java.util.HashMap();

            input.put( "ssoToken", ssoToken);
            input.put( "createAssertion", new Boolean(createAssertion));
            input.put( "authenticationOptions", authenticationOptions);

            InvocationRequest request = this.serviceFactory.createInvocationRequest( serviceName, "authenticateWithSSOToken", input, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

            returnValue = (com.adobe.idp.um.api.infomodel.AuthResult) response.getOutputParameter( "result");
        }
        catch (Exception e)
        {
            this.handleException( e );
        }

    	return returnValue;
   }
   
   /**
    * Takes the header as a String. The next overload takes an org.w3c.dom.Element instead and
    * calls authenticateWithWSHeaderElement.
    */
   public com.adobe.idp.um.api.infomodel.AuthResult authenticate( String wssecHeader, java.util.Map authenticationOptions) throws UMException
   {

    	com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;
        
        
        try
        {

        	java.util.HashMap input = new java.util.HashMap();

            input.put( "wssecHeader", wssecHeader);
            input.put( "authenticationOptions", authenticationOptions);

            InvocationRequest request = this.serviceFactory.createInvocationRequest( serviceName, "authenticateWithWSHeader", input, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

            returnValue = (com.adobe.idp.um.api.infomodel.AuthResult) response.getOutputParameter( "result");
        }
        catch (Exception e)
        {
            this.handleException( e );
        }

    	return returnValue;
   }
   
   public com.adobe.idp.um.api.infomodel.AuthResult authenticate( org.w3c.dom.Element wssecHeaderElement, java.util.Map authenticationOptions) throws UMException
   {

    	com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;
        
        
        try
        {

        	java.util.HashMap input = new java.util.HashMap();

            input.put( "wssecHeaderElement", wssecHeaderElement);
            input.put( "authenticationOptions", authenticationOptions);

            InvocationRequest request = this.serviceFactory.createInvocationRequest( serviceName, "authenticateWithWSHeaderElement", input, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

            returnValue = (com.adobe.idp.um.api.infomodel.AuthResult) response.getOutputParameter( "result");
        }
        catch (Exception e)
        {
            this.handleException( e );
        }

    	return returnValue;
   }
   
   /**
    * Two strings plus options: this overload calls authenticateCert, passing unsignedData and
    * signatureValue as separate inputs.
    */
   public com.adobe.idp.um.api.infomodel.AuthResult authenticate( String unsignedData, String signatureValue, java.util.Map authenticationOptions) throws UMException
   {

    	com.adobe.idp.um.api.infomodel.AuthResult returnValue = null;
        
        
        try
        {

        	java.util.HashMap input = new java.util.HashMap();

            input.put( "unsignedData", unsignedData);
            input.put( "signatureValue", signatureValue);
            input.put( "authenticationOptions", authenticationOptions);

            InvocationRequest request = this.serviceFactory.createInvocationRequest( serviceName, "authenticateCert", input, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

            returnValue = (com.adobe.idp.um.api.infomodel.AuthResult) response.getOutputParameter( "result");
        }
        catch (Exception e)
        {
            this.handleException( e );
        }

    	return returnValue;
   }       
 

   /**
    * Looks up domains by the oids in domainOids, forwarded as given; the element type of the
    * returned list is whatever the service puts in "result", unchecked here.
    */
   public java.util.List findDomains( java.util.Set domainOids ) throws UMException
   {

    	java.util.List returnValue = null;

        try
        {

        	java.util.HashMap input = new java.util.HashMap();

            input.put( "domainOids", domainOids);

            InvocationRequest request = this.serviceFactory.createInvocationRequest( serviceName, "findDomains", input, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

            // A null output parameter casts to null without error and is returned as is.
            returnValue = (java.util.List) response.getOutputParameter( "result");
        }
        catch (Exception e)
        {
            this.handleException( e );
        }

    	return returnValue;
   }
   
   /**
    * Sends the urls map as the only input and reads no response, so nothing in this client
    * confirms which entries were added.
    */
   public void addAllowedSSOURLs( java.util.Map urls ) throws UMException
   {

        try
        {

        	java.util.HashMap input = new java.util.HashMap();

            input.put( "urls", urls);

            InvocationRequest request = this.serviceFactory.createInvocationRequest( serviceName, "addAllowedSSOURLs", input, true);

            this.serviceFactory.getServiceClient().invoke(request);
        }
        catch (Exception e)
        {
            this.handleException( e );
        }

    	return;
   }  
   
   public com.adobe.idp.um.api.infomodel.User getCurrentUser(  ) throws UMException
   {

    	com.adobe.idp.um.api.infomodel.User retVal = null;

        try
        {

        	java.util.HashMap input = new java.util.HashMap();
         
            InvocationRequest request = this.serviceFactory.createInvocationRequest( serviceName, "getCurrentUser", input, true);

            InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);

            // Casting a null result does not throw, so a missing "result" output is returned as a
            // null User.
            retVal = (com.adobe.idp.um.api.infomodel.User) response.getOutputParameter( "result");
        }
        catch (Exception e)
        {
            this.handleException( e );
        }

    	return retVal;
}

}
