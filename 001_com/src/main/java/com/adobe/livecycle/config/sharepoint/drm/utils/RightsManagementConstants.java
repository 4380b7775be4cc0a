package com.adobe.livecycle.config.sharepoint.drm.utils;

/**
 * The set and policy names are used both to look up and to create the policy. Changing them makes
 * existing installs look missing, and the next install then creates another set and policy.
 */
public class RightsManagementConstants
{
	 // SharePoint Services Policy Constants
    public static final String SP_POLICY_NAME               = "SharePointServicesPolicy";
    public static final String SP_POLICY_DESC               = "This policy is used to protect documents which would have ACLs stored in SharePoint Server";
 
    // SharePoint Services PolicySet Constants
    public static final String SP_POLICY_SET_NAME               = "SharePoint PolicySet";
    public static final String SP_POLICY_SET_DESC               = "This Policy Set contains default SharePoint Policy";

    /**
     * Property to set and identify external Authorizer to the policy
     */
    public static final String PROP_EXTERNAL_AUTHORIZER = "external authorizer"; 
    /**
     * To represent external authorizer name which needs to be used to set as
     * value for the external authorizer property
     */
    public static final String SP_EXTERNAL_AUTHORIZER = "MSSharePointAuthorizer";

  	
}
