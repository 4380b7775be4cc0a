package com.adobe.livecycle.processmanagement.client.sla;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.task.TaskNotFoundException;
import com.adobe.idp.taskmanager.dsc.client.task.TaskNotRunningException;
import com.adobe.livecycle.processmanagement.client.base.ServiceClientBase;
import com.adobe.livecycle.processmanagement.client.exception.ProcessInstanceNotFoundException;
import com.adobe.livecycle.processmanagement.client.exception.ProcessInstanceNotRunningException;
import com.adobe.livecycle.processmanagement.client.exception.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.permissions.PermissionsException;

import java.util.Date;

/**
 * Client for managing SLA target dates of process instances and tasks
 * through the ProcessManagementSLA service.
 */
public class SLAServiceClient extends ServiceClientBase implements SLAService
{

  /**
   * Describes each remote operation. The output name is null for the setters, which return
   * nothing. The input names are listed in the same order as the arguments passed to
   * callServiceOperation below. Reordering one side without the other would pair values with the
   * wrong names.
   */
  private enum SLAServiceClientOperation implements Operation
  {
    //@formatter:off
      setProcessInstanceSLATargetDate(null, "processInstanceId", "slaTargetDate"), 
      /**
       * The value returned under this output name is cast to Date by the getter.
       */
      getProcessInstanceSLATargetDate("slaTargetDate", "processInstanceId"),
      setTaskSLATargetDate(null, "taskId", "slaTargetDate"),
      getTaskSLATargetDate("slaTargetDate", "taskId");
      //@formatter:on

    // the name of the output parameter of the service operation
    private String m_outputParameterName;
    // the array with the names of all input parameters of the service operation
    private String[] m_inputParameterNames;
    // the name of the service being invoked
    private static final String SERVICE_NAME = "ProcessManagementSLA";

    public String getOutputParameterName() {
      return m_outputParameterName;
    }

    public String[] getInputParameterNames() {
      return m_inputParameterNames;
    }

    public String getServiceName() {
      return SERVICE_NAME;
    }

    // constructor

    private SLAServiceClientOperation(String aOutputParameterName, String... aInputParameterName) {
      // The varargs parameter collects every name after the first argument, in order, as the input
      // names.
      m_outputParameterName = aOutputParameterName;
      m_inputParameterNames = aInputParameterName;
    }

  }

  /**
   * Instances are made only through getInstance.
   */
  private SLAServiceClient(ServiceClientFactory aServiceClientFactory) {
    super(aServiceClientFactory);
  }

  /**
   * Get an instance of SLAServiceClient that interfaces with the server side
   * Service.
   * 
   * @param aServiceClientFactory
   * @return SLAServiceClient
   */
  public static SLAServiceClient getInstance(ServiceClientFactory aServiceClientFactory) {
    // Returns a new client on every call; nothing is cached or shared.
    return new SLAServiceClient(aServiceClientFactory);
  }

  /**
   * Sets the SLA target date associated with the process instance. 
   * 
   * @param processInstanceId
   *            process identifier of process instance
   * @param slaDate
   *            target date of process instance
   * @throws ProcessInstanceNotFoundException if the process instance is not found.
   * @throws ProcessInstanceNotRunningException if the process instance is not in a running state.
   * @throws PermissionsException if caller does not have appropriate permissions.
   * @throws ProcessManagementException if there are any errors while setting SLA.
   */
  public void setProcessInstanceSLATargetDate(Long processInstanceId, Date slaDate)
    throws ProcessInstanceNotFoundException, ProcessInstanceNotRunningException,
      PermissionsException, ProcessManagementException
  {
    // No cause-chain unwrapping happens here, unlike the task methods. Exceptions from
    // callServiceOperation propagate unchanged.
    callServiceOperation(SLAServiceClientOperation.setProcessInstanceSLATargetDate, processInstanceId, slaDate);
  }

  /**
   * Sets the SLA target date associated with the task.
   * 
   * @param taskId
   *            task id of running task
   * @param slaDate
   *            target date of task
   * @throws TaskNotFoundException in case the task is not found.
   * @throws TaskNotRunningException in case the task is not running.
   * @throws ProcessManagementException if there are any errors while setting SLA.
   */
  public void setTaskSLATargetDate(Long taskId, Date slaDate) throws TaskNotFoundException,
      TaskNotRunningException, ProcessManagementException
  {
    // Only ProcessManagementException is caught. The helper always ends by throwing, so this
    // method never completes normally after the catch.
    try {

      callServiceOperation(SLAServiceClientOperation.setTaskSLATargetDate, taskId, slaDate);

    } catch (ProcessManagementException e) {
      // The ProcessManagementException might wrap other exceptions that may be of interest.
      // Understand what exception is being thrown and rethrow that exception instead of the ProcessManagementException
      throwProperExceptionWithTaskNotRunning(e);
    }

  }
  
  /**
   * Gets the SLA target date associated with the process instance identified by processInstanceId.
   * 
   * @param processInstanceId
   *            process id of process instance
   * @return the SLA target date associated with process instance specified by processInstanceId
   * @throws ProcessInstanceNotFoundException if the process is not found.
   * @throws PermissionsException if caller does not have appropriate permissions.
   * @throws ProcessManagementException if there are any errors while getting SLA.
   */
  public Date getProcessInstanceSLATargetDate(Long processInstanceId)
    throws ProcessInstanceNotFoundException, PermissionsException, ProcessManagementException
  {
    // A null result passes through the cast. A non-Date result raises ClassCastException.
    return (Date)callServiceOperation(SLAServiceClientOperation.getProcessInstanceSLATargetDate, processInstanceId);
  }

  /**
   * Gets the SLA target date associated with task identified by taskId.
   * 
   * @param taskId
   *            task id of the task
   * @return target date associated with task instance specified by taskId
   * @throws TaskNotFoundException if the task is not found.
   * @throws PermissionsException if caller does not have appropriate permissions.
   * @throws ProcessManagementException if there are any errors while getting SLA.
   */
  public Date getTaskSLATargetDate(Long taskId) throws TaskNotFoundException, PermissionsException,
      ProcessManagementException
  {
    // Initialized only to satisfy definite assignment. The catch path always throws, so the return
    // is reached only after a successful call.
    Date targetDate = null;
    try {
      
      targetDate = (Date)callServiceOperation(SLAServiceClientOperation.getTaskSLATargetDate, taskId);
      
    } catch (ProcessManagementException e) {
      // The ProcessManagementException might wrap other exceptions that may be of interest.
      // Understand what exception is being thrown and rethrow that exception instead of the ProcessManagementException
      throwProperException(e);
    }

    return targetDate;
  }

  /**
   * Checks the cause chain of ProcessManagementException and throws the most suitable exception. 
   * @param aPMException
   * @throws TaskNotFoundException if the cause chain contains a TaskNotFoundException.
   * @throws PermissionsException if the cause chain contains a PermissionsException.
   * @throws ProcessManagementException if neither of the above is found in the cause chain.
   */
  private void throwProperException(ProcessManagementException aPMException) throws TaskNotFoundException,
      PermissionsException, ProcessManagementException
  {
    // The walk starts at the exception itself, so a top-level match is rethrown directly. At each
    // level TaskNotFoundException is tested first, and the match nearest the top of the chain
    // wins.
    Throwable _currentThrowable = aPMException;
    do {

      if (_currentThrowable instanceof TaskNotFoundException) {
        throw (TaskNotFoundException)_currentThrowable;
      } else if (_currentThrowable instanceof PermissionsException) {
        throw (PermissionsException)_currentThrowable;
      }

      // Break out of the loop if a throwable reports itself as its own cause.
      if (_currentThrowable == _currentThrowable.getCause()) {
        // Stops the walk where getCause returns the same object, which would otherwise repeat it
        // forever.
        break;
      }

      _currentThrowable = _currentThrowable.getCause();
    } while (_currentThrowable != null);

    // If none of the exceptions we are looking for is in the stack, throw the generated ProcessManagementException
    throw aPMException;
  }

  /**
   * Checks the cause chain of ProcessManagementException and throws the most suitable exception. 
   * @param aPMException
   * @throws TaskNotFoundException if the cause chain contains a TaskNotFoundException.
   * @throws TaskNotRunningException if the cause chain contains a TaskNotRunningException.
   * @throws ProcessManagementException if neither of the above is found in the cause chain.
   */
  private void throwProperExceptionWithTaskNotRunning(ProcessManagementException aPMException)
      throws TaskNotFoundException, TaskNotRunningException, ProcessManagementException
  {
    // Same walk, but it looks for TaskNotRunningException instead of PermissionsException, which
    // matches the throws clause of setTaskSLATargetDate. A PermissionsException in the chain
    // surfaces only through the original exception.
    Throwable _currentThrowable = aPMException;
    do {

      if (_currentThrowable instanceof TaskNotFoundException) {
        throw (TaskNotFoundException)_currentThrowable;
      } else if (_currentThrowable instanceof TaskNotRunningException) {
        throw (TaskNotRunningException)_currentThrowable;
      }
      
      // Break out of the loop if a throwable reports itself as its own cause.
      if (_currentThrowable == _currentThrowable.getCause()) {
        break;
      }

      _currentThrowable = _currentThrowable.getCause();
    } while (_currentThrowable != null);

    // If none of the exceptions we are looking for is in the stack, throw the generated ProcessManagementException
    throw aPMException;
  }
}
