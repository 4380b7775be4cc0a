/*
 * Gives the application manager access to the workflow process and template managers, the system
 * user context and DSC service clients. Each manager getter looks up its EJB local home in JNDI on
 * first use and caches it in a field. It then creates a new bean on every call and wraps it with
 * the context from getSystemContext. Failures are logged at SEVERE and rethrown as unchecked
 * exceptions.
 */
package com.adobe.idp.applicationmanager.util;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.UMLocalUtils;
import com.adobe.logging.AdobeLogger;
import com.adobe.workflow.manager.ProcessManager;
import com.adobe.workflow.manager.ProcessManagerLocalHome;
import com.adobe.workflow.manager.ProcessManagerLocalWrapper;
import com.adobe.workflow.template.TemplateManager;
import com.adobe.workflow.template.TemplateManagerLocalEJBAdapter;
import com.adobe.workflow.template.TemplateManagerLocalHome;

import java.util.logging.Level;

import javax.naming.InitialContext;

public class ApplicationManagerUtil
{
    public static final String WORKFLOW_DOMAIN = "workflow"; //$NON-NLS-1$
    public static final String PROCESS_MANAGER = "java:comp/env/ejb/ProcessManagerLocal";
    public static final String TEMPLATE_MANAGER = "java:comp/env/ejb/TemplateManagerLocal";
    public static final String WORKFLOW_SYSTEM_USER = "workflow.system.user.canonical.name";
    protected static final AdobeLogger log = AdobeLogger.getAdobeLogger(ApplicationManagerUtil.class);
    /**
     * Created lazily by getSingleton on the first call and returned on every later call, so the
     * two cached home objects live on this one instance.
     */
    protected static ApplicationManagerUtil singleton = null;
    protected Context systemContext = null;
    protected ProcessManagerLocalHome processManagerLocalHome = null;
    protected TemplateManagerLocalHome templateManagerLocalHome = null;


    public static ApplicationManagerUtil getSingleton()
    {
        if (singleton != null)
            return singleton;
        return singleton = new ApplicationManagerUtil();
    }

    public ProcessManager getProcessManager()
    {
        try
        {
            // Only the home is cached: a null home triggers one JNDI lookup, while a bean and a
            // system context are obtained again on every call.
            if (processManagerLocalHome == null)
            {
                InitialContext context = new InitialContext();
                Object objref = context.lookup(PROCESS_MANAGER);
                processManagerLocalHome = (ProcessManagerLocalHome)objref;
            }
            
            return new ProcessManagerLocalWrapper(processManagerLocalHome.create(), getSystemContext());
        }
        catch (Exception e)
        {
            // Any exception from the lookup, the cast or create() is logged with its message and
            // rethrown as a RuntimeException carrying the original as its cause.
            log.log(Level.SEVERE,"ApplicationManagerUtil:getProcessManager():Error:" + e.getMessage());
            throw new RuntimeException("ApplicationManagerUtil:getProcessManager():Error:",e);
        }
    }

    public TemplateManager getTemplateManager()
    {
        try
        {
            // Same lazy lookup as in getProcessManager, against the template manager JNDI name.
            if (templateManagerLocalHome == null)
            {
                InitialContext context = new InitialContext();
                Object objref = context.lookup(TEMPLATE_MANAGER);
                templateManagerLocalHome = (TemplateManagerLocalHome)objref;
            }
            
            return new TemplateManagerLocalEJBAdapter(templateManagerLocalHome.create(),
                                                      getSystemContext());
        }
        catch (Exception e)
        {
            log.log(Level.SEVERE,"ApplicationManagerUtil:getTemplateManager():Error:" + e.getMessage());
            throw new RuntimeException("ApplicationManagerUtil:getTemplateManager():Error:",e);
        }
    }


    public com.adobe.idp.Context getSystemContext()
    {
        try
        {
            // UMException is checked, so it is wrapped in DSCRuntimeException to keep this getter,
            // and the manager getters that call it, free of checked exceptions.
            return UMLocalUtils.getSystemContext();
        }
        catch (UMException ex)
        {
            throw new DSCRuntimeException(ex);            
        }
        
    }

    public ServiceClientFactory getServiceClientFactory()
    {
        // The factory is not cached here; createInstance is called again for each request,
        // including each getServiceClient call.
        return ServiceClientFactory.createInstance();        
    }
    
    public ServiceClient getServiceClient()
    {
        return getServiceClientFactory().getServiceClient();
      
    }
}
