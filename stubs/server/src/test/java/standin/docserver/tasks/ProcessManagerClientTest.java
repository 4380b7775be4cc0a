package standin.docserver.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.TypedTaskManagerService;
import com.adobe.idp.taskmanager.dsc.client.task.CreateTaskInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManager;
import com.adobe.idp.workflow.client.ProcessManager;
import com.adobe.workflow.manager.ProcessManagerException;
import com.adobe.workflow.manager.ProcessMessage;

import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * Job 4: the process manager client suspends, messages, completes and purges a process instance
 * of the stand-in server (the long-lived invocation its task carries).
 */
class ProcessManagerClientTest {

    private final ServiceClientFactory factory = StandInServer.factory();
    private final ProcessManager pm = new ProcessManager(factory);

    private String newProcess(TaskManager tm, long processInstanceId) throws Exception {
        String invocationId = "job-" + System.nanoTime();
        CreateTaskInfo info = tm.getEmptyCreateTaskInfo();
        info.setLongLivedInvocationId(invocationId);
        info.setProcessInstanceId(processInstanceId);
        tm.createTask(info);
        return invocationId;
    }

    @Test
    void processIsSuspendedResumedNotedCompletedAndPurged() throws Exception {
        TaskManager tm = TypedTaskManagerService.getInstance(factory);
        long processId = System.nanoTime();
        String id = newProcess(tm, processId);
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
        String id = newProcess(TypedTaskManagerService.getInstance(factory), 0);
        // purging goes through invokeProcessManager, the rest through callProcessManager
        ProcessManagerException running = assertThrows(ProcessManagerException.class, () -> pm.purgeProcessInstance(id));
        assertTrue(running.getMessage().contains("RUNNING"));
        assertThrows(ProcessManagerException.class, () -> pm.unSuspendProcess(id));
        pm.terminateProcess(id);
        assertThrows(ProcessManagerException.class, () -> pm.completeProcess(id));
        assertThrows(ProcessManagerException.class, () -> pm.suspendProcess("no-such-job"));
    }
}
