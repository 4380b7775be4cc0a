package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.filter.Condition;
import com.adobe.idp.dsc.filter.Operator;
import com.adobe.idp.taskmanager.dsc.client.query.Assignment;
import com.adobe.idp.taskmanager.dsc.client.query.AssignmentImpl;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessRow;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessRowImpl;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessSearchFilter;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessSearchingConstants;
import com.adobe.idp.taskmanager.dsc.client.query.StatusFilter;
import com.adobe.idp.taskmanager.dsc.client.query.TMUser;
import com.adobe.idp.taskmanager.dsc.client.query.TMUserImpl;
import com.adobe.idp.taskmanager.dsc.client.query.TaskFilterImpl;
import com.adobe.idp.taskmanager.dsc.client.query.TaskRow;
import com.adobe.idp.taskmanager.dsc.client.query.TaskRowImpl;
import com.adobe.idp.taskmanager.dsc.client.query.TaskSearchFilter;
import com.adobe.idp.taskmanager.dsc.client.query.TaskSearchingUtil;
import com.adobe.idp.taskmanager.dsc.client.task.ParticipantInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the task manager query service over the tasks of the task manager handler. A task
 * search matches the conditions on task id, status, step, process name and instructions (equal
 * or not equal; others are refused); a task list matches the filter's task id, user and statuses.
 * Processes and their instances are those of the ProcessRegistry; a process search matches the
 * filter's service name and its conditions on instance id, process name, status and invocation id
 * the same way. The stand-in keeps no process variables, so their lists are empty.
 */
public class TaskManagerQueryServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
            throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        if ("taskSearch".equals(operation)) {
            out.put("resultSet", search((TaskSearchFilter) in.get("taskSearchFilter")));
        } else if ("taskList".equals(operation) || "taskListUnsecure".equals(operation)) {
            out.put("resultSet", list((TaskFilterImpl) in.get("taskFilter")));
        } else if ("taskHistory".equals(operation)) {
            TaskImpl task = TaskStore.task(in.get("taskId"));
            List<Assignment> history = new ArrayList<Assignment>();
            List<ParticipantInfo> assignees = TaskStore.ASSIGNMENTS.get(task.getTaskID());
            for (int i = 0; assignees != null && i < assignees.size(); i++) {
                AssignmentImpl a = new AssignmentImpl();
                a.setCurrentAssignmentId(i + 1);
                a.setQueueOwnerId(assignees.get(i) == null ? null : assignees.get(i).getSpecifiedUserId());
                a.setQueueOwner(assignees.get(i) == null ? null : assignees.get(i).getCommonName());
                history.add(a);
            }
            out.put("resultSet", history);
        } else if ("userSearch".equals(operation)) {
            TMUserImpl user = new TMUserImpl();
            String caller = HandlerSupport.caller(request);
            user.setId(caller);
            user.setLoginId(caller);
            user.setDisplayName(caller);
            List<TMUser> users = new ArrayList<TMUser>();
            users.add(user);
            out.put("resultingUsers", users);
        } else if ("getProcessVariables".equals(operation)) {
            out.put("processVariables", new ArrayList<Object>());
        } else if ("getProcessVariableValues".equals(operation)) {
            out.put("resultSet", new ArrayList<Object>());
        } else if ("processList".equals(operation)) {
            List<ProcessRow> processes = new ArrayList<ProcessRow>();
            for (String name : ProcessRegistry.processNames()) {
                ProcessRowImpl process = new ProcessRowImpl();
                process.setProcessName(name);
                processes.add(process);
            }
            out.put("resultSet", processes);
        } else if ("processInstanceList".equals(operation) || "processSearch".equals(operation)) {
            ProcessSearchFilter filter = (ProcessSearchFilter) in.get("processSearchFilter");
            String name = filter == null ? (String) in.get("processName") : filter.getServiceName();
            List<ProcessInstanceRow> rows = new ArrayList<ProcessInstanceRow>();
            for (ProcessInstanceRow row : ProcessRegistry.instances()) {
                boolean match = name == null || name.equals(row.getProcessName());
                for (Object c : filter == null ? new ArrayList<Object>() : filter.getConditionList()) {
                    match &= matches(row, (Condition) c);
                }
                if (match) {
                    rows.add(row);
                }
            }
            out.put("resultSet", rows);
        } else if ("getProcessInstanceById".equals(operation)) {
            out.put("result", ProcessRegistry.instance(((Number) in.get("processInstanceId")).longValue()));
        } else {
            throw new UnsupportedOperationException("TaskManagerQueryService." + operation);
        }
        return out;
    }

    private static List<TaskRow> search(TaskSearchFilter filter) {
        List<TaskRow> rows = new ArrayList<TaskRow>();
        for (TaskImpl task : TaskStore.TASKS.values()) {
            boolean match = true;
            for (Object c : filter.getConditionList()) {
                match &= matches(task, (Condition) c);
            }
            if (match) {
                rows.add(row(task));
            }
        }
        return rows;
    }

    static boolean matches(TaskImpl task, Condition condition) {
        Object value;
        switch (TaskSearchingUtil.getPropertyCode(condition.getProperty())) {
        case TaskSearchingUtil._ID:
            value = task.getTaskID();
            break;
        case TaskSearchingUtil._STATUS:
            value = task.getTaskStatus();
            break;
        case TaskSearchingUtil._STEP_NAME:
            value = task.getStepName();
            break;
        case TaskSearchingUtil._PROCESS_NAME:
            value = task.getProcessName();
            break;
        case TaskSearchingUtil._INSTRUCTIONS:
            value = task.getInstructions();
            break;
        default:
            throw new UnsupportedOperationException("The stand-in searches no property " + condition.getProperty());
        }
        return compare(value, condition);
    }

    /** Matches the conditions on process instance id, name, status and invocation id. */
    private static boolean matches(ProcessInstanceRow row, Condition condition) {
        Object value;
        if (ProcessSearchingConstants.pPROCESS_INSTANCE_ID.equals(condition.getProperty())) {
            value = row.getProcessInstanceId();
        } else if (ProcessSearchingConstants.pPROCESS_NAME.equals(condition.getProperty())) {
            value = row.getProcessName();
        } else if (ProcessSearchingConstants.pSTATUS.equals(condition.getProperty())) {
            value = row.getProcessInstanceStatus();
        } else if (ProcessSearchingConstants.pINVOCATION_ID.equals(condition.getProperty())) {
            value = row.getInvocationId();
        } else {
            throw new UnsupportedOperationException("The stand-in searches no property " + condition.getProperty());
        }
        return compare(value, condition);
    }

    /** The value compared with the condition's value: equal or not equal; other operators are refused. */
    private static boolean compare(Object value, Condition condition) {
        boolean equal = value instanceof Number && condition.getValue() instanceof Number
                ? ((Number) value).longValue() == ((Number) condition.getValue()).longValue()
                : String.valueOf(value).equals(String.valueOf(condition.getValue()));
        if (condition.getOperator() == null || condition.getOperator() == Operator.EQUALS) {
            return equal;
        }
        if (condition.getOperator() == Operator.NOT_EQUALS) {
            return !equal;
        }
        throw new UnsupportedOperationException("The stand-in compares with no operator " + condition.getOperator());
    }

    private static List<TaskRow> list(TaskFilterImpl filter) {
        List<TaskRow> rows = new ArrayList<TaskRow>();
        StatusFilter statuses = filter.getStatusFiltering();
        for (TaskImpl task : TaskStore.TASKS.values()) {
            ParticipantInfo p = task.getAssignedTo();
            if ((filter.getTaskId() != 0 && filter.getTaskId() != task.getTaskID())
                    || (filter.getUserId() != null && (p == null || !filter.getUserId().equals(p.getSpecifiedUserId())))
                    || (statuses != null && statuses.size() > 0 && !statuses.getFilter().contains(task.getTaskStatus()))) {
                continue;
            }
            rows.add(row(task));
        }
        return rows;
    }

    static TaskRow row(TaskImpl task) {
        TaskRowImpl row = new TaskRowImpl();
        row.setTaskId(task.getTaskID());
        row.setTaskStatus(task.getTaskStatus());
        row.setInstructions(task.getInstructions());
        row.setDescription(task.getDescription());
        row.setStepName(task.getStepName());
        row.setProcessName(task.getProcessName());
        row.setDisplayName(task.getDisplayName());
        row.setTaskCreateTime(task.getCreateTime());
        row.setTaskUpdateTime(task.getUpdateTime());
        row.setAssignmentType(task.getAssignmentType());
        ParticipantInfo p = task.getAssignedTo();
        if (p != null) {
            row.queueOwnerId = p.getSpecifiedUserId();
            row.queueOwner = p.getCommonName();
            row.assignmentQueueId = p.getQueueID();
        }
        return row;
    }
}
