package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process management process service. The stand-in deploys and runs no
 * processes: process lists and variable definitions are empty and no process instance is found;
 * the tasks of a queue are the open tasks of the task manager handler assigned to that queue.
 */
public class ProcessManagementProcessServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) {
        Map<String, Object> out = new HashMap<String, Object>();
        if ("getParticipatedProcesses".equals(operation) || "getProcessVariableDefinitions".equals(operation)
                || "getProcessVariablesForProcessInstance".equals(operation) || "getAllProcesses".equals(operation)) {
            out.put("result", new ArrayList<Object>());
        } else if ("getProcessInstance".equals(operation)) {
            out.put("result", null);
        } else if ("getProcessVariablesForQueueFilter".equals(operation)) {
            long queueId = ((Number) in.get("queueId")).longValue();
            List<Task> tasks = new ArrayList<Task>();
            for (TaskImpl task : TaskStore.TASKS.values()) {
                if (task.getTaskStatus() < TaskStore.COMPLETED && task.getAssignedTo() != null
                        && task.getAssignedTo().getQueueID() == queueId) {
                    tasks.add(new Task(TaskManagerQueryServiceHandler.row(task)));
                }
            }
            out.put("result", tasks);
        } else {
            throw new UnsupportedOperationException("ProcessManagementProcessService." + operation);
        }
        return out;
    }
}
