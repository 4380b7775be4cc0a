/*
 * Derives the SOAP URLs for a client from a config provider and properties, resolving the endpoint
 * through ConfigUtil on every call so that profile changes are seen.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import com.adobe.idp.DocumentManagerClient;
import com.adobe.livecycle.dsc.clientsdk.ServiceClientFactoryConfigProvider;

import java.util.Properties;

public class HttpClientConfiguration
{

private static final String SOAP_CONTEXT_PATH = "soap/sdk";
  private final ServiceClientFactoryConfigProvider configProvider;
  private final Properties properties;

  public HttpClientConfiguration(ServiceClientFactoryConfigProvider configProvider, Properties properties)
  {
    this.configProvider = configProvider;
    this.properties = properties;
  }

  public String getServiceUrl() {
    String soapProviderUrl = ConfigUtil.getConnectionUrl(this.configProvider, this.properties);

    String localProviderUrl = "";
    // Joins with exactly one slash, so an endpoint "E/" or "E" both become "E/soap/sdk".
    if (soapProviderUrl.endsWith("/")) {
      localProviderUrl = soapProviderUrl + SOAP_CONTEXT_PATH;
    }
    else {
      localProviderUrl = soapProviderUrl + "/" + SOAP_CONTEXT_PATH;
    }

    // As a side effect, the raw endpoint without the soap suffix becomes DocumentManagerClient's
    // HTTP root.
    DocumentManagerClient.setHttpRoot(soapProviderUrl);

    return localProviderUrl;
  }

  public String getEndpointUri() {
    // Returns the raw endpoint with no suffix and no side effect; both methods throw
    // IllegalArgumentException when no endpoint is configured.
    return ConfigUtil.getConnectionUrl(this.configProvider, this.properties);
  }
}
