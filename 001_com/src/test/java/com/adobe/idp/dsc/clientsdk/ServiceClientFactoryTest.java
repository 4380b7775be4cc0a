/*
 * Drives ServiceClientFactory and its proxy subclass without a running server. credentials()
 * builds SOAP properties that name a local endpoint and a user. In the throw-handler test,
 * FailingDispatcher replaces the message dispatcher and throws queued failures before it answers.
 * The handler installed there stays for the whole JVM, which is why it acts only on its own
 * request and otherwise returns false.
 */
package com.adobe.idp.dsc.clientsdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.idp.Context;
import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.impl.InvocationResponseImpl;
import com.adobe.idp.dsc.provider.MessageDispatcher;
import com.adobe.idp.dsc.authentication.PasswordCredential;
import com.adobe.livecycle.dsc.clientsdk.internal.ProxyServiceClientFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.ejb.EJBException;

import org.junit.jupiter.api.Test;

/**
 * The rules of the service-invocation core: error codes and messages, property handling of
 * createInstance and createInvocationRequest, and the throw handler.
 */
class ServiceClientFactoryTest {

    /**
     * Reads the numeric code from the DSCError carried by the exception.
     */
    private static int code(DSCRuntimeException e) {
        return e.getError().getErrorCode();
    }

    @Test
    void errorMessagesCarryComponentCodeAndText() {
        // The message is the component prefix, then the code split into two three-digit groups,
        // then the text with its parameter filled in. So 209 gives 000-209, and 12345 below gives
        // 012-345.
        assertEquals("ALC-DSC-000-209: No message dispatcher is configured for the transport protocol FOO.",
            new DSCRuntimeException(new DSCError(209, "FOO")).getMessage());
        // a code without a text lists its parameters
        assertEquals("ALC-DSC-012-345: a, b", new DSCException(new DSCError(12345, "a", "b")).getMessage());
        // without an error the message is the cause's
        assertEquals("java.io.IOException: disk", new DSCRuntimeException(new IOException("disk")).getMessage());
    }

    @Test
    void createInstanceRejectsCredentialsTogetherWithAContext() {
        Properties p = new Properties();
        p.setProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_USERNAME, "u");
        p.setProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_PASSWORD, "p");
        p.put(ServiceClientFactoryProperties.DSC_CONTEXT, new Context());
        // A username and password given together with a Context are refused with code 205.
        assertEquals(205, code(assertThrows(DSCRuntimeException.class, () -> ServiceClientFactory.createInstance(p))));

        // a user name alone is no credential: the Context is taken
        p.remove(ServiceClientFactoryProperties.DSC_CREDENTIAL_PASSWORD);
        ServiceClientFactory f = ServiceClientFactory.createInstance(p);
        // With the password removed, the given Context object is used as it is, and no credential
        // is built.
        assertSame(p.get(ServiceClientFactoryProperties.DSC_CONTEXT), f.getContext());
        assertEquals(null, f.getCredential());
        // Setting a Context on a factory created from credentials fails with the same code 205.
        assertEquals(205, code(assertThrows(DSCRuntimeException.class, () -> {
            ServiceClientFactory g = ServiceClientFactory.createInstance(credentials());
            g.setContext(new Context());
        })));
    }

    @Test
    void invocationRequestsAreCheckedAndCarryTheCaller() throws Exception {
        ServiceClientFactory f = ServiceClientFactory.createInstance(credentials());
        // The operation name is checked before the service name. With both null the code is 201,
        // not 203, and only a valid operation lets the service checks give 203 and 204.
        assertEquals(201, code(assertThrows(DSCRuntimeException.class, () -> f.createInvocationRequest(null, null, null, true))));
        assertEquals(202, code(assertThrows(DSCRuntimeException.class, () -> f.createInvocationRequest(null, "", null, true))));
        assertEquals(203, code(assertThrows(DSCRuntimeException.class, () -> f.createInvocationRequest(null, "op", null, true))));
        assertEquals(204, code(assertThrows(DSCRuntimeException.class, () -> f.createInvocationRequest("", "op", null, true))));
        // A null property name gives 206, and an empty one gives 207.
        assertEquals(206, code(assertThrows(DSCRuntimeException.class, () -> f.getProperty(null))));
        assertEquals(207, code(assertThrows(DSCRuntimeException.class, () -> f.getProperty(""))));

        // With no provider id set, the request names SOAP as its connector and this host's address
        // as the endpoint id.
        InvocationRequest r = f.createInvocationRequest("S", "op", null, false);
        assertEquals("SOAP", r.getProperty("CONNECTOR_ID"));
        assertEquals(InetAddress.getLocalHost().getHostAddress(), r.getProperty("ENDPOINT_PUBLIC_ID"));
        // Null input parameters arrive as an empty collection.
        assertEquals(0, r.getInputParameters().size());
        PasswordCredential c = f.getCredential();
        // The credential is built from the username and password properties.
        assertEquals("u", c.getUserName());

        f.setProviderId("conn", "endpoint");
        // Once set, the provider id replaces the transport name as the connector id.
        assertEquals("conn", f.createInvocationRequest("S", "op", null, true).getProperty("CONNECTOR_ID"));
        // a rejected provider id leaves none: the transport is named again
        assertEquals(1, code(assertThrows(DSCRuntimeException.class, () -> f.setProviderId(null, "endpoint"))));
        assertEquals("SOAP", f.createInvocationRequest("S", "op", null, true).getProperty("CONNECTOR_ID"));
    }

    @Test
    void transportWithoutDispatcherFailsAndTheDefaultTransportIsWrittenBack() {
        Properties p = credentials();
        // A transport with no dispatcher is accepted by createInstance. It fails with code 209
        // only when a request is invoked.
        p.setProperty(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL, "CARRIER_PIGEON");
        ServiceClientFactory f = ServiceClientFactory.createInstance(p);
        DSCRuntimeException e = assertThrows(DSCRuntimeException.class,
            () -> f.getServiceClient().invoke(f.createInvocationRequest("S", "op", null, true)));
        assertEquals(209, code(e));

        Properties q = credentials();
        // Without a transport property, the factory picks one and writes it back into the caller's
        // Properties object.
        q.remove(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL);
        ServiceClientFactory g = ServiceClientFactory.createInstance(q);
        // outside a container the default transport is EJB; there is no naming service here
        assertThrows(EJBException.class, () -> g.getServiceClient().invoke(g.createInvocationRequest("S", "op", null, true)));
        assertEquals("EJB", q.getProperty(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL));
    }

    @Test
    void throwHandlerDecidesBetweenRetryAndRethrow() throws Exception {
        List<Throwable> failures = new ArrayList<Throwable>();
        // The proxy factory accepts a dispatcher from the test, so no real transport is used.
        ProxyServiceClientFactory f = new ProxyServiceClientFactory();
        f.setMessageDispatcher(new FailingDispatcher(failures));
        // Every invocation of r reaches FailingDispatcher, which takes queued failures from the
        // shared list one per send.
        InvocationRequest r = f.createInvocationRequest("S", "op", new HashMap(), true);

        // the default handler: DSCException as it is, a checked exception as the cause of an IllegalStateException
        failures.add(new DSCException("refused"));
        assertEquals("refused", assertThrows(DSCException.class, () -> f.getServiceClient().invoke(r)).getMessage());
        IOException io = new IOException("broken");
        failures.add(io);
        // The cause is the very IOException that was queued.
        assertSame(io, assertThrows(IllegalStateException.class, () -> f.getServiceClient().invoke(r)).getCause());

        // an installed handler asks for a second try; only the first one installed counts.
        // The handler stays for the JVM: outside this test it rethrows as the default does.
        List<Integer> tries = new ArrayList<Integer>();
        // numTries is 1 on the first failure of a call. Returning true sends the request again.
        ServiceClientFactory.installThrowHandler((t, sc, scf, md, ir, numTries) -> {
            if (ir == r && numTries == 1) {
                tries.add(numTries);
                return true;
            }
            return false;
        });
        // This second handler is ignored. If it were used, the last call would keep retrying until
        // the queue emptied, answer done and not throw.
        ServiceClientFactory.installThrowHandler((t, sc, scf, md, ir, numTries) -> true);
        failures.add(new IOException("once"));
        // The IOException is retried once, and the second send finds the queue empty and answers,
        // so tries records a single 1.
        assertEquals("done", f.getServiceClient().invoke(r).getOutputParameter("result"));
        assertEquals(List.of(1), tries);
        // false: the failure is thrown as it is
        failures.add(new DSCException("again"));
        // Two failures are queued. The first comes with numTries 1 and is retried, and the second
        // comes with numTries 2, gets false and is thrown.
        failures.add(new DSCException("and again"));
        assertEquals("and again", assertThrows(DSCException.class, () -> f.getServiceClient().invoke(r)).getMessage());
    }

    private static Properties credentials() {
        Properties p = new Properties();
        p.setProperty(ServiceClientFactoryProperties.DSC_TRANSPORT_PROTOCOL, "SOAP");
        p.setProperty(ServiceClientFactoryProperties.DSC_DEFAULT_SOAP_ENDPOINT, "http://127.0.0.1:1");
        p.setProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_USERNAME, "u");
        p.setProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL_PASSWORD, "p");
        return p;
    }

    /**
     * Throws the queued failures one per send, then answers.
     */
    private static class FailingDispatcher implements MessageDispatcher {
        private final List<Throwable> m_failures;

        FailingDispatcher(List<Throwable> failures) {
            m_failures = failures;
        }

        public void dispatch(InvocationRequest aRequest) {
        }

        public InvocationResponse send(InvocationRequest aRequest) throws DSCException {
            // The one-argument send delegates to the two-argument form, so both share the queue.
            return send(aRequest, null);
        }

        public InvocationResponse send(InvocationRequest aRequest, DocumentPassivationClientFactory aFactory) throws DSCException {
            if (!m_failures.isEmpty()) {
                // Failures leave the shared list in the order they were added, oldest first.
                Throwable t = m_failures.remove(0);
                // sneakyThrow lets checked exceptions such as IOException leave a method that
                // declares only DSCException.
                sneakyThrow(t);
            }
            HashMap out = new HashMap();
            out.put("result", "done");
            // Once the queue is empty, the response carries result set to done for the request's
            // service and operation.
            return new InvocationResponseImpl(aRequest.getServiceName(), aRequest.getOperationName(), out);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, and the cast is erased, so any
     * Throwable is thrown without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
