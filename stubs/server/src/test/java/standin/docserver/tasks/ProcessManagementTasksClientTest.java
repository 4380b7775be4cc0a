package standin.docserver.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.TypedTaskManagerQueryService;
import com.adobe.idp.taskmanager.dsc.client.TypedTaskManagerService;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessSearchFilter;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessSearchingConstants;
import com.adobe.idp.taskmanager.dsc.client.task.CreateTaskInfo;
import com.adobe.idp.taskmanager.dsc.client.task.ParticipantInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManager;
import com.adobe.idp.taskmanager.dsc.client.task.TaskNotFoundException;
import com.adobe.idp.taskmanager.dsc.client.task.TaskNotRunningException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementProcessService;
import com.adobe.livecycle.processmanagement.client.ProcessManagementTaskService;
import com.adobe.livecycle.processmanagement.client.exception.ProcessInstanceNotFoundException;
import com.adobe.livecycle.processmanagement.client.exception.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementProcessServiceImpl;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementQueryServiceImpl;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementTaskServiceImpl;
import com.adobe.livecycle.processmanagement.client.query.Operator;
import com.adobe.livecycle.processmanagement.client.query.QueryService;
import com.adobe.livecycle.processmanagement.client.query.TaskProperty;
import com.adobe.livecycle.processmanagement.client.query.impl.ConditionImpl;
import com.adobe.livecycle.processmanagement.client.query.impl.QueryServiceClient;
import com.adobe.livecycle.processmanagement.client.query.impl.TaskListFilterImpl;
import com.adobe.livecycle.processmanagement.client.query.impl.TaskSearchFilterImpl;
import com.adobe.livecycle.processmanagement.client.query.infomodel.Task;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskStatus;
import com.adobe.livecycle.processmanagement.client.search.SearchFilter;
import com.adobe.livecycle.processmanagement.client.sla.SLAServiceClient;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * Job 3, the task side: the process management task, query and process services (through CommonBase) and the query and SLA clients (through ServiceClientBase) on the
 * tasks and process instances of the stand-in server.
 */
class ProcessManagementTasksClientTest {

    private final ServiceClientFactory factory = StandInServer.factory();

    private long newTask(String assignee) throws Exception {
        return newTask(assignee, null, 0);
    }

    /** A task of the process instance (none for a null process), which the server registers. */
    private long newTask(String assignee, String process, long processInstanceId) throws Exception {
        TaskManager tm = TypedTaskManagerService.getInstance(factory);
        CreateTaskInfo info = tm.getEmptyCreateTaskInfo();
        ParticipantInfo to = new ParticipantInfo();
        to.setSpecifiedUserId(assignee);
        info.setAssignTo(to);
        if (process != null) {
            info.setProcessName(process);
            info.setProcessInstanceId(processInstanceId);
            info.setLongLivedInvocationId("job-" + processInstanceId);
        }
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
    }

    @Test
    void tasksAndInstancesOfAProcessAreFoundByTheQueryServices() throws Exception {
        String billing = "Billing" + System.nanoTime();
        long first = System.nanoTime();
        long billingTask = newTask("dave", billing, first);
        newTask("dave", billing, first + 1);
        newTask("dave", "Other" + first, first + 2);

        TaskSearchFilterImpl filter = new TaskSearchFilterImpl();
        filter.setProcessName(billing);
        assertEquals(2, QueryServiceClient.getInstance(factory).taskSearch(filter).size());
        filter.addCondition(new ConditionImpl(TaskProperty.ID, Operator.EQUALS, billingTask));
        assertEquals(billingTask, QueryServiceClient.getInstance(factory).taskSearch(filter).get(0).getId());
        SearchFilter search = new SearchFilter();
        search.setProcessName(billing);
        assertEquals(2, ProcessManagementQueryServiceImpl.getInstance(factory).findTasks(search).size());
        assertEquals(2, ProcessManagementQueryServiceImpl.getInstance(factory).getProcessInstances(billing, null, null).size());

        ProcessManagementProcessService processes = ProcessManagementProcessServiceImpl.getInstance(factory);
        assertEquals(billing, processes.getProcessInstance(first, billing).getProcessName());
        assertFalse(processes.getAllProcesses().isEmpty());
        ProcessSearchFilter instances = new ProcessSearchFilter();
        instances.setServiceName(billing);
        instances.addCondition(ProcessSearchingConstants.pPROCESS_INSTANCE_ID, com.adobe.idp.dsc.filter.Operator.EQUALS, first);
        TypedTaskManagerQueryService taskQuery = new TypedTaskManagerQueryService(factory);
        assertEquals("job-" + first, taskQuery.processSearch(instances).get(0).getInvocationId());
        assertTrue(taskQuery.processList().stream().anyMatch(p -> billing.equals(p.getProcessName())));
    }

    @Test
    void tasksOfAQueueAreFoundForOneOrSeveralProcesses() throws Exception {
        long instance = System.nanoTime();
        long queue = instance;
        TaskManager tm = TypedTaskManagerService.getInstance(factory);
        long billing = newTask("dave", "Billing" + instance, instance);
        long orders = newTask("dave", "Orders" + instance, instance + 1);
        long other = newTask("dave", "Other" + instance, instance + 2);
        for (long id : new long[] { billing, orders, other }) {
            tm.changeQueueForTask(id, queue);
        }

        ProcessManagementProcessService processes = ProcessManagementProcessServiceImpl.getInstance(factory);
        assertEquals(List.of(billing, orders), processes.getProcessVariablesForProcessesByQueue(
                List.of("Billing" + instance, "Orders" + instance), queue, true).stream()
                .map(t -> t.getTaskId()).sorted().toList());
        assertEquals(other, processes.getProcessVariablesForQueueFilter("Other" + instance, queue, true).get(0).getTaskId());
    }

    /** The ids of the process's tasks that meet the condition, in order. */
    private List<Long> found(String process, TaskProperty property, Operator operator, Object value) throws Exception {
        TaskSearchFilterImpl filter = new TaskSearchFilterImpl();
        filter.setProcessName(process);
        filter.addCondition(new ConditionImpl(property, operator, value));
        return QueryServiceClient.getInstance(factory).taskSearch(filter).stream().map(Task::getId).sorted().toList();
    }

    @Test
    void taskSearchConditionsTakeEveryOperatorOnTheKeptTaskProperties() throws Exception {
        String process = "Orders" + System.nanoTime();
        long instance = System.nanoTime();
        long erin = newTask("erin", process, instance);
        long frank = newTask("frank", process, instance + 1);
        Date target = new Date(1893456000000L);
        SLAServiceClient.getInstance(factory).setTaskSLATargetDate(frank, target);

        assertEquals(List.of(frank), found(process, TaskProperty.OWNER_ID, Operator.BEGINS_WITH, "fr"));
        assertEquals(List.of(erin), found(process, TaskProperty.OWNER_ID, Operator.ENDS_WITH, "rin"));
        assertEquals(List.of(erin, frank), found(process, TaskProperty.PROCESS_NAME, Operator.CONTAINS, "rders"));
        assertEquals(List.of(erin, frank), found(process, TaskProperty.STATUS, Operator.IN, List.of(TaskStatus.Created, TaskStatus.Assigned)));
        assertEquals(List.of(frank), found(process, TaskProperty.PROCESS_INSTANCE_ID, Operator.GREATER_THAN_EQUALS, instance + 1));
        assertEquals(List.of(frank), found(process, TaskProperty.SLA_TARGET_DATE, Operator.LESS_THAN_EQUALS, target));
        // the stand-in keeps no completing user's address
        assertThrows(ProcessManagementException.class, () -> found(process, TaskProperty.COMPLETION_USER_IP_ADDRESS, Operator.EQUALS, "::1"));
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

        long instance = System.nanoTime();
        newTask("dave", "Sla" + instance, instance);
        sla.setProcessInstanceSLATargetDate(instance, target);
        assertEquals(target, sla.getProcessInstanceSLATargetDate(instance));
    }
}
