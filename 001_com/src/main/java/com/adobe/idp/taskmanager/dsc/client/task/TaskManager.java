/*
 * Declares the actions on tasks: creating, reassigning, escalating, consulting, forwarding,
 * sharing, claiming, rejecting, cancelling, completing, saving and terminating, plus attachments,
 * notes, ACLs, locks, timers, images and form-service calls. A caller first sets per-instance
 * settings through the setters, then fills objects from the getEmpty methods or newAttachmentInfo
 * and passes them back. Most methods take a task id and throw TaskManagerException. The setters,
 * getServiceClientFactory, the getEmpty methods, newAttachmentInfo and reconstructImageTicket
 * declare no checked exception. deadlineTask alone adds NoActionSelectedException.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Context;
import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The task manager API: creates tasks and acts on them (assign, claim, complete, forward,
 * consult, reject ...), and handles their attachments and notes.
 */
public interface TaskManager
{
    /**
     * Setters for per-instance settings; only the factory has a matching getter.
     */
    public void setContext(Context aUser);
    public void setParticipantIPAddress(String aUsersIPAddress);
    public void setServiceClientFactory(ServiceClientFactory aServiceClientFactory);
    public ServiceClientFactory getServiceClientFactory();
    public void setNoTX(boolean aNoTX);
    public void setClientParameter(String aKey, String aValue);
    /**
     * Blank objects for the caller to fill; getEmptyCreateTaskInfo yields what
     * createTask(CreateTaskInfo) takes.
     */
    public FormInstance getEmptyForm();
    public TaskACL getEmptyACL();
    public CreateTaskInfo getEmptyCreateTaskInfo();
    /**
     * Three forms: no argument, an explicit user oid, or a SetupWorkflowUserResult in place of a
     * bare Long.
     */
    public Long setupWorkflowUser() throws TaskManagerException;
    public Long setupWorkflowUserWithId(String userOid) throws TaskManagerException;
    public SetupWorkflowUserResult setupWorkflowUserWithInfo() throws TaskManagerException;
    /**
     * The first two createTask overloads differ only in attachments: a boolean copy flag here, an
     * explicit List of Documents to copy in the next.
     */
    public CreateTaskResult createTask(long actionId, FormInstance aFormData, String instructions, long queueId, boolean aCopyAttachments, boolean aShowAttachments) throws TaskManagerException;
    public CreateTaskResult createTask(long actionId, FormInstance aFormData, String instructions, long queueId, List<Document> aAttachmentsToCopy, boolean aShowAttachments) throws TaskManagerException;
    /**
     * This overload takes neither an action id nor a queue id.
     */
    public CreateTaskResult createTask(FormInstance newFormData, String instructions, boolean showAttachments) throws TaskManagerException;
    public void reAssignTask(long aTaskId, String aReassignToUser) throws TaskManagerException;
    /**
     * Unlike reAssignTask, takes an array of boxed ids and returns a BatchResult, with
     * ignoreErrors passed in by the caller.
     */
    public BatchResult batchReassignTasks(Long[] aTaskIds, String aReassignToUser, boolean ignoreErrors) throws TaskManagerException;
    public void escalateTask(long aTaskId, long aQueueId) throws TaskManagerException;
    /**
     * Adds a flag for out-of-office designations to the two-argument form.
     */
    public void escalateTask(long aTaskId, long aQueueId, boolean aAllowOOODesignations) throws TaskManagerException;
    public void consultTask(long aTaskId, String userIdToConsult) throws TaskManagerException;
    public void forwardTask(long aTaskId, String userIdToForward) throws TaskManagerException;
    /**
     * forwardTask, rejectTask and cancelTask each have an Unsecure variant that takes a principal
     * oid as an extra argument.
     */
    public void forwardTaskUnsecure(long aTaskId, String userIdToForward, String principalOid) throws TaskManagerException;
    public void shareTask(long aTaskId, String userIdToShare) throws TaskManagerException;
    public void claimTask(long aTaskId) throws TaskManagerException;
    public void rejectTask(long aTaskId) throws TaskManagerException;
    public void rejectTaskUnsecure(long aTaskId, String principalOid) throws TaskManagerException;
    public void changeQueueForTask(long aTaskId, long aTargetQueueId) throws TaskManagerException;
    public void cancelTask(long aTaskId) throws TaskManagerException;
    public void cancelTaskUnsecure(long aTaskId, String principalOid) throws TaskManagerException;
    /**
     * Three forms: no extra input, a selected action string, or a FormInstance of data.
     */
    public CompleteTaskResult completeTask(long aTaskId) throws TaskManagerException;
    public CompleteTaskResult completeTask(long aTaskId, String selectedAction) throws TaskManagerException;
    public CompleteTaskResult completeTask(long aTaskId, FormInstance formData) throws TaskManagerException;
    /**
     * Four overloads cover two choices: whether to name a form instance id, and whether to
     * retrieve data.
     */
    public FormInstance getFormInstanceForTask(long aTaskId) throws TaskManagerException;
    public FormInstance getFormInstanceForTask(long aTaskId, boolean aRetrieveData) throws TaskManagerException;
    public FormInstance getFormInstanceForTask(long aTaskId, long aFormInstanceId) throws TaskManagerException;
    public FormInstance getFormInstanceForTask(long aTaskId, long aFormInstanceId, boolean aRetrieveData) throws TaskManagerException;
    /**
     * The boolean says whether aDeadlineInstructions replaces the task's instructions;
     * sendTaskReminder below takes the same pair.
     */
    public CompleteTaskResult deadlineTask(long aTaskId, String aDeadlineAction, boolean aChangeInstructions, String aDeadlineInstructions) throws TaskManagerException, NoActionSelectedException;
    public CompleteTaskResult terminateTask(long aTaskId) throws TaskManagerException;
    /**
     * Acts on a job id rather than a task id and returns an array of results.
     */
    public CompleteTaskResult[] terminateTasksForJobId(String aJobID) throws TaskManagerException;
    /**
     * aNextReminder is a long here, while changeReminder takes a Date; the second overload adds a
     * business-day flag.
     */
    public void sendTaskReminder(long aTaskId, boolean aChangeInstructions, String aReminderInstructions, long aNextReminder) throws TaskManagerException;
    public void sendTaskReminder(long aTaskId, boolean aChangeInstructions, String aReminderInstructions, long aNextReminder, boolean aUseBusinessDays) throws TaskManagerException;
    public void updateHardenedPath(long aTaskId, String aHardenedPath) throws TaskManagerException;
    /**
     * Save with or without a task name.
     */
    public SaveTaskResult save(long aTaskId, String taskName, FormInstance aFormData) throws TaskManagerException;
    public SaveTaskResult save(long aTaskId, FormInstance aFormData) throws TaskManagerException;
    /**
     * Blank AttachmentInfo to fill before addAttachment or addNote.
     */
    public AttachmentInfo newAttachmentInfo();
    public AttachmentInfo[] getAllAttachments(long aTaskId) throws TaskManagerException;
    public AttachmentInfo getAttachmentInfo(long aTaskId, long aAttachmentId) throws TaskManagerException;
    /**
     * updateAttachmentInfo updates the info alone or with new content as a Document or bytes;
     * addAttachment and updateAttachment take content as a stream, a Document or bytes.
     */
    public AttachmentInfo updateAttachmentInfo(long aTaskId, AttachmentInfo aAttachmentInfo) throws TaskManagerException;
    public AttachmentInfo updateAttachmentInfo(long aTaskId, AttachmentInfo aAttachmentInfo, Document aAttachmentDocument) throws TaskManagerException;
    public AttachmentInfo updateAttachmentInfo(long aTaskId, AttachmentInfo aAttachmentInfo, byte[] aAttachmentBytes) throws TaskManagerException;
    public AttachmentInfo addAttachment(long aTaskId, AttachmentInfo aAttachmentInfo, InputStream attachmentStream) throws TaskManagerException;
    /**
     * Takes no content argument; readFullNoteContent returns a note's text as a String.
     */
    public AttachmentInfo addNote(long aTaskId, AttachmentInfo aAttachmentInfo) throws TaskManagerException;
    public AttachmentInfo addAttachment(long aTaskId, AttachmentInfo aAttachmentInfo, Document aAttachmentDocument) throws TaskManagerException;
    public AttachmentInfo addAttachment(long aTaskId, AttachmentInfo aAttachmentInfo, byte[] aAttachmentBytes) throws TaskManagerException;
    public void deleteAttachment(long aTaskId, long aAttachmentId) throws TaskManagerException;
    public void updateAttachment(long aTaskId, long aAttachmentId, InputStream aAttachmentStream) throws TaskManagerException;
    public void updateAttachment(long aTaskId, long aAttachmentId, Document aAttachmentDocument) throws TaskManagerException;
    public void updateAttachment(long aTaskId, long aAttachmentId, byte[] aAttachmentBytes) throws TaskManagerException;
    /**
     * The same attachment can be read as a Document, an InputStream or a byte array.
     */
    public Document readAttachmentDocument(long aTaskId, long aAttachmentId) throws TaskManagerException;
    public InputStream readAttachmentStream(long aTaskId, long aAttachmentId) throws TaskManagerException;
    public byte[] readAttachmentBytes(long aTaskId, long aAttachmentId) throws TaskManagerException;
    public String readFullNoteContent(long taskId, long attachmentId) throws TaskManagerException;
    public void copyAttachmentsToTask(long aTaskId, List<Document> aAttachmentList) throws TaskManagerException;
    public List<Document> getAttachmentListForTask(long aTaskId) throws TaskManagerException;
    public String getCompletionNote(long aTaskId) throws TaskManagerException;
    public void setCompletionNote(long aTaskId, String completionNote) throws TaskManagerException;
    /**
     * The createTask overload that takes a whole CreateTaskInfo.
     */
    public CreateTaskResult createTask(CreateTaskInfo createTaskInfo) throws TaskManagerException;
    public TaskInfo getTaskInfo(long aTaskId) throws TaskManagerException;
    /**
     * The boolean chooses whether the form instance comes with the info.
     */
    public TaskInfo getTaskInfo(long aTaskId, boolean aReturnFormInstance) throws TaskManagerException;
    public TaskUserInfo[] getUsersWithAccessToTask(long aTaskId) throws TaskManagerException;
    /**
     * For one boxed action id, addTasks takes principal oids and removeTasks takes task ids; both
     * return a List of Long.
     */
    public List<Long> addTasks(Long aActionId, List<String> aPrincipalOids) throws TaskManagerException;
    public List<Long> removeTasks(Long aActionId, List<Long> aTaskIds) throws TaskManagerException;
    public void modifyTaskPermissions(long aTaskId, TaskACL[] aPermissions) throws TaskManagerException;
    /**
     * lockTask and unLockTask form a pair; the claimTask overload further down adds a lock flag.
     */
    public void lockTask(long aTaskId) throws TaskManagerException;
    public void unLockTask(long aTaskId) throws TaskManagerException;
    /**
     * Both take a Date.
     */
    public void changeDeadline(long taskID, Date newDeadline) throws TaskManagerException;
    public void changeReminder(long taskID, Date newReminder) throws TaskManagerException;
    public void claimTask(long aTaskId, boolean aLockTask) throws TaskManagerException;
    public Document getImage(ImageTicket aImageId) throws TaskManagerException;
    /**
     * Rebuilds an ImageTicket from its String form, and declares no checked exception, unlike
     * getImage.
     */
    public ImageTicket reconstructImageTicket(String aSerializedValue);
    /**
     * The input map is a raw Map; callSubmitService also takes the submitted Document.
     */
    public FormServiceInvokeResponse callRenderService(long aTaskId, long aFormId, Map aInputMap) throws TaskManagerException;
    public FormServiceInvokeResponse callSubmitService(long aTaskId, long aFormId, Document aDocumentSubmitted, Map aInputMap) throws TaskManagerException;
    public void setVisibility(long aTaskId, boolean aVisible) throws TaskManagerException;
    /**
     * Takes a boxed Long id, unlike most task methods here.
     */
    public void changeDescription(Long aTaskId, String aUpdatedDescription) throws TaskManagerException;
    public TaskUIInfo retrieveTaskUI(long aTaskId, boolean approvalContainer) throws TaskManagerException;
    /**
     * Takes no task id; the message is addressed to lists of user ids and group ids.
     */
    public void sendNotification(String message, List<String> userIds, List<String> grpIds) throws TaskManagerException;
}
