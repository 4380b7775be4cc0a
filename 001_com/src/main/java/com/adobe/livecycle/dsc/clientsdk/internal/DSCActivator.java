/*
 * Publishes five OSGi services: the authentication, directory and authorization managers plus the
 * service and component registries, each a client built on the provider's default
 * ServiceClientFactory. On activation it registers them and subscribes to DSCConfigService. Each
 * configChanged call unregisters every earlier registration and registers fresh clients, so they
 * pick up the current default factory. Registrations are tracked in a list, so deactivation and
 * re-registration withdraw exactly what this component published.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.component.ComponentRegistry;
import com.adobe.idp.dsc.registry.component.client.ComponentRegistryClient;
import com.adobe.idp.dsc.registry.service.ServiceRegistry;
import com.adobe.idp.dsc.registry.service.client.ServiceRegistryClient;
import com.adobe.idp.um.api.AuthenticationManager;
import com.adobe.idp.um.api.AuthorizationManager;
import com.adobe.idp.um.api.DirectoryManager;
import com.adobe.livecycle.dsc.clientsdk.ServiceClientFactoryProvider;
import com.adobe.livecycle.usermanager.client.AuthenticationManagerServiceClient;
import com.adobe.livecycle.usermanager.client.AuthorizationManagerServiceClient;
import com.adobe.livecycle.usermanager.client.DirectoryManagerServiceClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.jcr.RepositoryException;

import org.apache.sling.settings.SlingSettingsService;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DSCActivator
  implements ConfigChangeListener
{
  /**
   * Key under which this component subscribes to DSCConfigService; registering again under it
   * replaces the earlier entry.
   */
  private static final String LISTENER_NAME = DSCActivator.class.getName();
  private BundleContext context;
  private Logger log = LoggerFactory.getLogger(getClass());

  /**
   * ServiceRegistration handles for everything this component has published, emptied after each
   * unregister pass.
   */
  private List<ServiceRegistration> registrations = new ArrayList();

  private ServiceClientFactoryProvider scfFactoryProvider;

  private SlingSettingsService settingsService;

  private DSCConfigService configService;

  private void activate(BundleContext context, Map<String, ?> config)
    throws RepositoryException
  {
    // The context must be stored before registerServices, because addRegistration publishes
    // through it.
    this.context = context;
    // Clears anything left over, so a repeated activation does not publish each interface twice.
    removeRegistrations();
    registerServices();
    // The subscription comes after the first registration, so a change notice delivered through
    // the config service finds the context already set.
    this.configService.registerListener(LISTENER_NAME, this);
  }

  public void configChanged()
  {
    // Unregistering first keeps each interface published once; the new clients are then built from
    // whatever default factory the provider returns now.
    removeRegistrations();
    registerServices();
  }

  private void deactivate() throws RepositoryException {
    // Unsubscribed before the services are withdrawn, so later config changes no longer republish
    // them.
    this.configService.removeListener(LISTENER_NAME);
    Iterator iterator = this.registrations.iterator();
    while (iterator.hasNext()) {
      ServiceRegistration sr = (ServiceRegistration)iterator.next();
      sr.unregister();
    }
    this.registrations.clear();
  }

  private void addRegistration(Class clazz, Object service)
  {
    // Published under the interface name with no service properties; the handle is kept so it can
    // be unregistered later.
    ServiceRegistration sr = this.context.registerService(clazz.getName(), service, null);

    this.registrations.add(sr);
  }

  private void removeRegistrations() {
    Iterator iterator = this.registrations.iterator();
    while (iterator.hasNext()) {
      ServiceRegistration sr = (ServiceRegistration)iterator.next();
      sr.unregister();
    }
    this.registrations.clear();
  }

  private void registerServices() {
    // A single factory instance is shared by all five clients created in this pass.
    ServiceClientFactory scf = this.scfFactoryProvider.getDefaultServiceClientFactory();

    addRegistration(AuthenticationManager.class, new AuthenticationManagerServiceClient(scf));

    addRegistration(DirectoryManager.class, new DirectoryManagerServiceClient(scf));

    addRegistration(AuthorizationManager.class, new AuthorizationManagerServiceClient(scf));

    addRegistration(ServiceRegistry.class, new ServiceRegistryClient(scf));

    addRegistration(ComponentRegistry.class, new ComponentRegistryClient(scf));
  }

  @SuppressWarnings("unused")
protected void bindScfFactoryProvider(ServiceClientFactoryProvider scfFactoryProvider)
  {
    this.scfFactoryProvider = scfFactoryProvider;
  }

  @SuppressWarnings("unused")
protected void unbindScfFactoryProvider(ServiceClientFactoryProvider scfFactoryProvider)
  {
    // Only the currently held provider is cleared, so an unbind for an old instance after a newer
    // bind keeps the newer one; the other unbind methods follow the same rule.
    if (this.scfFactoryProvider == scfFactoryProvider)
      this.scfFactoryProvider = null;
  }

  @SuppressWarnings("unused")
protected void bindSettingsService(SlingSettingsService settingsService)
  {
    this.settingsService = settingsService;
  }

  @SuppressWarnings("unused")
protected void unbindSettingsService(SlingSettingsService settingsService)
  {
    if (this.settingsService == settingsService)
      this.settingsService = null;
  }

  @SuppressWarnings("unused")
protected void bindConfigService(DSCConfigService configService)
  {
    this.configService = configService;
  }

  @SuppressWarnings("unused")
protected void unbindConfigService(DSCConfigService configService)
  {
    if (this.configService == configService)
      this.configService = null;
  }
}
