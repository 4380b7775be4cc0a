package com.adobe.livecycle.dsc.clientsdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.businesscalendar.client.BusinessCalendarException;
import com.adobe.idp.businesscalendar.client.BusinessCalendarServiceClient;
import com.adobe.idp.dsc.DSCAuthenticationException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.AuthenticationManager;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.livecycle.dsc.clientsdk.security.RunAsManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.felix.framework.Felix;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;

import standin.docserver.DocumentServer;
import standin.docserver.StandInServer;

/**
 * The client bundle, the jar that the build of 001_com makes, in Felix with Declarative Services
 * and Configuration Admin: its settings come from a configuration, and clients made from the
 * published factory provider call the stand-in document server through the interceptors and the
 * commons-httpclient SOAP dispatcher. The framework's class path is the host: the system bundle
 * exports what the bundle imports, so the test and the bundle share the client types.
 */
class ClientBundleTest {

    private static final String CONFIG_PID = "com.adobe.livecycle.dsc.clientsdk.internal.DSCConfigService";

    @TempDir
    static File s_dir;

    private static Felix s_felix;

    private static ServiceClientFactoryProvider s_provider;

    private static RunAsManager s_runAs;

    @BeforeAll
    static void startBundle() throws Exception {
        File bundle = new File(ServiceClientFactoryProvider.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        assertTrue(bundle.isFile(), "the 001_com jar (mvn verify): " + bundle);
        Map<String, Object> config = new HashMap<String, Object>();
        config.put(Constants.FRAMEWORK_STORAGE, new File(s_dir, "cache").getPath());
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        config.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, hostPackages(bundle));
        s_felix = new Felix(config);
        s_felix.start();
        BundleContext ctx = s_felix.getBundleContext();
        List<Bundle> hosts = new ArrayList<Bundle>();
        for (String host : new String[] { "org.osgi.util.promise.Promise", "org.osgi.util.function.Function",
            "org.osgi.service.component.runtime.ServiceComponentRuntime",
            "org.apache.felix.cm.impl.ConfigurationManager", "org.apache.felix.scr.info.ScrInfo" }) {
            hosts.add(ctx.installBundle(Class.forName(host).getProtectionDomain().getCodeSource().getLocation().toString()));
        }
        for (Bundle host : hosts) {
            host.start();
        }

        Dictionary<String, Object> settings = new Hashtable<String, Object>();
        settings.put("dsc.serverurl", StandInServer.get().getUrl());
        settings.put("dsc.username", StandInServer.USER);
        settings.put("dsc.password", StandInServer.PASSWORD);
        configure(ctx, settings, null);

        ctx.installBundle(bundle.toURI().toString()).start();
        s_provider = (ServiceClientFactoryProvider) ctx.getService(waitFor(ctx, ServiceClientFactoryProvider.class.getName()));
        s_runAs = (RunAsManager) ctx.getService(waitFor(ctx, RunAsManager.class.getName()));
    }

    @AfterAll
    static void stop() throws Exception {
        s_felix.stop();
        s_felix.waitForStop(10000);
    }

    @Test
    void clientFromThePublishedProviderCallsTheServerWithTheConfiguredCredentials() throws Exception {
        ServiceClientFactory factory = s_provider.getDefaultServiceClientFactory();
        final BusinessCalendarServiceClient client = new BusinessCalendarServiceClient(factory);
        long before = System.currentTimeMillis();
        Date date = s_runAs.doPrivileged(new com.adobe.livecycle.dsc.clientsdk.security.PrivilegedAction<Date>() {
            public Date run() {
                try {
                    return client.getNonBusinessCalendarDate(1, 2, 0, 0);
                } catch (BusinessCalendarException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        assertNotNull(date);
        assertTrue(Math.abs(date.getTime() - (before + 26 * 3600 * 1000L)) < 60000, "date " + date);
    }

    @Test
    void publishedUserManagerClientAuthenticatesAgainstTheServer() throws Exception {
        final AuthenticationManager am = (AuthenticationManager) s_felix.getBundleContext().getService(
            waitFor(s_felix.getBundleContext(), AuthenticationManager.class.getName()));
        AuthResult result = s_runAs.doPrivileged(new com.adobe.livecycle.dsc.clientsdk.security.PrivilegedAction<AuthResult>() {
            public AuthResult run() {
                try {
                    return am.authenticate(StandInServer.USER, StandInServer.PASSWORD.getBytes());
                } catch (UMException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        assertEquals(StandInServer.USER, result.getAuthenticatedUser().getUserid());
    }

    @Test
    void withoutRunAsOrCurrentUserNoCredentialIsSentAndTheServerRefuses() {
        BusinessCalendarServiceClient client = new BusinessCalendarServiceClient(s_provider.getDefaultServiceClientFactory());
        BusinessCalendarException e = assertThrows(BusinessCalendarException.class,
            () -> client.getNonBusinessCalendarDate(1, 0, 0, 0));
        assertEquals(DSCAuthenticationException.class, e.getCause().getClass());
    }

    @Test
    void aSecondProfileCallsItsOwnEndpointWithItsOwnUser() throws Exception {
        Properties users = new Properties();
        users.setProperty("docserver.port", "0");
        users.setProperty("docserver.user.alice", UUID.randomUUID().toString());
        DocumentServer second = new DocumentServer(users);
        second.start();
        try {
            Dictionary<String, Object> settings = new Hashtable<String, Object>();
            settings.put("livecycleProfileName", "second");
            settings.put("DSC_DEFAULT_SOAP_ENDPOINT", second.getUrl());
            settings.put("DSC_CREDENTIAL_USERNAME", "alice");
            settings.put("DSC_CREDENTIAL_PASSWORD", users.getProperty("docserver.user.alice"));
            configure(s_felix.getBundleContext(), settings, "com.adobe.livecycle.clientsdk.ServiceClientFactory");
            ServiceClientFactory factory = null;
            for (long end = System.currentTimeMillis() + 20000; factory == null; Thread.sleep(50)) {
                try {
                    factory = s_provider.getServiceClientFactory("second");
                } catch (IllegalArgumentException notYet) {
                    assertTrue(System.currentTimeMillis() < end, notYet.getMessage());
                }
            }
            // alice is known to the second server alone, and the first server's user is not
            final BusinessCalendarServiceClient client = new BusinessCalendarServiceClient(factory);
            assertNotNull(s_runAs.doPrivileged(new com.adobe.livecycle.dsc.clientsdk.security.PrivilegedAction<Date>() {
                public Date run() {
                    try {
                        return client.getNonBusinessCalendarDate(1, 0, 0, 0);
                    } catch (BusinessCalendarException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }));
        } finally {
            second.stop();
        }
    }

    /**
     * The packages the bundle imports, at the least version each asks for, but those of Java and
     * OSGi (the framework and the Configuration Admin bundle export those).
     */
    private static String hostPackages(File bundle) throws Exception {
        try (JarFile jar = new JarFile(bundle)) {
            String imports = jar.getManifest().getMainAttributes().getValue(Constants.IMPORT_PACKAGE);
            StringBuilder exports = new StringBuilder();
            Matcher m = Pattern.compile("([\\w.]+)((?:;[^,\"]*(?:\"[^\"]*\")?)*)").matcher(imports);
            while (m.find()) {
                if (!m.group(1).matches("(java|org\\.osgi)\\..*")) {
                    Matcher version = Pattern.compile("version=\"\\[?([\\d.]+)").matcher(m.group(2));
                    exports.append(exports.length() == 0 ? "" : ",").append(m.group(1))
                        .append(version.find() ? ";version=" + version.group(1) : "");
                }
            }
            return exports.toString();
        }
    }

    /**
     * Configuration Admin's types are the ones its bundle exports, so it is called through them.
     */
    private static void configure(BundleContext ctx, Dictionary<String, Object> settings, String factoryPid) throws Exception {
        ServiceReference<Object> ref = waitFor(ctx, "org.osgi.service.cm.ConfigurationAdmin");
        Object admin = ctx.getService(ref);
        Bundle cm = ref.getBundle();
        Class<?> adminType = cm.loadClass("org.osgi.service.cm.ConfigurationAdmin");
        Class<?> configType = cm.loadClass("org.osgi.service.cm.Configuration");
        Object configuration = factoryPid == null
            ? adminType.getMethod("getConfiguration", String.class, String.class).invoke(admin, CONFIG_PID, null)
            : adminType.getMethod("createFactoryConfiguration", String.class, String.class).invoke(admin, factoryPid, null);
        configType.getMethod("update", Dictionary.class).invoke(configuration, settings);
    }

    private static ServiceReference<Object> waitFor(BundleContext ctx, String type) throws InterruptedException {
        ServiceTracker<Object, Object> tracker = new ServiceTracker<Object, Object>(ctx, type, null);
        tracker.open(true);
        assertNotNull(tracker.waitForService(20000), type);
        return tracker.getServiceReference();
    }
}
