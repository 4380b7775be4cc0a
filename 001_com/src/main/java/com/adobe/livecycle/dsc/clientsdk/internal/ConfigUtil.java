/*
 * Static helpers for reading client configuration. They resolve the SOAP endpoint through an
 * optional profile, read a factory's profile name and the custom-ticket flag, and build the
 * document upload URL for a service.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.livecycle.dsc.clientsdk.ServiceClientFactoryConfigProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Properties;

import org.apache.sling.settings.SlingSettingsService;

public class ConfigUtil
{
  public static boolean isEmbeddedMode(SlingSettingsService settingsService)
  {
    // Returns false for any settings service; the argument is not read.
    return false;
  }

  public static String getConnectionUrl(ServiceClientFactoryConfigProvider configProvider, Properties properties)
  {
    String lcProfileName = properties.getProperty("livecycleProfileName");

    // When a profile is named, the provider's configuration for it replaces the passed properties
    // entirely, so the endpoint then comes only from the profile.
    if (lcProfileName != null) {
      properties = configProvider.getConfiguration(lcProfileName);
    }
    String endpoint = properties.getProperty(ServiceClientFactoryProperties.DSC_DEFAULT_SOAP_ENDPOINT);

    // A missing endpoint fails here instead of handing callers a null URL.
    if (endpoint == null) {
      throw new IllegalArgumentException("SOAP Endpoint not specified");
    }
    return endpoint;
  }

  public static String getProfileName(ServiceClientFactory scf) {
    return (String) scf.getProperty("livecycleProfileName");
  }

  public static boolean isCustomTicketEnabled(Properties profileProps) {
    // An absent value, or any value other than a case-insensitive "true", gives false.
    return Boolean.parseBoolean(profileProps.getProperty("customTicketEnabled", "false"));
  }

  public static String getHttpRoot(String uri, String serviceName)
  {
    if (serviceName == null) {
      serviceName = "HTTPDocumentAuthenticationService";
    }
    try {
      serviceName = URLEncoder.encode(serviceName, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
    }

    if (!uri.endsWith("/")) {
      uri = uri + "/";
    }
    uri = uri + "dsc/upload";

    // With no query in the uri and a null service name, the result is uri +
    // "/dsc/upload?serviceName=HTTPDocumentAuthenticationService"; when a '?' is already present,
    // the parameter is joined with '&' instead.
    int queryIndex = uri.indexOf('?');
    if (queryIndex != -1)
      uri = uri + "&serviceName=" + serviceName;
    else {
      uri = uri + "?serviceName=" + serviceName;
    }
    return uri;
  }
}
