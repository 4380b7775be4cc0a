/*
 * Looks up DSC components and service configuration values through the container's internal
 * registries. The two component getters fetch the list registered under a fixed component id and
 * return its first entry. getPropertyFromService reads the text value of one parameter from a
 * service's head active configuration, which ApplicationNamespaceUtil uses for the design-time
 * application root.
 */
package com.adobe.idp.applicationmanager.util;

import com.adobe.idp.dsc.DSContainer;
import com.adobe.idp.dsc.registry.ComponentNotFoundException;
import com.adobe.idp.dsc.registry.ConfigParameterNotFoundException;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.infomodel.Component;
import com.adobe.idp.dsc.registry.infomodel.ConfigParameter;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.service.ServiceRegistry;
import com.adobe.idp.dsc.registry.service.impl.InternalServiceRegistry;
import com.adobe.logging.AdobeLogger;

import java.util.List;
import java.util.logging.Level;

public class ComponentLoaderUtil
{
    public static final String ORCHESTRATION_COMPONENT_ID =
        "com.adobe.idp.workflow.dsc.service.WorkflowDSC";

    private static final String APP_MANAGER_COMPONENT_ID = "com.adobe.idp.applicationmanager.service.ApplicationManagerComponent";

    protected static final AdobeLogger log = AdobeLogger.getAdobeLogger(ComponentLoaderUtil.class);

    
    public static Component getOrchestrationComponent()
        throws ComponentNotFoundException
    {

        // A null or empty list means the orchestration component is not registered and is reported
        // as ComponentNotFoundException naming its id; otherwise only the first entry is returned.
        List<Component> components  =
            DSContainer.getInstance().getInternalComponentRegistry().getComponents(ComponentLoaderUtil.ORCHESTRATION_COMPONENT_ID);
        if (components == null || components.size() == 0)
        {
            throw new ComponentNotFoundException(ComponentLoaderUtil.ORCHESTRATION_COMPONENT_ID);
        }
        else
        {
        	return components.get(0);
        }
    }

    public static Component getApplicationManagerComponent()
    {
        Component _comp = null;

		List<Component> m_components = DSContainer.getInstance().getInternalComponentRegistry().getComponents(APP_MANAGER_COMPONENT_ID);
		// The first registered entry is returned; get(0) throws if the list is empty.
		_comp = m_components.get(0);
	
		return _comp;
    }

    /**
     * Returns the parameter's text value, or null when the registry lookup or the parameter lookup
     * fails. Those two exceptions are logged at SEVERE and not passed on, so callers must handle a
     * null result.
     */
    public static Object getPropertyFromService(String serviceName, String propertyName)
    {
        Object strAppRoot = null;

        try
        {
            ServiceRegistry serviceRegistry = InternalServiceRegistry.getInstance();
        
            ServiceConfiguration serviceConfiguration = serviceRegistry.getHeadActiveConfiguration(serviceName);
        
            ConfigParameter appRoot = serviceConfiguration.getConfigParameter(propertyName);
            strAppRoot = appRoot.getTextValue();
        
        }

        catch (RegistryException e)
        {
            if (log.isLoggable(Level.SEVERE))
            {
                log.log(Level.SEVERE, "Exception Retrieving Service Configuration " 
                														+ e.getMessage());
            }
        }
        catch (ConfigParameterNotFoundException e)
        {
            if (log.isLoggable(Level.SEVERE))
            {
                log.log(Level.SEVERE, "Exception Retrieving Configuration Parameter from Service Configuration " 
                														+ e.getMessage());
            }            
        }
    	    
        return strAppRoot;
    }    
      
}
