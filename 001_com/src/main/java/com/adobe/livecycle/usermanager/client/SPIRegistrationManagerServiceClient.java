package com.adobe.livecycle.usermanager.client;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.SPIRegistrationManager;
import com.adobe.idp.um.api.UMException;

import java.util.HashMap;

/**
 * Client-side SPIRegistrationManager that calls the remote SPIRegistrationService. Every method
 * sends the same two parameters, serviceName and serviceProviderType, and differs only in the
 * remote operation it names.
 */
public  class SPIRegistrationManagerServiceClient extends ManagerServiceClient implements SPIRegistrationManager {
 
     // DSC Service Client Factory
     private ServiceClientFactory serviceFactory = null;
     // Contains Name of Service for SPIRegistrationManager
     private static String SPI_REGISTRATION_SERVICE = "SPIRegistrationService";
 
     /**
      * Constructor that accepts Service Clients Factory as param
      *
      * @param serviceClientFactory service clients factory object
      */
     public SPIRegistrationManagerServiceClient(ServiceClientFactory serviceClientFactory) {
         // The factory is kept as given. A null factory makes each call fail inside the try, and
         // that failure is rethrown as a UMException.
         serviceFactory = serviceClientFactory;
     }
 
  /**
   * This method registers a service provider identified by it's implementation name and service provider type.
   *
   * @param serviceName         implementation name of the service provider.
   * @param serviceProviderType indicates the type of service provider that has to be registered.
   *
   * @throws UMException - thrown when this operation encounters unexpected system failure.
   */
 
     public void registerServiceProvider(String serviceName, int serviceProviderType)
             throws UMException {
         try {
             HashMap input = new HashMap();
             input.put("serviceName", serviceName);
             // The input map holds objects, so the int goes in as an Integer. The value is passed
             // through without any range check here.
             input.put("serviceProviderType", new Integer(serviceProviderType));
             InvocationRequest request =
                 serviceFactory.createInvocationRequest(SPI_REGISTRATION_SERVICE, "registerServiceProvider", input,
                                                        true);
             // No output is read. The call succeeds only if invoke returns without throwing.
             serviceFactory.getServiceClient().invoke(request);
         } catch (Exception e) {
             handleException(e);
         }
     }
 
  /**
   * This method unregisters a service provider identified by it's implementation name and service provider type.
   *
   * @param serviceName         implementation name of the service provider.
   * @param serviceProviderType indicates the type of service provider that has to be unregistered.
   *
   * @throws UMException - thrown when this operation encounters unexpected system failure.
   */
 
     public void unregisterServiceProvider(String serviceName, int serviceProviderType)
             throws UMException {
         try {
             HashMap input = new HashMap();
             input.put("serviceName", serviceName);
             input.put("serviceProviderType", new Integer(serviceProviderType));
             InvocationRequest request =
                 serviceFactory.createInvocationRequest(SPI_REGISTRATION_SERVICE, "unregisterServiceProvider", input,
                                                        true);
             // Unregistering uses the same inputs as registering; only the operation name differs.
             serviceFactory.getServiceClient().invoke(request);
         } catch (Exception e) {
             handleException(e);
         }
     }
 
  /**
   * This method enables a service provider identified by it's implementation name and service provider type.
   *
   * @param serviceName         implementation name of the service provider.
   * @param serviceProviderType indicates the type of service provider that has to be enabled.
   *
   * @throws UMException - thrown when this operation encounters unexpected system failure.
   */
     public void enableServiceProvider(String serviceName, int serviceProviderType)
             throws UMException {
         try {
             HashMap input = new HashMap();
             input.put("serviceName", serviceName);
             input.put("serviceProviderType", new Integer(serviceProviderType));
             InvocationRequest request =
                 serviceFactory.createInvocationRequest(SPI_REGISTRATION_SERVICE, "startServiceProvider", input, true);
             serviceFactory.getServiceClient().invoke(request);
         } catch (Exception e) {
             handleException(e);
         }
     }
 
  /**
   * This method disables a service provider identified by it's implementation name and service provider type.
   *
   * @param serviceName         implementation name of the service provider.
   * @param serviceProviderType indicates the type of service provider that has to be disabled.
   *
   * @throws UMException - thrown when this operation encounters unexpected system failure.
   */
     public void disableServiceProvider(String serviceName, int serviceProviderType)
             throws UMException {
         try {
             HashMap input = new HashMap();
             input.put("serviceName", serviceName);
             input.put("serviceProviderType", new Integer(serviceProviderType));
             InvocationRequest request =
                 serviceFactory.createInvocationRequest(SPI_REGISTRATION_SERVICE, "stopServiceProvider", input, true);
             serviceFactory.getServiceClient().invoke(request);
         } catch (Exception e) {
             handleException(e);
         }
     }
}
