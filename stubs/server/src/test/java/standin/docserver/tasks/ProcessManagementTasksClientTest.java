package standin.docserver.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.TypedTaskManagerService;
import com.adobe.idp.taskmanager.dsc.client.task.CreateTaskInfo;
import com.adobe.idp.taskmanager.dsc.client.task.ParticipantInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManager;
import com.adobe.idp.taskmanager.dsc.client.task.TaskNotFoundException;
import com.adobe.idp.taskmanager.dsc.client.task.TaskNotRunningException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementTaskService;
import com.adobe.livecycle.processmanagement.client.exception.ProcessInstanceNotFoundException;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementProcessServiceImpl;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementStartpointServiceImpl;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementTaskServiceImpl;
import com.adobe.livecycle.processmanagement.client.query.QueryService;
import com.adobe.livecycle.processmanagement.client.query.impl.QueryServiceClient;
import com.adobe.livecycle.processmanagement.client.query.impl.TaskListFilterImpl;
import com.adobe.livecycle.processmanagement.client.query.infomodel.Task;
import com.adobe.livecycle.processmanagement.client.sla.SLAServiceClient;

import java.util.Date;

import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * Job 3, the task side: the process management task, startpoint and process services (through CommonBase) and the query and SLA clients (through ServiceClientBase) on the
 * tasks of the stand-in server.
 */
class ProcessManagementTasksClientTest {

    private final ServiceClientFactory factory = StandInServer.factory();

    private long newTask(String assignee) throws Exception {
        TaskManager tm = TypedTaskManagerService.getInstance(factory);
        CreateTaskInfo info = tm.getEmptyCreateTaskInfo();
        ParticipantInfo to = new ParticipantInfo();
        to.setSpecifiedUserId(assignee);
        info.setAssignTo(to);
        return tm.createTask(info).getTaskId();
    }

    @Test
    void tasksAreWorkedAndListedThroughTheProcessManagementServices() throws Exception {
        long id = newTask("dave");
        ProcessManagementTaskService tasks = ProcessManagementTaskServiceImpl.getInstance(factory);
        tasks.claim(Long.toString(id), false);
        assertEquals(id, tasks.getTask(id).getTaskId());
        assertTrue(tasks.getAllTasks().stream().anyMatch(t -> t.getTaskId() == id));

        QueryService query = QueryServiceClient.getInstance(factory);
        assertTrue(query.taskList(new TaskListFilterImpl()).getUserTasks().stream().map(Task::getId)
                .anyMatch(t -> t == id));

        tasks.complete(Long.toString(id), null);
        assertFalse(tasks.getAllTasks().stream().anyMatch(t -> t.getTaskId() == id));

        assertEquals(1, ProcessManagementStartpointServiceImpl.getInstance(factory).getCategories().size());
        assertTrue(ProcessManagementProcessServiceImpl.getInstance(factory).getAllProcesses().isEmpty());
    }

    @Test
    void slaDatesAreKeptAndFailuresReachTheCallerAsTheirOwnType() throws Exception {
        SLAServiceClient sla = SLAServiceClient.getInstance(factory);
        long id = newTask("dave");
        Date target = new Date(1893456000000L);
        sla.setTaskSLATargetDate(id, target);
        assertEquals(target, sla.getTaskSLATargetDate(id));

        assertThrows(TaskNotFoundException.class, () -> sla.getTaskSLATargetDate(-1L));
        ProcessManagementTaskServiceImpl.getInstance(factory).complete(Long.toString(id), null);
        assertThrows(TaskNotRunningException.class, () -> sla.setTaskSLATargetDate(id, target));
        ProcessInstanceNotFoundException missing = assertThrows(ProcessInstanceNotFoundException.class,
                () -> sla.getProcessInstanceSLATargetDate(9L));
        assertEquals(9L, missing.getProcessInstanceId());
    }
}
