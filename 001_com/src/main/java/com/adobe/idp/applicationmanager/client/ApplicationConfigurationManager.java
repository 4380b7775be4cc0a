/*
 * Exposes application configuration operations as a client that forwards each call to the remote
 * ApplicationConfigurationManager service: create, update, deploy, undeploy, start, publish,
 * remove, lookups, TLO edits, and runtime-value export and import. Every method follows the same
 * path. It packs its arguments into a HashMap under fixed string keys, passes the map and an
 * operation name to the inherited callApplicationConfigurationManager, and, where a result is
 * expected, casts one named entry of the response's output parameters. The keys and operation
 * names are sent as given, so changing one changes what the service receives. Failures reach
 * callers only as ApplicationManagerException, through the translation done in the base class.
 */
package com.adobe.idp.applicationmanager.client;

import com.adobe.idp.Document;
import com.adobe.idp.applicationmanager.application.ApplicationConfiguration;
import com.adobe.idp.applicationmanager.application.ApplicationId;
import com.adobe.idp.applicationmanager.application.ApplicationManagerException;
import com.adobe.idp.applicationmanager.application.TLOConfiguration;
import com.adobe.idp.applicationmanager.application.TLOHandle;
import com.adobe.idp.applicationmanager.application.command.CreateApplicationConfigurationInfo;
import com.adobe.idp.applicationmanager.application.command.ModifyApplicationConfigurationInfo;
import com.adobe.idp.applicationmanager.application.command.TLOConfigurationInfo;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.util.HashMap;
import java.util.List;

/**
 * Implements the service interface of the same simple name by delegating every operation remotely;
 * it keeps no state of its own, so all shared state lives in the static fields of
 * ApplicationManagerClient.
 */
public class ApplicationConfigurationManager
  extends ApplicationManagerClient
  implements com.adobe.idp.applicationmanager.service.ApplicationConfigurationManager
{
  /**
   * Passing the factory to the base constructor replaces the static factory and component registry
   * that every client instance shares, so the most recently constructed client decides where all
   * instances send their calls.
   */
  public ApplicationConfigurationManager(ServiceClientFactory serviceClientFactory)
  {
    super(serviceClientFactory);
  }
  
  /**
   * Sends the creation info under application-config-info and returns the application-config
   * output entry, cast to ApplicationConfiguration.
   */
  public ApplicationConfiguration create(CreateApplicationConfigurationInfo compositeConfig)
    throws ApplicationManagerException
  {
    HashMap<String, CreateApplicationConfigurationInfo> input = new HashMap(1);
    input.put("application-config-info", compositeConfig);
    InvocationResponse response = callApplicationConfigurationManager("create", 
      input);
    return (ApplicationConfiguration)response.getOutputParameters().get("application-config");
  }
  
  /**
   * Mirrors create: only the operation name and the info type differ, and the result is read from
   * the same application-config output entry.
   */
  public ApplicationConfiguration update(ModifyApplicationConfigurationInfo applicationInfo)
    throws ApplicationManagerException
  {
    HashMap<String, ModifyApplicationConfigurationInfo> input = new HashMap(1);
    input.put("application-config-info", applicationInfo);
    InvocationResponse response = callApplicationConfigurationManager("update", 
      input);
    ApplicationConfiguration config = (ApplicationConfiguration)response
      .getOutputParameters().get("application-config");
    return config;
  }
  
  /**
   * Identifies the configuration by name plus major and minor version; the ints are boxed into
   * Integer because the parameter map holds objects. For example, deploy with App, 1 and 2 sends
   * applicationName App, majorVersion 1 and minorVersion 2 to operation deploy.
   */
  public ApplicationConfiguration deploy(String applicationName, int majorVersion, int minorVersion)
    throws ApplicationManagerException
  {
    HashMap<String, Object> input = new HashMap(3);
    input.put("applicationName", applicationName);
    input.put("majorVersion", Integer.valueOf(majorVersion));
    input.put("minorVersion", Integer.valueOf(minorVersion));
    InvocationResponse response = callApplicationConfigurationManager("deploy", 
      input);
    ApplicationConfiguration deployedConfig = (ApplicationConfiguration)response
      .getOutputParameters().get("application-config");
    return deployedConfig;
  }
  
  /**
   * Takes the same three-part identity as deploy and returns the configuration the service reports
   * after undeploying it.
   */
  public ApplicationConfiguration undeploy(String applicationName, int majorVersion, int minorVersion) throws ApplicationManagerException
  {
    HashMap<String, Object> input = new HashMap(3);
    input.put("applicationName", applicationName);
    input.put("majorVersion", Integer.valueOf(majorVersion));
    input.put("minorVersion", Integer.valueOf(minorVersion));
    InvocationResponse response = callApplicationConfigurationManager("undeploy", 
      input);
    ApplicationConfiguration deployedConfig = (ApplicationConfiguration)response
      .getOutputParameters().get("application-config");
    return deployedConfig;
  }
  
  /**
   * Unlike deploy, start sends a whole configuration object under application-config, the same key
   * that is read back for the result.
   */
  public ApplicationConfiguration start(ApplicationConfiguration config)
    throws ApplicationManagerException
  {
    HashMap<String, ApplicationConfiguration> input = new HashMap(1);
    input.put("application-config", config);
    InvocationResponse response = callApplicationConfigurationManager("start", 
      input);
    ApplicationConfiguration deployedConfig = (ApplicationConfiguration)response
      .getOutputParameters().get("application-config");
    return deployedConfig;
  }
  
  /**
   * Returns nothing: the response is discarded, so the only signal of failure is an
   * ApplicationManagerException thrown by the base call.
   */
  public void remove(String applicationName, int majorVersion, int minorVersion)
    throws ApplicationManagerException
  {
    HashMap<String, Object> input = new HashMap(3);
    input.put("applicationName", applicationName);
    input.put("majorVersion", Integer.valueOf(majorVersion));
    input.put("minorVersion", Integer.valueOf(minorVersion));
    callApplicationConfigurationManager("remove", 
      input);
  }
  
  /**
   * Looks up by ApplicationId through operation getApplicationConfigurationById. The overload
   * further down looks up by name and version through getApplicationConfiguration, and both read
   * the application-config output.
   */
  public ApplicationConfiguration getApplicationConfiguration(ApplicationId appId)
    throws ApplicationManagerException
  {
    HashMap<String, ApplicationId> input = new HashMap(1);
    input.put("application-id", appId);
    InvocationResponse response = callApplicationConfigurationManager("getApplicationConfigurationById", 
      input);
    ApplicationConfiguration appConfig = (ApplicationConfiguration)response
      .getOutputParameters().get("application-config");
    return appConfig;
  }
  
  /**
   * Sends the application id together with the list of TLO names under tlo-names, and returns the
   * configuration the service reports afterward.
   */
  public ApplicationConfiguration removeTLOs(ApplicationId applicationId, List<String> tloNames)
    throws ApplicationManagerException
  {
    HashMap<String, Object> input = new HashMap(1);
    input.put("application-id", applicationId);
    input.put("tlo-names", tloNames);
    InvocationResponse response = callApplicationConfigurationManager("removeTLOs", 
      input);
    ApplicationConfiguration appConfig = (ApplicationConfiguration)response
      .getOutputParameters().get("application-config");
    return appConfig;
  }
  
  /**
   * Uses the same name and version identity as deploy, read back as a single configuration.
   */
  public ApplicationConfiguration getApplicationConfiguration(String applicationName, int majorVersion, int minorVersion)
    throws ApplicationManagerException
  {
    HashMap<String, Object> input = new HashMap();
    input.put("applicationName", applicationName);
    input.put("majorVersion", new Integer(majorVersion));
    input.put("minorVersion", new Integer(minorVersion));
    InvocationResponse response = 
      callApplicationConfigurationManager("getApplicationConfiguration", input);
    ApplicationConfiguration appConfig = (ApplicationConfiguration)response
      .getOutputParameters().get("application-config");
    return appConfig;
  }
  
  /**
   * Passes only the major version, so which configurations count as compatible is decided by the
   * service. The output is read from the plural application-configs key and cast to a List without
   * checking element types.
   */
  public List<ApplicationConfiguration> getCompatibleApplicationConfigurations(String applicationName, int majorVersion)
    throws ApplicationManagerException
  {
    HashMap<String, Object> input = new HashMap();
    input.put("applicationName", applicationName);
    input.put("majorVersion", new Integer(majorVersion));
    InvocationResponse response = callApplicationConfigurationManager(
      "getCompatibleApplicationConfigurations", input);
    List<ApplicationConfiguration> appConfigs = (List)response
      .getOutputParameters().get("application-configs");
    return appConfigs;
  }
  
  /**
   * Sends the list under tlos and returns the configuration from application-config; how each
   * entry is applied is decided by the service.
   */
  public ApplicationConfiguration addUpdateTLOs(ApplicationId applicationId, List<TLOConfigurationInfo> tlos)
    throws ApplicationManagerException
  {
    HashMap<String, Object> input = new HashMap();
    input.put("application-id", applicationId);
    input.put("tlos", tlos);
    InvocationResponse response = callApplicationConfigurationManager("addUpdateTLOs", 
      input);
    ApplicationConfiguration appConfig = (ApplicationConfiguration)response
      .getOutputParameters().get("application-config");
    return appConfig;
  }
  
  /**
   * Resolves a single TLO from its handle; this is the only method here that reads the tlo-config
   * output key.
   */
  public TLOConfiguration getTLOConfiguration(TLOHandle tloHandle)
    throws ApplicationManagerException
  {
    HashMap<String, TLOHandle> input = new HashMap();
    input.put("handle", tloHandle);
    InvocationResponse response = callApplicationConfigurationManager("getTLOConfiguration", input);
    TLOConfiguration tloConfig = (TLOConfiguration)response.getOutputParameters().get("tlo-config");
    return tloConfig;
  }
  
  /**
   * Unlike getCompatibleApplicationConfigurations, sends no version, only the name, and reads the
   * same application-configs list.
   */
  public List<ApplicationConfiguration> getApplicationConfigurations(String applicationName)
    throws ApplicationManagerException
  {
    HashMap<String, Object> input = new HashMap();
    input.put("applicationName", applicationName);
    InvocationResponse response = callApplicationConfigurationManager("getApplicationConfigurations", input);
    List<ApplicationConfiguration> appConfigs = (List)response.getOutputParameters().get("application-configs");
    return appConfigs;
  }
  
  /**
   * Also sends only the name; which configuration counts as the head active one is chosen by the
   * service.
   */
  public ApplicationConfiguration getHeadActiveApplicationConfiguration(String applicationName)
    throws ApplicationManagerException
  {
    HashMap<String, Object> input = new HashMap();
    input.put("applicationName", applicationName);
    InvocationResponse response = callApplicationConfigurationManager("getHeadActiveApplicationConfiguration", input);
    ApplicationConfiguration appConfig = (ApplicationConfiguration)response.getOutputParameters().get("application-config");
    return appConfig;
  }
  
  /**
   * Sends the same name and version triple as deploy, but under operation publish.
   */
  public ApplicationConfiguration publish(String applicationName, int majorVersion, int minorVersion)
    throws ApplicationManagerException
  {
    HashMap<String, Object> input = new HashMap();
    input.put("applicationName", applicationName);
    input.put("majorVersion", new Integer(majorVersion));
    input.put("minorVersion", new Integer(minorVersion));
    InvocationResponse response = callApplicationConfigurationManager("publish", input);
    ApplicationConfiguration deployedConfig = (ApplicationConfiguration)response
      .getOutputParameters().get("application-config");
    return deployedConfig;
  }
  
  /**
   * Reads the result from the outputfile key; this is the only output key in the class that yields
   * a Document.
   */
  public Document exportRuntimeValues(ApplicationId appId)
    throws ApplicationManagerException
  {
    HashMap<String, ApplicationId> input = new HashMap(1);
    input.put("application-id", appId);
    InvocationResponse response = callApplicationConfigurationManager("exportRuntimeValues", 
      input);
    Document doc = (Document)response.getOutputParameters().get("outputfile");
    return doc;
  }
  
  /**
   * Sends the settings Document with the version triple and the overwriteExisting flag boxed as
   * Boolean. Like remove, it ignores the response and reports failure only by exception.
   */
  public void importRuntimeValues(String applicationName, int majorVersion, int minorVersion, Document runtimeSettings, boolean overwriteExisting)
    throws ApplicationManagerException
  {
    HashMap<String, Object> input = new HashMap();
    input.put("applicationName", applicationName);
    input.put("majorVersion", new Integer(majorVersion));
    input.put("minorVersion", new Integer(minorVersion));
    input.put("runtimeSettings", runtimeSettings);
    input.put("overwriteExisting", Boolean.valueOf(overwriteExisting));
    callApplicationConfigurationManager("importRuntimeValues", input);
  }
}
