/*
 * Sets up a rights-management policy set and policy for SharePoint when they are not already
 * registered. installRMPoliciesAndPolicySet drives the flow: it first confirms that
 * RightsManagementService is installed, then asks isPolicyAvailable whether the named policy
 * exists in the named set. When it does not, it creates the policy set through
 * ServiceInvocationHelper and then calls createPolicy. Each method catches its own exceptions and
 * reports failure as false or as a log entry, so none of them throws to its caller. The class
 * holds no instance state; the static logger is the only shared member.
 */
package com.adobe.livecycle.config.sharepoint.drm.utils;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.InvocationContext;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.impl.PrincipalImpl;
import com.adobe.livecycle.config.sharepoint.ServiceInvocationHelper;
import com.adobe.livecycle.crc.sharepoint.excp.ExceptionLoggingUtilsExtn;
import com.adobe.livecycle.rightsmanagement.client.PolicyManager;
import com.adobe.livecycle.rightsmanagement.client.RightsManagementClient;
import com.adobe.livecycle.rightsmanagement.client.infomodel.InfomodelObjectFactory;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Policy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicyEntry;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySearchFilter;
import com.adobe.livecycle.rightsmanagement.client.infomodel.ValidityPeriod;
import com.adobe.logging.AdobeLogger;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

public class RMUtils
{

	private static final AdobeLogger s_adobeLogger = AdobeLogger.getAdobeLogger(RMUtils.class.getName());
	
	public RMUtils()
	{
		
	}
	
	/**
	 * Returns true only when the search by set name and policy name yields a non-null first
	 * element. An empty result, a null first element or any exception all give false, so false
	 * does not tell a missing policy apart from a failed lookup.
	 */
	public boolean isPolicyAvailable(String policySetName, String policyName)
	{		
		try
		{	
	        // Each call builds its own client factory without an explicit context, unlike the
	        // factory in installRMPoliciesAndPolicySet, which is taken from the current invocation
	        // context.
	        ServiceClientFactory factory = ServiceClientFactory.createInstance();
	        RightsManagementClient rightsClient = new RightsManagementClient(factory);
	        PolicyManager policyManager = rightsClient.getPolicyManager();	        
	        //Construct PolicySearchFilter using PolicySet name and Policy Name
	        PolicySearchFilter  psf = new PolicySearchFilter();
	        psf.setPolicySetName(policySetName);
	        psf.setName(policyName);
	        //Invoke getPolicies to get existing policy collection
	        Policy[] policies = policyManager.getPolicies(psf,1);
	        // Only the first entry is inspected, and the length check runs first so an empty array
	        // is never indexed.
	        if(policies.length > 0 && policies[0] != null)
			{			
	        	return true;
			}
		}
		catch (Exception e)
		{			
			s_adobeLogger.warning(MessageFormat.format("Unable to evaluate existence of policy. Exception occurred : {0}",e.getMessage()));
		}
		
		return false;
	}
	
	/**
	 * Builds the whole policy in memory and registers it in a single call at the end, so nothing
	 * is registered unless every earlier setter and factory call succeeds; true means
	 * registerPolicy returned without throwing.
	 */
	public  boolean createPolicy(String policySetName, String policyName, String description)
	{
		try
		{			
	        ServiceClientFactory scf = ServiceClientFactory.createInstance();
	        RightsManagementClient rightsClient = new RightsManagementClient(scf);
	        PolicyManager policyManager = rightsClient.getPolicyManager();
	        
	        Policy myPolicy = null;
			myPolicy = InfomodelObjectFactory.createPolicy();
	        myPolicy.setName(policyName);
	        myPolicy.setDescription(description);
	        myPolicy.setPolicySetName(policySetName);
	        // Both the offline lease period and the relative expiration days are fixed at 30 here,
	        // and callers cannot change them.
	        myPolicy.setOfflineLeasePeriod(30);
	        myPolicy.setTracked(true);
	        /*
	         * set relative expiry days.
	         */
	        ValidityPeriod validityPeriod = InfomodelObjectFactory.createValidityPeriod();	
	        // set valid for 30 days. 
	        validityPeriod.setRelativeExpirationDays(30);
	        myPolicy.setValidityPeriod(validityPeriod);
	        //Special principal and the permissions granted to it
			Principal publisherPrincipal = InfomodelObjectFactory.createSpecialPrincipal(5); 
			PolicyEntry myPolicyEntry = InfomodelObjectFactory.createPolicyEntry();
			myPolicyEntry.addPermission(InfomodelObjectFactory.createPermission(1)); 
			myPolicyEntry.addPermission(InfomodelObjectFactory.createPermission(12)); 
			myPolicyEntry.addPermission(InfomodelObjectFactory.createPermission(10)); 
			myPolicyEntry.addPermission(InfomodelObjectFactory.createPermission(11)); 
			myPolicyEntry.addPermission(InfomodelObjectFactory.createPermission(2)); 
			myPolicyEntry.addPermission(InfomodelObjectFactory.createPermission(4)); 
			myPolicyEntry.addPermission(InfomodelObjectFactory.createPermission(5));
			myPolicyEntry.addPermission(InfomodelObjectFactory.createPermission(3)); 
			myPolicyEntry.setPrincipal(publisherPrincipal);			
			myPolicy.addPolicyEntry(myPolicyEntry);
	        //GROUP_ALLPRINCIPALS
		   	Principal all_principals = new PrincipalImpl();
		   	all_principals.setCanonicalName("GROUP_ALLPRINCIPALS");
		   	all_principals.setPrincipalType("SYSTEM");
		   	all_principals.setDomainName("DefaultDom");
	        //add a policy entry for all principals
	        myPolicyEntry = InfomodelObjectFactory.createPolicyEntry();
	        myPolicyEntry.addPermission(InfomodelObjectFactory.createPermission(1));
	        myPolicyEntry.setPrincipal(all_principals);
	        myPolicy.addPolicyEntry(myPolicyEntry);
	        //Set an external authorizer for this policy   
	        Map<String, Object> map = new HashMap<>(); 
	        // The policy's existing properties are copied first, so adding the external authorizer
	        // key keeps whatever the new policy already carries; the merged map then replaces the
	        // policy's properties.
	        map.putAll(myPolicy.getPolicyProperties()); 
	        map.put(RightsManagementConstants.PROP_EXTERNAL_AUTHORIZER, RightsManagementConstants.SP_EXTERNAL_AUTHORIZER); 
	        // set policy properties back to policy.
	        myPolicy.setPolicyProperties(map);
	        // registers the policy in the given policy set.
	        policyManager.registerPolicy(myPolicy, policySetName);
	        return true;
		}
		catch (Exception e)
		{
			// The short message is logged at warning level and the exception only at debug level,
			// so the cause appears only when debug logging is on.
			s_adobeLogger.warning("Exception caught while creating Sharepoint Services Policy");
			s_adobeLogger.debug("Failed to create policy", (Object[])null, e);
		}
		return false;
	}

	/**
	 * Never throws: any exception is logged at SEVERE together with its stack trace, and the entry
	 * and exit info messages are written on every path.
	 */
	public void installRMPoliciesAndPolicySet()
	{
		s_adobeLogger.info("Entered installRMPoliciesAndPolicySet");
		try
		{
			//Check whether RightsManagementService is installed or not as a first step
			//Before invoking any RM SDK API calls
			if(ServiceInvocationHelper.isLiveCycleServiceInstalled("RightsManagementService"))
			{

				RMUtils rmUtils = new RMUtils();
				
				// The existence check runs before any creation, so an already registered policy
				// leaves both the set and the policy untouched.
				boolean doesPolicyExist = rmUtils.isPolicyAvailable(RightsManagementConstants.SP_POLICY_SET_NAME, RightsManagementConstants.SP_POLICY_NAME);
								
				//If the policy is missing, create the policy set and then the policy
				Context context = InvocationContext.getInstance().getContext();
				// This factory carries the caller's invocation context, and only the helper that
				// creates the policy set uses it.
				ServiceClientFactory m_serviceFactory =  ServiceClientFactory.createInstance(context);
				ServiceInvocationHelper serviceInvocationHelper = new ServiceInvocationHelper(m_serviceFactory);
				
				if(!doesPolicyExist)
				{
					s_adobeLogger.info(MessageFormat.format("Policy {0} does not exist", RightsManagementConstants.SP_POLICY_NAME));
					// The policy is created only when createPolicySet reports success; on false,
					// no further message is logged and the method goes straight to its exit log.
					if(serviceInvocationHelper.createPolicySet(RightsManagementConstants.SP_POLICY_SET_NAME))
					{    		
						s_adobeLogger.info(MessageFormat.format("Created Policy Set {0}", RightsManagementConstants.SP_POLICY_SET_NAME));

						// A failure here is logged only inside createPolicy; this method writes
						// nothing of its own for it.
						if(rmUtils.createPolicy(RightsManagementConstants.SP_POLICY_SET_NAME, RightsManagementConstants.SP_POLICY_NAME, RightsManagementConstants.SP_POLICY_SET_DESC))
						{
							s_adobeLogger.info(MessageFormat.format("Created Policy {0}", RightsManagementConstants.SP_POLICY_NAME));				
							doesPolicyExist = true;
						}
					}
				}		
			}
		}
		catch(Exception excp)
		{
			s_adobeLogger.log(Level.SEVERE,"Called installRMPoliciesAndPolicySet: Failed to install either Sharepoint Policy Set or Policy. Error message: " + excp.getMessage());
			s_adobeLogger.log(Level.SEVERE,ExceptionLoggingUtilsExtn.getStackTrace(excp));
		}
		s_adobeLogger.info("Exit installRMPoliciesAndPolicySet");		
	}
	
}
