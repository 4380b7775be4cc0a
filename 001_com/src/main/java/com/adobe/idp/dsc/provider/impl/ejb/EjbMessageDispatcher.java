/*
 * Writes the request through a RequestOutputStream into memory and wraps the bytes in an
 * EjbRequestHolder. It looks up the transport bean in a new JNDI context for every call and calls
 * its invoke method by reflection. The response bytes are read back through a filtered,
 * class-loader-aware stream. The JNDI setters only take effect for later calls, because the
 * context is rebuilt each time and closed in the finally block.
 */
package com.adobe.idp.dsc.provider.impl.ejb;

import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.provider.impl.base.AbstractMessageDispatcher;
import com.adobe.idp.dsc.provider.impl.base.RequestOutputStream;
import com.adobe.idp.dsc.provider.impl.soap.axis.sdk.SoapSdkBindingStubUtil;
import com.adobe.idp.dsc.util.ClassLoaderAwareObjectInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Sends invocation requests to the server's EJB transport bean, looked up through JNDI with
 * the naming settings the ServiceClientFactory gives it. The request and response travel as
 * EjbRequestHolder and EjbResponseHolder, as over SOAP. A bean that cannot be looked up fails
 * with an EJBException.
 */
public class EjbMessageDispatcher extends AbstractMessageDispatcher
{
    /** JNDI name of the server's EJB transport bean. */
    static final String TRANSPORT_JNDI_NAME = "adobe/idp/dsc/EjbTransportProvider";

    /**
     * The naming settings; any that are null are left out of the environment, and InitialContext
     * falls back to its own defaults.
     */
    private String m_jndiInitialFactory;
    private String m_jndiProviderUrl;
    private String m_jndiUrlPkgPrefixes;
    private Hashtable m_extraJndiProps;
    private String m_applicationName;
    private String m_serializationContextService;
    /**
     * Only changes the lookup name, and only when m_applicationName is also set.
     */
    private boolean m_remoteJboss;

    public EjbMessageDispatcher(String aEndpointURI)
    {
        super(aEndpointURI);
    }

    public void setJndiInitialFactory(String aFactory) { m_jndiInitialFactory = aFactory; }

    public void setJndiProviderUrl(String aUrl) { m_jndiProviderUrl = aUrl; }

    public void setJndiUrlPkgPrefixes(String aPrefixes) { m_jndiUrlPkgPrefixes = aPrefixes; }

    public void setExtraJndiProps(Hashtable aProps) { m_extraJndiProps = aProps; }

    public void setApplicationName(String aName) { m_applicationName = aName; }

    public void setSerializationContextService(String aService) { m_serializationContextService = aService; }

    public void setRemoteJboss(boolean aRemoteJboss) { m_remoteJboss = aRemoteJboss; }

    private InitialContext getInitialContext() throws NamingException
    {
        Hashtable _env = new Hashtable();
        if (m_jndiInitialFactory != null)
            _env.put(Context.INITIAL_CONTEXT_FACTORY, m_jndiInitialFactory);
        if (m_jndiProviderUrl != null)
            _env.put(Context.PROVIDER_URL, m_jndiProviderUrl);
        if (m_jndiUrlPkgPrefixes != null)
            _env.put(Context.URL_PKG_PREFIXES, m_jndiUrlPkgPrefixes);
        // Added last, so a key here overrides the same key set above.
        if (m_extraJndiProps != null)
            _env.putAll(m_extraJndiProps);
        return new InitialContext(_env);
    }

    /**
     * The JNDI name of the transport bean; a remote JBoss names it through its application.
     */
    private String getTransportName()
    {
        // Example: with application name "app", the lookup name is
        // "ejb:app/adobe/idp/dsc/EjbTransportProvider".
        if (m_remoteJboss && m_applicationName != null)
            return "ejb:" + m_applicationName + "/" + TRANSPORT_JNDI_NAME;
        return TRANSPORT_JNDI_NAME;
    }

    /**
     * Goes through the full request-response path; the response is read and then dropped.
     */
    public void doDispatch(InvocationRequest aRequest) throws DSCException
    {
        doSend(aRequest, null);
    }

    public InvocationResponse doSend(InvocationRequest aRequest) throws DSCException
    {
        return doSend(aRequest, null);
    }

    public InvocationResponse doSend(InvocationRequest aRequest, DocumentPassivationClientFactory aFactory) throws DSCException
    {
        InitialContext _ctx = null;
        try
        {
            ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
            RequestOutputStream _out = new RequestOutputStream(aRequest, _bytes, aFactory);
            _out.writeObject(aRequest);
            // Closing before toByteArray makes the object stream flush any data it still buffers.
            _out.close();
            // The service, operation and version names travel beside the serialized bytes.
            EjbRequestHolder _holder = new EjbRequestHolder(aRequest.getServiceName(), aRequest.getOperationName(),
                aRequest.getServiceExplicitVersion(), aRequest.getServiceOriginalVersion(), _bytes.toByteArray());
            _ctx = getInitialContext();
            Object _bean = _ctx.lookup(getTransportName());
            // Looking up invoke by reflection means any bean class with a public
            // invoke(EjbRequestHolder) is accepted, with no cast to a bean interface.
            Method _invoke = _bean.getClass().getMethod("invoke", new Class[] {EjbRequestHolder.class});
            EjbResponseHolder _response = (EjbResponseHolder) _invoke.invoke(_bean, new Object[] {_holder});
            // A null response ends the call without reading anything or resolving passivations.
            if (_response == null)
                return null;
            // The caller's context class loader is used both for handleException and for resolving
            // response classes.
            ClassLoader _cl = Thread.currentThread().getContextClassLoader();
            _response.handleException(_cl);
            ObjectInputStream _in = new ClassLoaderAwareObjectInputStream(new ByteArrayInputStream(_response.getInvocationResponseByteArray()), _cl);
            // The filter limits which classes the response bytes may create.
            _in.setObjectInputFilter(SoapSdkBindingStubUtil.RESPONSE_FILTER);
            InvocationResponse _result = (InvocationResponse) _in.readObject();
            _in.close();
            // The server's passivation map goes back to the stream that wrote the request, which
            // passivated its documents while serializing.
            _out.resolveDocumentPassivations((Map) _result.getProperty("DOCUMENT_MANAGER_PASSIVATIONS"));
            return _result;
        }
        catch (InvocationTargetException e)
        {
            // Unwraps the reflection wrapper, so callers see the failure the bean threw.
            throw new DSCRuntimeException(e.getTargetException());
        }
        catch (NamingException e)
        {
            // the bean could not be reached: the factory drops this dispatcher and looks it up anew
            throw new EJBException(e);
        }
        catch (IOException e)
        {
            // IOException, ClassNotFoundException, NoSuchMethodException and
            // IllegalAccessException all end up as an unchecked DSCRuntimeException.
            throw new DSCRuntimeException(e);
        }
        catch (ClassNotFoundException e)
        {
            throw new DSCRuntimeException(e);
        }
        catch (NoSuchMethodException e)
        {
            throw new DSCRuntimeException(e);
        }
        catch (IllegalAccessException e)
        {
            throw new DSCRuntimeException(e);
        }
        finally
        {
            // _ctx is still null when the failure came before getInitialContext, for example while
            // serializing.
            if (_ctx != null)
            {
                try
                {
                    // A failure while closing is swallowed so that it cannot replace the result or
                    // the exception already on its way out.
                    _ctx.close();
                }
                catch (NamingException e)
                {
                    // the context is no longer needed
                }
            }
        }
    }
}
