package com.adobe.idp.workflow.client;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.workflow.manager.ProcessManagerException;

import java.util.HashMap;

/**
 * Base of the workflow service clients: holds the factory and invokes the operations of the
 * process manager service.
 */
public abstract class WorkflowServiceClient
{
  protected ServiceClientFactory serviceClientFactory;

  protected WorkflowServiceClient(ServiceClientFactory serviceClientFactory)
  {
    this.serviceClientFactory = serviceClientFactory;
  }

  /**
   * Invokes an operation of the ProcessManager service synchronously. A ProcessManagerException
   * raised by the service is found in the cause chain and rethrown; any other failure is wrapped
   * in a ProcessManagerException.
   */
  protected InvocationResponse callProcessManager( String operationName, HashMap params)
    throws ProcessManagerException
  {
    try
    {
      InvocationRequest request = serviceClientFactory.createInvocationRequest(
          ProcessManager.SERVICE_NAME, operationName, params, true);

      return serviceClientFactory.getServiceClient().invoke(request);
    }
    catch (DSCException e)
    {
      for (Throwable _cause = e; _cause != null; _cause = _cause.getCause())
      {
        if (_cause instanceof ProcessManagerException)
        {
          throw (ProcessManagerException) _cause;
        }
        if (_cause == _cause.getCause())
        {
          break;
        }
      }
      throw new ProcessManagerException(e);
    }
  }
}
