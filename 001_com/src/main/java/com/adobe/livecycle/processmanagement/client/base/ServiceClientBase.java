/*
 * Wraps DSC invocation so that subclasses can call a service operation by passing an Operation and
 * positional arguments, and get back its single output value. callServiceOperation maps the
 * arguments onto the operation's input names and builds an InvocationRequest from the factory. It
 * then hands the request to invokeWithRetry, which attaches client parameters and the NoTX suffix,
 * and invokeWithRetry2 retries retryable runtime failures. State set through the setters (user
 * context, invoker IP, extra client parameters, NoTX flag) is held per instance and applied on
 * every later call. DSC failures surface as ProcessManagementException.
 */
package com.adobe.livecycle.processmanagement.client.base;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.impl.InvocationRequestImpl;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.exception.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.exception.ProcessManagementRuntimeException;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class for ProcessManagement client APIs. The purpose of this class is to wrap up DSC
 * specifics to provide and easy, strong-typed service client interface to developers who want to
 * use TM services through local DSC
 */
@SinceLC("10")
public abstract class ServiceClientBase
{
   public interface Operation
   {
      String getOutputParameterName();

      /**
       * Names are paired with callServiceOperation's arguments by position, so their order and
       * count must match the arguments callers pass.
       */
      String[] getInputParameterNames();

      String name();

      String getServiceName();
   }

   /**
    * Wraps one value so it reaches callServiceOperation as a single argument, since a bare
    * Object[] passed alone would be taken as the whole varargs array; the holder is unwrapped
    * before the value goes into the input map. As an inner class it needs an enclosing
    * ServiceClientBase instance.
    */
   public class ObjectHolder
   {
      Object _containedObject;

      public ObjectHolder(Object theObject)
      {
         super();
         this._containedObject = theObject;
      }
   }


   public static final Logger logger = Logger.getLogger(ServiceClientBase.class.getName());

   /**
    * The user for whom the Operation have to be invoked.
    */
   private Context m_userContext = null;

   /**
    * The ServiceClientFactory provider that should be used for performing calls
    */
   ServiceClientFactory m_serviceClientFactory = null;

   /**
    * When true, every request's operation name gets NO_TX_CONSTANT appended, so an operation named
    * save is invoked as saveNoTX.
    */
   private boolean m_noTX = false;
   private static final String NO_TX_CONSTANT = "NoTX";

   public void setNoTX(boolean aNoTX)
   {
      m_noTX = aNoTX;
   }

   private String m_invokerIP = null;

   public static final String MAX_PERF = "MAX_PERF";
   /**
    * Extra client parameters, created on the first setClientParameter call and merged into each
    * request; a repeated key replaces the earlier value.
    */
   private Map<String, String> m_clientParameters = null;

   public void setClientParameter(String aKey, String aValue)
   {
      if (m_clientParameters == null)
         m_clientParameters = new HashMap<String, String>();
      m_clientParameters.put(aKey, aValue);
   }

   /**
    * Nothing is thrown for a null argument, so the caller carries on. A ProcessManagementException
    * nested in the DSC exception is rethrown as is, keeping its type and message; any other cause
    * is wrapped.
    */
   protected void throwException(DSCException aException) throws ProcessManagementException
   {
      if (aException == null)
         return;

      if (aException.getNestedThrowable() != null
         && aException.getNestedThrowable() instanceof ProcessManagementException)
      {
         throw (ProcessManagementException) aException.getNestedThrowable();
      }
      else
      {
         throw new ProcessManagementException(aException);
      }
   }

   /**
    * Hide the standard constructor
    * 
    * @param aServiceClientFactory A serviceClientFactory form which a servicecClient compatible
    * with the service that should be invoked can be retrieved
    */
   protected ServiceClientBase(ServiceClientFactory aServiceClientFactory)
   {
      m_serviceClientFactory = aServiceClientFactory;
   }

   /**
    * The context is pushed onto the factory on each invocation by getServiceClientWithCheck, not
    * here.
    */
   public void setContext(Context aUser)
   {
      m_userContext = aUser;
   }

   /**
    * The address is sent as the tm_client_param_ip_address client parameter on every later
    * request.
    */
   public void setParticipantIPAddress(String aUsersIPAddress)
   {
      m_invokerIP = aUsersIPAddress;
   }

   public void setServiceClientFactory(ServiceClientFactory aServiceClientFactory)
   {
      m_serviceClientFactory = aServiceClientFactory;
   }

   public ServiceClientFactory getServiceClientFactory()
   {
      return m_serviceClientFactory;
   }

   /**
    * Returns the value of the operation's output parameter, or null when the operation names no
    * output or no response came back.
    */
   protected Object callServiceOperation(Operation aOperation, Object... aInputParameters)
      throws ProcessManagementException
   {
      Map<String, Object> _inputs;

      // A null varargs array yields an empty input map; the assert on the counts only runs when
      // assertions are enabled.
      if (aInputParameters != null)
      {
         _inputs = new HashMap<String, Object>(aOperation.getInputParameterNames().length);
         assert (aOperation.getInputParameterNames().length == aInputParameters.length);
      }
      else
      {
         _inputs = new HashMap<String, Object>();
      }

      int _counter = 0;
      if (aInputParameters != null)
      {
         for (Object input : aInputParameters)
         {
            if (input instanceof ObjectHolder)
               _inputs
                  .put(aOperation.getInputParameterNames()[_counter],
                     ((ObjectHolder) input)._containedObject);
            else
               _inputs.put(aOperation.getInputParameterNames()[_counter], input);
            _counter++;
         }
      }

      // A missing factory fails here with a ProcessManagementException, before any request is
      // created.
      if (m_serviceClientFactory == null)
         throw new ProcessManagementException(
            "You must provide a ServiceClientFactory in the constructor");

      InvocationRequest _request = null;
      InvocationResponse _response = null;
      try
      {
         _request = m_serviceClientFactory.createInvocationRequest(aOperation.getServiceName(),
            aOperation.name(), _inputs, true);
         _response = invokeWithRetry(_request);
         if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "invoked " + aOperation.name());
      }
    
      catch (DSCException e)
      {
         // The caught exception is never null, so throwException always throws and execution never
         // continues past this block after a failure.
         if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Error invoking " + aOperation.name(), e);
         throwException(e);
      }

      Object _return = null;
      if (aOperation.getOutputParameterName() != null && _response != null)
         _return = _response.getOutputParameters().get(aOperation.getOutputParameterName());

      return _return;
   }

   /**
    * With 5 retries and a 500 ms wait, a request that keeps failing with a retryable exception is
    * invoked five times (i = 0 to 4) with four sleeps, about 2 seconds, and the fifth failure is
    * rethrown at i == 4.
    */
   private int m_numRetries = 5;

   private long m_threadWait = 500;

   private InvocationResponse invokeWithRetry(InvocationRequest aRequest) throws DSCException,
      ProcessManagementException
   {
      // The IP parameter map is set first; parameters from setClientParameter are then merged into
      // the request's existing client parameters, so a key set through both uses the
      // setClientParameter value.
      if (m_invokerIP != null)
      {
         Map<String, Object> _clientParameters = new HashMap<String, Object>();
         _clientParameters.put("tm_client_param_ip_address", m_invokerIP);
         aRequest.setClientParameters(_clientParameters);
      }

      if (m_clientParameters != null)
      {
         // With no existing parameters the instance's own map is set on the request; otherwise its
         // entries are copied into the existing ones.
         if (((InvocationRequestImpl) aRequest).getClientParameters() == null)
            aRequest.setClientParameters(m_clientParameters);
         else
            ((InvocationRequestImpl) aRequest).getClientParameters().putAll(m_clientParameters);

      }

      try
      {
         // The suffix is applied after the request was built with the plain name, so logging in
         // callServiceOperation still shows the name without NoTX.
         if (m_noTX)
            aRequest.setOperationName(aRequest.getOperationName() + NO_TX_CONSTANT);
         return invokeWithRetry2(aRequest);
      }
      catch (Throwable e)
      {
         // Rethrowing the caught Throwable compiles because the try block can only throw
         // DSCException, ProcessManagementException or unchecked exceptions.
         throw e;
      }
   }

   private InvocationResponse invokeWithRetry2(InvocationRequest aRequest) throws DSCException,
      ProcessManagementException
   {
      // Only ProcessManagementRuntimeException is caught; a DSCException or any other failure from
      // invoke leaves at once without a retry.
      for (int i = 0; i <= m_numRetries; i++)
      {
         try
         {
            return getServiceClientWithCheck().invoke(aRequest);
         }
         catch (ProcessManagementRuntimeException e)
         {
            // A non-retryable exception is rethrown on its first occurrence.
            if (e.isRetryable())
            {
               if (i == m_numRetries - 1)
               {
                  if (logger.isLoggable(Level.FINE))
                     logger
                        .log(
                           Level.FINE,
                           Thread.currentThread().getId()
                              + " :: Gave up retrying this request with this exception: "
                              + e.getMessage());

                  throw e;
               }

               if (logger.isLoggable(Level.FINE))
                  logger.log(Level.FINE, Thread.currentThread().getId()
                     + " :: Attempt Number: " + (i + 1) + " of " + m_numRetries
                     + " at retrying retryable exception with this message: "
                     + e.getMessage());

               try
               {
                  // If the sleep is interrupted, the original runtime exception is rethrown rather
                  // than the InterruptedException.
                  Thread.sleep(m_threadWait);
               }
               catch (InterruptedException e1)
               {
                  if (logger.isLoggable(Level.FINE))
                     logger.log(Level.FINE, Thread.currentThread().getId()
                        + " :: Attempt Number: " + (i + 1) + " of " + m_numRetries
                        + " at retrying retryable exception with this message: "
                        + e.getMessage()
                        + " --> could not sleep, was interrupted, will throw");

                  throw e;
               }
            }
            else
            {
               if (logger.isLoggable(Level.FINE))
                  logger.log(Level.FINE, Thread.currentThread().getId()
                     + " :: Throwing Non-Retryable TaskManagerRuntimeException with this message: "
                     + e.getMessage());

               throw e;
            }
         }
      }

      return null;

   }
   
   

    /**
     * Each call sets the stored user context on the factory, if there is one, before asking for a
     * client, so a factory shared between instances carries whichever context was set last.
     */
    private ServiceClient getServiceClientWithCheck() throws ProcessManagementException
    {
        if (m_serviceClientFactory != null)
        {
            if (m_userContext != null)
                m_serviceClientFactory.setContext(m_userContext);

            ServiceClient _serviceClient = m_serviceClientFactory.getServiceClient();

            if (_serviceClient != null)
                return _serviceClient;
        }

        // Reached when the factory is null or returns no client; the exception is checked, so
        // invokeWithRetry2 does not retry it.
        throw new ProcessManagementException("Call setServiceClient() with a valid serviceClientFactory before calling this method");
    }

   
}
