package com.adobe.idp.taskmanager.dsc.client;

import com.adobe.idp.Context;
import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.impl.InvocationRequestImpl;
import com.adobe.idp.taskmanager.dsc.client.task.AttachmentInfo;
import com.adobe.idp.taskmanager.dsc.client.task.AttachmentInfoImpl;
import com.adobe.idp.taskmanager.dsc.client.task.BatchResult;
import com.adobe.idp.taskmanager.dsc.client.task.CompleteTaskResult;
import com.adobe.idp.taskmanager.dsc.client.task.CreateTaskInfo;
import com.adobe.idp.taskmanager.dsc.client.task.CreateTaskResult;
import com.adobe.idp.taskmanager.dsc.client.task.FormInstance;
import com.adobe.idp.taskmanager.dsc.client.task.FormInstanceImpl;
import com.adobe.idp.taskmanager.dsc.client.task.FormServiceInvokeResponse;
import com.adobe.idp.taskmanager.dsc.client.task.ImageTicket;
import com.adobe.idp.taskmanager.dsc.client.task.ImageTicketImpl;
import com.adobe.idp.taskmanager.dsc.client.task.NoActionSelectedException;
import com.adobe.idp.taskmanager.dsc.client.task.ParticipantInfo;
import com.adobe.idp.taskmanager.dsc.client.task.SaveTaskResult;
import com.adobe.idp.taskmanager.dsc.client.task.SetupWorkflowUserResult;
import com.adobe.idp.taskmanager.dsc.client.task.TaskACL;
import com.adobe.idp.taskmanager.dsc.client.task.TaskACLImpl;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.idp.taskmanager.dsc.client.task.TaskInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManager;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerException;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerRuntimeException;
import com.adobe.idp.taskmanager.dsc.client.task.TaskUIInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskUserInfo;
import com.adobe.idp.taskmanager.dsc.client.task.UnknownValueException;
import com.adobe.livecycle.SinceLC;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * TypedTaskManager - The client class of the task manager that invokes the server DSC.
 */
public class TypedTaskManagerService implements TaskManager {
    public static final Logger logger = Logger.getLogger(TypedTaskManagerService.class.getName());
    
    public static final String MAX_PERF = "MAX_PERF";
    
    /**
     * Set the context for the users of this task manager class.
     * @param aUser - The user context.
     */
    public void setContext(Context aUser) { this.m_userContext = aUser; }
    /**
     * This context is applied to the factory before each invocation. While it is null, the
     * factory's own context is used.
     */
    private Context m_userContext = null;

    /**
     * This method will check for the existence of the current user context and if it exists, return it.  
     * If it does not exist, this method will throw an appropriate exception.
     * @return - The current user context.
     * @throws TaskManagerException if there is no valid user context.
     */
    private Context getContext() throws TaskManagerException {
        if (this.m_userContext != null) {
            return this.m_userContext;
        } else {
            throw new TaskManagerException("Call setContext() with a valid context before calling this method");
        }
    }  

    @SinceLC(value = "9.0.0")
    public void setParticipantIPAddress(String aUsersIPAddress){
        // Sent with every later request as a client parameter. Setting null stops it being sent.
        m_invokerIP = aUsersIPAddress;
    
    }
    
    /**
     * Sets the ServiceClient factory for the users of this task manager class.
     * @param aServiceClientFactory - The ServiceClient factory.
     */
    public void setServiceClientFactory(ServiceClientFactory aServiceClientFactory) { 
        // Replacing the factory takes effect on the next request, because the client is fetched
        // from it on every attempt.
        this.m_serviceClientFactory = aServiceClientFactory;
    }
    
    /**
     * Returns the ServiceClient factory that is set on this class
     */
    public ServiceClientFactory getServiceClientFactory() { 
        return m_serviceClientFactory; 
    }

    ServiceClientFactory m_serviceClientFactory = null;
    
    // Use TX or no TX in the server database? Default is TX
    private boolean m_noTX = false;
    /**
     * Appended to every operation name while NoTX mode is on.
     */
    private static final String NO_TX_CONSTANT = "NoTX";
    
    /**
     * Set the mode of the invocation (NoTX or not).  In NoTX mode the operation name
     * of each request gets the NoTX suffix.
     * @param aNoTX - Use no TX mode if true, otherwise, use regular mode.
     */
    public void setNoTX (boolean aNoTX) { this.m_noTX = aNoTX; };
    
    // optional Client Parameter keyvalue pairs
    private Map<String, String> m_clientParameters = null;
    
    /**
     * Set an optional client context parameter on the request .
     * @param aKey - Key for a context parameter
     * @param aValue - Corresponding value for the key
     */
    public void setClientParameter(String aKey, String aValue){
        // The map is created on the first call. Setting a key again overwrites its earlier value.
        // There is no removal, so every parameter stays on all later requests from this instance.
        if (m_clientParameters == null)
            m_clientParameters = new HashMap<String, String>();        
        m_clientParameters.put(aKey, aValue);
    }
    
    /**
     *  Convenience method to process DSCExceptions.  This method will take the nested exception
     *  from the DSCException, if it's a TaskManagerException and throw it.  If it is not a 
     *  TaskManagerException, then this method will throw a TaskManagerException to the client.
     * @param aException
     * @param aTaskId - The task id for the exception, or 0 if there is none.
     * @throws TaskManagerException
     */
    private void throwException(DSCException aException, long aTaskId) throws TaskManagerException {        
        // A null exception returns without throwing. For any non-null exception this method always
        // throws. Callers depend on that when they read the response after their catch blocks.
        if (aException == null) {
            return;
        }
        // A TaskManagerException raised on the server arrives nested in the DSCException. It is
        // rethrown as is, so callers get its own type and message instead of a wrapper.
        if (aException.getNestedThrowable() != null
                && aException.getNestedThrowable() instanceof TaskManagerException) {
            throw (TaskManagerException) aException.getNestedThrowable();
        }
        // A task id of 0 means there is no task to report, so the exception is built without one.
        if (aTaskId == 0)
            throw new TaskManagerException(aException);
        else
            throw new TaskManagerException(aTaskId, aException);
    }

    /**
     * This method will return a TaskManager that uses the given ServiceClient factory to access the TaskManager.
     * 
     * @return The TaskManager interface
     */
    public static TaskManager getInstance(ServiceClientFactory aServiceClientFactory) {
    	// Each call builds a new instance with its own context, client parameters and NoTX flag.
    	// Because the context is held per instance, sharing one instance between users would send
    	// one user's context with another user's calls.
    	return new TypedTaskManagerService(aServiceClientFactory);        
    }
    
    /**
     * Instances are created through getInstance.
     */
    private TypedTaskManagerService(ServiceClientFactory aServiceClientFactory){    
        this.m_serviceClientFactory = aServiceClientFactory;        
    }
    
    /**
     * This private method will invoke the task manager given a valid invocation request.
     * @param aRequest - InvocationRequest
     * @return - The service client invocation response.
     * @throws TaskManagerException 
     * @throws DSCException 
     */
    
    private InvocationResponse invokeWithRetry(InvocationRequest aRequest)
            throws DSCException, TaskManagerException {
        // When a participant IP is set, it is sent under the key tm_client_param_ip_address. This
        // replaces any client parameter map the request already held, so it has to run before the
        // client-level parameters below are merged in.
        if (m_invokerIP != null) {
            Map _clientParameters = new HashMap();
            _clientParameters.put("tm_client_param_ip_address", m_invokerIP);
            aRequest.setClientParameters(_clientParameters);
        }

        // APPEND CLIENT-LEVEL CONTEXT PARAMETER
        if (m_clientParameters != null) {
            // The cast requires the request to be an InvocationRequestImpl; any other
            // InvocationRequest fails here with ClassCastException. When the request already
            // carries a map, such as the IP entry, the client parameters are added to it. A key
            // set through setClientParameter then replaces the same key already present.
            if (((InvocationRequestImpl)aRequest).getClientParameters() == null)
                aRequest.setClientParameters(m_clientParameters);
            else 
                ((InvocationRequestImpl)aRequest).getClientParameters().putAll(m_clientParameters); 
        }
  
        try {
            // The suffix is added once per request, before the retry loop, so retried attempts do
            // not stack it. For example, "completeTask" is sent as "completeTaskNoTX", and the
            // server must offer an operation under that suffixed name.
            if (this.m_noTX) {
                aRequest.setOperationName(aRequest.getOperationName() + NO_TX_CONSTANT);
            }                      
            return invokeWithRetry2(aRequest);
        } 
        finally {            
        }
    }
    
    /**
     *   This method is to do the work of invoking the request on the server.  It is broken into another method
     *   to allow for retryable operations.
     * @param aRequest
     * @return
     * @throws DSCException
     * @throws TaskManagerException
     */
    private InvocationResponse invokeWithRetry2(InvocationRequest aRequest)
            throws DSCException, TaskManagerException {
        // Only TaskManagerRuntimeException is retried. A DSCException or any other exception
        // thrown by invoke leaves this method on the first attempt. Every attempt resends the same
        // request object, so the NoTX suffix and client parameters applied in invokeWithRetry are
        // already in place and are not applied again.
        int i = 0;
        while (i <= m_numRetries) {
            try {
                return getServiceClientWithCheck().invoke(aRequest);
            } catch (TaskManagerRuntimeException e) {
                if (e.isRetryable()) {
                    // With the defaults m_numRetries = 5 and m_threadWait = 500, attempts run for
                    // i = 0 to 4. A retryable failure at i = 0 to 3 sleeps and loops, and the
                    // failure at i = 4 is rethrown. A request is therefore sent at most five
                    // times, with four 500 ms pauses (about 2 seconds) between them.
                    if (i == m_numRetries - 1) { // We have hit the end.
                        // The isLoggable guards keep these message strings from being built when
                        // FINE logging is off.
                        if (logger.isLoggable(Level.FINE))
                            logger.log(Level.FINE,
                                    Thread.currentThread().getId()
                                            + " :: Gave up retrying this request with this exception: "
                                            + e.getMessage());
                        // The last retryable exception is rethrown unchanged, so callers receive
                        // the runtime exception itself and not a TaskManagerException.
                        throw e;
                    } else { // Retry this one.
                        if (logger.isLoggable(Level.FINE))
                            logger.log(Level.FINE, Thread.currentThread()
                                    .getId()
                                    + " :: Attempt Number: "
                                    + (i + 1)
                                    + " of "
                                    + m_numRetries
                                    + " at retrying retryable exception wiht this message: " + e.getMessage());
                        try {
                            // Thread.sleep takes milliseconds, so the default of 500 pauses half a
                            // second between attempts. The counter advances only after a completed
                            // pause.
                            Thread.sleep(m_threadWait); // go to sleep for a
                                                        // bit.
                            i = i + 1; // Go around again.
                        } catch (InterruptedException e1) {
                            if (logger.isLoggable(Level.FINE))
                                logger.log(Level.FINE, Thread.currentThread()
                                        .getId()
                                        + " :: Attempt Number: "
                                        + (i + 1)
                                        + " of "
                                        + m_numRetries
                                        + " at retrying retryable exception wiht this message: "
                                        + e.getMessage()
                                        + " --> could not sleep, was interrupted, will throw");
                            // An interruption during the pause ends the retries. The original
                            // runtime exception is rethrown, not the InterruptedException.
                            Thread.currentThread().interrupt();
                            throw e;
                        }
                    }
                } else { // This is not a retryable exception.
                    if (logger.isLoggable(Level.FINE))
                        logger.log(Level.FINE,
                                Thread.currentThread().getId()
                                        + " :: Throwing Non-Retryable TaskManagerRuntimeException with this message: "
                                        + e.getMessage());
                    // A non-retryable failure is rethrown on its first occurrence, with no pause.
                    throw e;
                }
            }
        }
        return null;
    }
    
    /**
     * This private method is simply to check for any condition that will disallow the use of the task manager.  
     * @return
     * @throws TaskManagerException
     */
    private ServiceClient getServiceClientWithCheck() throws TaskManagerException {
        // When a context is stored, it is pushed into the factory before every attempt, so the
        // latest setContext call governs the next request. A null context leaves the factory with
        // whatever context it already holds.
        if (m_serviceClientFactory != null) {
            if (this.m_userContext != null)
            	m_serviceClientFactory.setContext(this.m_userContext);
            
            // A client is requested from the factory on every attempt. A null client is reported
            // the same way as a missing factory.
            ServiceClient _serviceClient = m_serviceClientFactory.getServiceClient();
            if(_serviceClient != null)
                return _serviceClient;
            else
                throw new TaskManagerException(
                        "Call setServiceClient() with a valid serviceClientFactory before calling this method");
        } else {
            throw new TaskManagerException(
                    "Call setServiceClient() with a valid serviceClientFactory before calling this method");
        }
    }
    
    /**
     * This method will return a form instance for use with TaskManager.createTask calls.
     * @see CreateTaskInfo
     * 
     * @return An initialized form instance.
     */
    public FormInstance getEmptyForm(){
        return new FormInstanceImpl();
    }
    
    /**
     * This method will return a default ACL for use with TaskManager.createTask calls.
     * @see CreateTaskInfo
     * 
     * @return An empty ACL.
     */    
    public TaskACL getEmptyACL(){
        return new TaskACLImpl();
    }
    
    /**
     * This method will return an empty create task info, ready for setting the values in a createTask call
     * @see CreateTaskInfo
     * 
     * @return An initialized CreateTaskInfo instance.
     */    
    public CreateTaskInfo getEmptyCreateTaskInfo(){
        return new TaskImpl(0);
    }
    
    
    /**
     * This method will initialize the user in the database and return the default queue ID associated with
     * the user.
     */
    public Long setupWorkflowUser() throws TaskManagerException {
        Long _defaultQueueId = null;
        HashMap params = new HashMap();        

        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            // Every service call below has this shape. The parameter keys and the operation name
            // must match what the TaskManagerService operation reads. The response is read only
            // after the catch, which relies on throwException throwing for every DSCException.
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "setupWorkflowUser", params, true);             
            
            response = invokeWithRetry(request);
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "invoked setupWorkflowUser");
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking setupWorkflowUser", e);
            throwException(e, 0);
        } 
        
        // The cast expects the server to return a Long under defaultQueueId. A missing entry
        // yields null.
        _defaultQueueId = (Long)response.getOutputParameters().get("defaultQueueId");
        
        return _defaultQueueId;
    }
    
    @SinceLC(value = "10")
    public Long setupWorkflowUserWithId(String userOid) throws TaskManagerException {
        Long _defaultQueueId = null;
        HashMap params = new HashMap();        
        // userOid is put into the map as given; HashMap accepts null values, so null is passed on
        // to the server.
        params.put("userOid", userOid);

        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "setupWorkflowUserWithId", params, true);             
            
            response = invokeWithRetry(request);
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "invoked setupWorkflowUserWithId");
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking setupWorkflowUserWithId", e);
            throwException(e, 0);
        } 
        
        _defaultQueueId = (Long)response.getOutputParameters().get("defaultQueueId");
        
        return _defaultQueueId;
    }
    
    
    /**
     * This method will initialize the user in the database and return the SetupWorkflowUserResult associated with
     * the user.
     */
    public SetupWorkflowUserResult setupWorkflowUserWithInfo() throws TaskManagerException {        
        HashMap params = new HashMap();        

        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "setupWorkflowUserWithInfo", params, true);             
            
            response = invokeWithRetry(request);
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "invoked setupWorkflowUserWithInfo");
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking setupWorkflowUserWithInfo", e);
            throwException(e, 0);
        } 
        
        // The result is read from the setupWorkflowUserResult key. A missing entry yields null.
        SetupWorkflowUserResult _result = (SetupWorkflowUserResult)response.getOutputParameters().get("setupWorkflowUserResult");
                
        return _result;
    }
    
    
    /**
     *  This is a convenience method for creating a task, without the bother of filling out the createTaskInfo
     *  file.
     * @see TaskManager.createTask(CreateTaskInfo)
     * @param actionId The action identifier.
     * @param aFormData The form instance data.
     * @param instructions Task instructions.  This can be null, or empty as well.
     * @param queueId The id of a queue to create the task in.
     * @param aCopyAttachments Copy attachments into task if true.
     * @param aShowAttachments Show attachments if true.
     * @return The create task result is returned.
     * @throws TaskManagerException If createTask fails.
     */
    public CreateTaskResult createTask(long actionId, FormInstance aFormData, String instructions, 
            long queueId, boolean aCopyAttachments, boolean aShowAttachments) throws TaskManagerException {
        CreateTaskResult _result = null;
        // Create a TaskInfo to pass to the createTask
        TaskInfo _newTaskInfo = new TaskImpl(0);
        
        _newTaskInfo.setInstructions(instructions);      
        _newTaskInfo.showAttachments(aShowAttachments);
        
        // Set up to put this task into a queue.
        ParticipantInfo _info = new ParticipantInfo();
        // The task is assigned to a queue rather than a user, through a ParticipantInfo that
        // carries only the queue id.
        _info.setQueueID(queueId);
        _newTaskInfo.setAssignTo(_info);             
        
        // Now copy all of the attachments from this task onto the new one (based on a parameter).
        _newTaskInfo.copyAttachments(aCopyAttachments);
        _newTaskInfo.setActionId(actionId);
        
        // Now atach the formdata to this new task.
        FormInstance[] _forms = new FormInstance[1];
        // Exactly one form is attached. The array always has length 1 and holds null if aFormData
        // is null.
        _forms[0] = aFormData;
        _newTaskInfo.setTaskItems(_forms);
        
        // Set up the ACLs
        TaskACL _defaultACL = new TaskACLImpl();
        // The default ACL allows adding attachments, adding notes and forwarding. It denies claim,
        // consult, share, deadline changes and permission changes. The same grants are repeated in
        // the other two convenience overloads, so a change here must be made in all three to keep
        // them alike.
        _defaultACL.setCanAddAttachments(true);
        _defaultACL.setCanAddNotes(true);
        _defaultACL.setCanClaim(false);
        _defaultACL.setCanConsult(false);
        _defaultACL.setCanForward(true);
        _defaultACL.setCanShare(false);
        _defaultACL.setCanModifyDeadline(false);
        _defaultACL.setCanModifyPermissions(false);
        _newTaskInfo.setDefaultACLs(_defaultACL);  
                
        // Create the new task, passing the task info from above.
        _result = this.createTask(_newTaskInfo);  
        
        return _result;        
    }
    
    /**
     *  This is a convenience method for creating a task, without the bother of filling out the createTaskInfo
     *  file.
     * @see TaskManager.createTask(CreateTaskInfo)
     * @param actionId The action identifier.
     * @param aFormData The form instance data.
     * @param instructions Task instructions.  This can be null, or empty as well.
     * @param queueId The id of a queue to create the task in.
     * @param aAttachmentsToCopy  List of Document objects containing the attachments to copy over
     * @param aShowAttachments Show attachments if true.
     * @return The create task result is returned.
     * @throws TaskManagerException If createTask fails.
     */
    public CreateTaskResult createTask(long actionId, FormInstance aFormData, String instructions, 
            long queueId, List<Document> aAttachmentsToCopy, boolean aShowAttachments) throws TaskManagerException {
        CreateTaskResult _result = null;
        // Create a TaskInfo to pass to the createTask
        TaskInfo _newTaskInfo = new TaskImpl(0);
        
        _newTaskInfo.setInstructions(instructions);      
        _newTaskInfo.showAttachments(aShowAttachments);
        
        // Set up to put this task into a queue.
        ParticipantInfo _info = new ParticipantInfo();
        _info.setQueueID(queueId);
        _newTaskInfo.setAssignTo(_info);             

        // The attachments are supplied as documents in this overload, so copying from the source
        // task is turned off.
        _newTaskInfo.copyAttachments(false);
        // The list is stored as given. Null or an empty list means no attachments are added this
        // way.
        _newTaskInfo.setAttachmentDocumentList(aAttachmentsToCopy);
        
        _newTaskInfo.setActionId(actionId);
        
        // Now attach the formdata to this new task.
        FormInstance[] _forms = new FormInstance[1];
        _forms[0] = aFormData;
        _newTaskInfo.setTaskItems(_forms);
        
        // Set up the ACLs
        TaskACL _defaultACL = new TaskACLImpl();
        _defaultACL.setCanAddAttachments(true);
        _defaultACL.setCanAddNotes(true);
        _defaultACL.setCanClaim(false);
        _defaultACL.setCanConsult(false);
        _defaultACL.setCanForward(true);
        _defaultACL.setCanShare(false);
        _defaultACL.setCanModifyDeadline(false);
        _defaultACL.setCanModifyPermissions(false);
        _newTaskInfo.setDefaultACLs(_defaultACL);  
                
        // Create the new task, passing the task info from above.
        _result = this.createTask(_newTaskInfo);  
        
        return _result;        
    }    
    
    public CreateTaskResult createTask(FormInstance newFormData, String instructions, boolean showAttachments) throws TaskManagerException {
        CreateTaskResult _result = null;
        
        // A null, empty or whitespace-only template path is rejected before anything is sent.
        // newFormData itself must not be null. Unlike the other two overloads, this one sets no
        // queue assignment and no action id.
        if (newFormData.getTemplatePath() != null && newFormData.getTemplatePath().trim().length() != 0){
            TaskInfo _newTaskInfo = new TaskImpl(0);
            
            _newTaskInfo.setInstructions(instructions);      
            _newTaskInfo.showAttachments(showAttachments);
            
            // Now atach the formdata to this new task.
            FormInstance[] _forms = new FormInstance[1];
            _forms[0] = newFormData;
            _newTaskInfo.setTaskItems(_forms);
            
            // Set up the ACLs
            TaskACL _defaultACL = new TaskACLImpl();
            _defaultACL.setCanAddAttachments(true);
            _defaultACL.setCanAddNotes(true);
            _defaultACL.setCanClaim(false);
            _defaultACL.setCanConsult(false);
            _defaultACL.setCanForward(true);
            _defaultACL.setCanShare(false);
            _defaultACL.setCanModifyDeadline(false);
            _defaultACL.setCanModifyPermissions(false);
            _newTaskInfo.setDefaultACLs(_defaultACL);  
                    
            // Create the new task, passing the task info from above.
            _result = this.createTask(_newTaskInfo);  
            
            return _result;    
        }else{
            // Thrown locally; the server is never contacted.
            throw new TaskManagerException("You must provide a Form URL to CreateTask");
        }       
    }  
    
    /**
     * This method will reassign a task to the given UserName.
     * 
     * @param aTaskId - Task to re-assign
     * @param aReassignToUser - User to re-assign to.
     * @throws TaskManagerException if the reassignment fails.
     */
    public void reAssignTask(long aTaskId, String aReassignToUser) throws TaskManagerException {         
        
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("reassignToUser", aReassignToUser);      
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "reassignTask", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking reassignTask", e);
            throwException(e, aTaskId);
        }         
    }
    
    /**
     * This method will reassign a list of Tasks to the given UserName.
     * @param aTaskIds List of the taskIds to re-assign
     * @param aReassignToUser User to re-assign to.
     * @param ignoreErrors  true will continue through error, false will stop on first exception
     * @throws TaskManagerException if the reassignment fails.
     */
    public BatchResult batchReassignTasks(Long[] aTaskIds, String aReassignToUser, boolean ignoreErrors) throws TaskManagerException {         
        
        HashMap params = new HashMap();

        // The ids go to the server as one array, and the batch is handled in a single request.
        params.put("taskIds", aTaskIds);
        params.put("reassignToUser", aReassignToUser);      
        // With false, the server stops at the first failure; with true, it continues through
        // errors.
        params.put("ignoreErrors", Boolean.valueOf(ignoreErrors));
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "batchReassignTasks", params, true);             
            
            response = invokeWithRetry(request);
            
            // This method reads the result with getOutputParameter instead of
            // getOutputParameters().get().
            return (BatchResult)response.getOutputParameter("batchReassignTasksResult");
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking batchReassignTasks", e);
            // No single task id is attached to a batch failure.
            throwException(e, 0);
        }        
        
        return null;
    }
    
    /**
     * This method will allow a user to escalate a task to another queue.
     * 
     * @param aTaskId - The task id to escalate.
     * @param aQueueId - The queue to add this task to.
     * @throws TaskManagerException
     */
    public void escalateTask(long aTaskId, long aQueueId) throws TaskManagerException {
        // OOO designations are not picked up unless the three-argument form is used.
        escalateTask(aTaskId, aQueueId, false);                
    }
    
    /**
     * The overloaded escalateTask method allows for the boolean of allow OOO designations to be included.
     * 
     * @param aTaskId - The task id to escalate.
     * @param aQueueId - The queue to add this task to.
     * @param aAllowOOODesignations - Defines if designations should be picked up
     * @throws TaskManagerException
     */
    public void escalateTask(long aTaskId, long aQueueId, boolean aAllowOOODesignations) throws TaskManagerException {        
        
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("queueId", aQueueId);
        // Sent as a Boolean under allowOOODesignations.
        params.put("allowOOODesignations", aAllowOOODesignations);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "escalateTask", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking escalateTask", e);
            throwException(e, aTaskId);
        }        
    }
    
    /**
     * This method will consult another user on this task.
     * 
     * @param aTaskId - The task to consult with another user.
     * @param userIdToConsult - The user to consult with regard to the task.
     * @throws TaskManagerException
     */
    public void consultTask(long aTaskId, String userIdToConsult) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("consultToUser", userIdToConsult);      
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "consultTask", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking consultTask", e);
            throwException(e, aTaskId);
        }                
    }
    
    /**
     * This method will forward a task to another user.
     * 
     * @param aTaskId - Task id to forward.
     * @param userIdToForward - User to forward to.
     * @throws TaskManagerException
     */
    public void forwardTask(long aTaskId, String userIdToForward) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("forwardToUser", userIdToForward);      
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "forwardTask", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking forwardTask", e);
            throwException(e, aTaskId);
        }                
    }
    
    /**
     * This method will forward a task to another user on behalf of the given principal.
     * 
     * @param aTaskId - Task id to forward.
     * @param userIdToForward - User to forward to.
     * @param principalOid - The user oid that you want to forward as
     * @throws TaskManagerException
     */
    public void forwardTaskUnsecure(long aTaskId, String userIdToForward, String principalOid) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("forwardToUser", userIdToForward); 
        // principalOid names the user the forward is performed as. The call itself is still made
        // with this instance's context.
        params.put("principalOid", principalOid);      
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "forwardTaskUnsecure", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking forwardTaskUnsecure", e);
            throwException(e, aTaskId);
        }                
    }
    
    /**
     * This method will share the task with another user.
     * 
     * @param aTaskId - This is the task that is to be shared.
     * @param userIdToShare - This is the user that the task is shared with.
     * @throws TaskManagerException - This will be thrown if anything goes wrong.
     */
    public void shareTask(long aTaskId, String userIdToShare) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("shareToUser", userIdToShare);      
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "shareTask", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking shareTask", e);
            throwException(e, aTaskId);
        }                
    }
      
    public void claimTask(long aTaskId) throws TaskManagerException {
        // Claims without locking; use claimTask(long, boolean) to lock as well.
        claimTask(aTaskId, false);
    }
    
    /**
     * This rejects the given task.
     * 
     * @param aTaskId - Task id to reject.
     * @throws TaskManagerException
     */
    public void rejectTask(long aTaskId) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "rejectTask", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking rejectTask", e);
            throwException(e, aTaskId);
        }                
    }
    
    /**
     * This rejects the given task on behalf of the given principal.
     *  
     * @param aTaskId - The task id to reject
     * @param principalOid - The user to perform this reject as.
     * @throws TaskManagerException
     */
    public void rejectTaskUnsecure(long aTaskId, String principalOid) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        // principalOid names the user the reject is performed as.
        params.put("principalOid", principalOid);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "rejectTaskUnsecure", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking rejectTaskUnsecure", e);
            throwException(e, aTaskId);
        }                
    }
    
    /**
     * This changes the queue the given task is designated to.
     *  
     * @param aTaskId The id for a task to change the queue designation on.
     * @param aTargetQueueId The queue identifier for the new queue designation.
     * @throws TaskManagerException
     */
    public void changeQueueForTask(long aTaskId, long aTargetQueueId) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("targetQueueId", aTargetQueueId);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "changeQueueForTask", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking rejectTask", e);
            throwException(e, aTaskId);
        }                
        
    }
    
    /**
     * This cancels the given task.
     * 
     * @param aTaskId - Task id to cancel.
     * @throws TaskManagerException
     */
    public void cancelTask(long aTaskId) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "cancelTask", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking cancelTask", e);
            throwException(e, aTaskId);
        }                
    }    
    
    /**
     * This will cancel the given task on behalf of the given principal.
     *  
     * @param aTaskId - The task id to cancel
     * @param principalOid - The user to perform this cancel as.
     * @throws TaskManagerException
     */
    public void cancelTaskUnsecure(long aTaskId, String principalOid) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        // principalOid names the user the cancel is performed as.
        params.put("principalOid", principalOid);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "cancelTaskUnsecure", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking cancelTaskUnsecure", e);
            throwException(e, aTaskId);
        }                
    }
    
    /**
     * Will place this task in the completed state, keeping the existing form data and
     * without a selected action.
     * @param aTaskId The identifier for the task to complete.
     * @return CompleteTaskResult used to retrieve the taskId and the new owner of the forwarded task.
     * @throws TaskManagerException If complete fails.
     */
    public CompleteTaskResult completeTask(long aTaskId) throws TaskManagerException {
        // Completes with no form replacement and no selected action.
        return this.completeTask(aTaskId, null, null);         
    }    
    
    /**
     * Will place this task in the completed state with the given selected action, keeping
     * the existing form data.  If you need to add data, you should use the
     * {@link TaskManager#completeTask(long, FormInstance)} routine.
     *
     * @param aTaskId The identifier for the task to complete.
     * @param selectedAction Name of the action.
     * @return CompleteTaskResult used to retrieve the taskId and the new owner of the forwarded task.
     * @throws TaskManagerException If complete fails.
     */
    public CompleteTaskResult completeTask(long aTaskId, String selectedAction) throws TaskManagerException {
        // Keeps the existing form data and completes with the named action.
        return this.completeTask(aTaskId, null, selectedAction);         
    } 
    
    /**
     * Will place this task in the completed state with the given form data.
     *
     * @param aTaskId The identifier for the task to complete.
     * @param formData If not null, this data replaces the task's form data.
     *      If null, the existing form data, if any, is used.
     * @return CompleteTaskResult used to retrieve the taskId and the new owner of the forwarded task.
     * @throws TaskManagerException If complete fails.
     */
    public CompleteTaskResult completeTask(long aTaskId, FormInstance formData) throws TaskManagerException {
        // Completes with no selected action.
        return this.completeTask(aTaskId, formData, null);         
    }    
    
    /**
     * This is the private helper method called from the three public completeTask methods.
     * 
     * @param aTaskId
     * @param aFormData
     * @param aSelectedAction
     * @return
     * @throws TaskManagerException
     */
    
    private CompleteTaskResult completeTask(long aTaskId, FormInstance aFormData, String aSelectedAction ) throws TaskManagerException {
        // Shared by the three public completeTask overloads. A null form keeps the existing data
        // and a null action selects none. Both nulls are still put into the map, so the server
        // receives the keys with null values.
        CompleteTaskResult _result = null;
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
                
        params.put("selectedAction", aSelectedAction);
        params.put("formData", aFormData); 
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "completeTask", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking completeTask", e);
            throwException(e, aTaskId);
        }
        
        // Get the result from the task manager.
        _result = (CompleteTaskResult)response.getOutputParameters().get("completeTaskResult");        
        
        return _result;        
    }
    
    /**
     * Returns the form instance of the task with its data, using form instance id 0.
     * 
     * @param aTaskId
     * @return
     * @throws TaskManagerException
     */
    public FormInstance getFormInstanceForTask(long aTaskId) throws TaskManagerException {
        // Uses form instance id 0 and retrieves the data.
        return getFormInstanceForTask(aTaskId, 0, true);   
    }
    
    public FormInstance getFormInstanceForTask(long aTaskId, boolean aRetrieveData) throws TaskManagerException {
        // Uses form instance id 0.
        return getFormInstanceForTask(aTaskId, 0, aRetrieveData);   
    }
    
    public FormInstance getFormInstanceForTask(long aTaskId, long aFormInstanceId) throws TaskManagerException {
        // Retrieves the data for the given form instance.
        return getFormInstanceForTask(aTaskId, aFormInstanceId, true);   
    }
    
    public FormInstance getFormInstanceForTask(long aTaskId, long aFormInstanceId, boolean aRetrieveData) throws TaskManagerException {
        FormInstance _result = null;
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        // The form instance id travels under the formDataId key.
        params.put("formDataId", aFormInstanceId);
        // With false, only the form instance is requested, without its data.
        params.put("retrieveData", aRetrieveData);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "getFormInstanceForTask", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking getFormInstanceForTask", e);
            throwException(e, aTaskId);
        }
        
        // Get the result from the task manager.
        _result = (FormInstance)response.getOutputParameters().get("getFormInstanceResult");        
        
        return _result;           
    }
    
    
    /**
     * This method will place this task in the exception (deadlined) state.
     *
     * @param aTaskId The identifier for the task to deadline.
     * @param aDeadlineAction Text to use for the deadline action button.
     * @param aChangeInstructions Should the instructions be replaced?
     * Set to true if aDeadlineInstructions contains an instruction that you want to
     * replace the current instructions.
     * @param aDeadlineInstructions reason to store in the Instructions field of the task.
     * @return CompleteTaskResult used to retrieve the taskId and the new owner of the forwarded task.
     * @throws TaskManagerException If deadline fails.
     * @throws NoActionSelectedException Thrown if more than one transition for the deadline 
     * action can be chosen.
     */
    public CompleteTaskResult deadlineTask(long aTaskId, String aDeadlineAction, boolean aChangeInstructions, String aDeadlineInstructions)
        throws TaskManagerException, NoActionSelectedException {
        
        CompleteTaskResult _result = null;
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("deadlineAction", aDeadlineAction);     
        params.put("deadlineInstructions", aDeadlineInstructions);    
        // When this is false, deadlineInstructions is still sent, but according to the method
        // comment it does not replace the current instructions.
        params.put("changeInstructions", aChangeInstructions);    
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "deadlineTask", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking completeTask", e);
            throwException(e, aTaskId);
        }
        
        // Get the result from the task manager.
        _result = (CompleteTaskResult)response.getOutputParameters().get("completeTaskResult");                
        
        return _result;        
    }
    
    /**
     * This method will terminate the task.
     * 
     * @param aTaskId
     * @return - The result returned by the server.
     * @throws TaskManagerException
     */
    public CompleteTaskResult terminateTask(long aTaskId) throws TaskManagerException {
        CompleteTaskResult _result = null;
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "terminateTask", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking terminateTask", e);
            throwException(e, aTaskId);
        }
        
        // Get the result from the task manager.
        _result = (CompleteTaskResult)response.getOutputParameters().get("completeTaskResult");                
        
        return _result;        
    }
    
    /**
     * This method will terminate the tasks associated with the given process instance id.
     * 
     * @param aJobID
     * @return - The results returned by the server.
     * @throws TaskManagerException
     */
    public CompleteTaskResult[] terminateTasksForJobId(String aJobID) throws TaskManagerException {
        CompleteTaskResult[] _result = null;
        HashMap params = new HashMap();

        // The job id is sent as a string, and every task of that process instance is terminated in
        // one request.
        params.put("jobId", aJobID);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "terminateTasksForJobId", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking terminateTask", e);
            // Several tasks may be involved, so no single task id is attached to a failure.
            throwException(e, 0);
        }
        
        // Get the result from the task manager.
        _result = (CompleteTaskResult[])response.getOutputParameters().get("completeTaskResults");                
        
        return _result;        
    }
    
    /**
     * This method will send a task reminder without using the business calendar.
     * 
     * @param aTaskId
     * @param aChangeInstructions
     * @param aReminderInstructions
     * @param aNextReminder
     * @throws TaskManagerException
     */
    public void sendTaskReminder(long aTaskId, boolean aChangeInstructions, String aReminderInstructions, long aNextReminder) throws TaskManagerException {
        // Without the business calendar flag, the next reminder is computed on plain time.
        sendTaskReminder(aTaskId, aChangeInstructions, aReminderInstructions, aNextReminder, false);
    }
    
    /**
     * This overloaded method will also take a business calendar flag. 
     * 
     * @param aTaskId
     * @param aChangeInstructions
     * @param aReminderInstructions
     * @param aNextReminder
     * @param aUseBusinessDays - Calculate next reminder based on the business calendar.
     * @throws TaskManagerException
     */
    public void sendTaskReminder(long aTaskId, boolean aChangeInstructions, String aReminderInstructions, long aNextReminder, boolean aUseBusinessDays) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("reminderInstructions", aReminderInstructions);     
        params.put("changeInstructions", aChangeInstructions);    
        // aNextReminder is sent under nextReminderMinutes, so the key name gives its unit as
        // minutes. For example, 60 schedules the next reminder one hour out.
        params.put("nextReminderMinutes", aNextReminder);         
        // With true, the server computes the next reminder on the business calendar.
        params.put("nextReminderBusCal", aUseBusinessDays); 
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "sendTaskReminder", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking completeTask", e);
            throwException(e, aTaskId);
        }                
    }    
    
    public void updateHardenedPath(long aTaskId, String aHardenedPath)
    throws TaskManagerException {
        
    }
    
    /**
     * This method will save the task's form data.
     * 
     * @param aTaskId The task id for the task that will be updated.
     * @return The save task result returned by the server.
     * @throws TaskManagerException
     */
    public SaveTaskResult save(long aTaskId, String taskName, FormInstance aFormData) throws TaskManagerException {
        SaveTaskResult _result = null;
        HashMap params = new HashMap();
        
        params.put("taskId", aTaskId);
        params.put("taskName", taskName);
        params.put("formData", aFormData);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "saveFormData", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking saveTask", e);
            throwException(e, aTaskId);
        } 
        
        // The result is read from the saveTaskResult key. A missing entry yields null.
        _result = (SaveTaskResult)response.getOutputParameters().get("saveTaskResult");                     
        
        return _result;
    }
    
    public SaveTaskResult save(long aTaskId, FormInstance aFormData) throws TaskManagerException {
    	// Saves without a task name; null is sent under taskName.
    	return this.save(aTaskId, null, aFormData);
    }
    
    public AttachmentInfo newAttachmentInfo(){
        // addNote and addAttachment cast the info to AttachmentInfoImpl, so infos created here are
        // of the type those methods accept.
        return new AttachmentInfoImpl();
    }
    
    public AttachmentInfo[] getAllAttachments(long aTaskId) throws TaskManagerException {
        AttachmentInfo[] _result = null;
        HashMap params = new HashMap();
        
        params.put("taskId", aTaskId);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "getAllAttachments", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking getAllAttachments", e);
            throwException(e, aTaskId);
        } 
        
        // Get the attachments or set to null.
        _result = (AttachmentInfo[])response.getOutputParameters().get("attachments");
        
        return _result;
    }
    
    public AttachmentInfo getAttachmentInfo(long aTaskId, long aAttachmentId) throws TaskManagerException {
        AttachmentInfo _result = null;
        HashMap params = new HashMap();
        
        params.put("taskId", aTaskId);
        params.put("attachmentId", aAttachmentId);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "getAttachmentInfo", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking getAttachmentInfo", e);
            throwException(e, aTaskId);
        } 
        
        // Get the attachments or set to null.
        _result = (AttachmentInfo)response.getOutputParameters().get("attachmentInfo");
        
        return _result;
    }    
    
    public AttachmentInfo updateAttachmentInfo(long aTaskId, AttachmentInfo aAttachmentInfo)
            throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("attachmentInfo", aAttachmentInfo);

        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "updateAttachmentInfo", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking updateAttachmentInfo", e);
            throwException(e, aTaskId);
        } 
        
        // Get the attachments or set to null.
        AttachmentInfo _result = (AttachmentInfo)response.getOutputParameters().get("attachmentInfoRet");

        return _result;
    }
    
    public AttachmentInfo updateAttachmentInfo(long aTaskId, AttachmentInfo aAttachmentInfo, Document aAttachmentDocument)
            throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("attachmentInfo", aAttachmentInfo);
        params.put("attachmentDocument", aAttachmentDocument);

        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "updateAttachmentInfoDoc", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking updateAttachmentInfoDoc", e);
            throwException(e, aTaskId); 
        } 
        
        // The Document and byte-array forms read updatedAttachmentInfo. The info-only form reads
        // attachmentInfoRet, so each key has to match its own operation.
        AttachmentInfo _result = (AttachmentInfo)response.getOutputParameters().get("updatedAttachmentInfo");

        return _result;
    }

    
    public AttachmentInfo updateAttachmentInfo(long aTaskId, AttachmentInfo aAttachmentInfo, byte[] aAttachmentBytes)
            throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("attachmentInfo", aAttachmentInfo);
        params.put("attachmentBytes", aAttachmentBytes);

        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "updateAttachmentInfoContent", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking updateAttachmentInfoContent", e);
            throwException(e, aTaskId); 
        } 
        
        AttachmentInfo _result = (AttachmentInfo)response.getOutputParameters().get("updatedAttachmentInfo");

        return _result;
    }
    
    public AttachmentInfo addAttachment(long aTaskId, AttachmentInfo aAttachmentInfo, InputStream attachmentStream) throws TaskManagerException {
        // The stream is wrapped in a Document and sent through the Document overload.
        Document _doc = new Document(attachmentStream);
        return this.addAttachment(aTaskId,aAttachmentInfo,_doc);
    }
    
    /**
     * Add a note to the given task.
     *  
     * @param aTaskId
     * @param aAttachmentInfo
     * @return
     * @throws TaskManagerException
     */
    public AttachmentInfo addNote(long aTaskId, AttachmentInfo aAttachmentInfo) throws TaskManagerException{
        // Sends a zero-length byte array as the content, not null.
        byte[] _extraNoteContent = new byte[0];
        // The cast requires an AttachmentInfoImpl, such as one from newAttachmentInfo. A rejected
        // type is rethrown as a TaskManagerException.
        try {
            ((AttachmentInfoImpl)aAttachmentInfo).setType("note");
        } catch (UnknownValueException e) {
            throw new TaskManagerException(e);
        }
        // Goes straight to the byte-array helper, bypassing the type mapping in addAttachment that
        // would turn "note" into "rma".
        return addAttachmentTypeSet(aTaskId, aAttachmentInfo, _extraNoteContent);
    }
    
    public AttachmentInfo addAttachment(long aTaskId, AttachmentInfo aAttachmentInfo, Document aAttachmentDocument)
            throws TaskManagerException {
        HashMap params = new HashMap();
        try {
            // Any type other than "attachment", including "note", is sent as "rma", so notes have
            // to go through addNote. getType() must not return null, or this line throws
            // NullPointerException.
            if (aAttachmentInfo.getType().equals("attachment")){
                ((AttachmentInfoImpl)aAttachmentInfo).setType("attachment");
            }else{
                ((AttachmentInfoImpl)aAttachmentInfo).setType("rma");
            }
        } catch (UnknownValueException e) {
            throw new TaskManagerException(e);
        }
        params.put("taskId", aTaskId);
        params.put("attachmentInfo", aAttachmentInfo);
        // Document content goes to the addAttachmentDoc operation. Byte content goes to
        // addAttachment in addAttachmentTypeSet.
        params.put("attachmentDocument", aAttachmentDocument);

        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "addAttachmentDoc", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking addAttachment", e);
            throwException(e, aTaskId);
        } 
        
        // Get the attachments or set to null.
        AttachmentInfo _result = (AttachmentInfo)response.getOutputParameters().get("resultingAttachmentInfo");

        return _result;
    }
    
    public AttachmentInfo addAttachment(long aTaskId, AttachmentInfo aAttachmentInfo, byte[] aAttachmentBytes)
            throws TaskManagerException {
        try {
            // The same mapping as the Document overload: "attachment" stays, and anything else
            // becomes "rma".
            if (aAttachmentInfo.getType().equals("attachment")){
                ((AttachmentInfoImpl)aAttachmentInfo).setType("attachment");
            }else{
                ((AttachmentInfoImpl)aAttachmentInfo).setType("rma");
            }
        } catch (UnknownValueException e) {
            throw new TaskManagerException(e);
        }
        return addAttachmentTypeSet(aTaskId, aAttachmentInfo, aAttachmentBytes);
    }
    
    /**
     * Shared by addNote and the byte-array addAttachment. The caller must already have set the
     * attachment type on aAttachmentInfo.
     */
    private AttachmentInfo addAttachmentTypeSet(long aTaskId, AttachmentInfo aAttachmentInfo, byte[] aAttachmentBytes)
            throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("attachmentInfo", aAttachmentInfo);
        params.put("attachmentBytes", aAttachmentBytes);

        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "addAttachment", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking addAttachment", e);
            throwException(e, aTaskId);
        } 
        
        // Get the attachments or set to null.
        AttachmentInfo _result = (AttachmentInfo)response.getOutputParameters().get("resultingAttachmentInfo");

        return _result;
    }
    
    public void deleteAttachment(long aTaskId, long aAttachmentId)
    throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("attachmentId", aAttachmentId);
        
        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "deleteAttachment", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking deleteAttachment", e);
            throwException(e, aTaskId);
        } 
    }
    
    
    public void updateAttachment(long aTaskId, long aAttachmentId, InputStream aAttachmentStream) throws TaskManagerException {
        // The stream is wrapped in a Document and sent through the Document overload.
        Document _doc = new Document(aAttachmentStream);
        this.updateAttachment(aTaskId, aAttachmentId, _doc);
    }
    
    public void updateAttachment(long aTaskId, long aAttachmentId, Document aAttachmentDocument)
            throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("attachmentId", aAttachmentId);
        params.put("attachmentDocument", aAttachmentDocument);

        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "updateAttachmentDoc", params, true);
            
            // Document content goes to updateAttachmentDoc; the byte-array overload uses
            // updateAttachment.
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking updateAttachment", e);
            throwException(e, aTaskId);
        } 
    }
    
    public void updateAttachment(long aTaskId, long aAttachmentId, byte[] aAttachmentBytes)
            throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("attachmentId", aAttachmentId);
        params.put("attachmentBytes", aAttachmentBytes);

        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "updateAttachment", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking updateAttachment", e);
            throwException(e, aTaskId);
        }
    }
    
    public Document readAttachmentDocument(long aTaskId, long aAttachmentId) throws TaskManagerException {
        Document _result = null;
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("attachmentId", aAttachmentId);
        
        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "readAttachmentDocument", params, true);
            
            response = invokeWithRetry(request);
        } 
        catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking readAttachmentDocument", e);
            throwException(e, aTaskId);
        } 
        
        // The document is read from the attachmentDocument key. A missing entry yields null.
        _result = (Document)response.getOutputParameters().get("attachmentDocument");
        
        return _result;
    }
    
    public InputStream readAttachmentStream(long aTaskId, long aAttachmentId)
    throws TaskManagerException {
        Document _doc = this.readAttachmentDocument(aTaskId, aAttachmentId);
        // A null document from the server ends here in a NullPointerException.
        return _doc.getInputStream();
    }
    
    public byte[] readAttachmentBytes(long aTaskId, long aAttachmentId)
    throws TaskManagerException {
        byte[] _result = null;
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        params.put("attachmentId", aAttachmentId);
        
        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "readAttachmentBytes", params, true);
            
            response = invokeWithRetry(request);
        } 
        catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking readAttachmentBytes", e);
            throwException(e, aTaskId);
        } 
        
        // The content bytes are read from the attachmentBytes key. A missing entry yields null.
        _result = (byte[])response.getOutputParameters().get("attachmentBytes");                
        
        return _result;
    }
    
    /**
     * This will read the attachment as the bytes of a utf-8 string
     * and return the decoded note, or an empty string if there is no content.
     * @throws TaskManagerException 
     */
    public String readFullNoteContent(long taskId, long attachmentId) throws TaskManagerException {
        byte[] _attachContent = readAttachmentBytes(taskId, attachmentId);
        
        // No content gives an empty string rather than null.
        if (_attachContent != null) {
            try {
                // The bytes are decoded as UTF-8; for example, bytes 0x68 0x69 give "hi". Every
                // Java platform supports UTF-8, so the catch below is not expected to run.
                return new String(_attachContent,"utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new TaskManagerException(e);
            }
            
        }else{
            return ""; 
        }
    }
    
    public void copyAttachmentsToTask(long aTaskId, List<Document> aAttachmentList) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        // The documents are sent as one list in a single request.
        params.put("attachmentList", aAttachmentList);
        
        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "copyAttachmentsToTask", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking copyAttachmentsToTask", e);
            throwException(e, aTaskId);
        } 
    }
    
    public List<Document> getAttachmentListForTask(long aTaskId) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);                
        
        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "getAttachmentListForTask", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking getAttachmentListForTask", e);
            throwException(e, aTaskId);
        } 
        
        // The cast is unchecked. The element types are not verified until the list entries are
        // used.
        List<Document> _result = (List<Document>)response.getOutputParameters().get("attachmentList");
                
        return _result;
    }
    
    public String getCompletionNote(long aTaskId) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);                
        
        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "getCompletionNote", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking getCompletionNote", e);
            throwException(e, aTaskId);
        } 
                
        // The note is read from the completionNote key. A missing entry yields null.
        String _result = (String)response.getOutputParameters().get("completionNote");         
        
        return _result;
    }
    
    public void setCompletionNote(long aTaskId, String completionNote) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);          
        params.put("completionNote", completionNote);          
        
        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "setCompletionNote", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking setCompletionNote", e);
            throwException(e, aTaskId);
        } 
    }
    
    public CreateTaskResult createTask(CreateTaskInfo createTaskInfo) throws TaskManagerException {
        CreateTaskResult _result = null;
        HashMap params = new HashMap();

        // The whole CreateTaskInfo is sent under the taskInfo key.
        params.put("taskInfo", createTaskInfo);                
        
        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "createTask", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking createTask", e);
            // The task does not exist yet, so no task id is attached to a failure.
            throwException(e, 0);
        } 
        
        // Get the result from the task manager.
        _result = (CreateTaskResult)response.getOutputParameters().get("createTaskResult");                                 
                
        return _result;
    }
    
    public TaskInfo getTaskInfo(long aTaskId) throws TaskManagerException {
        // Does not return the form instance.
        return getTaskInfo(aTaskId, false);
    }
    
    public TaskInfo getTaskInfo(long aTaskId, boolean aReturnFormInstance) throws TaskManagerException {
        TaskInfo _result = null;
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        // With true, the form instance is requested along with the task info.
        params.put("returnFormInstance", aReturnFormInstance);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "getTaskInfo", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking getTaskInfo", e);
            // A failure here is reported without the task id.
            throwException(e, 0);
        }
        
        // Get the result from the task manager.
        _result = (TaskInfo)response.getOutputParameters().get("taskInfo");                                 
        
        return _result;
    }
    
    public TaskUserInfo[] getUsersWithAccessToTask(long aTaskId) throws TaskManagerException {
        TaskUserInfo[] _result = null;
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "getUsersWithAccess", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking getTaskInfo", e);
            throwException(e, 0);
        }
        
        // Get the result from the task manager.
        _result = (TaskUserInfo[])response.getOutputParameters().get("users");                
        
        return _result;
    }
    
    public List<Long> addTasks(Long aActionId, List<String> aPrincipalOids) throws TaskManagerException {
        HashMap params = new HashMap();
        
        // aActionId must not be null; longValue() throws NullPointerException otherwise. On
        // failure, the action id is what gets passed to throwException.
        params.put("actionId", aActionId.longValue());
        params.put("principalOids", aPrincipalOids);         
        
        InvocationRequest request = null;
        InvocationResponse response = null;
        
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "addTasks", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking addTasks.", e);
            throwException(e, aActionId);
        }         
        
        
        // The result is read from the taskIds key with an unchecked cast. A missing entry yields
        // null.
        return (List<Long>)response.getOutputParameters().get("taskIds");
    }
    
    public List<Long> removeTasks(Long aActionId, List<Long> aTaskIds) throws TaskManagerException {
        HashMap params = new HashMap();
        
        // aActionId must not be null; longValue() throws NullPointerException otherwise.
        params.put("actionId", aActionId.longValue());
        params.put("taskIds", aTaskIds);         
        
        InvocationRequest request = null;
        InvocationResponse response = null;
        
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "removeTasks", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking removeTasks.", e);
            throwException(e, aActionId);
        }         
        
        
        // The result is read from the taskIds key with an unchecked cast. A missing entry yields
        // null.
        return (List<Long>)response.getOutputParameters().get("taskIds");
    }
       
    public void modifyTaskPermissions(long aTaskId, TaskACL[] aPermissions) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);
        // The permission array is sent as one value under newACLs.
        params.put("newACLs", aPermissions);                
        
        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "modifyTaskPermissions", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking modifyTaskPermissions", e);
            throwException(e, aTaskId);
        } 
    }
    
    public void lockTask(long aTaskId) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);                
        
        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "lockTask", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking lockTask", e);
            throwException(e, aTaskId);
        } 
    }
    
    public void unLockTask(long aTaskId) throws TaskManagerException {
        HashMap params = new HashMap();

        params.put("taskId", aTaskId);                
        
        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            // The operation name is unlockTask, which differs in case from the method name.
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "unlockTask", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking unlockTask", e);
            throwException(e, aTaskId);
        } 
    }
    
    public void changeDeadline(long taskID, Date newDeadline) throws TaskManagerException {
        // The initial capacity of 2 matches the two entries put below.
        HashMap params = new HashMap(2);

        params.put("taskId", taskID);                
        params.put("newDeadlineDate", newDeadline);     
        
        InvocationRequest request = null;
        InvocationResponse response = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "changeDeadline", params, true);
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking changeDeadline", e);
            throwException(e, taskID);
        } 
    }
    
    public void changeReminder(long taskID, Date newReminder) throws TaskManagerException {
        HashMap params = new HashMap(2);

        params.put("taskId", taskID);
        params.put("newReminderDate", newReminder);

        InvocationRequest request = null;

        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "changeReminder", params, true);

            invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking changeReminder", e);
            throwException(e, taskID);
        }
    }
    
    public void claimTask(long aTaskId, boolean aLockTask) throws TaskManagerException {
        HashMap params = new HashMap();
        params.put("taskId", aTaskId);              
        // With true, the task is also locked as part of the claim.
        params.put("lockTaskFlag", aLockTask);   
        
        InvocationRequest request = null;
        InvocationResponse response = null;
        
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "claimTask", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking claimTask", e);
            throwException(e, aTaskId);
        }         
    }
    
    public Document getImage(ImageTicket aImageId) throws TaskManagerException {
        Document _imageDocument = null;
        HashMap params = new HashMap();

        // The ticket object is sent as given under the ticket key.
        params.put("ticket", aImageId);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "getImage", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking getImage", e);
            // The image request carries no task id to report.
            throwException(e, 0);
        }
        
        // Get the result from the task manager.
        _imageDocument = (Document)response.getOutputParameters().get("imageDocument");                 
        
        return _imageDocument;        
    }        
    
    public ImageTicket reconstructImageTicket(String aSerializedValue){
        // Rebuilds a ticket from its serialized string through ImageTicketImpl.getInstance.
        return ImageTicketImpl.getInstance(aSerializedValue);
    }
    
    /**
     * Retry defaults: at most five sends of a request that keeps failing with a retryable
     * exception.
     */
    private int m_numRetries = 5;
    /**
     * The pause between retries, in milliseconds.
     */
    private long m_threadWait = 500;
    
    /**
     * {@inheritDoc}
     */
    public FormServiceInvokeResponse callRenderService(long aTaskId, long aFormId, Map aInputMap) throws TaskManagerException {
        FormServiceInvokeResponse _response = null;
        
        HashMap params = new HashMap();
        params.put("taskId",aTaskId);
        params.put("formDataId",aFormId);
        params.put("formDataId",aFormId);
        params.put("inputMap",aInputMap);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "callRenderForm", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking callRenderService", e);
            throwException(e, aTaskId);
        }
        
        // Get the result from the task manager.
        _response = (FormServiceInvokeResponse)response.getOutputParameters().get("invokeResult");                                 
        
        return _response;        
    }    
    
    /**
     * {@inheritDoc}
     */
    public FormServiceInvokeResponse callSubmitService(long aTaskId, long aFormId, Document aDocumentSubmitted, Map aInputMap) throws TaskManagerException {
        FormServiceInvokeResponse _response = null;
        
        HashMap params = new HashMap();
        params.put("taskId",aTaskId);
        params.put("formDataId",aFormId);
        params.put("formDataId",aFormId);
        params.put("inputMap",aInputMap);
        // The submitted document travels under submittedContent, alongside the same task, form id
        // and input map keys the render call uses.
        params.put("submittedContent",aDocumentSubmitted);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "callSubmitForm", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking callSubmitService", e);
            throwException(e, aTaskId);
        }
        
        // Get the result from the task manager.
        _response = (FormServiceInvokeResponse)response.getOutputParameters().get("invokeResult");                                 
        
        return _response;        
    }
    
    /**
     * {@inheritDoc}
     */
    public void setVisibility(long aTaskId, boolean aVisible) throws TaskManagerException {
        HashMap params = new HashMap();
        params.put("taskId",aTaskId);
        // Sent as a Boolean under isVisible.
        params.put("isVisible",aVisible);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "setVisibility", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking setVisibility", e);
            throwException(e, aTaskId);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void changeDescription(Long aTaskId, String aUpdatedDescription) throws TaskManagerException {
        HashMap params = new HashMap();
        
        // aTaskId must not be null. It is unboxed here, and again when passed to throwException.
        params.put("taskId", aTaskId.longValue());
        params.put("updatedDescription", aUpdatedDescription);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "changeDescription", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking changeDescription", e);
            throwException(e, aTaskId);
        }
    }

    // Participant IP address, sent as a client parameter with each request when set.
    private String m_invokerIP = null;

    /**
     * This method will retrieve information to render the UI of a task.
     * 
     * @since LiveCycle 9.0.0
     */
    @SinceLC("9.0.0")
    public TaskUIInfo retrieveTaskUI(long aTaskId, boolean approvalContainer) throws TaskManagerException {
        TaskUIInfo _response = null;
        
        HashMap params = new HashMap();
        // The task id and the approvalContainer flag are the only inputs sent.
        params.put("taskId",aTaskId);
        params.put("approvalContainer",approvalContainer);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
                
        // Invoke the task manager service client
        try {
            if (m_serviceClientFactory != null)
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", "retrieveTaskUI", params, true);             
            
            response = invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking retrieveTaskUI", e);
            throwException(e, aTaskId); 
        }
        
        // Get the result from the task manager.
        _response = (TaskUIInfo)response.getOutputParameters().get("taskUIInfo");                                 
        
        return _response;        
    }

    /**
     * {@inheritDoc}
     */
    public void sendNotification(String message, List<String> userIds,  List<String> grpIds) throws TaskManagerException {
        HashMap params = new HashMap();
        
        params.put("message", message);
        params.put("userIds", userIds);
        params.put("groupIds", grpIds);

        InvocationRequest request = null;
        try {
            if (m_serviceClientFactory != null) {
                // This call goes to the SendNotification service, not TaskManagerService.
                request = m_serviceClientFactory.createInvocationRequest("SendNotification", "sendNotificationFromClient", params, true);
            }
            // The response is not read, so nothing is returned.
            invokeWithRetry(request);
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Error invoking sendNotification", e);
            // Unlike the other calls, a failure here is always wrapped. A TaskManagerException
            // nested in the DSCException is not unwrapped.
            throw new TaskManagerException(e);
        }
    }

}
