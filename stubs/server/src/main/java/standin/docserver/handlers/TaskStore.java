package standin.docserver.handlers;

import com.adobe.idp.taskmanager.dsc.client.task.AttachmentInfoImpl;
import com.adobe.idp.taskmanager.dsc.client.task.ParticipantInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.idp.taskmanager.dsc.client.task.TaskNotFoundException;
import com.adobe.idp.taskmanager.dsc.client.task.TaskNotRunningException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The tasks of the stand-in document server, kept in memory and shared by the task manager
 * handlers: each task with its attachments and notes (their content by attachment id) and the
 * participants it was assigned to, the latest last.
 */
final class TaskStore {

    // task status values (created, assigned, saved, completed, deadlined, terminated)
    static final short CREATED = 1;
    static final short ASSIGNED = 3;
    static final short ASSIGNED_SAVED = 4;
    static final short COMPLETED = 100;
    static final short DEADLINED = 101;
    static final short TERMINATED = 102;

    // assignment types, in the order of the assignment type enumeration
    static final short INITIAL = 0;
    static final short FORWARD = 1;
    static final short REJECT = 2;
    static final short CLAIM = 3;
    static final short ESCALATION = 4;
    static final short ADMIN_REASSIGNMENT = 5;
    static final short CONSULT = 6;

    static final Map<Long, TaskImpl> TASKS = new ConcurrentHashMap<Long, TaskImpl>();
    static final Map<Long, List<ParticipantInfo>> ASSIGNMENTS = new ConcurrentHashMap<Long, List<ParticipantInfo>>();
    static final Map<Long, List<AttachmentInfoImpl>> ATTACHMENTS = new ConcurrentHashMap<Long, List<AttachmentInfoImpl>>();
    static final Map<Long, byte[]> CONTENTS = new ConcurrentHashMap<Long, byte[]>();
    private static final AtomicLong IDS = new AtomicLong(1000);

    private TaskStore() {
    }

    static long nextId() {
        return IDS.incrementAndGet();
    }

    /** The task of the id, given as a number or as its text. */
    static TaskImpl task(Object taskId) throws TaskNotFoundException {
        long id = taskId instanceof Number ? ((Number) taskId).longValue() : Long.parseLong((String) taskId);
        TaskImpl task = TASKS.get(id);
        // the tasks of a purged process instance are gone with it
        if (task == null || (task.getLongLivedInvocationId() != null
                && ProcessRegistry.state(task.getLongLivedInvocationId()) == null)) {
            throw new TaskNotFoundException(id, "Task " + id + " not found");
        }
        return task;
    }

    /** A task that is still open: not completed, deadlined or terminated, nor its process instance. */
    static TaskImpl runningTask(Object taskId) throws TaskNotFoundException, TaskNotRunningException {
        TaskImpl task = task(taskId);
        if (task.getTaskStatus() >= COMPLETED || ProcessRegistry.ended(task.getLongLivedInvocationId())) {
            throw new TaskNotRunningException(task.getTaskID(), "Task " + task.getTaskID() + " is not running");
        }
        return task;
    }

    static ParticipantInfo participant(String userId) {
        ParticipantInfo p = new ParticipantInfo();
        p.setSpecifiedUserId(userId);
        p.setCommonName(userId);
        return p;
    }

    /** Assigns the task to the participant as a new assignment of the given type. */
    static void assign(TaskImpl task, ParticipantInfo to, short assignmentType) {
        List<ParticipantInfo> history = ASSIGNMENTS.get(task.getTaskID());
        if (history == null) {
            history = new ArrayList<ParticipantInfo>();
            ASSIGNMENTS.put(task.getTaskID(), history);
        }
        history.add(to);
        task.setAssignedTo(to);
        task.setAssignmentType(assignmentType);
        task.setCurrentAssignmentId(nextId());
        task.setTaskStatus(to == null ? CREATED : ASSIGNED);
        task.setUpdateTime(new java.util.Date());
    }

    /** The participant before the current one, null when the task had only one. */
    static ParticipantInfo previousAssignee(TaskImpl task) {
        List<ParticipantInfo> history = ASSIGNMENTS.get(task.getTaskID());
        return (history == null || history.size() < 2) ? null : history.get(history.size() - 2);
    }

    static List<AttachmentInfoImpl> attachments(long taskId) {
        List<AttachmentInfoImpl> list = ATTACHMENTS.get(taskId);
        if (list == null) {
            list = new ArrayList<AttachmentInfoImpl>();
            ATTACHMENTS.put(taskId, list);
        }
        return list;
    }
}
