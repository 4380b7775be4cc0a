package com.adobe.idp.dsc.registry;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.util.HashMap;

/**
 * One call of a registry client on its registry service: a RegistryException sent back by the
 * service is thrown as it is, any other failure as a DSCRuntimeException.
 */
public class RegistryServiceCall
{
    private RegistryServiceCall()
    {
    }

    /**
     * Invokes the operation and returns the first output value of the given type, or null if none
     * is of it.
     */
    public static Object call(ServiceClientFactory aFactory, String aServiceName, String aOperationName,
        HashMap aInput, Class aType) throws RegistryException
    {
        try {
            InvocationRequest request = aFactory.createInvocationRequest(aServiceName, aOperationName, aInput, true);
            InvocationResponse response = aFactory.getServiceClient().invoke(request);
            Object[] returnValue = response.getOutputParameters().values().toArray();
            for (int i = 0; i < returnValue.length; i++) {
                if (aType.isInstance(returnValue[i]))
                    return returnValue[i];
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
}
