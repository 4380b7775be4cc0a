package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.workflow.manager.ProcessManagerException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process manager, over the process instances of the ProcessRegistry. Suspending,
 * resuming, completing, terminating and acting on an instance move it between states; an
 * instance that does not exist or is not in a fitting state fails with ProcessManagerException,
 * as does purging one that has not ended. Messages, notes and log entries are recorded with the
 * instance. The stand-in addresses no actions or branches by id and has no process categories
 * or orphan tasks.
 */
public class ProcessManagerHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
            throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        String id = (String) in.get("invocationId");
        if ("completeProcess".equals(operation)) {
            state(id, ProcessRegistry.RUNNING, ProcessRegistry.SUSPENDED, ProcessRegistry.STALLED);
            ProcessRegistry.setState(id, ProcessRegistry.COMPLETED);
        } else if ("terminateProcess".equals(operation)) {
            state(id, ProcessRegistry.RUNNING, ProcessRegistry.SUSPENDED, ProcessRegistry.STALLED);
            ProcessRegistry.setState(id, ProcessRegistry.TERMINATED);
        } else if ("suspendProcess".equals(operation)) {
            state(id, ProcessRegistry.RUNNING);
            ProcessRegistry.setState(id, ProcessRegistry.SUSPENDED);
        } else if ("unSuspendProcess".equals(operation)) {
            state(id, ProcessRegistry.SUSPENDED);
            ProcessRegistry.setState(id, ProcessRegistry.RUNNING);
        } else if ("stallAction".equals(operation)) {
            state(id, ProcessRegistry.RUNNING);
            ProcessRegistry.setState(id, ProcessRegistry.STALLED);
            ProcessRegistry.record(id, in.get("aMessage"));
        } else if ("retryAction".equals(operation) && id != null) {
            state(id, ProcessRegistry.STALLED);
            ProcessRegistry.setState(id, ProcessRegistry.RUNNING);
        } else if ("retryAction".equals(operation) || "retryBranch".equals(operation)) {
            Object oid = in.containsKey("anActionOId") ? in.get("anActionOId") : in.get("aBranchOID");
            throw new ProcessManagerException("No action or branch " + oid);
        } else if ("completeAction".equals(operation) || "terminateAction".equals(operation)
                || "interruptAction".equals(operation)) {
            state(id, ProcessRegistry.RUNNING, ProcessRegistry.STALLED);
            ProcessRegistry.setState(id, ProcessRegistry.RUNNING);
        } else if ("scheduleMessageForAction".equals(operation) || "sendMessageToAction".equals(operation)
                || "postMessageToAction".equals(operation)) {
            state(id, ProcessRegistry.RUNNING, ProcessRegistry.SUSPENDED, ProcessRegistry.STALLED);
            ProcessRegistry.record(id, in.get("aMessage"));
        } else if ("createProcessNote".equals(operation) || "createActionNote".equals(operation)) {
            state(id);
            ProcessRegistry.record(id, in.get("aTitle") + ": " + in.get("aNote"));
        } else if ("createActionLog".equals(operation)) {
            state(id);
            ProcessRegistry.record(id, in.get("aLogLevel") + ": " + in.get("aMessage"));
        } else if ("purgeProcessInstance".equals(operation)) {
            state(id, ProcessRegistry.COMPLETED, ProcessRegistry.TERMINATED);
            ProcessRegistry.purge(id);
        } else if ("purgeProcess".equals(operation)) {
            for (String ended : ProcessRegistry.endedInstancesOf(String.valueOf(in.get("processName")))) {
                ProcessRegistry.purge(ended);
            }
        } else if ("purgeProcesses".equals(operation) || "purgeOrphanTasks".equals(operation)
                || "purgeAttachments".equals(operation)) {
            // no categories or orphan tasks; attachments go with the tasks of a purged instance
        } else if ("getInvocationIdForProcessId".equals(operation)) {
            String found = ProcessRegistry.invocationIdOf((String) in.get("processId"));
            if (found == null) {
                throw new ProcessManagerException("No process instance " + in.get("processId"));
            }
            out.put("invocationId", found);
        } else if ("getCommonVariableDefinitions".equals(operation)) {
            out.put("commonVariables", new ArrayList<Object>());
        } else {
            throw new UnsupportedOperationException("ProcessManager." + operation);
        }
        return out;
    }

    /** Checks that the instance exists and, when states are given, is in one of them. */
    private static void state(String id, String... allowed) throws ProcessManagerException {
        String state = ProcessRegistry.state(id);
        if (state == null) {
            throw new ProcessManagerException("Process instance " + id + " not found");
        }
        if (allowed.length == 0) {
            return;
        }
        for (String a : allowed) {
            if (a.equals(state)) {
                return;
            }
        }
        throw new ProcessManagerException("Process instance " + id + " is " + state);
    }
}
