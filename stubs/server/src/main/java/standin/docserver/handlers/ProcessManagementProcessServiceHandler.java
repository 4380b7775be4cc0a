package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.livecycle.processmanagement.client.processes.ProcessItem;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process management process service. The processes and their instances are
 * those of the ProcessRegistry (a process item carries no fields: one item per process); the
 * stand-in keeps no process variables and records no participation, so those lists are empty;
 * the tasks of a queue are the open tasks of the task manager handler assigned to that queue, of
 * the process or processes asked for.
 */
public class ProcessManagementProcessServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request) {
        Map<String, Object> out = new HashMap<String, Object>();
        if ("getParticipatedProcesses".equals(operation) || "getProcessVariableDefinitions".equals(operation)
                || "getProcessVariablesForProcessInstance".equals(operation)) {
            out.put("result", new ArrayList<Object>());
        } else if ("getAllProcesses".equals(operation)) {
            List<ProcessItem> processes = new ArrayList<ProcessItem>();
            for (int i = ProcessRegistry.processNames().size(); i > 0; i--) {
                processes.add(new ProcessItem());
            }
            out.put("result", processes);
        } else if ("getProcessInstance".equals(operation)) {
            ProcessInstanceRow row = ProcessRegistry.instance(((Number) in.get("processInstanceId")).longValue());
            String service = (String) in.get("serviceName");
            out.put("result", row != null && (service == null || service.equals(row.getProcessName())) ? row : null);
        } else if ("getProcessVariablesForQueueFilter".equals(operation)) {
            // one process under "processName", or several under "processNames"; none given: any process
            long queueId = ((Number) in.get("queueId")).longValue();
            List<?> names = in.containsKey("processNames") ? (List<?>) in.get("processNames")
                    : in.get("processName") == null ? null : List.of(in.get("processName"));
            List<Task> tasks = new ArrayList<Task>();
            for (TaskImpl task : TaskStore.TASKS.values()) {
                if (task.getTaskStatus() < TaskStore.COMPLETED && task.getAssignedTo() != null
                        && task.getAssignedTo().getQueueID() == queueId
                        && (names == null || names.contains(task.getProcessName()))) {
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
