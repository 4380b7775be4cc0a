package standin.docserver.appmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Context;
import com.adobe.idp.applicationmanager.application.tlo.TLOHandlerRegistry;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.PermissionGrantNotFoundException;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.connector.client.ConnectorRegistryClient;
import com.adobe.idp.dsc.registry.infomodel.PermissionGrant;
import com.adobe.idp.dsc.registry.infomodel.Service;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.infomodel.impl.ComponentImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.ConnectorImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.PermissionGrantImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.ServiceImpl;
import com.adobe.idp.dsc.registry.infomodel.impl.ServiceConfigurationImpl;
import com.adobe.idp.dsc.registry.security.SecurityProfileManager;
import com.adobe.idp.dsc.registry.security.client.SecurityProfileManagerClient;
import com.adobe.idp.dsc.registry.service.CreateServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.ModifyServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.ModifyServiceInfo;
import com.adobe.idp.dsc.registry.service.client.ServiceRegistryClient;
import com.adobe.idp.um.api.UMLocalUtils;
import com.adobe.idp.um.api.infomodel.impl.RoleImpl;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClient;

import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;
import standin.docserver.handlers.ApplicationHost;
import standin.docserver.um.UserManagementData;

/**
 * The service, connector registry and security profile clients against the stand-in server.
 */
class ServiceRegistryClientTest {

    /** The server's own components call the suite's server, whatever an earlier test pointed them at. */
    @BeforeAll
    static void serverSide() throws Exception {
        StandInServer.restoreServerSide();
    }

    @Test
    void configurationIsCreatedDeployedStartedAndRemoved() throws Exception {
        ServiceRegistryClient registry = new ServiceRegistryClient(StandInServer.factory());
        CreateServiceConfigurationInfo info = new CreateServiceConfigurationInfo();
        info.setServiceId("LoanService");
        info.setMajorVersion(1);
        info.setMinorVersion(2);
        info.setComponentId("com.example.loans");
        ServiceConfiguration created = registry.createConfiguration(info);
        assertEquals("LoanService", created.getServiceId());
        assertEquals(2, created.getMinorVersion());

        assertTrue(((ServiceConfigurationImpl) registry.deploy(created)).isStopped());
        assertTrue(((ServiceConfigurationImpl) registry.start(created)).isRunning());
        assertSame(ServiceConfigurationImpl.class, registry.getHeadActiveConfiguration("LoanService").getClass());
        // a deployed configuration stays
        assertThrows(RegistryException.class, () -> registry.removeConfiguration(created));
        assertFalse(((ServiceConfigurationImpl) registry.undeploy(created)).isActive());
        registry.removeConfiguration(created);
        assertThrows(RegistryException.class, () -> registry.getServiceConfiguration("LoanService", 1, 2));
    }

    @Test
    void headConfigurationIsTheNewestVersionActiveOrNot() throws Exception {
        ServiceRegistryClient registry = new ServiceRegistryClient(StandInServer.factory());
        CreateServiceConfigurationInfo info = new CreateServiceConfigurationInfo();
        info.setServiceId("QuoteService");
        info.setMajorVersion(1);
        info.setMinorVersion(0);
        info.setComponentId("com.example.quotes");
        ServiceConfiguration first = registry.createConfiguration(info);
        registry.deploy(first);
        registry.start(first);
        info.setMinorVersion(1);
        registry.createConfiguration(info);

        assertEquals(1, registry.getHeadServiceConfiguration("QuoteService").getMinorVersion());
        assertEquals(0, registry.getHeadActiveConfiguration("QuoteService").getMinorVersion());
    }

    @Test
    void theClientAndTheContainerShareOneServiceRegistry() throws Exception {
        Properties defaults = ServiceClientFactory.getDefaultProperties();
        ServiceClientFactory.setDefaultProperties(StandInServer.properties());
        try {
            TLOHandlerRegistry.getInstance(StandInServer.factory());
            ApplicationManagerClient manager = new ApplicationManagerClient(StandInServer.factory());
            manager.importApplication(ApplicationStoreImportTest.appInfoArchive("Stipends", "Process",
                "<processTemplate>" + OrchestrationTLOTest.VARIABLES + "</processTemplate>"));
            manager.deployApplication("Stipends", "1.4");
        } finally {
            ServiceClientFactory.setDefaultProperties(defaults);
        }
        ServiceRegistryClient registry = new ServiceRegistryClient(StandInServer.factory());
        assertTrue(((ServiceConfigurationImpl) registry.getServiceConfiguration("Stipends/award", 1, 4)).isRunning());

        CreateServiceConfigurationInfo info = new CreateServiceConfigurationInfo();
        info.setServiceId("PayrollService");
        info.setMajorVersion(1);
        registry.createConfiguration(info);
        assertEquals("PayrollService", ApplicationHost.get().registries().getService("PayrollService").getId());
    }

    @Test
    void servicesAndTheirConfigurationsAreLookedUpChangedLockedAndRemoved() throws Exception {
        ServiceRegistryClient registry = new ServiceRegistryClient(StandInServer.factory());
        CreateServiceConfigurationInfo info = new CreateServiceConfigurationInfo();
        info.setServiceId("LeaseService");
        info.setComponentId("com.example.leases");
        info.setComponentVersion("2.0");
        info.setMajorVersion(3);
        info.setMinorVersion(1);
        ServiceConfiguration older = registry.deploy(registry.createConfiguration(info));
        info.setMinorVersion(4);
        ServiceConfiguration newer = registry.createConfiguration(info);
        registry.deploy(newer);
        // The configurations are 3.1 and 3.4, so a request for 3.2 is met only by 3.4, which has
        // the same major version and a minor version at or above the one asked for; 3.5 has no
        // such match and fails.
        assertEquals(4, registry.getCompatibleServiceConfiguration("LeaseService", 3, 2).getMinorVersion());
        assertThrows(RegistryException.class, () -> registry.getCompatibleServiceConfiguration("LeaseService", 3, 5));
        assertEquals(2, registry.getServiceConfigurations(new ComponentImpl(
            "<component><component-id>com.example.leases</component-id><version>2.0</version></component>")).size());

        ModifyServiceConfigurationInfo change = new ModifyServiceConfigurationInfo();
        change.setServiceId("LeaseService");
        change.setMajorVersion(3);
        change.setMinorVersion(4);
        change.setRunAsConfiguration("invoker");
        assertEquals("invoker", registry.modifyConfiguration(change).getRunAsConfiguration());
        assertEquals(StandInServer.USER, ((ServiceConfigurationImpl) registry.lock(newer)).getLockedByUser());
        assertFalse(((ServiceConfigurationImpl) registry.unlock(newer)).isLocked());

        ModifyServiceInfo secured = new ModifyServiceInfo();
        secured.setId("LeaseService");
        secured.setSecurityEnabled(true);
        assertTrue(registry.modifyService(secured).getSecurityEnabled());
        Service service = registry.getService("LeaseService");
        assertTrue(registry.getServices().stream().anyMatch(s -> "LeaseService".equals(((Service) s).getId())));
        assertEquals(2, registry.getServiceConfigurations(service).size());
        // a service with configurations stays; a deployed configuration goes by force
        assertThrows(RegistryException.class, () -> registry.removeService(service));
        assertFalse(((ServiceConfigurationImpl) registry.forceUndeploy(older)).isActive());
        registry.removeConfiguration(older);
        registry.forceRemovalOfConfiguration(newer);
        registry.clearCache();
        registry.removeService(service);
        assertThrows(RegistryException.class, () -> registry.getService("LeaseService"));
    }

    @Test
    void clientClassLoadersAreCachedUntilTheServiceChanges() throws Exception {
        ServiceRegistryClient registry = new ServiceRegistryClient(StandInServer.factory());
        CreateServiceConfigurationInfo info = new CreateServiceConfigurationInfo();
        info.setServiceId("RateService");
        info.setMajorVersion(1);
        ServiceConfiguration config = registry.createConfiguration(info);
        ClassLoader parent = getClass().getClassLoader();

        ClassLoader first = registry.getClientClassLoader(parent, config);
        assertSame(first, registry.getClientClassLoader(parent, config));
        // The loader is cached per parent loader as well as per configuration, so an anonymous
        // subclass of the same parent gets a loader of its own.
        assertNotSame(first, registry.getClientClassLoader(new ClassLoader(parent) { }, config));
        // the configuration changes in a later millisecond than the loader was made
        for (long made = System.currentTimeMillis(); System.currentTimeMillis() == made;) {
        }
        registry.deploy(config);
        assertNotSame(first, registry.getClientClassLoader(parent, config));
        assertSame(String.class, registry.getClientClassLoader(parent, config).loadClass("java.lang.String"));
    }

    @Test
    void theConnectorsOfTheServedTransportsAreDeployed() throws Exception {
        ConnectorRegistryClient connectors = new ConnectorRegistryClient(StandInServer.factory());
        assertEquals("SOAP", ((ConnectorImpl) connectors.getConnector("SOAP")).getId());
        assertEquals("EJB", ((ConnectorImpl) connectors.getConnector("EJB")).getId());
    }

    @Test
    void permissionGrantsAreKeptThroughUserManagementAndDecidePermissions() throws Exception {
        UserManagementData um = UserManagementData.of(StandInServer.get());
        um.createRole(RoleImpl.create("DELEGATES"), List.of(um.getPermissions(null, "Service Delegate").get(0).getOid()));
        Properties defaults = ServiceClientFactory.getDefaultProperties();
        ServiceClientFactory.setDefaultProperties(StandInServer.properties());
        try {
            // the caller is the server's system user, over SOAP with its password; it holds a role that may delegate
            Context system = UMLocalUtils.getSystemContext(true);
            String tester = system.getAuthenticatedUser().getOid();
            um.assignRole("DELEGATES", new String[] {tester}, true);
            SecurityProfileManagerClient profiles = new SecurityProfileManagerClient(StandInServer.factory());
            assertTrue(profiles.hasSystemPermission(tester, "Service Delegate"));
            assertFalse(profiles.hasSystemPermission("alice", "Service Delegate"));

            profiles.addPermissionGrant(new PermissionGrantImpl("alice", "loan-uuid", SecurityProfileManager.INVOKE_PERM));
            assertTrue(profiles.hasPermission("alice", "loan-uuid", SecurityProfileManager.INVOKE_PERM));
            assertFalse(profiles.hasPermission("bob", "loan-uuid", SecurityProfileManager.INVOKE_PERM));
            ServiceImpl loans = new ServiceImpl();
            loans.setUuid("loan-uuid");
            assertEquals(1, profiles.getPermissionGrantsForService(loans).size());

            // a grant without its permission id, or one nobody holds any more, is not found
            PermissionGrantImpl noId = new PermissionGrantImpl("alice", "loan-uuid", SecurityProfileManager.INVOKE_PERM);
            assertInstanceOf(PermissionGrantNotFoundException.class, assertThrows(DSCRuntimeException.class, () -> profiles.deletePermissionGrant(noId)).getCause());
            PermissionGrant held = profiles.getPermissionGrant(noId);
            profiles.deletePermissionGrant(held);
            assertFalse(profiles.hasPermission("alice", "loan-uuid", SecurityProfileManager.INVOKE_PERM));
            assertInstanceOf(PermissionGrantNotFoundException.class, assertThrows(DSCRuntimeException.class, () -> profiles.deletePermissionGrant(held)).getCause());
            assertTrue(profiles.getPermissionGrantsForService(loans).isEmpty());
        } finally {
            ServiceClientFactory.setDefaultProperties(defaults);
        }
    }
}
