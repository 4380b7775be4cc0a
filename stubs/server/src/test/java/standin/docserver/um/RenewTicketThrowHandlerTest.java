package standin.docserver.um;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.authentication.PasswordCredential;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.idp.dsc.impl.InvocationRequestImpl;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.dsc.util.client.UserManagerUtilServiceClient;
import com.adobe.livecycle.dsc.clientsdk.MessageDispatcherFactory;
import com.adobe.livecycle.dsc.clientsdk.ServiceClientFactoryConfigProvider;
import com.adobe.livecycle.dsc.clientsdk.ServiceClientFactoryProvider;
import com.adobe.livecycle.dsc.clientsdk.internal.RenewTicketInterceptorAndThrowHandler;
import com.adobe.livecycle.dsc.clientsdk.internal.security.RunAsManagerImpl;
import com.adobe.livecycle.dsc.clientsdk.security.RunAsManager;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Properties;

import org.apache.sling.api.resource.ResourceResolver;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.docserver.DocumentServer;

/**
 * The throw handler renews a timed-out assertion of a user on the user's behalf, through the
 * user-management clients against the stand-in server, and hands the retry the new one.
 */
class RenewTicketThrowHandlerTest {

    private static final int ASSERTION_EXPIRED = 16421;

    private final RenewTicketInterceptorAndThrowHandler m_handler = new RenewTicketInterceptorAndThrowHandler();

    private static void bind(Object target, String name, Class<?> type, Object arg) throws Exception {
        Method m = target.getClass().getDeclaredMethod(name, type);
        m.setAccessible(true);
        m.invoke(target, arg);
    }

    @BeforeEach
    void bindAsAdministrator() throws Exception {
        UMServer.get();
        bind(m_handler, "bindScfProvider", ServiceClientFactoryProvider.class, new ServiceClientFactoryProvider() {
            public ServiceClientFactory getServiceClientFactory(String name) {
                return ServiceClientFactory.createInstance(UMServer.properties(UMServer.ADMIN, UMServer.ADMIN_PASSWORD));
            }

            public ServiceClientFactory getServiceClientFactory(String name, ResourceResolver resolver) {
                return getServiceClientFactory(name);
            }

            public ServiceClientFactory getDefaultServiceClientFactory() {
                return getServiceClientFactory("default");
            }

            public ServiceClientFactory getDefaultServiceClientFactory(ResourceResolver resolver) {
                return getServiceClientFactory("default");
            }
        });
        bind(m_handler, "bindConfigProvider", ServiceClientFactoryConfigProvider.class, new ServiceClientFactoryConfigProvider() {
            public Properties getConfiguration(String profileName) {
                return new Properties();
            }

            public void addMessageDispatcherFactory(MessageDispatcherFactory factory) {
            }

            public void removeMessageDispatcherfactory(MessageDispatcherFactory factory) {
            }
        });
        bind(m_handler, "bindRunAsManager", RunAsManager.class, new RunAsManagerImpl());
    }

    private static InvocationRequestImpl samlRequest(String principalName) {
        InvocationRequestImpl ir = new InvocationRequestImpl();
        ir.setServiceName("UserManagerUtilService");
        ir.setOperationName("getCurrentUser");
        PasswordCredential old = new PasswordCredential();
        old.setUserName(DocumentServer.ASSERTION_USER);
        old.setPassword("expired-assertion");
        ir.setProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL, old);
        ir.setProperty("livecycleProfileName", "default");
        ir.setProperty("crx.principalName", principalName);
        return ir;
    }

    private static DSCRuntimeException expired() {
        return new DSCRuntimeException(new UMException(RenewTicketThrowHandlerTest.class.getName(), ASSERTION_EXPIRED, "expired"));
    }

    @Test
    void expiredAssertionIsRenewedOnBehalfOfTheUserAndTheNewOneIsAccepted() throws Exception {
        InvocationRequestImpl ir = samlRequest("DefaultDom/" + UMServer.ALICE);
        assertTrue(m_handler.handleThrowable(expired(), null, null, null, ir, 1));

        PasswordCredential renewed = (PasswordCredential) ir.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL);
        assertEquals(DocumentServer.ASSERTION_USER, renewed.getUserName());
        Map payload = (Map) ir.getInputParameters().get("com.adobe.livecycle.dsc.clientsdk.internal.payload");
        assertSame(renewed, payload.get("com.adobe.livecycle.dsc.clientsdk.internal.credentials"));
        ServiceClientFactory asRenewed = ServiceClientFactory.createInstance(
            UMServer.properties(DocumentServer.ASSERTION_USER, renewed.getPassword()));
        assertEquals(UMServer.ALICE, new UserManagerUtilServiceClient(asRenewed).getCurrentUser().getUserid());
    }

    @Test
    void otherErrorsTooManyTriesAndUnknownPrincipalsAreNotRenewed() throws Exception {
        DSCRuntimeException other = new DSCRuntimeException("down");
        assertSame(other, assertThrows(DSCRuntimeException.class,
            () -> m_handler.handleThrowable(other, null, null, null, samlRequest(UMServer.ALICE), 1)));
        assertFalse(m_handler.handleThrowable(expired(), null, null, null, samlRequest(UMServer.ALICE), 3));
        assertFalse(m_handler.handleThrowable(expired(), null, null, null, samlRequest("/"), 1));
        RuntimeException noSuchUser = assertThrows(RuntimeException.class,
            () -> m_handler.handleThrowable(expired(), null, null, null, samlRequest("nobody"), 1));
        assertTrue(noSuchUser.getMessage().contains("nobody"), noSuchUser.getMessage());
    }

    @Test
    void aFailedUserLookupRethrowsTheOriginalError() throws Exception {
        bind(m_handler, "bindScfProvider", ServiceClientFactoryProvider.class, new ServiceClientFactoryProvider() {
            public ServiceClientFactory getServiceClientFactory(String name) {
                return ServiceClientFactory.createInstance(UMServer.properties(UMServer.ADMIN, "wrong"));
            }

            public ServiceClientFactory getServiceClientFactory(String name, ResourceResolver resolver) {
                return getServiceClientFactory(name);
            }

            public ServiceClientFactory getDefaultServiceClientFactory() {
                return getServiceClientFactory("default");
            }

            public ServiceClientFactory getDefaultServiceClientFactory(ResourceResolver resolver) {
                return getServiceClientFactory("default");
            }
        });
        DSCRuntimeException expired = expired();
        assertSame(expired, assertThrows(DSCRuntimeException.class,
            () -> m_handler.handleThrowable(expired, null, null, null, samlRequest("DefaultDom/" + UMServer.ALICE), 1)));
    }
}
