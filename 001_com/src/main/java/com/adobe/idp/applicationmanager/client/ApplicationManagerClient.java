/*
 * Carries out every remote call for the application manager clients. It builds an invocation
 * request for a named service and operation from a parameter map, invokes it, and turns any
 * failure into ApplicationManagerException. The service factory and component registry are static,
 * so the constructor of any subclass replaces them for all instances. The three call methods
 * differ only in the service name they target and share the same exception translation.
 */
package com.adobe.idp.applicationmanager.client;

import com.adobe.idp.applicationmanager.application.ApplicationManagerException;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.InvalidStateException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.component.ComponentRegistry;
import com.adobe.idp.dsc.registry.component.client.ComponentRegistryClient;
import com.adobe.logging.AdobeLogger;

import java.util.HashMap;
import java.util.logging.Level;

public class ApplicationManagerClient
{
  public static final AdobeLogger log = (AdobeLogger)AdobeLogger.getLogger(ApplicationManagerClient.class.getName());
  /**
   * Shared by all instances and overwritten by each constructor call; every call method reads it
   * to create and send requests.
   */
  protected static ServiceClientFactory serviceClientFactory = null;
  protected static ComponentRegistry componentRegistry = null;
  protected static final String DESIGNTIME_SERVICE = "DesigntimeService";
  protected static final String LC_ES2_VERSION = "9.0";
  
  /**
   * Assigns the static fields, so the factory of the last constructed client is also used by every
   * existing instance.
   */
  public ApplicationManagerClient(ServiceClientFactory serviceClientFactory)
  {
    if (log.isLoggable(Level.FINE)) {
      log.log(Level.FINE, "ApplicationManagerClient:init()");
    }
    ApplicationManagerClient.serviceClientFactory = serviceClientFactory;
    componentRegistry = new ComponentRegistryClient(serviceClientFactory);
    initialized = true;
  }
  
  protected InvocationResponse callApplicationManager(String operationName, HashMap params)
    throws ApplicationManagerException
  {
    if (log.isLoggable(Level.FINE)) {
      log.log(Level.FINE, "ApplicationManagerClient:callApplicationManager:" + operationName);
    }
    InvocationResponse response = null;
    try
    {
      // The operation name and params map are passed through unchanged; the service name fixes
      // which remote service receives them.
      InvocationRequest request = 
        serviceClientFactory.createInvocationRequest("ApplicationManager", 
        operationName, params, true);
      response = serviceClientFactory.getServiceClient().invoke(request);
    }
    catch (Throwable e)
    {
      // Catching Throwable means failures from building the request and from the invoke are both
      // translated. A DSCInvocationException is unwrapped once so the service's own exception can
      // be checked. An ApplicationManagerException is rethrown as is, an InvalidStateException is
      // wrapped whole, and anything else is unwrapped one more level if it has a cause and then
      // wrapped. For example, a DSCInvocationException wrapping a RuntimeException whose cause is
      // an IOException ends as an ApplicationManagerException wrapping the IOException.
      if (((e instanceof DSCInvocationException)) && (e.getCause() != null)) {
        e = e.getCause();
      }
      if ((e instanceof ApplicationManagerException)) {
        throw ((ApplicationManagerException)e);
      }
      // Checked before the second unwrap, so the InvalidStateException itself, not its cause,
      // becomes the wrapped exception.
      if ((e instanceof InvalidStateException)) {
        throw new ApplicationManagerException(e);
      }
      if (e.getCause() != null) {
        e = e.getCause();
      }
      throw new ApplicationManagerException(e);
    }
    return response;
  }
  
  /**
   * Same request and translation steps as callApplicationManager, aimed at the
   * ApplicationConfigurationManager service.
   */
  protected InvocationResponse callApplicationConfigurationManager(String operationName, HashMap params)
    throws ApplicationManagerException
  {
    if (log.isLoggable(Level.FINE)) {
      log.log(Level.FINE, "ApplicationManagerClient:callApplicationManager:" + operationName);
    }
    InvocationResponse response = null;
    try
    {
      InvocationRequest request = 
        serviceClientFactory.createInvocationRequest("ApplicationConfigurationManager", 
        operationName, params, true);
      response = serviceClientFactory.getServiceClient().invoke(request);
    }
    catch (Throwable e)
    {
      if (((e instanceof DSCInvocationException)) && (e.getCause() != null)) {
        e = e.getCause();
      }
      if ((e instanceof ApplicationManagerException)) {
        throw ((ApplicationManagerException)e);
      }
      if ((e instanceof InvalidStateException)) {
        throw new ApplicationManagerException(e);
      }
      if (e.getCause() != null) {
        e = e.getCause();
      }
      throw new ApplicationManagerException(e);
    }
    return response;
  }
  
  /**
   * Same steps again for the designtime service, which ApplicationManager.removeApplication uses
   * for 9.0 applications.
   */
  protected InvocationResponse callDesigntimeService(String operationName, HashMap params)
    throws ApplicationManagerException
  {
    if (log.isLoggable(Level.FINE)) {
      log.log(Level.FINE, "ApplicationManagerClient:callDesignTimeService:" + operationName);
    }
    InvocationResponse response = null;
    try
    {
      InvocationRequest request = 
        serviceClientFactory.createInvocationRequest("DesigntimeService", 
        operationName, params, true);
      response = serviceClientFactory.getServiceClient().invoke(request);
    }
    catch (Throwable e)
    {
      if (((e instanceof DSCInvocationException)) && (e.getCause() != null)) {
        e = e.getCause();
      }
      if ((e instanceof ApplicationManagerException)) {
        throw ((ApplicationManagerException)e);
      }
      if ((e instanceof InvalidStateException)) {
        throw new ApplicationManagerException(e);
      }
      if (e.getCause() != null) {
        e = e.getCause();
      }
      throw new ApplicationManagerException(e);
    }
    return response;
  }
  
  /**
   * Static, so once any client has been constructed it stays true for every later instance.
   */
  protected static boolean initialized = false;
}
