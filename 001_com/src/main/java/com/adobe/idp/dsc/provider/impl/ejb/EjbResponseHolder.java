package com.adobe.idp.dsc.provider.impl.ejb;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.provider.impl.soap.axis.sdk.SoapSdkBindingStubUtil;
import com.adobe.idp.dsc.util.ClassLoaderAwareObjectInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * What a transport carries back for an invocation: the serialized InvocationResponse, or the
 * serialized exception the invocation ended with. The exception is kept as bytes so that the
 * receiver resolves its classes through its own class loader.
 */
public class EjbResponseHolder implements Serializable
{
    static final long serialVersionUID = 3270542811904384271L;

    private byte[] m_invocationResponseByteArray;
    private byte[] m_exceptionByteArray;

    public EjbResponseHolder(byte[] aInvocationResponseByteArray)
    {
        m_invocationResponseByteArray = aInvocationResponseByteArray;
    }

    public EjbResponseHolder(Throwable aException)
    {
        try
        {
            ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
            ObjectOutputStream _out = new ObjectOutputStream(_bytes);
            _out.writeObject(aException);
            _out.close();
            m_exceptionByteArray = _bytes.toByteArray();
        }
        catch (IOException e)
        {
            throw new DSCRuntimeException(e);
        }
    }

    public byte[] getInvocationResponseByteArray()
    {
        return m_invocationResponseByteArray;
    }

    /**
     * Throws the exception the invocation ended with, if any: a DSCException, runtime
     * exception or error as it is, anything else as the cause of a DSCException.
     */
    public void handleException(ClassLoader aClassLoader) throws DSCException
    {
        if (m_exceptionByteArray == null)
            return;
        Throwable _t;
        try
        {
            ObjectInputStream _in = new ClassLoaderAwareObjectInputStream(new ByteArrayInputStream(m_exceptionByteArray), aClassLoader);
            _in.setObjectInputFilter(SoapSdkBindingStubUtil.RESPONSE_FILTER);
            _t = (Throwable) _in.readObject();
            _in.close();
        }
        catch (Exception e)
        {
            throw new DSCRuntimeException(e);
        }
        if (_t instanceof DSCException)
            throw (DSCException) _t;
        if (_t instanceof RuntimeException)
            throw (RuntimeException) _t;
        if (_t instanceof Error)
            throw (Error) _t;
        throw new DSCException(_t);
    }
}
