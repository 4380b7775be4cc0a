/*
 * Dispatches task-manager operations by name against in-memory tasks held by TaskStore, and drops
 * a trailing NoTX from the name so both variants reach the same branch. Operations that change a
 * task fetch it through runningTask, while read-only ones use task. Reassignments go through
 * TaskStore.assign with an assignment type. Tasks, their forms and their attachments all draw
 * their ids from TaskStore.nextId. Attachment metadata lists are kept per task id, and the bytes
 * are kept separately in CONTENTS, keyed by attachment id.
 */
package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.taskmanager.dsc.client.task.AttachmentInfo;
import com.adobe.idp.taskmanager.dsc.client.task.AttachmentInfoImpl;
import com.adobe.idp.taskmanager.dsc.client.task.AttachmentNotFoundException;
import com.adobe.idp.taskmanager.dsc.client.task.BatchFailure;
import com.adobe.idp.taskmanager.dsc.client.task.BatchResult;
import com.adobe.idp.taskmanager.dsc.client.task.CompleteTaskResult;
import com.adobe.idp.taskmanager.dsc.client.task.DefaultCompleteTaskResult;
import com.adobe.idp.taskmanager.dsc.client.task.DefaultCreateTaskResult;
import com.adobe.idp.taskmanager.dsc.client.task.DefaultSaveTaskResult;
import com.adobe.idp.taskmanager.dsc.client.task.DefaultSetupWorkflowUserResult;
import com.adobe.idp.taskmanager.dsc.client.task.FormInstance;
import com.adobe.idp.taskmanager.dsc.client.task.FormServiceInvokeResponseImpl;
import com.adobe.idp.taskmanager.dsc.client.task.ParticipantInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerException;
import com.adobe.idp.taskmanager.dsc.client.task.TaskUIInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskUserInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskUserInfoImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the task manager service: tasks live in memory (TaskStore). Creating a task gives
 * it an id; assigning, claiming, forwarding, consulting, rejecting and escalating change its
 * assignee; completing, deadlining or terminating ends it, after which acting on it fails with
 * TaskNotRunningException; an unknown task id fails with TaskNotFoundException. Attachments and
 * notes are kept with their content.
 */
public class TaskManagerServiceHandler implements ServiceHandler {

    /** The queue every user of the stand-in gets as default queue. */
    static final long DEFAULT_QUEUE_ID = 1L;

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
            throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        // the NoTX variant of each operation answers as the operation itself
        String op = operation.endsWith("NoTX") ? operation.substring(0, operation.length() - 4) : operation;
        Object taskId = in.get("taskId");
        if ("setupWorkflowUser".equals(op) || "setupWorkflowUserWithId".equals(op)) {
            out.put("defaultQueueId", DEFAULT_QUEUE_ID);
        } else if ("setupWorkflowUserWithInfo".equals(op)) {
            DefaultSetupWorkflowUserResult r = new DefaultSetupWorkflowUserResult();
            r.setQueueId(DEFAULT_QUEUE_ID);
            out.put("setupWorkflowUserResult", r);
        } else if ("createTask".equals(op)) {
            out.put("createTaskResult", create((TaskImpl) in.get("taskInfo"), HandlerSupport.caller(request)));
        } else if ("getTaskInfo".equals(op)) {
            out.put("taskInfo", TaskStore.task(taskId));
        } else if ("reassignTask".equals(op)) {
            assign(taskId, (String) in.get("reassignToUser"), TaskStore.ADMIN_REASSIGNMENT);
        } else if ("forwardTask".equals(op) || "forwardTaskUnsecure".equals(op)) {
            assign(taskId, (String) in.get("forwardToUser"), TaskStore.FORWARD);
        } else if ("consultTask".equals(op)) {
            assign(taskId, (String) in.get("consultToUser"), TaskStore.CONSULT);
        } else if ("claimTask".equals(op)) {
            TaskImpl task = assign(taskId, HandlerSupport.caller(request), TaskStore.CLAIM);
            task.setLocked(Boolean.TRUE.equals(in.get("lockTaskFlag")));
        } else if ("rejectTask".equals(op) || "rejectTaskUnsecure".equals(op)) {
            TaskImpl task = TaskStore.runningTask(taskId);
            TaskStore.assign(task, TaskStore.previousAssignee(task), TaskStore.REJECT);
        } else if ("escalateTask".equals(op) || "changeQueueForTask".equals(op)) {
            TaskImpl task = TaskStore.runningTask(taskId);
            Object queueId = in.containsKey("queueId") ? in.get("queueId") : in.get("targetQueueId");
            ParticipantInfo queue = new ParticipantInfo();
            queue.setQueueID(((Number) queueId).longValue());
            TaskStore.assign(task, queue, TaskStore.ESCALATION);
        } else if ("batchReassignTasks".equals(op)) {
            out.put("batchReassignTasksResult", batchReassign((Long[]) in.get("taskIds"), (String) in.get("reassignToUser"),
                    Boolean.TRUE.equals(in.get("ignoreErrors"))));
        } else if ("shareTask".equals(op) || "modifyTaskPermissions".equals(op) || "sendTaskReminder".equals(op)) {
            // The stub only checks that the task exists and changes nothing, whereas the real
            // service shares the task, changes its permissions or sends a reminder.
            TaskStore.task(taskId);
        } else if ("cancelTask".equals(op) || "cancelTaskUnsecure".equals(op)) {
            TaskStore.runningTask(taskId).setTaskStatus(TaskStore.TERMINATED);
        } else if ("completeTask".equals(op)) {
            TaskImpl task = TaskStore.runningTask(taskId);
            if (in.get("formData") != null) {
                task.setTaskItems(new FormInstance[] { (FormInstance) in.get("formData") });
            }
            out.put("completeTaskResult", end(task, TaskStore.COMPLETED, HandlerSupport.caller(request)));
        } else if ("deadlineTask".equals(op)) {
            out.put("completeTaskResult", end(TaskStore.runningTask(taskId), TaskStore.DEADLINED, HandlerSupport.caller(request)));
        } else if ("terminateTask".equals(op)) {
            out.put("completeTaskResult", end(TaskStore.runningTask(taskId), TaskStore.TERMINATED, HandlerSupport.caller(request)));
        } else if ("terminateTasksForJobId".equals(op)) {
            List<CompleteTaskResult> results = new ArrayList<CompleteTaskResult>();
            for (TaskImpl task : TaskStore.TASKS.values()) {
                if (task.getTaskStatus() < TaskStore.COMPLETED && in.get("jobId") != null
                        && in.get("jobId").equals(task.getLongLivedInvocationId())) {
                    results.add(end(task, TaskStore.TERMINATED, HandlerSupport.caller(request)));
                }
            }
            out.put("completeTaskResults", results.toArray(new CompleteTaskResult[results.size()]));
        } else if ("getFormInstanceForTask".equals(op)) {
            out.put("getFormInstanceResult", form(TaskStore.task(taskId), ((Number) in.get("formDataId")).longValue()));
        } else if ("saveFormData".equals(op)) {
            TaskImpl task = TaskStore.runningTask(taskId);
            if (in.get("formData") != null) {
                task.setTaskItems(new FormInstance[] { (FormInstance) in.get("formData") });
            }
            task.setTaskStatus(TaskStore.ASSIGNED_SAVED);
            out.put("saveTaskResult", new DefaultSaveTaskResult(task.getTaskID(), null, task.getLongLivedInvocationId(),
                    task.getActionInstanceId(), HandlerSupport.caller(request), DEFAULT_QUEUE_ID, task.getProcessName(), task.getStepName(),
                    task.getProcessInstanceId(), task.getClassOfTask()));
        } else if ("addAttachment".equals(op)) {
            out.put("resultingAttachmentInfo", addAttachment(taskId, (AttachmentInfoImpl) in.get("attachmentInfo"),
                    (byte[]) in.get("attachmentBytes"), HandlerSupport.caller(request)));
        } else if ("addAttachmentDoc".equals(op)) {
            out.put("resultingAttachmentInfo", addAttachment(taskId, (AttachmentInfoImpl) in.get("attachmentInfo"),
                    HandlerSupport.bytes((Document) in.get("attachmentDocument")), HandlerSupport.caller(request)));
        } else if ("getAllAttachments".equals(op)) {
            List<AttachmentInfoImpl> list = TaskStore.attachments(TaskStore.task(taskId).getTaskID());
            out.put("attachments", list.toArray(new AttachmentInfo[list.size()]));
        } else if ("getAttachmentInfo".equals(op)) {
            out.put("attachmentInfo", attachment(taskId, in.get("attachmentId")));
        } else if ("updateAttachmentInfo".equals(op)) {
            out.put("attachmentInfoRet", updateInfo(taskId, (AttachmentInfoImpl) in.get("attachmentInfo"), null));
        } else if ("updateAttachmentInfoDoc".equals(op)) {
            out.put("updatedAttachmentInfo", updateInfo(taskId, (AttachmentInfoImpl) in.get("attachmentInfo"),
                    HandlerSupport.bytes((Document) in.get("attachmentDocument"))));
        } else if ("updateAttachmentInfoContent".equals(op)) {
            out.put("updatedAttachmentInfo", updateInfo(taskId, (AttachmentInfoImpl) in.get("attachmentInfo"),
                    (byte[]) in.get("attachmentBytes")));
        } else if ("updateAttachment".equals(op) || "updateAttachmentDoc".equals(op)) {
            AttachmentInfoImpl a = attachment(taskId, in.get("attachmentId"));
            byte[] content = in.get("attachmentBytes") != null ? (byte[]) in.get("attachmentBytes")
                    : HandlerSupport.bytes((Document) in.get("attachmentDocument"));
            TaskStore.CONTENTS.put(a.getId(), content);
            a.setSize(content.length);
            a.setLastModifiedDate(new Date());
        } else if ("deleteAttachment".equals(op)) {
            AttachmentInfoImpl a = attachment(taskId, in.get("attachmentId"));
            TaskStore.attachments(TaskStore.task(taskId).getTaskID()).remove(a);
            TaskStore.CONTENTS.remove(a.getId());
        } else if ("readAttachmentBytes".equals(op)) {
            out.put("attachmentBytes", TaskStore.CONTENTS.get(attachment(taskId, in.get("attachmentId")).getId()));
        } else if ("readAttachmentDocument".equals(op)) {
            out.put("attachmentDocument",
                    new Document(TaskStore.CONTENTS.get(attachment(taskId, in.get("attachmentId")).getId())));
        } else if ("getAttachmentListForTask".equals(op)) {
            List<Document> docs = new ArrayList<Document>();
            for (AttachmentInfoImpl a : TaskStore.attachments(TaskStore.task(taskId).getTaskID())) {
                docs.add(new Document(TaskStore.CONTENTS.get(a.getId())));
            }
            out.put("attachmentList", docs);
        } else if ("copyAttachmentsToTask".equals(op)) {
            for (Object doc : (List<?>) in.get("attachmentList")) {
                addAttachment(taskId, new AttachmentInfoImpl(), HandlerSupport.bytes((Document) doc), HandlerSupport.caller(request));
            }
        } else if ("getCompletionNote".equals(op)) {
            out.put("completionNote", TaskStore.task(taskId).getCompletionNote());
        } else if ("setCompletionNote".equals(op)) {
            TaskStore.task(taskId).setCompletionNote((String) in.get("completionNote"));
        } else if ("getUsersWithAccess".equals(op)) {
            ParticipantInfo p = TaskStore.task(taskId).getAssignedTo();
            List<TaskUserInfo> users = new ArrayList<TaskUserInfo>();
            if (p != null && p.getSpecifiedUserId() != null) {
                TaskUserInfoImpl owner = new TaskUserInfoImpl(p.getSpecifiedUserId(), p.getCommonName());
                owner.setTaskOwner(true);
                users.add(owner);
            }
            out.put("users", users.toArray(new TaskUserInfo[users.size()]));
        } else if ("addTasks".equals(op)) {
            List<Long> ids = new ArrayList<Long>();
            for (Object oid : (List<?>) in.get("principalOids")) {
                TaskImpl task = new TaskImpl();
                task.setActionId(((Number) in.get("actionId")).longValue());
                task.setAssignTo(TaskStore.participant((String) oid));
                ids.add(create(task, HandlerSupport.caller(request)).getTaskId());
            }
            out.put("taskIds", ids);
        } else if ("removeTasks".equals(op)) {
            List<Long> ids = new ArrayList<Long>();
            for (Object id : (List<?>) in.get("taskIds")) {
                if (TaskStore.TASKS.remove(((Number) id).longValue()) != null) {
                    ids.add(((Number) id).longValue());
                }
            }
            out.put("taskIds", ids);
        } else if ("lockTask".equals(op) || "unlockTask".equals(op)) {
            TaskStore.runningTask(taskId).setLocked("lockTask".equals(op));
        } else if ("changeDeadline".equals(op)) {
            TaskStore.runningTask(taskId).setDeadline((Date) in.get("newDeadlineDate"));
        } else if ("changeReminder".equals(op)) {
            TaskStore.runningTask(taskId).setNextReminder((Date) in.get("newReminderDate"));
        } else if ("setVisibility".equals(op)) {
            TaskStore.task(taskId).setVisible(Boolean.TRUE.equals(in.get("isVisible")));
        } else if ("changeDescription".equals(op)) {
            TaskStore.task(taskId).setDescription((String) in.get("updatedDescription"));
        } else if ("getImage".equals(op)) {
            // The stub always answers with an empty document here instead of an image of the task.
            out.put("imageDocument", new Document(new byte[0]));
        } else if ("callRenderForm".equals(op) || "callSubmitForm".equals(op)) {
            // No form is rendered or submitted in the stub: it echoes back the submitted document,
            // or else the stored form's document, together with the input map.
            FormServiceInvokeResponseImpl r = new FormServiceInvokeResponseImpl();
            Document submitted = (Document) in.get("submittedContent");
            FormInstance form = form(TaskStore.task(taskId), ((Number) in.get("formDataId")).longValue());
            r.setResultingDocument(submitted != null ? submitted : form == null ? null : form.getDocument());
            r.setResultingMap((Map) in.get("inputMap"));
            out.put("invokeResult", r);
        } else if ("retrieveTaskUI".equals(op)) {
            // The stub checks only that the task exists and returns an empty TaskUIInfo with no UI
            // details filled in.
            TaskStore.task(taskId);
            out.put("taskUIInfo", new TaskUIInfo());
        } else {
            throw new UnsupportedOperationException("TaskManagerService." + operation);
        }
        return out;
    }

    static DefaultCreateTaskResult create(TaskImpl task, String creator) {
        long id = TaskStore.nextId();
        task.setTaskID(id);
        task.setCreateTime(new Date());
        task.setInitialPrincipalId(creator);
        TaskStore.TASKS.put(id, task);
        if (task.getLongLivedInvocationId() != null) {
            ProcessRegistry.start(task.getLongLivedInvocationId(), task.getProcessInstanceId(), task.getProcessName());
        }
        TaskStore.assign(task, task.getAssignTo(), TaskStore.INITIAL);
        FormInstance[] forms = task.getTaskItems();
        long[] formIds = new long[forms == null ? 0 : forms.length];
        for (int i = 0; i < formIds.length; i++) {
            formIds[i] = TaskStore.nextId();
            forms[i].setFormInstanceId(formIds[i]);
        }
        DefaultCreateTaskResult result = new DefaultCreateTaskResult(id, formIds, false, task.getActionId() > 0);
        result.setResultingTaskInfo(task);
        return result;
    }

    static TaskImpl assign(Object taskId, String userId, short assignmentType) throws TaskManagerException {
        TaskImpl task = TaskStore.runningTask(taskId);
        TaskStore.assign(task, TaskStore.participant(userId), assignmentType);
        return task;
    }

    static BatchResult batchReassign(Long[] taskIds, String userId, boolean ignoreErrors) throws TaskManagerException {
        BatchResult result = new BatchResult();
        List<Long> done = new ArrayList<Long>();
        for (Long id : taskIds) {
            try {
                assign(id, userId, TaskStore.ADMIN_REASSIGNMENT);
                done.add(id);
            } catch (TaskManagerException e) {
                if (!ignoreErrors) {
                    throw e;
                }
                BatchFailure failure = new BatchFailure();
                failure.setTaskId(id);
                failure.setException(e);
                result.addFailure(failure);
            }
        }
        result.setReassignments(done);
        return result;
    }

    static CompleteTaskResult end(TaskImpl task, short status, String userId) {
        task.setTaskStatus(status);
        task.setUpdateTime(new Date());
        ParticipantInfo p = task.getAssignedTo();
        DefaultCompleteTaskResult result = new DefaultCompleteTaskResult(task.getTaskID(), task.getProcessInstanceId(),
                task.getActionId(), p == null ? 0 : p.getQueueID(), task.getLongLivedInvocationId(), task.getProcessName(),
                task.getStepName(), userId);
        result.setClassOfTask(task.getClassOfTask());
        return result;
    }

    /** The form of the task with the given id, its first form for id 0. */
    private static FormInstance form(TaskImpl task, long formId) {
        FormInstance[] forms = task.getTaskItems();
        if (forms == null || forms.length == 0) {
            return null;
        }
        for (FormInstance f : forms) {
            if (f.getFormInstanceId() == formId) {
                return f;
            }
        }
        return forms[0];
    }

    private static AttachmentInfoImpl addAttachment(Object taskId, AttachmentInfoImpl info, byte[] content, String creator)
            throws Exception {
        TaskImpl task = TaskStore.runningTask(taskId);
        info.setId(TaskStore.nextId());
        info.setSize(content == null ? 0 : content.length);
        info.setCreationDate(new Date());
        info.setLastModifiedDate(info.getCreationDate());
        info.setCreator(creator);
        TaskStore.CONTENTS.put(info.getId(), content == null ? new byte[0] : content);
        TaskStore.attachments(task.getTaskID()).add(info);
        return info;
    }

    private static AttachmentInfoImpl attachment(Object taskId, Object attachmentId) throws Exception {
        TaskImpl task = TaskStore.task(taskId);
        long id = ((Number) attachmentId).longValue();
        for (AttachmentInfoImpl a : TaskStore.attachments(task.getTaskID())) {
            if (a.getId() == id) {
                return a;
            }
        }
        throw new AttachmentNotFoundException(task.getTaskID(), "Attachment " + id + " not found");
    }

    private static AttachmentInfoImpl updateInfo(Object taskId, AttachmentInfoImpl info, byte[] content) throws Exception {
        AttachmentInfoImpl a = attachment(taskId, info.getId());
        a.setFileName(info.getFileName());
        a.setDescription(info.getDescription());
        a.setPermissions(info.getPermissions());
        if (content != null) {
            TaskStore.CONTENTS.put(a.getId(), content);
            a.setSize(content.length);
        }
        a.setLastModifiedDate(new Date());
        return a;
    }
}
