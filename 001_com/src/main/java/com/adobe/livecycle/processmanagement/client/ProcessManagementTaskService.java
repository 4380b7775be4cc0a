package com.adobe.livecycle.processmanagement.client;

import com.adobe.idp.Document;
import com.adobe.idp.taskmanager.dsc.client.query.Assignment;
import com.adobe.idp.taskmanager.dsc.client.task.BatchResult;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.attachments.TaskAttachmentInfo;
import com.adobe.livecycle.processmanagement.client.tasks.DocumentReference;
import com.adobe.livecycle.processmanagement.client.tasks.Task;
import com.adobe.livecycle.processmanagement.client.tasks.TaskItemResult;

import java.util.List;
import java.util.Map;

/**
 * The ProcessManagementTaskService provides service access to all the task related functionality in
 * LiveCycle Process Management.
 */
@SinceLC("10.0.0")
public interface ProcessManagementTaskService
{
   /**
    * Abandon a task.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @throws ProcessManagementException
    */
   public void abandon(String taskId) throws ProcessManagementException;

   /**
    * Claim or steal a task.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param force This parameter will desire to provide ability that can only be performed
    * by the user with a certain permission to claim a task.
    * @throws ProcessManagementException
    */
   public void claim(String taskId, Boolean force) throws ProcessManagementException;

   /**
    * Complete multiple tasks using the provided outcome.
    * 
    * @param taskIds The list of task ids.
    * @param outcomeName The name of the outcome.
    * @throws ProcessManagementException
    */
   public void completeTasks(String[] taskIds, String outcomeName) throws ProcessManagementException;

   /**
    * Complete a task using the provided outcome.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param outcomeName
    * @return TaskItemResult is the data returned for the completed task.
    * @throws ProcessManagementException
    */
   public TaskItemResult complete(String taskId, String outcomeName) throws ProcessManagementException;

   /**
    * Consults a user on a task. Add participants to that consult group. The tasks status will
    * toggle between ASSIGNED and CONSULT.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param userId The user name of the participant whom we want to consult on this task.
    * @throws ProcessManagementException
    */
   public void consult(String taskId, String userId) throws ProcessManagementException;

   /**
    * This will forward the task to the user so that this original user will now not own the task
    * and the new user (to whom this task is forwarded) becomes the owner. This task will now show
    * up in the new owner's Available task inbox.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param userId The user name of the participant whom we want to forward this task to.
    * @throws ProcessManagementException
    */
   public void forward(String taskId, String userId) throws ProcessManagementException;

   /**
    * Get all tasks belonging to the user. This methods returns only those tasks which are assigned
    * to the users inbox or which are in consult state for this user. The user's security context
    * should specify the user for whom we are fetching tasks.
    * 
    * @return List of tasks for the user.
    * @throws ProcessManagementException
    */
   public List<Task> getAllTasks() throws ProcessManagementException;
   
   /**
    * Get a tasks attachments info
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @return List of TaskAttachmentInfo
    * @throws ProcessManagementException
    */
   public List<TaskAttachmentInfo> getAllAttachments(long taskId) throws ProcessManagementException;

   /**
    * Get the list of user assignments
    * 
    * @param taskId Unique task id
    * @return List of user assignments
    * @throws ProcessManagementException
    */
   public List<Assignment> getAssignmentsForTask(String taskId) throws ProcessManagementException;

   /**
    * Get an attachment.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param attachmentId Unique attachment id needs to be encrypted.
    * @return DocumentReference for the attachment.
    * @throws ProcessManagementException
    */
   public DocumentReference getAttachment(String taskId, String attachmentId)
      throws ProcessManagementException;

   /**
    * Gets the completion comment of the given task.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @return Completion comment
    * @throws ProcessManagementException
    */
   public String getCompletionComment(String taskId) throws ProcessManagementException;

   /**
    * Gets the data of the task with the data returned in a TaskingContainer.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param timezoneOffset If dates are provided its represented as a number of minutes from the
    * z date, this will be used for converting dates during render and data retrieval so we have to
    * pass in the offset. This will be returned from the TM.
    * @return TaskItemResult object encompassing the TaskingContainer.
    * @throws ProcessManagementException
    */
   public TaskItemResult getContainer(String taskId, Integer timezoneOffset)
      throws ProcessManagementException;

   /**
    * Gets the data of the task for the specific navigation index.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param timezoneOffset If dates are provided its represented as a number of minutes from the
    * z date, this will be used for converting dates during render and data retrieval so we have to
    * pass in the offset. This will be returned from the TM.
    * @return TaskItemResult for the specific task, does not contain a TaskingContainer.
    * @throws ProcessManagementException
    */
   public TaskItemResult getData(String taskId, Integer timezoneOffset)
      throws ProcessManagementException;

   /**
    * Get rendered document as Document
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @return Document.
    * @throws ProcessManagementException
    */
   public Document getRenderedDocument(String taskId) throws ProcessManagementException;

   /**
    * Saves a rendered document.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param renderedDoc The document which will be set for this task.
    * @param prepareForSubmit If this value is set to true, TM will call Document.close() on
    * renderedDoc. Use this only if you want Document.close() to be called by TM on renderedDoc.
    * @throws ProcessManagementException
    */
   public void setRenderedDocument(String taskId, Document renderedDoc, Boolean prepareForSubmit)
      throws ProcessManagementException;

   /**
    * Get a task by the specified task id.
    * 
    * @param taskId the id of the task to retrieve
    * @return the task
    * @throws ProcessManagementException
    */
   public Task getTask(long taskId) throws ProcessManagementException;

   /**
    * Locks a task by the current user.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @throws ProcessManagementException
    */
   public void lock(String taskId) throws ProcessManagementException;

   /**
    * This is used to prepare a task in order to submit a new PDF task.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @return the result of the preparation
    * @throws ProcessManagementException
    */
   public Boolean prepareForSubmit(String taskId) throws ProcessManagementException;

   /**
    * Reject a task.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @throws ProcessManagementException
    */
   public void reject(String taskId) throws ProcessManagementException;

   /**
    * Render the task with the data provided as parameters to freemarker.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param timzoneOffset If dates are provided its represented as a number of minutes from the z
    * date, this will be used for converting dates during render and data retrieval so we have to
    * pass in the offset. This will be returned from the TM.
    * @param data is the param to freemarker
    * @return the TaskItemResult for the task.
    * @throws ProcessManagementException
    */
   public TaskItemResult render(String taskId, Integer timzoneOffset, Map<String, Object> data)
      throws ProcessManagementException;

   /**
    * Saves the latest formData for the specified TaskId.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param timezoneOffset If dates are provided its represented as a number of minutes from the
    * z date, this will be used for converting dates during render and data retrieval so we have to
    * pass in the offset. This will be returned from the TM.
    * @param formData Data submitted to the server.
    * @return TaskItemResult for the task.
    * @throws ProcessManagementException
    */
   public TaskItemResult save(String taskId, Integer timezoneOffset, String formData)
      throws ProcessManagementException;

   /**
    * Sets the description of the given task.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param newDescription
    * @throws ProcessManagementException
    */
   public void setDescription(String taskId, String newDescription)
      throws ProcessManagementException;

   /**
    * to set Completion comment of the given task
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param comment Completion comment
    * @throws ProcessManagementException
    */
   public void setCompletionComment(String taskId, String comment)
      throws ProcessManagementException;

   /**
    * Used to i.e hide the task from the user.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param visibility
    * @throws ProcessManagementException
    */
   public void setVisibility(String taskId, Boolean visibility) throws ProcessManagementException;

   /**
    * Shares the task and receive the results using email/sms.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param emailAddress
    * @throws ProcessManagementException
    */
   public void share(String taskId, String emailAddress) throws ProcessManagementException;

   /**
    * Submits the task with form data.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param timezoneOffset If dates are provided its represented as a number of minutes from the z
    * date, this will be used for converting dates during render and data retrieval so we have to
    * pass in the offset. This will be returned from the TM.
    * @param data form data submitted to the server
    * @return Return the TaskItemResult for this task.
    * @throws ProcessManagementException
    */
   public TaskItemResult submitWithData(String taskId, Integer timezoneOffset, String data)
      throws ProcessManagementException;

   /**
    * Submits the currently active document.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @param data additional information
    * @return Return the TaskItemResult for this task.
    * @throws ProcessManagementException
    */
   public TaskItemResult submitWithPriorData(String taskId, String data)
      throws ProcessManagementException;

   /**
    * Unlock the task previously locked by the user.
    * 
    * @param taskId Unique task id needs to be encrypted.
    * @throws ProcessManagementException
    */
   public void unlock(String taskId) throws ProcessManagementException;

   /**
    * Batch Re-assigns a task to the new user.
    * 
    * @param formId form Id reference
    * @param newUserId the id of the user to whom this tasks needs to be assigned
    * @param notify boolean true if want to send email when a form is reassigned
    * @throws ProcessManagementException
    */
   public BatchResult batchReassignTasks(Long[] formId, String newUserId, boolean notify)
      throws ProcessManagementException;
   
   /**
    * Send notification to the user and group regarding a task
    *
    */
   public void sendNotification(String formId, List<String> users, List<String> groups) 
	   throws ProcessManagementException;

}
