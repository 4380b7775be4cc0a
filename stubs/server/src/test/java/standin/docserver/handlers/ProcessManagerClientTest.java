package standin.docserver.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.workflow.client.ProcessManager;
import com.adobe.workflow.manager.ProcessManagerException;
import com.adobe.workflow.manager.ProcessMessage;

import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * Job 4: the process manager client suspends, messages, completes and purges a process instance
 * running on the stand-in server. The instance is registered the way the server does when a task
 * carrying its long-lived invocation id is created.
 */
class ProcessManagerClientTest {

    private final ProcessManager pm = new ProcessManager(StandInServer.factory());

    private String newProcess(long processInstanceId) {
        String invocationId = "job-" + System.nanoTime();
        ProcessRegistry.start(invocationId, processInstanceId, "Purchase");
        return invocationId;
    }

    @Test
    void processIsSuspendedResumedNotedCompletedAndPurged() throws Exception {
        long processId = System.nanoTime();
        String id = newProcess(processId);
        assertEquals(id, pm.getInvocationIdForProcessId(Long.toString(processId)));

        pm.suspendProcess(id);
        pm.unSuspendProcess(id);
        pm.sendMessageToAction(id, new ProcessMessage());
        pm.createProcessNote(id, "Review", "checked by hand");
        pm.completeProcess(id);
        assertTrue(pm.getCommonVariableDefinitions().isEmpty());
        pm.purgeProcessInstance(id);
        assertThrows(ProcessManagerException.class, () -> pm.createProcessNote(id, "Late", "gone"));
    }

    @Test
    void operationsOutOfStateFailWithTheProcessManagerException() throws Exception {
        String id = newProcess(0);
        // purging goes through invokeProcessManager, the rest through callProcessManager
        ProcessManagerException running = assertThrows(ProcessManagerException.class, () -> pm.purgeProcessInstance(id));
        assertTrue(running.getMessage().contains("RUNNING"));
        assertThrows(ProcessManagerException.class, () -> pm.unSuspendProcess(id));
        pm.terminateProcess(id);
        assertThrows(ProcessManagerException.class, () -> pm.completeProcess(id));
        assertThrows(ProcessManagerException.class, () -> pm.suspendProcess("no-such-job"));
    }
}
