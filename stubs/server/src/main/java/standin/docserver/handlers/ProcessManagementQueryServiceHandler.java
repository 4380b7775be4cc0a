package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.filter.Condition;
import com.adobe.idp.dsc.filter.Operator;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.idp.taskmanager.dsc.client.query.TaskSearchingConstants;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.livecycle.processmanagement.client.search.SearchFilter;
import com.adobe.livecycle.processmanagement.client.search.SearchTemplate;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process management query service over the tasks of the task manager handler:
 * a search finds the open tasks of the filter's process; the tasks of a process instance are those
 * created with its id; the instances of a process are those of the ProcessRegistry started between
 * the dates given. The stand-in holds no search templates (a template is answered empty).
 */
public class ProcessManagementQueryServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) {
        Map<String, Object> out = new HashMap<String, Object>();
        if ("findTasks".equals(operation)) {
            String processName = ((SearchFilter) in.get("searchFilter")).getProcessName();
            out.put("result", tasks(-1, true, processName == null ? null
                    : new Condition(TaskSearchingConstants.pPROCESS_NAME, Operator.EQUALS, processName, null)));
        } else if ("getPendingTasksForProcessInstance".equals(operation)) {
            out.put("result", tasks(((Number) in.get("processInstanceId")).longValue(), true, null));
        } else if ("getTasksForProcessInstance".equals(operation) || "getAllTasksForProcessInstance".equals(operation)) {
            out.put("result", tasks(((Number) in.get("processInstanceId")).longValue(), false, null));
        } else if ("getProcessInstances".equals(operation)) {
            Date start = (Date) in.get("startDate");
            Date end = (Date) in.get("endDate");
            List<ProcessInstanceRow> rows = new ArrayList<ProcessInstanceRow>();
            for (ProcessInstanceRow row : ProcessRegistry.instances()) {
                if (row.getProcessName() != null && row.getProcessName().equals(in.get("processName"))
                        && (start == null || !row.getProcessStartTime().before(start))
                        && (end == null || !row.getProcessStartTime().after(end))) {
                    rows.add(row);
                }
            }
            out.put("result", rows);
        } else if ("getTemplate".equals(operation)) {
            out.put("result", new SearchTemplate());
        } else {
            throw new UnsupportedOperationException("ProcessManagementQueryService." + operation);
        }
        return out;
    }

    /** The tasks of the process instance (all for -1) that meet the condition, if any; only the open ones when asked. */
    private static List<Task> tasks(long processInstanceId, boolean openOnly, Condition condition) {
        List<Task> tasks = new ArrayList<Task>();
        for (TaskImpl task : TaskStore.TASKS.values()) {
            if ((processInstanceId == -1 || task.getProcessInstanceId() == processInstanceId)
                    && (!openOnly || task.getTaskStatus() < TaskStore.COMPLETED)
                    && (condition == null || TaskManagerQueryServiceHandler.matches(task, condition))) {
                tasks.add(new Task(TaskManagerQueryServiceHandler.row(task)));
            }
        }
        return tasks;
    }
}
