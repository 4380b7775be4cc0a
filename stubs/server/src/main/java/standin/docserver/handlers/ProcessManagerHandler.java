package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.taskmanager.dsc.client.task.AttachmentInfoImpl;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.workflow.manager.ProcessManagerException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process manager. The stand-in runs no process engine: a process instance is
 * the long-lived invocation id that tasks of the task manager handler carry, running until it is
 * suspended, completed or terminated here. Completing or terminating ends its open tasks;
 * suspending, completing, terminating or acting on an instance that is not in a fitting state,
 * or that does not exist, fails with ProcessManagerException, as does purging one still running.
 * Messages, notes and log entries are recorded with the instance.
 */
public class ProcessManagerHandler implements ServiceHandler {

    static final String RUNNING = "RUNNING";
    static final String SUSPENDED = "SUSPENDED";
    static final String STALLED = "STALLED";
    static final String COMPLETED = "COMPLETED";
    static final String TERMINATED = "TERMINATED";

    private static final Map<String, String> STATES = new ConcurrentHashMap<String, String>();
    static final Map<String, List<Object>> RECORDS = new ConcurrentHashMap<String, List<Object>>();

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
            throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        String id = (String) in.get("invocationId");
        if ("completeProcess".equals(operation)) {
            state(id, RUNNING, SUSPENDED, STALLED);
            end(id, COMPLETED, TaskStore.COMPLETED);
        } else if ("terminateProcess".equals(operation)) {
            state(id, RUNNING, SUSPENDED, STALLED);
            end(id, TERMINATED, TaskStore.TERMINATED);
        } else if ("suspendProcess".equals(operation)) {
            state(id, RUNNING);
            STATES.put(id, SUSPENDED);
        } else if ("unSuspendProcess".equals(operation)) {
            state(id, SUSPENDED);
            STATES.put(id, RUNNING);
        } else if ("stallAction".equals(operation)) {
            state(id, RUNNING);
            STATES.put(id, STALLED);
            record(id, in.get("aMessage"));
        } else if ("retryAction".equals(operation) && id == null) {
            String stalled = invocationOf(((Number) in.get("anActionOId")).longValue());
            state(stalled, STALLED);
            STATES.put(stalled, RUNNING);
        } else if ("retryAction".equals(operation)) {
            state(id, STALLED);
            STATES.put(id, RUNNING);
        } else if ("completeAction".equals(operation) || "terminateAction".equals(operation)
                || "interruptAction".equals(operation)) {
            state(id, RUNNING, STALLED);
            STATES.put(id, RUNNING);
        } else if ("retryBranch".equals(operation)) {
            throw new ProcessManagerException("No branch " + in.get("aBranchOID"));
        } else if ("scheduleMessageForAction".equals(operation) || "sendMessageToAction".equals(operation)
                || "postMessageToAction".equals(operation)) {
            state(id, RUNNING, SUSPENDED, STALLED);
            record(id, in.get("aMessage"));
        } else if ("createProcessNote".equals(operation) || "createActionNote".equals(operation)) {
            state(id, RUNNING, SUSPENDED, STALLED, COMPLETED, TERMINATED);
            record(id, in.get("aTitle") + ": " + in.get("aNote"));
        } else if ("createActionLog".equals(operation)) {
            state(id, RUNNING, SUSPENDED, STALLED, COMPLETED, TERMINATED);
            record(id, in.get("aLogLevel") + ": " + in.get("aMessage"));
        } else if ("purgeProcessInstance".equals(operation)) {
            state(id, COMPLETED, TERMINATED);
            purge(id);
        } else if ("purgeProcess".equals(operation)) {
            for (TaskImpl task : new ArrayList<TaskImpl>(TaskStore.TASKS.values())) {
                String invocation = task.getLongLivedInvocationId();
                if (invocation != null && String.valueOf(in.get("processName")).equals(task.getProcessName())
                        && (COMPLETED.equals(STATES.get(invocation)) || TERMINATED.equals(STATES.get(invocation)))) {
                    purge(invocation);
                }
            }
        } else if ("purgeAttachments".equals(operation)) {
            for (TaskImpl task : TaskStore.TASKS.values()) {
                if (in.get("processInstanceId") != null
                        && task.getProcessInstanceId() == ((Number) in.get("processInstanceId")).longValue()) {
                    for (Object a : TaskStore.attachments(task.getTaskID()).toArray()) {
                        TaskStore.CONTENTS.remove(((AttachmentInfoImpl) a).getId());
                    }
                    TaskStore.attachments(task.getTaskID()).clear();
                }
            }
        } else if ("purgeProcesses".equals(operation) || "purgeOrphanTasks".equals(operation)) {
            // the stand-in has no process categories and no orphan tasks
        } else if ("getInvocationIdForProcessId".equals(operation)) {
            String processId = (String) in.get("processId");
            String found = null;
            for (TaskImpl task : TaskStore.TASKS.values()) {
                if (String.valueOf(task.getProcessInstanceId()).equals(processId)) {
                    found = task.getLongLivedInvocationId();
                }
            }
            if (found == null) {
                throw new ProcessManagerException("No process instance " + processId);
            }
            out.put("invocationId", found);
        } else if ("getCommonVariableDefinitions".equals(operation)) {
            out.put("commonVariables", new ArrayList<Object>());
        } else {
            throw new UnsupportedOperationException("ProcessManager." + operation);
        }
        return out;
    }

    /** Checks that the instance exists and is in one of the states; returns its state. */
    private static String state(String id, String... allowed) throws ProcessManagerException {
        String state = STATES.get(id == null ? "" : id);
        if (state == null) {
            for (TaskImpl task : TaskStore.TASKS.values()) {
                if (id != null && id.equals(task.getLongLivedInvocationId())) {
                    state = RUNNING;
                    STATES.put(id, state);
                    break;
                }
            }
        }
        if (state == null) {
            throw new ProcessManagerException("Process instance " + id + " not found");
        }
        for (String a : allowed) {
            if (a.equals(state)) {
                return state;
            }
        }
        throw new ProcessManagerException("Process instance " + id + " is " + state);
    }

    private static void end(String id, String state, short taskStatus) {
        STATES.put(id, state);
        for (TaskImpl task : TaskStore.TASKS.values()) {
            if (id.equals(task.getLongLivedInvocationId()) && task.getTaskStatus() < TaskStore.COMPLETED) {
                task.setTaskStatus(taskStatus);
            }
        }
    }

    private static void purge(String id) {
        for (Iterator<TaskImpl> i = TaskStore.TASKS.values().iterator(); i.hasNext();) {
            if (id.equals(i.next().getLongLivedInvocationId())) {
                i.remove();
            }
        }
        STATES.remove(id);
        RECORDS.remove(id);
    }

    private static void record(String id, Object entry) {
        List<Object> records = RECORDS.get(id);
        if (records == null) {
            records = new ArrayList<Object>();
            RECORDS.put(id, records);
        }
        records.add(entry);
    }

    /** The invocation id of the instance whose task has the action instance id. */
    private static String invocationOf(long actionInstanceId) throws ProcessManagerException {
        for (TaskImpl task : TaskStore.TASKS.values()) {
            if (task.getActionInstanceId() == actionInstanceId && task.getLongLivedInvocationId() != null) {
                return task.getLongLivedInvocationId();
            }
        }
        throw new ProcessManagerException("No action " + actionInstanceId);
    }
}
