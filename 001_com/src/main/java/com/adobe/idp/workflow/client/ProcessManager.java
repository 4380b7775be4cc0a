package com.adobe.idp.workflow.client;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.workflow.dsc.type.CommonVariableDefinition;
import com.adobe.idp.workflow.dsc.type.PurgeFilter;
import com.adobe.workflow.manager.ProcessManagerException;
import com.adobe.workflow.manager.ProcessMessage;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The ProcessManager is used to perform management operations on a process. It
 * provides methods for suspending and resuming a process, stalling and resuming
 * an action and logging a message on an action.
 */
public class ProcessManager extends WorkflowServiceClient
{
  /**
   * Every request from this client targets this service name.
   */
  public static final String SERVICE_NAME = "ProcessManager";

  public ProcessManager(ServiceClientFactory serviceClientFactory)
  {
    super(serviceClientFactory);
  }

  /**
  * A generic method to invoke the synchronous operations of the ProcessManager
  * DSC.
  */
  protected InvocationResponse invokeProcessManager( String operationName,
                                                     HashMap params)
    throws ProcessManagerException
  {
    try
    {
      // The call is synchronous. The response is returned to the caller, who reads the output
      // parameters.
      InvocationRequest request = serviceClientFactory.createInvocationRequest(
          SERVICE_NAME, operationName, params, true);

      return serviceClientFactory.getServiceClient().invoke(request);

    }
    catch (DSCException e)
    {
      // When the service's ProcessManagerException is wrapped in a DSCException, it is unwrapped,
      // so callers see the declared checked exception. Any other DSCException becomes the
      // unchecked DSCRuntimeException. Exceptions that are not DSCExceptions are not caught and
      // propagate unchanged.
      if ( e.getCause() instanceof ProcessManagerException )
      {
        throw (ProcessManagerException) e.getCause();
      }

      throw new DSCRuntimeException(e);
    }
  }

  /**
   * Purges the given process instance.
   * 
   * @param invocationId
   *          the ID of the process instance to be purged.
   * @throws ProcessManagerException
   *           if the purge process fails, or if the process instance is not
   *           found, or if the process instance is currently active.
   */
  public void purgeProcessInstance( String invocationId)
      throws ProcessManagerException
  {
    // A null invocationId is put into the map as is. This method does no checking.
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    
    invokeProcessManager("purgeProcessInstance", params);
  }

  /**
   * <p>
   * Provides a mechanism to purge all process instances for a given process,
   * matching the status provided. In addition to age, the filter can further
   * narrow the purge set.
   * </p>
   * 
   * <p>
   * For purging by process category, look at
   * purgeProcesses(String, int,long, boolean).
   * </p>
   * 
   * @param processName
   *          name of the process.
   * @param majorVersion
   * @param minorVersion
   *           The process's version.
   * @param status
   *          filter by process status.
   * @param age
   *          preferred retention period. Items older than this will be purged.
   * @param filter
   *          for multiple values. This can be null.
   * @param includeChildren
   *          if true, the children of process instances marked for purging,
   *          including their attachments, are also purged.
   * @throws ProcessManagerException
   */
  public void purgeProcess( String processName, Short majorVersion,
      Short minorVersion, int status, long age,
      PurgeFilter filter, boolean includeChildren)
      throws ProcessManagerException
  {
    HashMap params = new HashMap();

    params.put("processName", processName);
    // Both version parts are Shorts and may be null. They are put into the map without conversion.
    params.put("majorVersion", majorVersion);
    params.put("minorVersion", minorVersion);
    // Autoboxed to Integer. The status, age and includeChildren primitives all reach the service
    // as wrapper objects.
    params.put("status", status);
    params.put("age", age);
    // The filter may be null, as the documentation above allows. Null is stored under the key like
    // any other value.
    params.put("filter", filter);
    params.put("includeChildren", includeChildren);

    invokeProcessManager("purgeProcess", params);
    
  }

  /**
   * Provides a mechanism to purge all process instances for a given process
   * category, matching the status provided.
   * 
   * @param processCategory
   * @param status
   *          bitmask of the process state(s).
   * @param age
   *          preferred age for the records.
   * @param includeChildren
   *          causes the children action attachments, and orphan history
   *          attachments to be purged as well.
   */
  public void purgeProcesses( String processCategory, int status, long age,
      boolean includeChildren) throws ProcessManagerException
  {
    
    // Unlike purgeProcess, this selects by category, with no name, version or filter keys.
    HashMap params = new HashMap();

    params.put("processCategory", processCategory);
    params.put("status", status);
    params.put("age", age);
    params.put("includeChildren", includeChildren);
    
    invokeProcessManager("purgeProcesses", params);
    
  }

  /**
   * A Long, so null can be passed and is sent as is.
   */
  public void purgeAttachments( Long processInstanceId)
      throws ProcessManagerException
  {
    HashMap params = new HashMap();
    params.put("processInstanceId", processInstanceId);
    
    invokeProcessManager("purgeAttachments", params);
  }

  /**
   * The interval is sent unconverted under "interval". This method gives it no unit or range
   * check.
   */
  public void purgeOrphanTasks( Long interval) throws ProcessManagerException
  {
    HashMap params = new HashMap();
    params.put("interval", interval);
    
    invokeProcessManager("purgeOrphanTasks", params);
  }

  /**
   * Completes the process specified by the invocation ID.
   * 
   * @param invocationId
   *          the invocation ID of the process instance to be completed.
   * @throws ProcessManagerException
   *           if the process fails to complete, or if the process instance is
   *           not ACTIVE or SUSPENDED, or if the process instance is not found.
   */
  public void completeProcess( String invocationId)
      throws ProcessManagerException
  {
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    
    // From here on, methods call callProcessManager, which is defined outside this class. Their
    // error translation is whatever that method does, not the unwrapping in invokeProcessManager
    // above.
    callProcessManager("completeProcess", params);
  }

  /**
   * Terminates the process specified by the invocation ID.
   * 
   * @param invocationId
   *          the invocation ID of the process instance that is to be
   *          terminated.
   * @throws ProcessManagerException
   *           if the process terminates abnormally.
   */
  public void terminateProcess( String invocationId)
      throws ProcessManagerException
  {
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    
    callProcessManager("terminateProcess", params);   
      
  }

  /**
   * Suspends the execution of the process specified by the invocation ID.
   * 
   * @param invocationId
   *          the invocation ID of the process instance that is to be suspended.
   * @throws ProcessManagerException
   *           if the process fails to suspend, or if the process instance is
   *           not ACTIVE, or if the process instance is not found.
   */
  public void suspendProcess( String invocationId)
      throws ProcessManagerException
  {
    
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    
    callProcessManager("suspendProcess", params);
  }

  /**
   * Unsuspends the execution of the process specified by the invocation ID.
   * 
   * @param invocationId
   *          the invocation ID of the process instance that has to be
   *          unsuspended.
   * @throws ProcessManagerException
   *           if the process fails to unsuspend, or if the process instance is
   *           not SUSPENDED, or if the process instance is not found.
   */
  public void unSuspendProcess( String invocationId)
      throws ProcessManagerException
  {
    
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    
    callProcessManager("unSuspendProcess", params);
    
  }

  /**
   * Completes the action specified by the invocation ID.
   * 
   * @param invocationId
   *          the invocation ID of the action that needs to be completed.
   * @throws ProcessManagerException
   *           if the action fails to complete, or if the action is not ACTIVE,
   *           or if the action is not found.
   */
  public void completeAction( String invocationId)
      throws ProcessManagerException
  {
    
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    
    callProcessManager("completeAction", params);   
  }

  /**
   * Completes the action specified by the invocation ID.
   * 
   * @param invocationId
   *          the invocation ID of the action that needs to be completed.
   * @param aDirectedRouteId
   *          the route to take for the executing action.
   * @throws ProcessManagerException
   *           if the action fails to complete, or if the action is not ACTIVE,
   *           or if the action is not found.
   */
  public void completeAction( String invocationId, String aDirectedRouteId)
      throws ProcessManagerException
  {
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    params.put("aDirectedRouteId", aDirectedRouteId);
    
    // Uses the same operation name as the one-argument overload. The extra "aDirectedRouteId" key
    // is the only difference in the request.
    callProcessManager("completeAction", params);  
  }

  /**
   * Terminates the action specified by the invocation id. The default term
   * path must exist for the action in order for the termination to succeed.
   * 
   * @param invocationId
   *          the invocation ID of the action that needs to be terminated.
   * @throws ProcessManagerException
   *           if unable to terminate the action. Possible reasons are: the
   *           action is not sub-processes, load-balancing or subTemplateSet,
   *           the termination route is not defined in the action template or
   *           the action is not found.
   */
  public void terminateAction( String invocationId)
      throws ProcessManagerException
  {
    
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    
    callProcessManager("terminateAction", params);
    
  }

  /**
   * Retries the action specified by the invocation ID. The action must be in
   * STALLED or FAILED state for the retry to succeed.
   * 
   * @param invocationId
   *          the invocation id of the action that needs to be retried.
   * @throws ProcessManagerException
   *           if the retry fails, or if the action is not in STALLED or FAILED
   *           state, or if the action is not found.
   */
  public void retryAction( String invocationId) throws ProcessManagerException
  {
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    
    callProcessManager("retryAction", params);
  }

  /**
   * Retries the action specified by the given action app model id. The action
   * must be in STALLED or FAILED state for the retry to succeed.
   * 
   * @param anActionOId
   *          the actionAppModelId of the action that needs to be retried.
   * @throws ProcessManagerException
   *           if the retry fails, or if the action is not in STALLED or FAILED
   *           state, or if the action is not found.
   */
  public void retryAction( long anActionOId) throws ProcessManagerException
  {
    HashMap params = new HashMap();
    // Autoboxed to Long. This request shares the operation "retryAction" with the invocationId
    // overload and is told apart only by the key "anActionOId".
    params.put("anActionOId", anActionOId);
    callProcessManager("retryAction", params);   
  }

  /**
   * Retries the AND branch specified by the given branch ID. The branch must be
   * in STALLED or FAILED state for the retry to succeed.
   * 
   * @param aBranchOID
   *          the branch Id of the branch that needs to be retried.
   * @throws ProcessManagerException
   *           if the retry fails, or if the branch is not in STALLED or FAILED
   *           state, or if the branch is not found.
   */
  public void retryBranch( long aBranchOID) throws ProcessManagerException
  {
    
    HashMap params = new HashMap();
    // Explicit boxing, which gives the same Long that autoboxing would produce.
    params.put("aBranchOID", new Long(aBranchOID));
    
    callProcessManager("retryBranch", params);
    
  }

  /**
   * Stalls the action specified by the invocation ID.
   * 
   * @param invocationId
   *          the invocation ID of the action that needs to be stalled.
   * @param aMessage
   *          message for the stalled action.
   * @throws ProcessManagerException
   *           if the stalling operation fails, or if the action is not ACTIVE,
   *           or if the action is not found.
   */
  public void stallAction( String invocationId, String aMessage)
      throws ProcessManagerException
  {
    
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    params.put("aMessage", aMessage);
    
    callProcessManager("stallAction", params);
    
  }

  /**
   * Interrupt the action specified by the invocation ID. Invokes the
   * interruption path corresponding to the supplied event catch template ID.
   * 
   * @param invocationId
   *          the invocation ID of the action that needs to be interrupted.
   * @param eventCatchTemplateId
   *          the ID of the event catch template ID corresponding to the
   *          interruption path that has to be invoked.
   * @throws ProcessManagerException
   *           if the action is not an instance of InvokeProcessAction.
   */
  public void interruptAction( String invocationId, String eventCatchTemplateId)
      throws ProcessManagerException
  {
    
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    // The map key is "aEventCatchTemplateId", not the parameter's name. The key is what the
    // service receives.
    params.put("aEventCatchTemplateId", eventCatchTemplateId);
    
    callProcessManager("interruptAction", params);   
  }

  /**
   * Schedules a message to be sent to the action specified by the given
   * invocation ID at a given date. If <code>aDate</code> is null the message
   * will be sent immediately.
   * 
   * @param invocationId
   *          the unique invocation ID of the action to which the message is to
   *          be sent.
   * @param aDate
   *          the date at which the message has to be sent to the process. If
   *          <code>aDate</code> is null the message will be sent immediately.
   * @param aMessage
   *          the ProcessMessage to be sent to the action.
   * @throws ProcessManagerException
   *           if scheduling the message operation fails, or if the action is
   *           not ACTIVE or ASYNC, or if the action is not found.
   */
  public void scheduleMessageForAction( String invocationId, Date aDate,
      ProcessMessage aMessage) throws ProcessManagerException
  {
    
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    // A null date is sent as is. The documentation above says a null date means the message is
    // sent immediately.
    params.put("aDate", aDate);
    params.put("aMessage", aMessage);
    
    callProcessManager("scheduleMessageForAction", params);   
  }

  /**
   * Sends a message to the action specified by the given invocation ID.
   * 
   * @param invocationId
   *          the unique invocation ID of the action to which the message is to
   *          be sent.
   * @param aMessage
   *          the ProcessMessage to be sent to the action.
   * @throws ProcessManagerException
   *           if sending the message operation fails, or if the action is not
   *           ACTIVE or ASYNC, or if the action is not found.
   */
  public void sendMessageToAction( String invocationId, ProcessMessage aMessage)
      throws ProcessManagerException
  {
    
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    params.put("aMessage", aMessage);
    
    callProcessManager("sendMessageToAction", params);
  }

  /**
   * Posts a message to the action specified by the given invocation ID.
   * 
   * @param invocationId
   *          the unique invocation ID of the action to which the message is to
   *          be posted.
   * @param aMessage
   *          the ProcessMessage to be posted to the action.
   * @throws ProcessManagerException
   *           if posting the message operation fails.
   */
  public void postMessageToAction( String invocationId, ProcessMessage aMessage)
      throws ProcessManagerException
  {
    
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    params.put("aMessage", aMessage);
    
    callProcessManager("postMessageToAction", params);
  }

  /**
   * Creates a process audit note and associates it with the process specified
   * by the invocation ID.
   * 
   * @param invocationId
   *          the invocation ID of the process.
   * @param aTitle
   *          the subject, or title, of the note.
   * @param aNote
   *          the content, or body of the note.
   * @throws ProcessManagerException
   *           if an error occurs in saving the process note.
   */
  public void createProcessNote( String invocationId, String aTitle,
      String aNote) throws ProcessManagerException
  {
    
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    params.put("aTitle", aTitle);
    params.put("aNote", aNote);
    
    callProcessManager("createProcessNote", params);
    
  }

  /**
   * Creates an action audit note and associates it with the action specified by
   * the invocation ID.
   * 
   * @param invocationId
   *          the unique invocation ID of the action.
   * @param aTitle
   *          the subject, or title, of the note.
   * @param aNote
   *          the content, or body of the note.
   * @throws ProcessManagerException
   *           if an error occurs in saving the action note.
   */
  public void createActionNote( String invocationId, String aTitle, String aNote)
      throws ProcessManagerException
  {
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    params.put("aTitle", aTitle);
    params.put("aNote", aNote);
    
    callProcessManager("createActionNote", params);
    
  }

  /**
   * Creates a log entry for the given ActionAppModel.
   * 
   * @param invocationId
   *          the unique invocation ID of the action to which the log entry is
   *          to be added.
   * @param aLogLevel
   *          the level of the logger.
   * @param aMessage
   *          the message to be logged.
   * @throws ProcessManagerException
   *           if creating the action log fails, or if the action is not found.
   */
  public void createActionLog( String invocationId, short aLogLevel,
      String aMessage) throws ProcessManagerException
  {
    
    HashMap params = new HashMap();
    params.put("invocationId", invocationId);
    // The short level is boxed to Short before it goes into the map.
    params.put("aLogLevel", new Short(aLogLevel));
    params.put("aMessage", aMessage);
    
    callProcessManager("createActionLog", params);
    
  }

  /**
   * Returns the invocation ID for a process that was invoked using an
   * &lt;AppProcess&gt; action type.
   * 
   * Use this method and pass in the invokedProcessId which is logged with the
   * action.progress log entry. The method would return the invocationId of the
   * process to which processID belongs.
   * 
   * @param processId
   *          the unique process ID of a process invoked by an action whose
   *          action type is &lt;AppProcess&gt;.
   * @return a String containing the invocation ID of the process.
   * @throws ProcessManagerException
   *           if the process instance is not found.
   */
  public String getInvocationIdForProcessId( String processId)
      throws ProcessManagerException
  {
    
    HashMap params = new HashMap();
    params.put("processId", processId);
   
    // This is the only call here whose response is kept, apart from getCommonVariableDefinitions
    // below.
    InvocationResponse response =  callProcessManager("getInvocationIdForProcessId", params);
    
    // The value is read from the output "invocationId", not "result". The cast fails at runtime if
    // the value is not a String.
    return (String) response.getOutputParameters().get("invocationId");  
    
  }

  /**
   * Return a list of all common variables and their definition in a deployment
   * package environment
   * 
   * @return a list of <code>CommonVariableDefinition</code> instances
   * @throws ProcessManagerException
   *           if retrieving common variables fails.
   */
  public List<CommonVariableDefinition> getCommonVariableDefinitions()
      throws ProcessManagerException
  {
    
    // The operation takes no arguments, so an empty map is still required.
    HashMap params = new HashMap();
    
    InvocationResponse response =  callProcessManager("getCommonVariableDefinitions", params);
    
    // Unchecked generic cast. Element types are not verified here, so a wrong element type only
    // fails when an element is used as CommonVariableDefinition.
    return (List<CommonVariableDefinition>) response.getOutputParameters().get("commonVariables");

  }
}
