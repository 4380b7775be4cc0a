package com.adobe.livecycle.config.sharepoint.drm;

import com.adobe.livecycle.ecm.util.ThreadUtils;
import com.adobe.logging.AdobeLogger;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of ExternalAuthorizer provider to recognize SharePoint PDF permissions.
 */
public class MSSharePointAuthorizerDelegate

{
    private static Map<String, String>  permissionsMap   = new HashMap<String, String>();

    /**
     * Set of supported SharePoint permissions
     */
    private static Set<String>          permissionsSet   = new HashSet<String>();
    
    private static final String       s_className = MSSharePointAuthorizerDelegate.class.getName();
    protected static final AdobeLogger s_adobeLogger = AdobeLogger.getAdobeLogger(s_className);
    private ThreadUtils                m_threadUtils = new ThreadUtils();
    
    private MSSharePointAuthorizer authorizer;

    
    /**
     * Each delegate owns its own MSSharePointAuthorizer, and every public method forwards to it.
     */
    public MSSharePointAuthorizerDelegate()
    {
        authorizer = new MSSharePointAuthorizer();
    }
    
    /**
     * Same lookup rules as in MSSharePointAuthorizer: only exact runtime argument classes match,
     * and a bare null argument selects a no-argument method.
     */
    private static Object invoke(final String methodName, final Class methodClass, 
        final Object object, final Object ... params) throws Exception 
    {
        Class[] parameterTypes = new Class[] {};
        if (params != null && params.length > 0)
        {
            parameterTypes = new Class[params.length];
            int i = 0;
            for (final Object param : params)
            {                
                parameterTypes[i] = param.getClass();
                i++;
            }
        }
        
        final Method method = methodClass.getMethod(methodName, parameterTypes);
        return method.invoke(object, params);
    }

    
    /*Creates a PolicySet with the default SharePoint policy*/
    public Boolean createPolicySet(String policySetName) throws Exception
    {
        return authorizer.createPolicySet(policySetName);
    }    
    
    /** Return an array of custom properties that are defined by this provider.
     *  This are additional properties that will recognised in the Permission string
     *  and may be retriecved by an application.
     */
     public Object[] getProviderProperties()
     {
         // Returns the authorizer's ExternalAuthPropertyDTO array, which is currently always
         // empty.
         return authorizer.getProviderProperties();
     }
    

    String Adobe_patent_B953 = "AdobePatentID=\"B953\"";

    /**
     * Typed as Object, but the argument must be an ExternalAuthDTO because the authorizer casts
     * it. The result is an ExternalAuthResultDTO.
     */
    public Object evaluate(Object externalAuth){
       
        return authorizer.evaluate(externalAuth);
    }

    /*Checks whether a PolicySet with the name SharePoint PolicySet already exists*/
    public Boolean doesPolicySetExist(String policySetName)
    {
        return authorizer.doesPolicySetExist(policySetName);
    }

}
