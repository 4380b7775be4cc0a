/*
 * Turns an invocation request into a stream that passivates any documents it carries. On each
 * passivation it builds a fresh DocumentPassivationContext, overwrites that context's "httpRoot"
 * field by reflection with a root worked out from the request's endpoint URI and service name,
 * attaches this stream's SSL socket factory, and hands the document to DocumentManagerClient. The
 * four-argument constructor also installs a process-wide socket factory on DocumentManagerClient,
 * but only if none is set yet. The reflection helpers turn lookup and access failures into
 * IllegalStateException.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.soap;

import com.adobe.idp.Document;
import com.adobe.idp.DocumentManagerClient;
import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.DocumentPassivationContext;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.clientsdk.DocumentPassivationContextFactory;
import com.adobe.idp.dsc.provider.impl.base.RequestOutputStream;
import com.adobe.livecycle.dsc.clientsdk.internal.ConfigUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;

import javax.net.ssl.SSLSocketFactory;

public class CustomRequestOutputStream extends RequestOutputStream
{
    /**
     * Stays null unless the four-argument constructor is used, and defaultPassivate still copies
     * it onto every context, so streams built the other ways pass a null factory.
     */
    private SSLSocketFactory sslSocketFactory;

    public CustomRequestOutputStream(InvocationRequest inRequest, OutputStream inOS) throws IOException
    {
        super(inRequest, inOS);
    }

    public CustomRequestOutputStream(InvocationRequest inRequest, OutputStream inOS,
            DocumentPassivationClientFactory inPcf) throws IOException
    {
        super(inRequest, inOS, inPcf);
    }

    public CustomRequestOutputStream(InvocationRequest inRequest, OutputStream inOS,
            DocumentPassivationClientFactory inPcf, SSLSocketFactory sslSocketFactory) throws IOException
    {
        super(inRequest, inOS, inPcf);
        this.sslSocketFactory = sslSocketFactory;
        // The first check skips the lock once a factory is installed. The second check, inside the
        // lock on DocumentManagerClient.class, keeps the first factory when several threads
        // construct streams at once. Later streams keep their own factory in the field but never
        // replace the global one.
        if (DocumentManagerClient.getSslSocketFactory() == null)
        {
            synchronized (DocumentManagerClient.class)
            {
                if (DocumentManagerClient.getSslSocketFactory() == null)
                {
                    DocumentManagerClient.setSslSocketFactory(sslSocketFactory);
                }
            }
        }
    }

    /**
     * Passivates the document using a passivation context whose "httpRoot"
     * is resolved from the request endpoint and set using reflection, and
     * which uses this stream's ssl socket factory.
     * 
     * {@inheritDoc}
     */
    protected void defaultPassivate(Document inDoc, boolean isLazy, boolean deserialized, boolean passivate)
    {
        // When passivate is false nothing is done, and the document is left untouched.
        if (passivate)
        {
            InvocationRequest request = getRequest();
            DocumentPassivationClientFactory pcf = getDocumentPassivationClientFactory();
            DocumentPassivationContext pctx = DocumentPassivationContextFactory.newDocumentPassivationContext(pcf,
                    request.getServiceName(), request);
            // This must run before passivate, so the context carries the resolved root rather than
            // whatever the factory set.
            fixHttpRoot(pctx, request);
            pctx.setSslSocketFactory(sslSocketFactory);
            DocumentManagerClient.passivate(inDoc, pctx);
        }
    }

    /**
     * Fix {@link DocumentPassivationContext} by resolving and setting the 
     * httpRoot using reflection.
     */
    private void fixHttpRoot(DocumentPassivationContext pctx, InvocationRequest request)
    {
        String httpRoot = getHttpRoot(request);
        setField(getHttpRootField(), pctx, httpRoot);
    }

    /**
     * Get handle to the field "httpRoot" of {@link DocumentPassivationContext}.
     */
    private Field getHttpRootField()
    {
        // The field is looked up again on every passivation, with no caching.
        Field httpRootField = getField(DocumentPassivationContext.class, "httpRoot");
        httpRootField.setAccessible(true);
        return httpRootField;
    }

    /**
     * Special handling to convert the serviceEndpoint url to an HTTP url using
     * request soap url. 
     */
    private static String getHttpRoot(InvocationRequest request)
    {
        String uri = request.getEndPointURI();
        return ConfigUtil.getHttpRoot(uri, request.getServiceName());
    }

    /**
     * Set the value of the field using reflection.
     */
    private static void setField(Field field, Object target, Object value)
    {
        try
        {
            field.set(target, value);
        }
        catch (IllegalAccessException ex)
        {
            // Only the exception's class name and message go into the new exception; the original
            // is not attached as its cause.
            throw new IllegalStateException("Unexpected reflection exception - " + ex.getClass().getName() + ": "
                    + ex.getMessage());
        }
    }

    /**
     * Get the {@link Field} to access.
     */
    private static Field getField(Class clazz, String fieldName)
    {
        try
        {
            // getDeclaredField sees only fields declared on that exact class, not inherited ones.
            return clazz.getDeclaredField(fieldName);
        }
        catch (NoSuchFieldException e)
        {
            throw new IllegalStateException("Unexpected reflection exception - " + e.getClass().getName() + ": "
                    + e.getMessage());
        }
    }

}
