/*
 * Tests how the config provider resolves profiles by name. Before each test, a config service is
 * activated by reflection with a server URL, user name and password, then bound into the provider,
 * the provider is activated, and a single SOAPV2 dispatcher factory is added. The "default"
 * profile is read from that config service, and other names come in through the provider's managed
 * service factory, keyed by pid. Each dispatcher the factory makes is recorded in a map shared
 * with the tests, together with the properties it was created from, so a test can see which
 * settings reached it.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.idp.dsc.provider.MessageDispatcher;
import com.adobe.livecycle.dsc.clientsdk.MessageDispatcherFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Profiles of the config provider: the default one built from the DSC configuration, and those
 * that arrive as factory configurations, each with its dispatcher.
 */
class ServiceClientFactoryConfigProviderImplTest {

    /**
     * Kept so that a test can activate it again with new settings and watch the default profile
     * follow.
     */
    private DSCConfigService m_configService;
    private ServiceClientFactoryConfigProviderImpl m_provider;
    /**
     * Inner class instance created from m_provider, so its updated and deleted calls change that
     * provider's profiles.
     */
    private ServiceClientFactoryConfigProviderImpl.SCFManagedServiceFactory m_factories;

    /** A factory for a protocol, whose dispatchers remember the properties they were made with. */
    static MessageDispatcherFactory factory(final String protocol, final Map<MessageDispatcher, Properties> made) {
        return new MessageDispatcherFactory() {
            public MessageDispatcher createDispatcher(Properties p) {
                // A dynamic proxy whose handler returns null for every call, so it only serves as
                // a distinct object for each createDispatcher call.
                MessageDispatcher md = (MessageDispatcher) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] { MessageDispatcher.class }, (proxy, method, args) -> null);
                // Records the exact properties object passed in, so tests can look up the endpoint
                // and user a given dispatcher was built with.
                made.put(md, p);
                return md;
            }

            public String getSupportedProtocol() {
                return protocol;
            }
        };
    }

    /**
     * getDeclaredMethod searches only the target's own class and needs the exact parameter types,
     * and setAccessible allows calling lifecycle methods that are not public; exceptions thrown by
     * the method arrive wrapped in InvocationTargetException.
     */
    static void call(Object target, String name, Class<?>[] types, Object... args) throws Exception {
        Method m = target.getClass().getDeclaredMethod(name, types);
        m.setAccessible(true);
        m.invoke(target, args);
    }

    /**
     * Identity keys are needed because a proxy's hashCode goes through the handler, which returns
     * null, and unboxing that to int throws; IdentityHashMap uses == and identity hashes and never
     * calls the proxy.
     */
    private final Map<MessageDispatcher, Properties> m_made = new IdentityHashMap<MessageDispatcher, Properties>();

    @BeforeEach
    void activate() throws Exception {
        Map<String, Object> conf = new HashMap<String, Object>();
        conf.put("dsc.serverurl", "http://localhost:1");
        conf.put("dsc.username", "u");
        conf.put("dsc.password", "p");
        m_configService = new DSCConfigService();
        // The map uses dsc.serverurl, dsc.username and dsc.password, which the first test expects
        // to appear under the SOAP endpoint and credential property names.
        call(m_configService, "activate", new Class<?>[] { Map.class }, conf);
        m_provider = new ServiceClientFactoryConfigProviderImpl();
        m_provider.bindConfigService(m_configService);
        call(m_provider, "activate", new Class<?>[0]);
        // The factory is registered after activation, and the default profile is still expected to
        // report SOAPV2 as its protocol.
        m_provider.addMessageDispatcherFactory(factory("SOAPV2", m_made));
        m_factories = m_provider.new SCFManagedServiceFactory();
    }

    private static Dictionary<String, Object> profile(String name, String protocol) {
        Dictionary<String, Object> d = new Hashtable<String, Object>();
        d.put("livecycleProfileName", name);
        d.put(ServiceClientFactoryProperties.DSC_DEFAULT_SOAP_ENDPOINT, "http://localhost:2");
        // Hashtable rejects null values, so the protocol key is left out entirely when none is
        // given; that absence is how the inheritance test asks for the default protocol.
        if (protocol != null) {
            d.put("DSC_TRANSPORT_PROTOCOL", protocol);
        }
        return d;
    }

    @Test
    void defaultProfileComesFromTheDscConfigurationAndOtherNamesMustBeRegistered() {
        Properties p = m_provider.getConfiguration("default");
        assertEquals("http://localhost:1", p.getProperty(ServiceClientFactoryProperties.DSC_DEFAULT_SOAP_ENDPOINT));
        assertEquals("u", p.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_USERNAME));
        assertEquals("p", p.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_PASSWORD));
        assertEquals("SOAPV2", p.getProperty("DSC_TRANSPORT_PROTOCOL"));
        MessageDispatcher md = m_provider.getMessageDispatcher("default");
        // Asking twice must return the same dispatcher, so dispatchers are cached per profile and
        // not built on every lookup.
        assertSame(md, m_provider.getMessageDispatcher("default"));
        // A name that was never registered throws IllegalArgumentException for both the
        // configuration and the dispatcher; it does not fall back to the default.
        assertThrows(IllegalArgumentException.class, () -> m_provider.getConfiguration("other"));
        assertThrows(IllegalArgumentException.class, () -> m_provider.getMessageDispatcher("other"));
    }

    @Test
    void aChangedDscConfigurationGivesTheDefaultProfileANewDispatcher() throws Exception {
        MessageDispatcher before = m_provider.getMessageDispatcher("default");
        Map<String, Object> conf = new HashMap<String, Object>();
        conf.put("dsc.serverurl", "http://localhost:3");
        conf.put("dsc.username", "u2");
        conf.put("dsc.password", "p2");
        // Activating the same config service again with new values is expected to replace the
        // default dispatcher, and the new one is created from localhost:3 and the new user.
        call(m_configService, "activate", new Class<?>[] { Map.class }, conf);

        MessageDispatcher after = m_provider.getMessageDispatcher("default");
        assertNotSame(before, after);
        assertEquals("http://localhost:3", m_made.get(after).getProperty(ServiceClientFactoryProperties.DSC_DEFAULT_SOAP_ENDPOINT));
        assertEquals("u2", m_made.get(after).getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_USERNAME));
    }

    @Test
    void factoryConfigurationInheritsTheDefaultProtocolAndIsDroppedWithItsPid() throws Exception {
        // With no protocol in the dictionary, the profile takes SOAPV2 from the default, while its
        // endpoint comes from the dictionary, localhost:2 rather than localhost:1.
        m_factories.updated("pid1", profile("remote", null));
        Properties p = m_provider.getConfiguration("remote");
        assertEquals("SOAPV2", p.getProperty("DSC_TRANSPORT_PROTOCOL"));
        assertEquals("http://localhost:2", m_made.get(m_provider.getMessageDispatcher("remote"))
            .getProperty(ServiceClientFactoryProperties.DSC_DEFAULT_SOAP_ENDPOINT));

        // Removal goes by pid, not by profile name, and afterwards the name is unknown again.
        m_factories.deleted("pid1");
        assertThrows(IllegalArgumentException.class, () -> m_provider.getConfiguration("remote"));
    }

    @Test
    void unknownProtocolIsRefusedAndTheProfileKeepsItsEarlierSettings() throws Exception {
        m_factories.updated("pid1", profile("remote", null));
        MessageDispatcher before = m_provider.getMessageDispatcher("remote");
        // Updating the same pid with an unsupported protocol throws, and the asserts that follow
        // require the earlier dispatcher and protocol to remain unchanged.
        assertThrows(IllegalArgumentException.class, () -> m_factories.updated("pid1", profile("remote", "CARRIER_PIGEON")));
        assertSame(before, m_provider.getMessageDispatcher("remote"));
        assertEquals("SOAPV2", m_provider.getConfiguration("remote").getProperty("DSC_TRANSPORT_PROTOCOL"));
    }
}
