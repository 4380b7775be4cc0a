package standin.docserver.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.filter.Operator;
import com.adobe.idp.taskmanager.dsc.client.TypedTaskManagerQueryService;
import com.adobe.idp.taskmanager.dsc.client.TypedTaskManagerService;
import com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpointClientImpl;
import com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpointNotFound;
import com.adobe.idp.taskmanager.dsc.client.endpoint.TaskManagerEndpointClient;
import com.adobe.idp.taskmanager.dsc.client.query.TaskRow;
import com.adobe.idp.taskmanager.dsc.client.query.TaskSearchFilter;
import com.adobe.idp.taskmanager.dsc.client.query.TaskSearchingConstants;
import com.adobe.idp.taskmanager.dsc.client.task.CreateTaskInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManager;

import java.util.List;

import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * Job 1, task search and task endpoints through SOAP against the stand-in server.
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
    void taskEndpointsListCategoriesAndRefuseUnknownEndpoints() throws Exception {
        TaskManagerEndpointClient endpoints = TaskEndpointClientImpl.getInstance(factory);
        assertEquals(1, endpoints.getRootCategories().length);
        assertThrows(TaskEndpointNotFound.class, () -> endpoints.invokeEndpoint(77));
    }
}
