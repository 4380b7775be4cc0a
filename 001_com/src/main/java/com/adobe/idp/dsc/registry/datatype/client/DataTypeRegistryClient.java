package com.adobe.idp.dsc.registry.datatype.client;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.util.HashMapClassLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Client of the data type registry: forwards each call as an operation on the
 * "system.datatype_registry" service through a ServiceClientFactory.
 */
public class DataTypeRegistryClient
{
    private ServiceClientFactory m_serviceClientFactory;

    public DataTypeRegistryClient(ServiceClientFactory aFactory)
    {
        m_serviceClientFactory = aFactory;
    }

    /**
     * The client library of a data type: its classes and resources by resource name, as the
     * registry holds them. Returns the first Map among the output values, or null if there is
     * none.
     */
    public Map getClientLibAsMap(String aDataTypeId)
        throws RegistryException
    {
        try {
            HashMap input = new HashMap(1);
            input.put("datatype-id", aDataTypeId);
            InvocationResponse response = invoke("getClientLibAsMap", input);
            Object[] returnValue = response.getOutputParameters().values().toArray();
            for (int i = 0; i < returnValue.length; i++) {
                if (returnValue[i] instanceof Map)
                    return (Map)returnValue[i];
            }
            return null;
        } catch (DSCInvocationException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof RegistryException)
                throw (RegistryException)cause;
            else
                throw new DSCRuntimeException(cause);
        } catch (DSCException ex) {
            throw new DSCRuntimeException(ex);
        }
    }

    /**
     * A class loader over the data type's client library, after aParent. A new loader is made on
     * each call.
     */
    public ClassLoader getClientClassLoader(ClassLoader aParent, String aDataTypeId)
        throws RegistryException
    {
        return new HashMapClassLoader(getClientLibAsMap(aDataTypeId), aParent);
    }

    private InvocationResponse invoke(String operationName, HashMap input) throws DSCException {
        InvocationRequest request = m_serviceClientFactory.createInvocationRequest("system.datatype_registry", operationName, input, true);
        return m_serviceClientFactory.getServiceClient().invoke(request);
    }
}
