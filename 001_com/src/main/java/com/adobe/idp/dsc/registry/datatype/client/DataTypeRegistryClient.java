package com.adobe.idp.dsc.registry.datatype.client;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.RegistryServiceCall;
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
        HashMap input = new HashMap(1);
        input.put("datatype-id", aDataTypeId);
        return (Map)RegistryServiceCall.call(m_serviceClientFactory, "system.datatype_registry", "getClientLibAsMap", input, Map.class);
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
}
