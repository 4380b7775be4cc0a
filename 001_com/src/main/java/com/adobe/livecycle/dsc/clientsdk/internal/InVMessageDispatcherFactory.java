/*
 * Provides the "INVM" transport: a dispatcher factory that registers itself as a
 * MessageDispatcherFactory service only in embedded mode. Its dispatchers send a request by
 * serializing it, passing the bytes to InVMEndpoint in the same JVM and deserializing the reply.
 * The settings service must be bound before activate, since activate reads it to decide whether to
 * register. Deactivate unregisters the service and closes the endpoint only when activate
 * registered it.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.provider.MessageDispatcher;
import com.adobe.idp.dsc.provider.impl.base.AbstractMessageDispatcher;
import com.adobe.livecycle.crx.integration.dispatcher.InVMEndpoint;
import com.adobe.livecycle.dsc.clientsdk.MessageDispatcherFactory;
import com.adobe.livecycle.dsc.clientsdk.internal.soap.RequestResponseUtil;
import com.adobe.livecycle.dsc.clientsdk.internal.soap.SerializedRequest;

import java.util.Properties;

import org.apache.sling.settings.SlingSettingsService;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class InVMessageDispatcherFactory implements MessageDispatcherFactory
{

    private SlingSettingsService settingsService;

    /**
     * Set only when activate registered the service; deactivate treats null as nothing to undo.
     */
    private ServiceRegistration sr;

    public void activate(BundleContext ctx)
    {
        if (ConfigUtil.isEmbeddedMode(settingsService))
        {
            sr = ctx.registerService(MessageDispatcherFactory.class.getName(), this, null);
        }
    }
    
    private void deactivate()
    {
        if(sr != null)
        {
            sr.unregister();
            InVMEndpoint.close();
        }
    }

    @Override
    public MessageDispatcher createDispatcher(Properties p)
    {
        // The properties are not read, so every profile using this protocol gets an equivalent new
        // dispatcher.
        return new InVMMessageDispatcher();
    }

    @Override
    public String getSupportedProtocol()
    {
        // Key under which ServiceClientFactoryConfigProviderImpl.addMessageDispatcherFactory files
        // this factory; a profile whose DSC_TRANSPORT_PROTOCOL trims to this value is sent through
        // it.
        return "INVM";
    }

    private class InVMMessageDispatcher extends AbstractMessageDispatcher
    {
        @Override
        public InvocationResponse doSend(InvocationRequest invocationRequest) throws DSCException
        {
            // Passes a null passivation factory so both send paths share one implementation.
            return this.doSend(invocationRequest, null);
        }

        @Override
        public InvocationResponse doSend(InvocationRequest invocationRequest,
                DocumentPassivationClientFactory documentPassivationClientFactory) throws DSCException
        {
            addEndpointUri(invocationRequest);
            return executeRequest(invocationRequest, documentPassivationClientFactory);
        }

        @Override
        public void doDispatch(InvocationRequest invocationRequest) throws DSCException
        {
            // Only synchronous send is offered; dispatch fails with an unchecked exception rather
            // than a DSCException.
            throw new UnsupportedOperationException("doDispatch is not a supported method.");
        }

        private void addEndpointUri(InvocationRequest invocationRequest)
        {
        }
    }

    public final InvocationResponse executeRequest(InvocationRequest invocation,
            DocumentPassivationClientFactory dscf) throws DSCException
    {
        SerializedRequest sr = RequestResponseUtil.createSerializedRequest(invocation, dscf);

        byte[] responseBytes = invoke(sr.getSerializedRequest());

        // The reply is deserialized with the output stream kept from serialization, so both steps
        // must use the same SerializedRequest; the local sr here is that request, not the
        // registration field.
        return RequestResponseUtil.deSerializeResponse(responseBytes, sr.getOutputStream());
    }

    private byte[] invoke(byte[] serializedRequest)
    {
        return InVMEndpoint.invoke(serializedRequest);
    }
    
    
    protected void bindSettingsService(SlingSettingsService settingsService)
    {
        this.settingsService = settingsService;
    }

    protected void unbindSettingsService(SlingSettingsService service)
    {
        if (this.settingsService == service)
        {
            this.settingsService = null;
        }
    }

}
