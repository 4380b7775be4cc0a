package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.processmanagement.client.exception.ProcessInstanceNotFoundException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the SLA service: task SLA target dates are kept on the tasks of the task manager
 * handler (an unknown task fails with TaskNotFoundException, an ended one with
 * TaskNotRunningException when set); the stand-in runs no process instances, so their dates
 * fail with ProcessInstanceNotFoundException.
 */
public class ProcessManagementSLAHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
            throws Exception {
        // the no-transaction variant of each operation answers as the operation itself
        if (operation.endsWith("NoTX")) {
            operation = operation.substring(0, operation.length() - 4);
        }
        Map<String, Object> out = new HashMap<String, Object>();
        if ("setTaskSLATargetDate".equals(operation)) {
            TaskStore.runningTask(in.get("taskId")).setSLATargetDate((Date) in.get("slaTargetDate"));
        } else if ("getTaskSLATargetDate".equals(operation)) {
            out.put("slaTargetDate", TaskStore.task(in.get("taskId")).getSLATargetDate());
        } else if ("setProcessInstanceSLATargetDate".equals(operation)
                || "getProcessInstanceSLATargetDate".equals(operation)) {
            long id = ((Number) in.get("processInstanceId")).longValue();
            throw new ProcessInstanceNotFoundException(id, "Process instance " + id + " not found");
        } else {
            throw new UnsupportedOperationException("ProcessManagementSLA." + operation);
        }
        return out;
    }
}
