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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the task manager query service over the tasks of the task manager handler. A task
 * search matches the conditions, by any operator, on the properties the stand-in keeps of a task,
 * its assignee and its process instance (others are refused); a task list matches the filter's
 * task id, user and statuses. Processes and their instances are those of the ProcessRegistry; a
 * process search matches the filter's service name and its conditions on instance id, process
 * name, status, invocation id and start time the same way. The stand-in keeps no process
 * variables, so their lists are empty.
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
            // This stub ignores the request's search inputs and always answers with exactly one
            // user, the caller, whose id, login id and display name are all the caller's name; the
            // public userSearch operation returns the users that match the search filter it is
            // given.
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
                if ((name == null || name.equals(row.getProcessName())) && (filter == null
                        || HandlerSupport.satisfies(filter.getConditionList(), c -> compare(value(row, c.getProperty()), c)))) {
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
            if (HandlerSupport.satisfies(filter.getConditionList(), c -> matches(task, c))) {
                rows.add(row(task));
            }
        }
        return rows;
    }

    /** Matches the condition on a property the stand-in keeps of the task, its assignee or its process instance. */
    static boolean matches(TaskImpl task, Condition condition) {
        return compare(value(task, condition.getProperty()), condition);
    }

    /** The value of a property the stand-in keeps of the task, its assignee or its process instance (others are refused). */
    static Object value(TaskImpl task, String property) {
        ParticipantInfo p = task.getAssignedTo();
        return switch (TaskSearchingUtil.getPropertyCode(property)) {
        case TaskSearchingUtil._ID -> task.getTaskID();
        case TaskSearchingUtil._STATUS -> task.getTaskStatus();
        case TaskSearchingUtil._CREATION_TIME -> task.getCreateTime();
        case TaskSearchingUtil._UPDATE_TIME -> task.getUpdateTime();
        case TaskSearchingUtil._REMINDER_COUNT -> task.getReminderCount();
        case TaskSearchingUtil._ATTACHMENTS -> task.showAttachments();
        case TaskSearchingUtil._INSTRUCTIONS -> task.getInstructions();
        case TaskSearchingUtil._DESCRIPTION -> task.getDescription();
        case TaskSearchingUtil._NUMFORMS -> task.getTaskItems().length;
        case TaskSearchingUtil._SELECTED_ROUTE -> task.getSelectedRoute();
        case TaskSearchingUtil._START_TASK, TaskSearchingUtil._START_TASK_FLAG -> task.isStartTask();
        case TaskSearchingUtil._STEP_NAME -> task.getStepName();
        case TaskSearchingUtil._PROCESS_NAME -> task.getProcessName();
        case TaskSearchingUtil._PROCESS_TITLE -> task.getProcessTitle();
        case TaskSearchingUtil._CONSULT_GROUP_ID -> task.getConsultGroupId();
        case TaskSearchingUtil._DEADLINE -> task.getDeadline();
        case TaskSearchingUtil._FORWARD_GROUP_ID -> task.getForwardGroupId();
        case TaskSearchingUtil._NEXT_REMINDER -> task.getNextReminder();
        case TaskSearchingUtil._PRIORITY -> task.getPriority();
        case TaskSearchingUtil._ROUTE_LIST -> task.getRouteList();
        case TaskSearchingUtil._ROUTE_SELECTION_REQUIRED -> task.getRouteSelectionRequired();
        case TaskSearchingUtil._TASK_VISIBLE -> task.isVisible();
        case TaskSearchingUtil._CLASS_OF_TASK -> task.getClassOfTask();
        case TaskSearchingUtil._PROCESS_INSTANCE_ID -> task.getProcessInstanceId();
        case TaskSearchingUtil._ACTION_INSTANCE_ID -> task.getActionInstanceId();
        case TaskSearchingUtil._ASSIGNMENT_TYPE -> task.getAssignmentType();
        case TaskSearchingUtil._ASSIGNMENT_QUEUE_ID -> p == null ? null : p.getQueueID();
        case TaskSearchingUtil._ASSIGNMENT_QUEUE_OWNER, TaskSearchingUtil._PRINCIPAL_DISPLAYNAME -> p == null ? null : p.getCommonName();
        case TaskSearchingUtil._ASSIGNMENT_QUEUE_OWNER_ID -> p == null ? null : p.getSpecifiedUserId();
        case TaskSearchingUtil._START_TIME -> value(ProcessRegistry.instance(task.getProcessInstanceId()), ProcessSearchingConstants.pSTART_TIME);
        case TaskSearchingUtil._PROCESS_INSTANCE_STATUS -> value(ProcessRegistry.instance(task.getProcessInstanceId()), ProcessSearchingConstants.pSTATUS);
        default -> throw new UnsupportedOperationException("The stand-in searches no property " + property);
        };
    }

    /** The value of the process property of the instance (null for none): instance id, name, status, invocation id, start time. */
    private static Object value(ProcessInstanceRow row, String property) {
        return row == null ? null : switch (property) {
        case ProcessSearchingConstants.pPROCESS_INSTANCE_ID -> row.getProcessInstanceId();
        case ProcessSearchingConstants.pPROCESS_NAME -> row.getProcessName();
        case ProcessSearchingConstants.pSTATUS -> row.getProcessInstanceStatus();
        case ProcessSearchingConstants.pINVOCATION_ID -> row.getInvocationId();
        case ProcessSearchingConstants.pSTART_TIME -> row.getProcessStartTime();
        default -> throw new UnsupportedOperationException("The stand-in searches no property " + property);
        };
    }

    /**
     * The value compared with the condition's value by its operator (equals when none): numbers by
     * their amount, values of one kind by their order, others by their text; LIKE takes % and _ as
     * wildcards. A null value equals only null and is neither less nor greater; a list of values
     * matches when one of them does.
     */
    static boolean compare(Object value, Condition condition) {
        Object other = condition.getValue();
        Operator operator = condition.getOperator() == null ? Operator.EQUALS : condition.getOperator();
        if (value instanceof Object[] values) {
            return Arrays.stream(values).anyMatch(v -> compare(v, condition));
        }
        if (value == null || other == null) {
            return operator == Operator.EQUALS ? value == other : operator == Operator.NOT_EQUALS && value != other;
        }
        int order = value instanceof Number n && other instanceof Number o ? Double.compare(n.doubleValue(), o.doubleValue())
                : value instanceof Comparable && value.getClass().isInstance(other) ? ((Comparable) value).compareTo(other)
                : String.valueOf(value).compareTo(String.valueOf(other));
        return switch (operator) {
        case EQUALS -> order == 0;
        case NOT_EQUALS -> order != 0;
        case LESS_THAN -> order < 0;
        case LESS_THAN_OR_EQUALS -> order <= 0;
        case GREATER_THAN -> order > 0;
        case GREATER_THAN_OR_EQUALS -> order >= 0;
        case LIKE -> String.valueOf(value).matches(Pattern.quote(String.valueOf(other)).replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q"));
        };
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
