/*
 * Shared base for the service client wrappers; it keeps the ServiceClientFactory passed at
 * construction. Every call goes through invoke, which builds an invocation request from a service
 * name, an operation name and a parameter map. It runs the request on the factory's service client
 * and returns the response's output parameters. Subclasses read their answer from the returned map
 * and treat a null map as no result.
 */
package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CommonBase
{
    private static final Logger logger = Logger.getLogger(CommonBase.class.getName());

    private ServiceClientFactory m_serviceClientFactory;

    public CommonBase(ServiceClientFactory serviceClientFactory)
    {
        m_serviceClientFactory = serviceClientFactory;
    }

    protected Map<String, Object> invoke(String service, String operation, Map<String, Object> params)
        throws ProcessManagementException
    {
        Map<String, Object> results = null;
        InvocationRequest request = null;
        InvocationResponse response = null;
        try
        {
            // With a null factory nothing is sent and invoke returns null instead of throwing.
            // Subclasses then fall back to null or an empty list.
            if (m_serviceClientFactory != null)
            {
                request = m_serviceClientFactory.createInvocationRequest(service, operation, params, true);
                response = getServiceClientWithCheck().invoke(request);
                results = response.getOutputParameters();
            }
        }
        catch (DSCException e)
        {
            // A DSCException is logged and rethrown as ProcessManagementException, with the
            // service.operation pair in the message and the original exception kept as the cause.
            logger.log(Level.SEVERE, "ProcessManagementTaskServiceImpl.invoke DSCException", e);
            throw new ProcessManagementException(
                "ProcessManagementTaskServiceImpl.invoke failed for " + service + "." + operation, e);
        }
        return results;
    }

    /**
     * Throws ProcessManagementException when the factory or its service client is null, so invoke
     * never calls through a null client.
     */
    private ServiceClient getServiceClientWithCheck() throws ProcessManagementException
    {
        if (m_serviceClientFactory != null)
        {
            ServiceClient _serviceClient = m_serviceClientFactory.getServiceClient();
            if (_serviceClient != null)
            {
                return _serviceClient;
            }
            else
            {
                throw new ProcessManagementException("Call setServiceClient() with a valid serviceClientFactory before calling this method");
            }
        }
        else
        {
            throw new ProcessManagementException("Call setServiceClient() with a valid serviceClientFactory before calling this method");
        }
    }

}
