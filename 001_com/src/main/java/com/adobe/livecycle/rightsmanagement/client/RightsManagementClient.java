package com.adobe.livecycle.rightsmanagement.client;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.rightsmanagement.client.impl.SDKConnection;
import com.adobe.livecycle.rightsmanagement.client.impl.scf.SCFConnection;

/**
 * This class provides LiveCycle Rights Management service clients, including a
 * DocumentManager instance. The Document manager provides different ways to
 * protect a document using a policy or a PublishLicense.
 * 
 * 
 */
public class RightsManagementClient {

	/**
	 * Returned unchanged by getClientVersion, in four dot-separated parts.
	 */
	private static final String clientVersion = "11.0.0.0";

	/**
	 * Kept next to the connection built from it. The manager getters use only _connection.
	 */
	protected ServiceClientFactory _serviceClientFactory;
	
	/**
	 * The protected default constructor leaves this null. A subclass must assign it before any
	 * getter runs, or the getters throw NullPointerException.
	 */
	protected SDKConnection _connection  = null;

	// Static property names.
	/**
	 * This is the property name used for retrieving URL for a server: "url".
	 */
	public static final String URL_PROPERTY_NAME = "url"; //$NON-NLS-1$
	
	/**
	 * This is the property name used for retrieving mode of connection: "mode".
	 */
	public static final String MODE_PROPERTY_NAME = "mode"; //$NON-NLS-1$
	
	/**
	 * Default constructor.
	 */
	protected RightsManagementClient() {
	}

	/**
	 * Creates an instance of the ESDC client using ServiceClientFactory
	 * 
	 * @param serviceClientFactory
	 * 
	 */
	public RightsManagementClient(ServiceClientFactory serviceClientFactory) {
		_serviceClientFactory = serviceClientFactory;
		// Every manager getter casts _connection to SCFConnection, so a subclass that assigns
		// another SDKConnection type gets a ClassCastException from them.
		_connection =  new SCFConnection(serviceClientFactory) ;
	}

	/**
	 * Gets the DocumentManager instance
	 *
	 * @return DocumentManager instance with the available document manager
	 *         operations
	 */
	public DocumentManager getDocumentManager() {
		return ((SCFConnection)_connection).getDocumentManager();
	}
	
	/**
	 * Gets the LicenseManager instance
	 * 
	 * @return LicenseManager instance with the available license manager
	 *         operations
	 */
	public LicenseManager getLicenseManager() {
		return ((SCFConnection)_connection).getLicenseManager();
	}
	
	/**
	 * Returns the WatermarkManager object
	 * 
	 * @return WatermarkManager
	 */
	public WatermarkManager getWatermarkManager() {
		return ((SCFConnection)_connection).getWatermarkManager();
	}

	/**
	 * Returns the PolicyManager object
	 * 
	 * @return PolicyManager
	 */
	public PolicyManager getPolicyManager() {
		return ((SCFConnection)_connection).getPolicyManager();
	}
	
	/**
	 * Returns the AbstractPolicyManager object
	 * 
	 * @return AbstractPolicyManager
	 */
	public AbstractPolicyManager getAbstractPolicyManager() {
		return ((SCFConnection)_connection).getAbstractPolicyManager();
	}
	
	/**
	 * Returns the ExternalUserManager
	 * 
	 * @return ExternalUserManager
	 */
	public ExternalUserManager getExternalUserManager() {
		return ((SCFConnection)_connection).getExternalUserManager();
	}

	
	/**
	 * Returns the EventManager object
	 * 
	 * @return EventManager
	 */
	public EventManager getEventManager() {
		return ((SCFConnection)_connection).getEventManager();
	}
	

	/**
	 * Returns client version
	 * 
	 * @return client version in Major.Minor.Micro.Qualifier format
	 */
	public String getClientVersion() {
		return clientVersion;
	}
}
