package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.taskmanager.dsc.client.task.ParticipantInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.livecycle.processmanagement.client.query.impl.TaskListFilterImpl;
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
 * every open task.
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
            List<Task> tasks = new ArrayList<Task>();
            for (TaskImpl task : TaskStore.TASKS.values()) {
                if (task.getTaskStatus() < TaskStore.COMPLETED) {
                    tasks.add(task(task));
                }
            }
            out.put("queryResult", tasks);
        } else {
            throw new UnsupportedOperationException("ProcessManagementQuery." + operation);
        }
        return out;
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
