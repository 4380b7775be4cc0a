/*
 * Holds one lazily built manager for each kind of rights management operation, each built around a
 * connection obtained from SCFConnection for the service client factory given at construction. A
 * getter builds its manager on the first call and returns the cached instance afterwards.
 * closeConnection closes whichever managers exist but does not reset the fields. A getter called
 * after closing therefore returns the same closed manager, whose calls then report
 * E_INVALID_CONNECTION through ManagerBase.getConnection.
 */
package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.rightsmanagement.client.AbstractPolicyManager;
import com.adobe.livecycle.rightsmanagement.client.DocumentManager;
import com.adobe.livecycle.rightsmanagement.client.EventManager;
import com.adobe.livecycle.rightsmanagement.client.ExternalUserManager;
import com.adobe.livecycle.rightsmanagement.client.LicenseManager;
import com.adobe.livecycle.rightsmanagement.client.PolicyManager;
import com.adobe.livecycle.rightsmanagement.client.RightsManagementClient;
import com.adobe.livecycle.rightsmanagement.client.WatermarkManager;
import com.adobe.livecycle.rightsmanagement.client.impl.scf.SCFConnection;

/**
 * Base class for the rights management client.
 *
 * <p>This class provides access to the various Managers, each created lazily
 * on first use with its own connection.</p>
 */

public class FactoryBase extends RightsManagementClient
{

    /**
     * The various Managers for use with this Factory
     */
    private DocumentManagerImpl documentManager;
    /**
     * Each field keeps the concrete Impl type rather than the interface its getter returns, which
     * gives closeConnection access to the package-private close inherited from ManagerBase.
     */
    private PolicyManagerImpl policyManager;
    private AbstractPolicyManagerImpl abstractPolicyManager;
    private LicenseManagerImpl licenseManager;
    private EventManagerImpl eventManager;
    private ExternalUserManagerImpl externalUserManager;
    private WatermarkManagerImpl watermarkManager;
       
    /**
     * Constructor for FactoryBase.
     *  
     */ 
    protected FactoryBase(ServiceClientFactory serviceClientFactory)
    {
        super();
        // Stored in the field inherited from RightsManagementClient. Each getter passes it to
        // SCFConnection.getConnection when it first builds its manager.
        _serviceClientFactory = serviceClientFactory;
    }

    
    public void closeConnection()
    {
        // Managers that were never requested are still null and are skipped. ManagerBase.close
        // nulls each manager's connection, so calling this twice does not close any connection a
        // second time.
        if (documentManager != null) {
            documentManager.close();
        }

        if (licenseManager != null) {
            licenseManager.close();
        }

        if (policyManager != null) {
            policyManager.close();
        }
        
        if (abstractPolicyManager != null) {
            abstractPolicyManager.close();
        }

        if (eventManager != null) {
            eventManager.close();
        }

        if (externalUserManager != null) {
            externalUserManager.close();
        }

        if (watermarkManager != null) {
            watermarkManager.close();
        }
    }

    
    public LicenseManager getLicenseManager()
    {
        if( licenseManager == null )
        {
            // The connection is obtained only here, on first use, so a manager that is never
            // requested causes no SCFConnection call.
            licenseManager = new LicenseManagerImpl( SCFConnection.getConnection(_serviceClientFactory));
        }
        return licenseManager;
    }

    
    
    public DocumentManager getDocumentManager()
    {
        if( documentManager == null )
        {
            documentManager = new DocumentManagerImpl( SCFConnection.getConnection(_serviceClientFactory));
        }
        return documentManager;
    }

    
    
    public PolicyManager getPolicyManager()
    {
        if( policyManager == null )
        {
            policyManager = new PolicyManagerImpl( SCFConnection.getConnection(_serviceClientFactory));
        }
        return policyManager;
    }

    
    
    public AbstractPolicyManager getAbstractPolicyManager()
    {
        if( abstractPolicyManager == null )
        {
            abstractPolicyManager = new AbstractPolicyManagerImpl( SCFConnection.getConnection(_serviceClientFactory));
        }
        return abstractPolicyManager;
    }

    
    
    public WatermarkManager getWatermarkManager()
    {
        if (watermarkManager == null)
        {
            watermarkManager = new WatermarkManagerImpl(SCFConnection.getConnection(_serviceClientFactory));
        }
        return watermarkManager;
    }

    
    
    public EventManager getEventManager()
    {
        if(eventManager == null) {
            eventManager =
                new EventManagerImpl(SCFConnection.getConnection(_serviceClientFactory));
        }
        return eventManager;
    }

    
    
    public ExternalUserManager getExternalUserManager()
    {
        if (externalUserManager == null) {
            externalUserManager =
                new ExternalUserManagerImpl(SCFConnection.getConnection(_serviceClientFactory));
        }
        return externalUserManager;
    }


}
