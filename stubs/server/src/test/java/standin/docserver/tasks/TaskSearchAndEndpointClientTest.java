package standin.docserver.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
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
