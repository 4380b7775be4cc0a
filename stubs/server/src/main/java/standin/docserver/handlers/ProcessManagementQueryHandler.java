package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.filter.Condition;
import com.adobe.idp.dsc.filter.Operator;
import com.adobe.idp.taskmanager.dsc.client.query.TaskSearchingConstants;
import com.adobe.idp.taskmanager.dsc.client.query.TaskSearchingUtil;
import com.adobe.idp.taskmanager.dsc.client.task.ParticipantInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.livecycle.processmanagement.client.query.impl.ConditionImpl;
import com.adobe.livecycle.processmanagement.client.query.impl.TaskListFilterImpl;
import com.adobe.livecycle.processmanagement.client.query.impl.TaskSearchFilterImpl;
import com.adobe.livecycle.processmanagement.client.query.infomodel.NumericEnum;
import com.adobe.livecycle.processmanagement.client.query.infomodel.Task;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskStatus;
import com.adobe.livecycle.processmanagement.client.query.infomodel.impl.TaskQueryResultImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
            List<Condition> conditions = new ArrayList<Condition>();
            if (filter.getProcessName() != null) {
                conditions.add(new Condition(TaskSearchingConstants.pPROCESS_NAME, Operator.EQUALS, filter.getProcessName(), null));
            }
            for (com.adobe.livecycle.processmanagement.client.query.Condition c : filter.getConditions()) {
                conditions.add(condition((ConditionImpl) c));
            }
            List<Task> tasks = new ArrayList<Task>();
            for (TaskImpl task : TaskStore.TASKS.values()) {
                boolean match = true;
                for (Condition c : conditions) {
                    match &= TaskManagerQueryServiceHandler.matches(task, c);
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
     * The task manager's search condition of a condition on a task property: the property of the
     * same column, the operator of the same name, a status as its number.
     */
    private static Condition condition(ConditionImpl c) {
        String property = null;
        for (String p : new String[] { TaskSearchingConstants.pID, TaskSearchingConstants.pSTATUS,
                TaskSearchingConstants.pSTEP_NAME, TaskSearchingConstants.pPROCESS_NAME, TaskSearchingConstants.pINSTRUCTIONS }) {
            if (TaskSearchingUtil.getPofProperty(p).equals(c.getProperty().getAttributeName())) {
                property = p;
            }
        }
        Object value = c.getValue() instanceof NumericEnum ? ((NumericEnum) c.getValue()).getNumericValue() : c.getValue();
        return new Condition(property == null ? c.getProperty().getAttributeName() : property,
                c.getOperator() == null ? null : Operator.valueOf(c.getOperator().name()), value, null);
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
