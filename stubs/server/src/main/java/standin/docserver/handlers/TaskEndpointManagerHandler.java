package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.taskmanager.dsc.client.endpoint.EndpointInvokeResultImpl;
import com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint;
import com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpointCategory;
import com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpointCategoryImpl;
import com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpointNotFound;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;

import java.util.HashMap;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the task endpoint manager. The stand-in deploys no processes, so it has one root
 * category with no children and no task endpoints: looking an endpoint up finds none, and
 * invoking one by id fails with TaskEndpointNotFound. Invoking the endpoint of a start task
 * (a task of the task manager handler) submits that task: it is completed and returned.
 */
public class TaskEndpointManagerHandler implements ServiceHandler {

    static final long ROOT_CATEGORY_OID = 1L;

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
            throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        if ("getCategories".equals(operation) || "getRootCategories".equals(operation)) {
            TaskEndpointCategoryImpl root = new TaskEndpointCategoryImpl();
            root.setCategoryOid(ROOT_CATEGORY_OID);
            root.setCategoryId("Processes");
            root.setCategoryShortName("Processes");
            out.put("categories", new TaskEndpointCategory[] { root });
        } else if ("getChildCategories".equals(operation)) {
            out.put("categories", new TaskEndpointCategory[0]);
        } else if ("getEndpointsForCategory".equals(operation) || "getEndpointsFromIds".equals(operation)) {
            out.put("endpoints", new TaskEndpoint[0]);
        } else if ("getEndpointByName".equals(operation)) {
            out.put("endpoint", null);
        } else if ("invokeEndpoint".equals(operation)) {
            throw new TaskEndpointNotFound("No task endpoint " + in.get("endpointID"));
        } else if ("invokeEndpointFromStartTask".equals(operation)) {
            TaskImpl task = TaskStore.runningTask(in.get("taskId"));
            task.setTaskStatus(TaskStore.COMPLETED);
            EndpointInvokeResultImpl result = new EndpointInvokeResultImpl();
            result.setTaskInfo(task);
            out.put("invokeResult", result);
        } else {
            throw new UnsupportedOperationException("TaskEndpointManager." + operation);
        }
        return out;
    }
}
