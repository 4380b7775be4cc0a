/*
 * Maps each task-service operation onto the shared TaskStore, handing assignment and ending of
 * tasks to TaskManagerServiceHandler and building answer rows with TaskManagerQueryServiceHandler.
 * Steps that move a task on, such as reject, abandon, complete, save and lock, look the task up
 * with runningTask. Reads and the setters of comment, description and visibility use task instead.
 * Rendered documents sit in a static map keyed by document id, which only setRenderedDocument
 * fills.
 */
package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.taskmanager.dsc.client.query.Assignment;
import com.adobe.idp.taskmanager.dsc.client.query.AssignmentImpl;
import com.adobe.idp.taskmanager.dsc.client.task.AttachmentInfoImpl;
import com.adobe.idp.taskmanager.dsc.client.task.ParticipantInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.livecycle.processmanagement.client.attachments.TaskAttachmentInfo;
import com.adobe.livecycle.processmanagement.client.tasks.DocumentReference;
import com.adobe.livecycle.processmanagement.client.tasks.Task;
import com.adobe.livecycle.processmanagement.client.tasks.TaskItemResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process management task service, over the same in-memory tasks as the task
 * manager handler: claim, forward, consult, reject and complete change the task there, and the
 * task items answered carry no form (the stand-in renders none).
 */
public class ProcessManagementTaskServiceHandler implements ServiceHandler {

    private static final Map<String, Document> RENDERED = new ConcurrentHashMap<String, Document>();

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
            throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        String caller = HandlerSupport.caller(request);
        Object taskId = in.get("taskId");
        if ("claim".equals(operation)) {
            TaskManagerServiceHandler.assign(taskId, caller, TaskStore.CLAIM).setLocked(Boolean.TRUE.equals(in.get("lockTask")));
        } else if ("forward".equals(operation)) {
            TaskManagerServiceHandler.assign(taskId, (String) in.get("userOid"), TaskStore.FORWARD);
        } else if ("consult".equals(operation)) {
            TaskManagerServiceHandler.assign(taskId, (String) in.get("userOid"), TaskStore.CONSULT);
        } else if ("reject".equals(operation)) {
            TaskImpl task = TaskStore.runningTask(taskId);
            TaskStore.assign(task, TaskStore.previousAssignee(task), TaskStore.REJECT);
        } else if ("abandon".equals(operation)) {
            TaskStore.runningTask(taskId).setTaskStatus(TaskStore.TERMINATED);
        } else if ("complete".equals(operation)) {
            TaskManagerServiceHandler.end(TaskStore.runningTask(taskId), TaskStore.COMPLETED, caller);
            out.put("result", new TaskItemResult());
        } else if ("completeTasks".equals(operation)) {
            for (Object id : (Object[]) in.get("taskIds")) {
                TaskManagerServiceHandler.end(TaskStore.runningTask(id), TaskStore.COMPLETED, caller);
            }
        } else if ("getTask".equals(operation)) {
            out.put("result", new Task(TaskManagerQueryServiceHandler.row(TaskStore.task(taskId))));
        } else if ("getAllTasks".equals(operation)) {
            List<Task> tasks = new ArrayList<Task>();
            for (TaskImpl task : TaskStore.TASKS.values()) {
                ParticipantInfo p = task.getAssignedTo();
                if (task.getTaskStatus() < TaskStore.COMPLETED && p != null && caller != null
                        && caller.equals(p.getSpecifiedUserId())) {
                    tasks.add(new Task(TaskManagerQueryServiceHandler.row(task)));
                }
            }
            out.put("result", tasks);
        } else if ("getAssignmentsForTask".equals(operation)) {
            TaskImpl task = TaskStore.task(taskId);
            List<Assignment> assignments = new ArrayList<Assignment>();
            List<ParticipantInfo> assignees = TaskStore.ASSIGNMENTS.get(task.getTaskID());
            for (int i = 0; assignees != null && i < assignees.size(); i++) {
                AssignmentImpl a = new AssignmentImpl();
                a.setCurrentAssignmentId(i + 1);
                a.setQueueOwnerId(assignees.get(i) == null ? null : assignees.get(i).getSpecifiedUserId());
                assignments.add(a);
            }
            out.put("result", assignments);
        } else if ("getAllAttachments".equals(operation)) {
            List<TaskAttachmentInfo> attachments = new ArrayList<TaskAttachmentInfo>();
            for (AttachmentInfoImpl a : TaskStore.attachments(TaskStore.task(taskId).getTaskID())) {
                // This stub adds one empty TaskAttachmentInfo for each stored attachment, so
                // callers get the right count but none of the attachment's fields, unlike the real
                // service, which describes each attachment.
                attachments.add(new TaskAttachmentInfo());
            }
            out.put("result", attachments);
        } else if ("getAttachment".equals(operation)) {
            TaskStore.task(taskId);
            out.put("result", new DocumentReference());
        } else if ("getCompletionComment".equals(operation)) {
            out.put("result", TaskStore.task(taskId).getCompletionNote());
        } else if ("setCompletionComment".equals(operation)) {
            TaskStore.task(taskId).setCompletionNote((String) in.get("completionComment"));
        } else if ("setDescription".equals(operation)) {
            TaskStore.task(taskId).setDescription((String) in.get("description"));
        } else if ("setTaskVisibility".equals(operation)) {
            TaskStore.task(taskId).setVisible(Boolean.TRUE.equals(in.get("visible")));
        } else if ("lock".equals(operation) || "unlock".equals(operation)) {
            TaskStore.runningTask(taskId).setLocked("lock".equals(operation));
        } else if ("share".equals(operation)) {
            TaskStore.task(taskId);
        } else if ("getContainer".equals(operation) || "getData".equals(operation) || "render".equals(operation)) {
            TaskStore.task(taskId);
            out.put("result", new TaskItemResult());
        } else if ("save".equals(operation)) {
            TaskStore.runningTask(taskId).setTaskStatus(TaskStore.ASSIGNED_SAVED);
            out.put("result", new TaskItemResult());
        } else if ("submitWithData".equals(operation)) {
            TaskManagerServiceHandler.end(TaskStore.runningTask(taskId), TaskStore.COMPLETED, caller);
            out.put("result", new TaskItemResult());
        } else if ("submitWithPriorData".equals(operation)) {
            out.put("result", new TaskItemResult());
        } else if ("getRenderedDocument".equals(operation)) {
            out.put("result", RENDERED.get(in.get("documentId")));
        } else if ("setRenderedDocument".equals(operation)) {
            RENDERED.put((String) in.get("documentId"), (Document) in.get("document"));
        } else if ("prepareForSubmit".equals(operation)) {
            out.put("result", TaskStore.task(taskId).getTaskStatus() < TaskStore.COMPLETED);
        } else if ("batchReassignTasks".equals(operation)) {
            out.put("result", TaskManagerServiceHandler.batchReassign((Long[]) in.get("taskIds"), (String) in.get("userOid"),
                    Boolean.TRUE.equals(in.get("ignoreErrors"))));
        } else if ("sendNotification".equals(operation)) {
            // the stand-in sends no mail
        } else {
            throw new UnsupportedOperationException("ProcessManagementTaskService." + operation);
        }
        return out;
    }
}
