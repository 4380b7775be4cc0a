/*
 * Holds the client SDK's connection settings. They are read from an OSGi configuration map on
 * activation, with a default for each missing key, and registered ConfigChangeListener instances
 * are told after each reload. The server URL can be overridden by a JVM system property, the
 * service whitelist is normalized into a set, and the raw map is copied with a role-to-group
 * mapping default added. Other components read values through getters. Setters change only the
 * in-memory field, notify nobody, and are overwritten by the next activation.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import com.adobe.granite.crypto.CryptoException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.sling.commons.osgi.OsgiUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DSCConfigService
{
  private static final Logger logger = LoggerFactory.getLogger(DSCConfigService.class);

  private static final String DEFAULT_SERVER_URL = "http://localhost:8080";

  private static final String DSC_SERVER_URL = "dsc.serverurl";

  private String serverUrl;

  /**
   * Initialized so that a read before activation returns the default; activate always reassigns it
   * from dsc.serverurl.
   */
  private String defaultSoapEndpoint = DEFAULT_SERVER_URL;

  private static final String DEFAULT_USERNAME = "administrator";

  private static final String DSC_USERNAME = "dsc.username";

  private String username;

  private static final String DEFAULT_PASSWORD = "password";

  private static final String DSC_PASSWORD = "dsc.password";

  private String password;

  private static final boolean DEFAULT_ENABLE_MAUTH = false;

  private static final String DSC_ENABLE_MAUTH = "dsc.enableMAuth";

  private boolean enableMAuth;

  private static final String DEFAULT_KEYSTORE_URL = "";

  private static final String DSC_KEYSTORE_URL = "dsc.keystoreURL";

  private String keyStoreURL;

  private static final String DEFAULT_TRUSTSTORE_URL = "";

  private static final String DSC_TRUSTSTORE_URL = "dsc.truststoreURL";

  private String trustStoreURL;

  private static final String DEFAULT_KEYSTORE_PASS = "";

  private static final String DSC_KEYSTORE_PASS = "dsc.keystorePassword";

  private String keyStorePassword;

  private static final String DEFAULT_TRUSTSTORE_PASS = "";

  private static final String DSC_TRUSTSTORE_PASS = "dsc.truststorePassword";

  private String trustStorePassword;

  private static final int DEFAULT_POOL_SIZE = 20;

  private static final String DSC_POOL_SIZE = "dsc.poolsize";

  private int poolSize;

  private static final int DEFAULT_TIMEOUT_IN_SECONDS = 300;

  private static final String DSC_TIMEOUT_IN_SECONDS = "dsc.timeoutInSeconds";

  private int timeoutInSeconds;

  private static final int DEFAULT_MAX_INLINE_SIZE = 65536;

  private static final String DSC_MAX_INLINE_SIZE = "dsc.docMaxInlineSize";

  private int maxInLineSize;

  private static final String DEFAULT_ROLE_GROUP_MAPPING = "BASIC_ROLE_ADMINISTRATOR:administrators";

  private static final String ROLE_GROUP_MAPPING = "autocreate.user.roleToGroupMapping";

  private static final String DSC_SERVICE_WHITELIST = "dsc.serviceWhiteList";

  /**
   * Stays null until a whitelist is configured; an activation without the key keeps the previous
   * set.
   */
  private Set<String> serviceNames;

  /**
   * A concurrent map, so registering or removing a listener while notifyListeners iterates does
   * not throw ConcurrentModificationException.
   */
  @SuppressWarnings("unchecked") private Map<String, ConfigChangeListener> listeners = new ConcurrentHashMap(1);
  /**
   * Copy of the activation map plus the role mapping default; getConfig hands out this same
   * instance.
   */
  private Map<String, Object> config;

  private void activate(Map<String, ?> conf)
    throws CryptoException
  {
    // serverUrl may come from the system property, while defaultSoapEndpoint below always reads
    // the configuration key, so the two can differ.
    this.serverUrl = getServerURL(conf);
    this.defaultSoapEndpoint = OsgiUtil.toString(conf.get(DSC_SERVER_URL), DEFAULT_SERVER_URL);
    this.username = OsgiUtil.toString(conf.get(DSC_USERNAME), DEFAULT_USERNAME);
    this.password = OsgiUtil.toString(conf.get(DSC_PASSWORD), DEFAULT_PASSWORD);
    // Numeric and boolean keys fall back to their defaults when missing; for example, no
    // dsc.timeoutInSeconds gives 300 seconds.
    this.poolSize = OsgiUtil.toInteger(conf.get(DSC_POOL_SIZE), DEFAULT_POOL_SIZE);
    this.timeoutInSeconds = OsgiUtil.toInteger(conf.get(DSC_TIMEOUT_IN_SECONDS), DEFAULT_TIMEOUT_IN_SECONDS);
    this.maxInLineSize = OsgiUtil.toInteger(conf.get(DSC_MAX_INLINE_SIZE), DEFAULT_MAX_INLINE_SIZE);
    this.enableMAuth = OsgiUtil.toBoolean(conf.get(DSC_ENABLE_MAUTH), DEFAULT_ENABLE_MAUTH);
    this.keyStorePassword = OsgiUtil.toString(conf.get(DSC_KEYSTORE_PASS), DEFAULT_KEYSTORE_PASS);
    this.keyStoreURL = OsgiUtil.toString(conf.get(DSC_KEYSTORE_URL), DEFAULT_KEYSTORE_URL);
    this.trustStorePassword = OsgiUtil.toString(conf.get(DSC_TRUSTSTORE_PASS), DEFAULT_TRUSTSTORE_PASS);
    this.trustStoreURL = OsgiUtil.toString(conf.get(DSC_TRUSTSTORE_URL), DEFAULT_TRUSTSTORE_URL);

    // Each entry is trimmed and blank entries are dropped, so [" a ", "", "b"] becomes {a, b}, and
    // duplicates collapse in the set.
    String[] names = OsgiUtil.toStringArray(conf.get(DSC_SERVICE_WHITELIST));
    if (names != null) {
      Set nameSet = new HashSet();
      for (String name : names) {
        name = StringUtils.trimToNull(name);
        if (name != null) {
          nameSet.add(name);
        }
      }
      this.serviceNames = nameSet;
    }
    // The map is copied so the role mapping default can be added without changing the caller's
    // map.
    this.config = new HashMap(conf);

    if (!this.config.containsKey(ROLE_GROUP_MAPPING)) {
      this.config.put(ROLE_GROUP_MAPPING, DEFAULT_ROLE_GROUP_MAPPING);
    }

    // Called last, so listeners see every field already updated.
    notifyListeners();
  }

  private String getServerURL(Map<String, ?> conf)
  {
    // A set system property wins over the configuration and is trimmed; the configuration value is
    // not trimmed.
    String property = System.getProperty("com.adobe.livecycle.crx.integration.url");
    if (property != null) {
      String livecycleURL = property.trim();
      logger.info("Picking server URI from system property {} = {}", "com.adobe.livecycle.crx.integration.url", livecycleURL);

      return livecycleURL;
    }
    return OsgiUtil.toString(conf.get(DSC_SERVER_URL), DEFAULT_SERVER_URL);
  }

  private void deactivate() {
    // Drops all subscriptions, so a listener has to register again to hear about later
    // activations.
    this.listeners.clear();
  }

  private void notifyListeners() {
    for (ConfigChangeListener listener : this.listeners.values()) {
      listener.configChanged();
    }
  }

  public void registerListener(String name, ConfigChangeListener listener) {
    // A second listener under the same name replaces the first.
    this.listeners.put(name, listener);
  }

  public void removeListener(String name) {
    this.listeners.remove(name);
  }

  /**
   * Holds the system-property override when one was set at activation.
   */
  public String getServerUrl() {
    return this.serverUrl;
  }

  public String getUsername() {
    return this.username;
  }

  public String getPassword() {
    return this.password;
  }

  public int getPoolSize() {
    return this.poolSize;
  }

  public int getTimeoutInSeconds() {
    return this.timeoutInSeconds;
  }

  public int getMaxInLineSize() {
    return this.maxInLineSize;
  }

  public Set<String> getServiceNames() {
    // May be null when no whitelist has been configured.
    return this.serviceNames;
  }

  public Map<String, ?> getConfig() {
    // Returns the internal map itself, so callers that modify it change what later callers see.
    return this.config;
  }

  public boolean isEnableMAuth()
  {
    return this.enableMAuth;
  }

  /**
   * Like the other setters, this changes only the field: listeners are not told, and the next
   * activation resets it.
   */
  public void setEnableMAuth(boolean enableMAuth)
  {
    this.enableMAuth = enableMAuth;
  }

  public String getKeyStoreURL()
  {
    return this.keyStoreURL;
  }

  public void setKeyStoreURL(String keyStoreURL)
  {
    this.keyStoreURL = keyStoreURL;
  }

  public String getTrustStoreURL()
  {
    return this.trustStoreURL;
  }

  public void setTrustStoreURL(String trustStoreURL)
  {
    this.trustStoreURL = trustStoreURL;
  }

  public String getKeyStorePassword()
  {
    return this.keyStorePassword;
  }

  public void setKeyStorePassword(String keyStorePassword)
  {
    this.keyStorePassword = keyStorePassword;
  }

  public String getTrustStorePassword()
  {
    return this.trustStorePassword;
  }

  public void setTrustStorePassword(String trustStorePassword)
  {
    this.trustStorePassword = trustStorePassword;
  }

  public String getDefaultSoapEndpoint()
  {
    return this.defaultSoapEndpoint;
  }

  public void setDefaultSoapEndpoint(String defaultSoapEndpoint)
  {
    this.defaultSoapEndpoint = defaultSoapEndpoint;
  }

  public void setUsername(String username) {
    this.username = username;
  }
}
