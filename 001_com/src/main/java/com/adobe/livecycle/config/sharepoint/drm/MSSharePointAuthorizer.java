/*
 * Maps a rights-management server's external authorization requests onto SharePoint permissions. A
 * static table translates SharePoint permission names into permission strings. evaluate takes the
 * license id and the authenticated user and asks the SharePoint site for that user's permissions
 * on the protected document. If none come back, it searches the site for the license id and uses
 * the first result whose path ends in "pdf". The names found are translated through the table, and
 * PDF_ACCESSIBLE and APS_OPEN_OFFLINE are carried over from the incoming list when APS_OPEN_ONLINE
 * results. createPolicySet and doesPolicySetExist reach the policy-set manager only by reflection
 * through invoke, acting under the system context, and report failure as Boolean.FALSE after
 * logging.
 */
package com.adobe.livecycle.config.sharepoint.drm;

import com.adobe.edc.server.businessobject.CollectionBO;
import com.adobe.edc.server.businessobject.PermissionBO;
import com.adobe.edc.server.businessobject.PolicySetBO;
import com.adobe.edc.server.constants.PermissionBOConstants;
import com.adobe.edc.server.spi.authorization.ExternalAuthDTO;
import com.adobe.edc.server.spi.authorization.ExternalAuthPropertyDTO;
import com.adobe.edc.server.spi.authorization.ExternalAuthResultDTO;
import com.adobe.idp.Context;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.DirectoryManager;
import com.adobe.idp.um.api.UMLocalUtils;
import com.adobe.idp.um.api.infomodel.Domain;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.livecycle.crc.sharepoint.MSSharePointCRCServiceImpl;
import com.adobe.livecycle.crc.sharepoint.client.types.LoginMode;
import com.adobe.livecycle.crc.sharepoint.client.types.LoginSettings;
import com.adobe.livecycle.crc.sharepoint.client.types.SearchDocument;
import com.adobe.livecycle.crc.sharepoint.client.types.SearchQueryResultType;
import com.adobe.livecycle.crc.sharepoint.session.SessionProvider;
import com.adobe.livecycle.crc.sharepoint.types.SharePointVersionType;
import com.adobe.livecycle.crc.sharepoint.utils.CRCConversionUtils;
import com.adobe.livecycle.crc.sharepoint.utils.SharePointHelperUtils;
import com.adobe.livecycle.crc.sharepoint.utils.SharePointInteractionUtils;
import com.adobe.livecycle.crc.sharepoint.utils.Transliterator;
import com.adobe.livecycle.crc.sharepoint.utils.Utils;
import com.adobe.livecycle.ecm.util.ThreadUtils;
import com.adobe.livecycle.usermanager.client.DirectoryManagerServiceClient;
import com.adobe.logging.AdobeLogger;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of ExternalAuthorizer provider to recognize SharePoint PDF permissions.
 */
public class MSSharePointAuthorizer

{
    /**
     * Key is a SharePoint permission name, value is the matching permission string. Lookup is
     * case-sensitive, so "PDFEdit" maps but "pdfedit" does not, and evaluate drops any name
     * without an entry.
     */
    private static Map<String, String>  permissionsMap   = new HashMap<String, String>();

    /**
     * Set of supported SharePoint permissions
     */
    private static Set<String>          permissionsSet   = new HashSet<String>();
    
    private static final String       s_className = MSSharePointAuthorizer.class.getName();
    protected static final AdobeLogger s_adobeLogger = AdobeLogger.getAdobeLogger(s_className);
    /**
     * Per-instance helper that evaluate uses to swap the thread context class loader and later
     * restore it.
     */
    private ThreadUtils                m_threadUtils = new ThreadUtils();
    
    /**
     * Runs once when the class loads, so both collections are filled before any instance method
     * runs. The map gets thirteen entries.
     */
    static
    {
        permissionsMap.put("AuditView", PermissionBOConstants.toPermissionString(
                           PermissionBOConstants.PermGranted.APS_AUDIT_VIEW));
        permissionsMap.put("OpenOnline", PermissionBOConstants.toPermissionString(
                           PermissionBOConstants.PermGranted.APS_OPEN_ONLINE));
        permissionsMap.put("OpenOffline", PermissionBOConstants.toPermissionString(
                PermissionBOConstants.PermGranted.APS_OPEN_OFFLINE));
        permissionsMap.put("PolicyModify", PermissionBOConstants.toPermissionString(
                PermissionBOConstants.PermGranted.APS_POLICY_MODIFY));
        permissionsMap.put("PolicySwitch", PermissionBOConstants.toPermissionString(
                PermissionBOConstants.PermGranted.APS_POLICY_SWITCH));
        permissionsMap.put("Revoke", PermissionBOConstants.toPermissionString(
                PermissionBOConstants.PermGranted.APS_REVOKE));
        permissionsMap.put("PDFAccessible", PermissionBOConstants.toPermissionString(
                PermissionBOConstants.PermGranted.PDF_ACCESSIBLE));
        permissionsMap.put("PDFCopy", PermissionBOConstants.toPermissionString(
                PermissionBOConstants.PermGranted.PDF_COPY));
        permissionsMap.put("PDFEdit", PermissionBOConstants.toPermissionString(
                PermissionBOConstants.PermGranted.PDF_EDIT));
        permissionsMap.put("EditNotes", PermissionBOConstants.toPermissionString(
                PermissionBOConstants.PermGranted.PDF_EDITNOTES));
        permissionsMap.put("FillAndSign", PermissionBOConstants.toPermissionString(
                PermissionBOConstants.PermGranted.PDF_FILLANDSIGN));
        permissionsMap.put("PrintHigh", PermissionBOConstants.toPermissionString(
                PermissionBOConstants.PermGranted.PDF_PRINTHIGH));
        permissionsMap.put("PrintLow", PermissionBOConstants.toPermissionString(
                PermissionBOConstants.PermGranted.PDF_PRINTLOW)); 

        // The same thirteen names that are the map's keys.
        permissionsSet.add("OpenOnline");
        permissionsSet.add("OpenOffline");
        permissionsSet.add("AuditView");
        permissionsSet.add("Revoke");
        permissionsSet.add("PolicyModify");
        permissionsSet.add("PolicySwitch");
        permissionsSet.add("PrintHigh");
        permissionsSet.add("PrintLow");
        permissionsSet.add("PDFEdit");
        permissionsSet.add("EditNotes");
        permissionsSet.add("FillAndSign");
        permissionsSet.add("PDFCopy");
        permissionsSet.add("PDFAccessible");
    } 
    
    /*Creates a PolicySet with the default SharePoint policy*/
    public Boolean createPolicySet(String policySetName) throws Exception
    {
        try
        {
            // getPolicySetManagerHome is called as a static method, with a null target. The single
            // null passed for the varargs becomes a null params array, so invoke looks up a method
            // with no parameters.
            final Object policySetManagerHome = invoke("getPolicySetManagerHome", 
                Class.forName("com.adobe.edc.server.util.EJBUtil"), null, null);

            final Object policySetManager = invoke("create", policySetManagerHome.getClass(), policySetManagerHome, null);

            // The context class is loaded by name and built with its no-argument constructor, then
            // filled by the reflective setters below.
            final Object edcContext = Class.forName("com.adobe.edc.server.businessobject.EDCContext").newInstance();
            // invoke looks for setContext with the runtime class of the system context as its
            // parameter type.
            invoke("setContext", edcContext.getClass(), edcContext, UMLocalUtils.getSystemContext());
            invoke("setClientIPAddress", edcContext.getClass(), edcContext, "127.0.0.1");

            // The set is always named "SharePoint PolicySet", the same name that
            // doesPolicySetExist searches for; policySetName does not affect it.
            PolicySetBO psBO = new PolicySetBO();
            psBO.setName("SharePoint PolicySet");
            psBO.setDescription("This Policy Set contains default SharePoint Policy");
            
            final ServiceClientFactory scf = ServiceClientFactory.createInstance(UMLocalUtils.getSystemContext());
            final DirectoryManager dm = new DirectoryManagerServiceClient(scf);
            // Every principal group of DefaultDom becomes an applier. If the lookup returns null,
            // getOid throws, and the method logs and returns FALSE.
            final Principal p = dm.findPrincipal("DefaultDom", "GROUP_ALLPRINCIPALS");
            psBO.addApplierId(p.getOid());
            final Domain defDom = dm.findDomain("DefaultDom");
            // The default domain's oid is the only visible-user id, so the list is sized 1.
            ArrayList<String> visibleUserIds = new ArrayList<String>(1);
            visibleUserIds.add(defDom.getOid());
            psBO.setVisibleUserIds(visibleUserIds);

            // The method is found by the runtime classes of the context and the PolicySetBO, and
            // the policy set is created under the system context.
            invoke("createPolicySet", policySetManager.getClass(), policySetManager, edcContext, psBO);
            return Boolean.TRUE;
        } catch (Exception e) {
            // Every Exception raised while creating is logged and ends in FALSE below, so callers
            // see a Boolean result rather than an exception.
            s_adobeLogger.warning(MessageFormat.format("Error creating SharePoint PolicySet. Exception -> {0}",
                                                                  e.getMessage()));
        }
        
        return Boolean.FALSE;
    }    
    
    /** Return an array of custom properties that are defined by this provider.
     *  This are additional properties that will recognised in the Permission string
     *  and may be retriecved by an application.
     */
     public ExternalAuthPropertyDTO[] getProviderProperties()
     {
         /*for now we leave this empty*/
         return new ExternalAuthPropertyDTO[0];
     }
    

    String Adobe_patent_B953 = "AdobePatentID=\"B953\"";

    /**
     * Determines the permissions for the provided ExternalAuthDTO.
     *
     * For secure-document operations the incoming permissions are returned unchanged.
     * Otherwise the permissions of the user for the license id are read from the SharePoint server;
     * if none are found, the site is searched for the license id and the permissions of the first
     * PDF document found are used. The SharePoint permissions are mapped to APS permissions.
     *
     * If APS_OPEN_ONLINE is granted, PDF_ACCESSIBLE and APS_OPEN_OFFLINE are kept when they were
     * present in the incoming permissions.
     *
     * If the permissions cannot be determined, an empty list is returned.
     */
    public ExternalAuthResultDTO evaluate(Object externalAuthObj){

        ExternalAuthResultDTO retVal = new ExternalAuthResultDTO();

        // The cast is outside the try, so an argument of another type throws ClassCastException to
        // the caller instead of yielding an empty list.
        ExternalAuthDTO externalAuth = (ExternalAuthDTO)externalAuthObj;

        ArrayList<String>permList = externalAuth.getPermissions();

        // These flags record the two incoming permissions now, because the result list is rebuilt
        // from SharePoint and they would otherwise be lost.
        boolean pdfAccessible = false;
        boolean openOffline = false;

        // we know the implementation here that the permission BOs in the incoming
        // permission String will be the same as toPermissionString(PermissionBO.PermGranted.X.
        if(permList.contains(PermissionBOConstants.toPermissionString(PermissionBOConstants.PermGranted.PDF_ACCESSIBLE))){
            pdfAccessible = true;
        }

        if(permList.contains(PermissionBOConstants.toPermissionString(PermissionBOConstants.PermGranted.APS_OPEN_OFFLINE))){
            openOffline = true;
        }


        // Logging only. A string that fromPermissionString turns into null is logged as a null
        // object and has no other effect.
        for(String perm : permList)
        {
            s_adobeLogger.info("Raw Permission: " + perm);
            PermissionBO permission = PermissionBOConstants.fromPermissionString(perm);
            if(permission != null)
            {
               s_adobeLogger.info(permission.getAccess() + "    " + permission.getPermissionNameAsString());
            }else s_adobeLogger.info("PermissionBO Object is null");
        }

        // For secure-document operations SharePoint is not contacted, and the incoming list is
        // returned as it is.
        if(externalAuth.getOperationType().isOperationSecureDocument())
        {
            retVal.setPermissions(permList);
            return retVal;
        }

        try {

            Context context = (Context)externalAuth.getContext();

            // The user id is lower-cased before it is sent to SharePoint.
            String userId = context.getAuthenticatedUser().getUserid().toLowerCase();

            ArrayList<String> newPermsList = new ArrayList<String>();

            // Credentials, including the host name used for siteURL, are filled into loginSettings
            // from the invocation context.
            LoginSettings loginSettings = new LoginSettings();
            loginSettings.setLoginMode(LoginMode.INVOCATION_CONTEXT);
            SessionProvider.obtainCredentialsFromInvocationContext(loginSettings);

            // The previous loader is saved here and restored in the finally below, even when a
            // SharePoint call throws.
            ClassLoader _priorThreadContextClassLoader = m_threadUtils.switchCurrentThreadContextClassLoader(this.getClass()); 
            // The version chooses which helper, interaction and conversion implementations the
            // getInstance calls return.
            SharePointVersionType sharepointVer = Utils.getSharepointVersion();
            try {
                List<String> perms = null;
                String siteURL = MSSharePointCRCServiceImpl.isSSLEnabled() ?
                                        "https://"+loginSettings.getHostName() :
                                        "http://"+loginSettings.getHostName();
                perms = SharePointHelperUtils.getInstance(sharepointVer).getPolicyProtectedDocumentPermissions(loginSettings,
                                                                                  siteURL,
                                                                                  externalAuth.getLicenseId(),
                                                                                  userId);
                String targetDocumentPath = null;
                // Either null or an empty list from the license-id lookup triggers the site
                // search.
                if ((perms == null)||(perms.size()<1)) {
                    SearchQueryResultType searchQueryResultType = null;
                    try {
                        Object response = SharePointInteractionUtils.getInstance(sharepointVer).querySite(loginSettings, siteURL, null, null,
                                                                                 externalAuth.getLicenseId(), null, 100);
                        searchQueryResultType = CRCConversionUtils.getInstance(sharepointVer).getSearchQueryResultFromXML(response);
                    }
                    catch (Exception e) {
                        Map<String, String> messageFormatArgsMap = new HashMap <String, String>();
                        messageFormatArgsMap.put("siteUrl", siteURL);
                        messageFormatArgsMap.put("loginSettingString", loginSettings.toString());
                        // The search failure is translated with the site URL and login settings as
                        // message arguments and thrown to the handler below, which translates it
                        // again.
                        throw Transliterator.transExcpToSharepointExcp(e, messageFormatArgsMap);
                    }
                    List<SearchDocument> allDocuments = searchQueryResultType.getSearchDocuments();
                    Iterator iter = allDocuments.iterator();
                    // The first non-null result whose absolute path ends with "pdf" wins. The
                    // match is case-sensitive and needs no dot, so "a/report.pdf" and "a/mypdf"
                    // match but "a/report.PDF" does not.
                    while(iter.hasNext())
                    {
                        SearchDocument element = (SearchDocument)iter.next();
                        if(element != null)
                        {
                            String absoluteUrl = element.getAbsolutePath();
                            if (absoluteUrl!=null) {
                                if (absoluteUrl.endsWith("pdf")) {
                                    targetDocumentPath = element.getAbsolutePath();
                                    break;
                                }
                            }
                        }
                    }

                }
                // Only a found PDF replaces perms; otherwise the result of the first lookup is
                // kept.
                if (targetDocumentPath!=null)
                    perms = SharePointHelperUtils.getInstance(sharepointVer).getPolicyProtectedDocumentPermissionsFromDocUrl(loginSettings, siteURL,
                                                                         targetDocumentPath,
                                                                         userId);

                // Example: ["OpenOnline", "Read"] gives only the APS_OPEN_ONLINE string, because
                // "Read" has no map entry. A repeated name gives a repeated entry.
                for(String newPerm : perms)
                {
                    String apsPerm = permissionsMap.get(newPerm);
                    if(apsPerm != null) newPermsList.add(apsPerm);
                }

            }
            catch (Exception e) {
                // Any failure in the SharePoint calls is translated with no message arguments and
                // rethrown to the outer handler.
                throw Transliterator.transExcpToSharepointExcp(e, null);
            }
            finally {
                m_threadUtils.setCurrentThreadContextClassLoader(_priorThreadContextClassLoader);
            }

            // The two saved permissions come back only when OpenOnline was granted. If SharePoint
            // returned only "PrintHigh", an incoming PDF_ACCESSIBLE is dropped.
            if(newPermsList.contains(PermissionBOConstants.toPermissionString(PermissionBOConstants.PermGranted.APS_OPEN_ONLINE)))
            {

                //add pdf accessible and open offline access if ie. were present in orig perm set.
                if(pdfAccessible){
                    newPermsList.add(PermissionBOConstants.toPermissionString(PermissionBOConstants.PermGranted.PDF_ACCESSIBLE));

                }

                if(openOffline){
                    newPermsList.add(PermissionBOConstants.toPermissionString(PermissionBOConstants.PermGranted.APS_OPEN_OFFLINE));

                }

            }

            retVal.setPermissions(newPermsList);

            return retVal;

        }catch(Exception e) {

            //Could not determine permissions returning empty array.
            retVal.setPermissions(new ArrayList<String>());

            // No exception leaves this method; the caller gets an empty permission list, and the
            // cause is only logged.
            s_adobeLogger.warning(MessageFormat.format("Exception caught while evaluating ExternalAuthDTO. Exception -> {0}",
                                                                  e.getMessage()));
            return retVal;
        }
    }

    /*Checks whether a PolicySet with the name SharePoint PolicySet already exists*/
    public Boolean doesPolicySetExist(String policySetName)
    {
        try
        {
            final Object policySetManagerHome = invoke("getPolicySetManagerHome", 
                Class.forName("com.adobe.edc.server.util.EJBUtil"), null, null);

            final Object policySetManager = invoke("create", policySetManagerHome.getClass(), policySetManagerHome, null);

            final Object edcContext = Class.forName("com.adobe.edc.server.businessobject.EDCContext").newInstance();
            invoke("setContext", edcContext.getClass(), edcContext, UMLocalUtils.getSystemContext());
            invoke("setClientIPAddress", edcContext.getClass(), edcContext, "127.0.0.1");

            // The filter always searches for "SharePoint PolicySet", whatever policySetName holds.
            final Object policySetSearchFilter = Class.forName("com.adobe.edc.server.businessobject.PolicySetSearchFilter").newInstance();
            invoke("setName", policySetSearchFilter.getClass(), policySetSearchFilter, "SharePoint PolicySet");
            
            CollectionBO collectionBO = (CollectionBO)invoke("findAllPolicySets", policySetManager.getClass(), policySetManager, edcContext, policySetSearchFilter);
            // TRUE needs a non-null collection with at least one entry.
            if (collectionBO != null && collectionBO.getCollection().size() > 0)
            {
                return Boolean.TRUE;
            }
        }
        catch (Exception e)
        {
            s_adobeLogger.warning(MessageFormat.format("Error creating SharePoint PolicySet. Exception -> {0}",
                                                                  e.getMessage()));
        }
        // A lookup failure and an absent set both return FALSE, so callers cannot tell them apart.
        return Boolean.FALSE;
    }

    /**
     * Parameter types come from the runtime classes of the arguments, and getMethod needs an exact
     * match. A method declared with a supertype or interface parameter is therefore found only
     * when the argument's class is exactly that type.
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
                // A null element in a non-empty params array throws NullPointerException here.
                parameterTypes[i] = param.getClass();
                i++;
            }
        }
        
        final Method method = methodClass.getMethod(methodName, parameterTypes);
        // For the static call, object is null and Method.invoke ignores it. A null params array is
        // treated as no arguments.
        return method.invoke(object, params);
    }
}
