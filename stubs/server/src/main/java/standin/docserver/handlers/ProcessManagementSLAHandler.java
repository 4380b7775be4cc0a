package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.processmanagement.client.exception.ProcessInstanceNotFoundException;
import com.adobe.livecycle.processmanagement.client.exception.ProcessInstanceNotRunningException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the SLA service: task SLA target dates are kept on the tasks of the task manager
 * handler (an unknown task fails with TaskNotFoundException, an ended one with
 * TaskNotRunningException when set); process instance target dates are kept per instance of the
 * ProcessRegistry (an unknown or purged one fails with ProcessInstanceNotFoundException, an ended
 * one with ProcessInstanceNotRunningException when set).
 */
public class ProcessManagementSLAHandler implements ServiceHandler {

    /** The SLA target dates of the process instances, by invocation id. */
    private static final Map<String, Date> SLA_TARGET_DATES = new ConcurrentHashMap<String, Date>();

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
            String invocationId = ProcessRegistry.invocationIdOf(Long.toString(id));
            if (ProcessRegistry.state(invocationId) == null) {
                throw new ProcessInstanceNotFoundException(id, "Process instance " + id + " not found");
            }
            if ("getProcessInstanceSLATargetDate".equals(operation)) {
                out.put("slaTargetDate", SLA_TARGET_DATES.get(invocationId));
            } else if (ProcessRegistry.ended(invocationId)) {
                throw new ProcessInstanceNotRunningException(id, "Process instance " + id + " is not running");
            } else {
                SLA_TARGET_DATES.put(invocationId, (Date) in.get("slaTargetDate"));
            }
        } else {
            throw new UnsupportedOperationException("ProcessManagementSLA." + operation);
        }
        return out;
    }
}
