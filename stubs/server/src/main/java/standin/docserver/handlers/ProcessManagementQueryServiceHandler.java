package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.livecycle.processmanagement.client.search.SearchTemplate;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process management query service over the tasks of the task manager handler:
 * a search finds the open tasks; the tasks of a process instance are those created with its id;
 * the stand-in runs no processes, so process instance lists are empty, and it holds no search
 * templates (a template is answered empty).
 */
public class ProcessManagementQueryServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) {
        Map<String, Object> out = new HashMap<String, Object>();
        if ("findTasks".equals(operation)) {
            out.put("result", tasks(-1, true));
        } else if ("getPendingTasksForProcessInstance".equals(operation)) {
            out.put("result", tasks(((Number) in.get("processInstanceId")).longValue(), true));
        } else if ("getTasksForProcessInstance".equals(operation) || "getAllTasksForProcessInstance".equals(operation)) {
            out.put("result", tasks(((Number) in.get("processInstanceId")).longValue(), false));
        } else if ("getProcessInstances".equals(operation)) {
            out.put("result", new ArrayList<Object>());
        } else if ("getTemplate".equals(operation)) {
            out.put("result", new SearchTemplate());
        } else {
            throw new UnsupportedOperationException("ProcessManagementQueryService." + operation);
        }
        return out;
    }

    /** The tasks of the process instance (all for -1), only the open ones when asked. */
    private static List<Task> tasks(long processInstanceId, boolean openOnly) {
        List<Task> tasks = new ArrayList<Task>();
        for (TaskImpl task : TaskStore.TASKS.values()) {
            if ((processInstanceId == -1 || task.getProcessInstanceId() == processInstanceId)
                    && (!openOnly || task.getTaskStatus() < TaskStore.COMPLETED)) {
                tasks.add(new Task(TaskManagerQueryServiceHandler.row(task)));
            }
        }
        return tasks;
    }
}
