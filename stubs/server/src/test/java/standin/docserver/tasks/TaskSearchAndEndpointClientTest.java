package standin.docserver.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.filter.Connective;
import com.adobe.idp.dsc.filter.Operator;
import com.adobe.idp.dsc.registry.endpoint.CreateEndpointCategoryInfo;
import com.adobe.idp.dsc.registry.endpoint.CreateEndpointInfo;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.taskmanager.dsc.client.TypedTaskManagerQueryService;
import com.adobe.idp.taskmanager.dsc.client.TypedTaskManagerService;
import com.adobe.idp.taskmanager.dsc.client.endpoint.EndpointType;
import com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpointClientImpl;
import com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpointNotFound;
import com.adobe.idp.taskmanager.dsc.client.endpoint.TaskManagerEndpointClient;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessSearchFilter;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessSearchingConstants;
import com.adobe.idp.taskmanager.dsc.client.query.TaskRow;
import com.adobe.idp.taskmanager.dsc.client.query.TaskSearchFilter;
import com.adobe.idp.taskmanager.dsc.client.query.TaskSearchingConstants;
import com.adobe.idp.taskmanager.dsc.client.task.CreateTaskInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManager;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementStartpointService;
import com.adobe.livecycle.processmanagement.client.impl.ProcessManagementStartpointServiceImpl;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;
import standin.docserver.handlers.ApplicationHost;
import standin.docserver.handlers.ContainerRegistries;

/**
 * Job 1, task search, task endpoints and startpoints through SOAP against the stand-in server.
 */
class TaskSearchAndEndpointClientTest {

    private final ServiceClientFactory factory = StandInServer.factory();

    @Test
    void taskSearchFindsTheTaskByItsInstructions() throws Exception {
        TaskManager tm = TypedTaskManagerService.getInstance(factory);
        CreateTaskInfo info = tm.getEmptyCreateTaskInfo();
        String instructions = "search me " + System.nanoTime();
        info.setInstructions(instructions);
        long id = tm.createTask(info).getTaskId();

        TaskSearchFilter filter = new TaskSearchFilter();
        filter.addCondition(TaskSearchingConstants.pINSTRUCTIONS, Operator.EQUALS, instructions);
        List<TaskRow> rows = new TypedTaskManagerQueryService(factory).taskSearch(filter);
        assertEquals(1, rows.size());
        assertEquals(id, rows.get(0).getTaskId());
    }

    @Test
    void searchesCompareTheKeptPropertiesOfTasksAndInstancesByEachOperator() throws Exception {
        TaskManager tm = TypedTaskManagerService.getInstance(factory);
        String marker = "batch " + System.nanoTime();
        long[] ids = new long[2];
        for (int i = 0; i < 2; i++) {
            CreateTaskInfo info = tm.getEmptyCreateTaskInfo();
            info.setDescription(marker + " #" + i);
            info.setPriority((short) (2 + i));
            info.setDeadline(new Date(1000L * i));
            info.setLongLivedInvocationId(marker + i);
            info.setProcessInstanceId(System.nanoTime());
            ids[i] = tm.createTask(info).getTaskId();
        }
        TypedTaskManagerQueryService query = new TypedTaskManagerQueryService(factory);
        TaskSearchFilter filter = new TaskSearchFilter();
        filter.addCondition(TaskSearchingConstants.pDESCRIPTION, Operator.LIKE, marker + " #_");
        filter.addCondition(TaskSearchingConstants.pPROCESS_INSTANCE_STATUS, ProcessInstanceRow.STATUS_RUNNING);
        assertEquals(2, query.taskSearch(filter).size());
        filter.addCondition(TaskSearchingConstants.pPRIORITY, Operator.GREATER_THAN, 2);
        assertEquals(ids[1], query.taskSearch(filter).get(0).getTaskId());
        filter.addCondition(TaskSearchingConstants.pDEADLINE, Operator.LESS_THAN, new Date(500), null);
        assertTrue(query.taskSearch(filter).isEmpty());
        // a condition joined with OR widens what comes before it
        filter.addCondition(TaskSearchingConstants.pDESCRIPTION, Operator.LIKE, marker + " #%", Connective.OR);
        assertEquals(2, query.taskSearch(filter).size());

        ProcessSearchFilter instances = new ProcessSearchFilter();
        instances.addCondition(ProcessSearchingConstants.pINVOCATION_ID, Operator.LIKE, marker + "%");
        instances.addCondition(ProcessSearchingConstants.pSTART_TIME, Operator.LESS_THAN_OR_EQUALS, new Date(), null);
        assertEquals(2, query.processSearch(instances).size());
    }

    /** A task manager endpoint of the service, in a new category of the container's endpoint registry. */
    private static Endpoint newEndpoint(String service) throws Exception {
        ContainerRegistries registry = ApplicationHost.get().registries();
        CreateEndpointCategoryInfo category = new CreateEndpointCategoryInfo();
        category.setId("cat-" + service);
        registry.createEndpointCategory(category);
        CreateEndpointInfo info = new CreateEndpointInfo();
        info.setServiceId(service);
        info.setName("Start " + service);
        info.setConnectorId(EndpointType.TaskManager.getConnectorId());
        info.setCategoryId(category.getId());
        return registry.createEndpoint(info);
    }

    @Test
    void taskEndpointsAreServedFromTheEndpointRegistry() throws Exception {
        String service = "Billing" + System.nanoTime();
        Endpoint endpoint = newEndpoint(service);
        TaskManagerEndpointClient endpoints = TaskEndpointClientImpl.getInstance(factory);
        assertTrue(Arrays.stream(endpoints.getRootCategories()).anyMatch(c -> c.getCategoryId().equals("cat-" + service)));
        assertEquals(endpoint.getId(), endpoints.getEndpointsForCategory("cat-" + service)[0].getEndpointId());
        assertEquals(endpoint.getId(), endpoints.getEndpointByName(service, "Start " + service).getEndpointId());
        assertNull(endpoints.getEndpointByName(service, "other"));

        TaskInfo started = endpoints.invokeEndpoint(endpoint.getId()).getTaskInfo();
        assertEquals(service, started.getProcessName());
        assertEquals(StandInServer.USER, started.getAssignedTo().getSpecifiedUserId());
        assertThrows(TaskEndpointNotFound.class, () -> endpoints.invokeEndpoint(-7));
    }

    @Test
    void anEndpointWithoutAnOwnerSettingHasNoOwner() throws Exception {
        String service = "Owners" + System.nanoTime();
        newEndpoint(service);
        assertNull(TaskEndpointClientImpl.getInstance(factory).getEndpointByName(service, "Start " + service).getOwner());
    }

    @Test
    void startpointsAreTheTaskEndpointsOfTheRegistry() throws Exception {
        String service = "Purchase" + System.nanoTime();
        String id = Long.toString(newEndpoint(service).getId());
        ProcessManagementStartpointService startpoints = ProcessManagementStartpointServiceImpl.getInstance(factory);
        assertFalse(startpoints.getCategories().isEmpty());
        assertEquals(service, startpoints.getStartpointsForCategory("cat-" + service).get(0).getServiceName());
        assertEquals("Start " + service, startpoints.getStartpoint(id).getName());
        long taskId = startpoints.invokeStartpoint(id).getTaskId();
        assertEquals(service, TypedTaskManagerService.getInstance(factory).getTaskInfo(taskId).getProcessName());
        assertThrows(ProcessManagementException.class, () -> startpoints.getStartpoint("-7"));
    }
}
