/*
 * Converts invocation requests to bytes and response bytes back into objects, in two layers. The
 * request is first written through a CustomRequestOutputStream, which passivates documents. Those
 * bytes are wrapped with the service and operation identifiers in an EjbRequestHolder, which is
 * serialized again. The writing stream is returned inside the SerializedRequest.
 * deSerializeResponse unwraps the two filtered layers and gives the server's passivation map back
 * to that same stream, so a caller must keep the stream until the response is read.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.soap;

import com.adobe.idp.DocumentPassivationClientFactory;
import com.adobe.idp.DocumentRequestOutputStream;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.provider.impl.ejb.EjbRequestHolder;
import com.adobe.idp.dsc.provider.impl.ejb.EjbResponseHolder;
import com.adobe.idp.dsc.provider.impl.soap.axis.sdk.SoapSdkBindingStubUtil;
import com.adobe.idp.dsc.util.ClassLoaderAwareObjectInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public class RequestResponseUtil
{
    /**
     * Serialize the request through a {@link DocumentRequestOutputStream} and
     * wrap it in a {@link SerializedRequest}.
     */
    public static SerializedRequest createSerializedRequest(InvocationRequest request,
            DocumentPassivationClientFactory dscf)
    {
        ByteArrayOutputStream serializedRequest = new ByteArrayOutputStream();
        DocumentRequestOutputStream out = null;
        try
        {
            // The three-argument stream has no SSL factory and leaves DocumentManagerClient's
            // global factory alone.
            out = new CustomRequestOutputStream(request, serializedRequest, dscf);
            out.writeObject(request);
            // Closing before toByteArray makes sure buffered output reaches the byte array.
            out.close();
        }
        catch (IOException e)
        {
            throw new DSCRuntimeException(e);
        }

        EjbRequestHolder requestHolder = new EjbRequestHolder(request.getServiceName(), request.getOperationName(),
                request.getServiceExplicitVersion(), request.getServiceOriginalVersion(),
                serializedRequest.toByteArray());

        // A fresh buffer holds the outer layer; the inner bytes were already copied out by
        // toByteArray.
        serializedRequest = new ByteArrayOutputStream();
        ObjectOutputStream outo = null;
        try
        {
            outo = new ObjectOutputStream(serializedRequest);
            outo.writeObject(requestHolder);
            outo.close();

            // The stream is returned even though it is closed, because deSerializeResponse calls
            // resolveDocumentPassivations on it later.
            return new SerializedRequest(serializedRequest.toByteArray(), out);
        }
        catch (IOException e)
        {
            throw new DSCRuntimeException(e);
        }
    }

    /**
     * Serialize the request through a {@link DocumentRequestOutputStream} that
     * uses the given ssl socket factory and wrap it in a {@link SerializedRequest}.
     */
    public static SerializedRequest createSerializedRequest(InvocationRequest request,
            DocumentPassivationClientFactory dscf, SSLSocketFactory sslSocketFactory)
    {
        ByteArrayOutputStream serializedRequest = new ByteArrayOutputStream();
        DocumentRequestOutputStream out = null;
        try
        {
            out = new CustomRequestOutputStream(request, serializedRequest, dscf, sslSocketFactory);
            out.writeObject(request);
            out.close();
        }
        catch (IOException e)
        {
            throw new DSCRuntimeException(e);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException) t;
            }
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        }
        EjbRequestHolder requestHolder = new EjbRequestHolder(request.getServiceName(), request.getOperationName(),
                request.getServiceExplicitVersion(), request.getServiceOriginalVersion(),
                serializedRequest.toByteArray());

        serializedRequest = new ByteArrayOutputStream();
        ObjectOutputStream outo = null;
        try
        {
            outo = new ObjectOutputStream(serializedRequest);
            outo.writeObject(requestHolder);
            outo.close();

            return new SerializedRequest(serializedRequest.toByteArray(), out);
        }
        catch (IOException e)
        {
            throw new DSCRuntimeException(e);
        }
    }

    /**
     * DeSerialize the response.
     * 
     * @throws DSCException
     */
    public static InvocationResponse deSerializeResponse(byte[] response,
            DocumentRequestOutputStream requestOutputStream) throws DSCException
    {
        try
        {
            ByteArrayInputStream serializedResponse = new ByteArrayInputStream(response);

            ObjectInputStream in = new ClassLoaderAwareObjectInputStream(serializedResponse, Thread
                    .currentThread().getContextClassLoader());
            // The filter limits which classes the outer layer may contain; the inner layer gets
            // the same filter.
            in.setObjectInputFilter(SoapSdkBindingStubUtil.RESPONSE_FILTER);

            EjbResponseHolder responseHolder = (EjbResponseHolder) in.readObject();
            in.close();
            // A serialized null holder returns null, and the stream's passivations are never
            // resolved.
            if (responseHolder == null)
            {
                return null;
            }

            ClassLoader _classLoader = Thread.currentThread().getContextClassLoader();
            // A DSCException thrown here reaches the caller as is, since only IOException and
            // ClassNotFoundException are caught below.
            responseHolder.handleException(_classLoader);

            serializedResponse = new ByteArrayInputStream(responseHolder.getInvocationResponseByteArray());

            ClassLoaderAwareObjectInputStream docdin = new ClassLoaderAwareObjectInputStream(serializedResponse,
                    _classLoader, null);
            docdin.setObjectInputFilter(SoapSdkBindingStubUtil.RESPONSE_FILTER);
            InvocationResponse result = (InvocationResponse) docdin.readObject();
            docdin.close();

            // The property is cast to a raw Map without a check, so a value of another type fails
            // with ClassCastException.
            requestOutputStream
                .resolveDocumentPassivations((Map) result.getProperty("DOCUMENT_MANAGER_PASSIVATIONS"));

            return result;
        }
        catch (IOException e)
        {
            // Both read failures become the unchecked DSCRuntimeException.
            throw new DSCRuntimeException(e);
        }
        catch (ClassNotFoundException e)
        {
            throw new DSCRuntimeException(e);
        }
    }
}
