package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.filter.Condition;
import com.adobe.idp.taskmanager.dsc.client.query.TaskSearchingConstants;
import com.adobe.idp.taskmanager.dsc.client.task.ParticipantInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.livecycle.processmanagement.client.query.ColumnProperty;
import com.adobe.livecycle.processmanagement.client.query.Operator;
import com.adobe.livecycle.processmanagement.client.query.TaskProperty;
import com.adobe.livecycle.processmanagement.client.query.impl.ConditionImpl;
import com.adobe.livecycle.processmanagement.client.query.impl.TaskListFilterImpl;
import com.adobe.livecycle.processmanagement.client.query.impl.TaskSearchFilterImpl;
import com.adobe.livecycle.processmanagement.client.query.infomodel.NumericEnum;
import com.adobe.livecycle.processmanagement.client.query.infomodel.Task;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskStatus;
import com.adobe.livecycle.processmanagement.client.query.infomodel.impl.TaskQueryResultImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process management query service over the tasks of the task manager handler.
 * A task list holds the caller's tasks of the filter's statuses (and task id, when set) as user
 * tasks; the stand-in has no group queues, so the group tasks are empty. A task search returns
 * the tasks of the filter's process that meet its conditions, matched as the task manager query
 * service matches them.
 */
public class ProcessManagementQueryHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) {
        // the no-transaction variant of each operation answers as the operation itself
        if (operation.endsWith("NoTX")) {
            operation = operation.substring(0, operation.length() - 4);
        }
        Map<String, Object> out = new HashMap<String, Object>();
        String caller = HandlerSupport.caller(request);
        if ("taskList".equals(operation)) {
            TaskListFilterImpl filter = (TaskListFilterImpl) in.get("taskListFilter");
            List<TaskStatus> statuses = Arrays.asList(filter.getStatus());
            List<Task> tasks = new ArrayList<Task>();
            for (TaskImpl task : TaskStore.TASKS.values()) {
                ParticipantInfo p = task.getAssignedTo();
                if ((filter.getTaskId() == 0 || filter.getTaskId() == task.getTaskID())
                        && statuses.contains(TaskStatus.translateFromNumeric(task.getTaskStatus()))
                        && p != null && caller != null && caller.equals(p.getSpecifiedUserId())) {
                    tasks.add(task(task));
                }
            }
            out.put("queryResult", new TaskQueryResultImpl(tasks, new ArrayList<Task>()));
        } else if ("taskSearch".equals(operation)) {
            TaskSearchFilterImpl filter = (TaskSearchFilterImpl) in.get("taskSearchFilter");
            List<Task> tasks = new ArrayList<Task>();
            for (TaskImpl task : TaskStore.TASKS.values()) {
                boolean match = filter.getProcessName() == null || filter.getProcessName().equals(task.getProcessName());
                for (com.adobe.livecycle.processmanagement.client.query.Condition c : filter.getConditions()) {
                    match &= matches(task, (ConditionImpl) c);
                }
                if (match) {
                    tasks.add(task(task));
                }
            }
            out.put("queryResult", tasks);
        } else {
            throw new UnsupportedOperationException("ProcessManagementQuery." + operation);
        }
        return out;
    }

    /**
     * Whether the task meets the condition (all of a filter's conditions hold together): the value
     * of a task property as the task manager query service reads it under its own name (the SLA
     * target date from the task), compared by the operator of that service's filter as it compares
     * them; BEGINS_WITH, ENDS_WITH and CONTAINS compare the texts of value and condition, IN holds
     * when the value equals one of the condition's collection or array. An enumerated value (a
     * status) counts as its number.
     */
    private static boolean matches(TaskImpl task, ConditionImpl c) {
        Object value = c.getProperty() == TaskProperty.SLA_TARGET_DATE ? task.getSLATargetDate()
                : TaskManagerQueryServiceHandler.value(task, property(c.getProperty()));
        Object other = number(c.getValue());
        Operator operator = c.getOperator() == null ? Operator.EQUALS : c.getOperator();
        boolean texts = value != null && other != null;
        return switch (operator) {
        case BEGINS_WITH -> texts && String.valueOf(value).startsWith(String.valueOf(other));
        case ENDS_WITH -> texts && String.valueOf(value).endsWith(String.valueOf(other));
        case CONTAINS -> texts && String.valueOf(value).contains(String.valueOf(other));
        case IN -> (other instanceof Collection<?> values ? values.stream() : other instanceof Object[] values ? Arrays.stream(values)
                : Stream.of(other)).anyMatch(v -> TaskManagerQueryServiceHandler.compare(value, new Condition(null, null, number(v), null)));
        // the others are the task manager filter's operators, which name the THAN_EQUALS ones THAN_OR_EQUALS
        default -> TaskManagerQueryServiceHandler.compare(value, new Condition(null,
                com.adobe.idp.dsc.filter.Operator.valueOf(operator.name().replace("THAN_EQUALS", "THAN_OR_EQUALS")), other, null));
        };
    }

    /** The task manager query's name of a task property; the column's name where it has none (refused there). */
    private static String property(ColumnProperty property) {
        return !(property instanceof TaskProperty p) ? String.valueOf(property.getAttributeName()) : switch (p) {
        case ID -> TaskSearchingConstants.pID;
        case STEP_NAME -> TaskSearchingConstants.pSTEP_NAME;
        case PROCESS_NAME -> TaskSearchingConstants.pPROCESS_NAME;
        case PROCESS_TITLE -> TaskSearchingConstants.pPROCESS_TITLE;
        case INSTRUCTIONS -> TaskSearchingConstants.pINSTRUCTIONS;
        case DESCRIPTION -> TaskSearchingConstants.pDESCRIPTION;
        case STATUS -> TaskSearchingConstants.pSTATUS;
        case CREATE_TIME -> TaskSearchingConstants.pCREATION_TIME;
        case UPDATE_TIME -> TaskSearchingConstants.pUPDATE_TIME;
        case REMINDER_COUNT -> TaskSearchingConstants.pREMINDER_COUNT;
        case SELECTED_ROUTE -> TaskSearchingConstants.pSELECTED_ROUTE;
        case VISIBLE -> TaskSearchingConstants.pTASK_VISIBLE;
        case PROCESS_INSTANCE_ID -> TaskSearchingConstants.pPROCESS_INSTANCE_ID;
        case ACTION_INSTANCE_ID -> TaskSearchingConstants.pACTION_INSTANCE_ID;
        case OWNER_ID -> TaskSearchingConstants.pCURRENT_ASSIGNMENT_QUEUE_OWNER_ID;
        case OWNER_NAME -> TaskSearchingConstants.pCURRENT_ASSIGNMENT_QUEUE_OWNER;
        case QUEUE_TYPE -> TaskSearchingConstants.pCURRENT_ASSIGNMENT_QUEUE_TYPE;
        default -> p.getAttributeName();
        };
    }

    private static Object number(Object value) {
        return value instanceof NumericEnum ? ((NumericEnum) value).getNumericValue() : value;
    }

    private static Task task(TaskImpl task) {
        com.adobe.livecycle.processmanagement.client.query.infomodel.impl.TaskImpl t =
                new com.adobe.livecycle.processmanagement.client.query.infomodel.impl.TaskImpl();
        t.setId(task.getTaskID());
        t.setStatus(TaskStatus.translateFromNumeric(task.getTaskStatus()));
        t.setInstructions(task.getInstructions());
        t.setProcessInstanceId(task.getProcessInstanceId());
        return t;
    }
}
