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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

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

import standin.docserver.StandInServer;

/**
 * The client bundle in Felix with Declarative Services and Configuration Admin: its settings come
 * from a configuration, and clients made from the published factory provider call the stand-in
 * document server through the interceptors and the commons-httpclient SOAP dispatcher.
 */
class ClientBundleTest {

    private static final String CONFIG_PID = "com.adobe.livecycle.dsc.clientsdk.internal.DSCConfigService";

    private static final String EXPORTS = "com.adobe.livecycle.dsc.clientsdk,com.adobe.livecycle.dsc.clientsdk.security,"
        + "com.adobe.livecycle.dsc.clientsdk.internal,com.adobe.livecycle.dsc.clientsdk.internal.soap,"
        + "com.adobe.livecycle.dsc.clientsdk.internal.security,com.adobe.ep.auth.ticket,com.adobe.idp.um.api,"
        + "com.adobe.idp.um.api.infomodel,com.adobe.idp.dsc.registry.service,com.adobe.idp.dsc.registry.component,org.apache.sling.settings,org.apache.sling.jcr.api,"
        + "org.apache.sling.commons.classloader,org.apache.sling.api.adapter,org.apache.sling.api.resource,javax.servlet";

    @TempDir
    static File s_dir;

    private static Felix s_felix;

    private static ServiceClientFactoryProvider s_provider;

    private static RunAsManager s_runAs;

    @BeforeAll
    static void startBundle() throws Exception {
        Map<String, Object> config = new HashMap<String, Object>();
        config.put(Constants.FRAMEWORK_STORAGE, new File(s_dir, "cache").getPath());
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        config.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, EXPORTS);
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
        configure(ctx, settings);

        ctx.installBundle(clientBundle().toURI().toString()).start();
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

    /**
     * The bundle: the component descriptors of 001_com; its classes come from the framework's
     * class path, exported by the system bundle.
     */
    private static File clientBundle() throws Exception {
        Manifest manifest = new Manifest();
        Attributes main = manifest.getMainAttributes();
        main.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        main.putValue(Constants.BUNDLE_MANIFESTVERSION, "2");
        main.putValue(Constants.BUNDLE_SYMBOLICNAME, "com.adobe.livecycle.dsc.clientsdk");
        main.putValue(Constants.DYNAMICIMPORT_PACKAGE, "*");
        main.putValue("Service-Component", "OSGI-INF/clientsdk.xml");
        File jar = new File(s_dir, "clientsdk.jar");
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar), manifest);
        out.putNextEntry(new JarEntry("OSGI-INF/clientsdk.xml"));
        InputStream in = ClientBundleTest.class.getResourceAsStream("/OSGI-INF/clientsdk.xml");
        in.transferTo(out);
        in.close();
        out.close();
        return jar;
    }

    /**
     * Configuration Admin's types are the ones its bundle exports, so it is called through them.
     */
    private static void configure(BundleContext ctx, Dictionary<String, Object> settings) throws Exception {
        ServiceReference<Object> ref = waitFor(ctx, "org.osgi.service.cm.ConfigurationAdmin");
        Object admin = ctx.getService(ref);
        Bundle cm = ref.getBundle();
        Class<?> adminType = cm.loadClass("org.osgi.service.cm.ConfigurationAdmin");
        Class<?> configType = cm.loadClass("org.osgi.service.cm.Configuration");
        Object configuration = adminType.getMethod("getConfiguration", String.class, String.class)
            .invoke(admin, CONFIG_PID, null);
        configType.getMethod("update", Dictionary.class).invoke(configuration, settings);
    }

    private static ServiceReference<Object> waitFor(BundleContext ctx, String type) throws InterruptedException {
        ServiceTracker<Object, Object> tracker = new ServiceTracker<Object, Object>(ctx, type, null);
        tracker.open(true);
        assertNotNull(tracker.waitForService(20000), type);
        return tracker.getServiceReference();
    }
}
