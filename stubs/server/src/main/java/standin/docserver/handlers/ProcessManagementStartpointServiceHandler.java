package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.livecycle.processmanagement.client.startpoints.Category;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process management startpoint service. The stand-in deploys no processes: it
 * has one root category and no startpoints, so invoking or reading a startpoint by id fails.
 * Invoking the startpoint of a start task (a task of the task manager handler) submits the task.
 */
public class ProcessManagementStartpointServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
            throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        if ("getCategories".equals(operation) || "getRootEndpointCategories".equals(operation)) {
            List<Category> categories = new ArrayList<Category>();
            categories.add(new Category());
            out.put("result", categories);
        } else if ("getDirectChildCategories".equals(operation) || "getStartpointsForCategory".equals(operation)
                || "getStartpointsFromList".equals(operation)) {
            out.put("result", new ArrayList<Object>());
        } else if ("invokeStartpoint".equals(operation) || "getStartpoint".equals(operation)) {
            throw new IllegalArgumentException("No startpoint " + in.get("startpointId"));
        } else if ("invokeStartpointFromStartTask".equals(operation)) {
            TaskImpl task = TaskStore.runningTask(in.get("taskId"));
            TaskManagerServiceHandler.end(task, TaskStore.COMPLETED, HandlerSupport.caller(request));
            out.put("result", new Task(TaskManagerQueryServiceHandler.row(task)));
        } else {
            throw new UnsupportedOperationException("ProcessManagementStartpointService." + operation);
        }
        return out;
    }
}
