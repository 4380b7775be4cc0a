package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.livecycle.processmanagement.client.startpoints.Category;
import com.adobe.livecycle.processmanagement.client.startpoints.Startpoint;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the process management startpoint service: the startpoints are the task endpoints
 * of the container's endpoint registry (see TaskEndpointManagerHandler), their id the endpoint id.
 * A category carries no fields, so there is one per root category of the startpoints, and none
 * can be asked for its children. Invoking a startpoint creates its start task for the caller; an
 * unknown startpoint fails. Invoking the startpoint of a start task (a task of the task manager
 * handler) submits the task.
 */
public class ProcessManagementStartpointServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
            throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        List<Endpoint> endpoints = TaskEndpointManagerHandler.endpoints(null);
        if ("getCategories".equals(operation) || "getRootEndpointCategories".equals(operation)) {
            List<Category> categories = new ArrayList<Category>();
            for (int i = TaskEndpointManagerHandler.categories(endpoints, null).size(); i > 0; i--) {
                categories.add(new Category());
            }
            out.put("result", categories);
        } else if ("getDirectChildCategories".equals(operation)) {
            out.put("result", new ArrayList<Object>());
        } else if ("getStartpointsForCategory".equals(operation) || "getStartpointsFromList".equals(operation)) {
            List<Startpoint> startpoints = new ArrayList<Startpoint>();
            for (Endpoint e : TaskEndpointManagerHandler.select(endpoints, (long[]) in.get("startpointIds"), in.get("categoryId"))) {
                startpoints.add(startpoint(e));
            }
            out.put("result", startpoints);
        } else if ("invokeStartpoint".equals(operation) || "getStartpoint".equals(operation)) {
            String id = (String) in.get("startpointId");
            List<Endpoint> found = id == null || !id.matches("\\d+") ? new ArrayList<Endpoint>()
                    : TaskEndpointManagerHandler.select(endpoints, new long[] { Long.parseLong(id) }, null);
            if (found.isEmpty()) {
                throw new IllegalArgumentException("No startpoint " + id);
            }
            Endpoint endpoint = found.get(0);
            out.put("result", "getStartpoint".equals(operation) ? startpoint(endpoint) : new Task(
                    TaskManagerQueryServiceHandler.row(TaskEndpointManagerHandler.startTask(endpoint, HandlerSupport.caller(request)))));
        } else if ("invokeStartpointFromStartTask".equals(operation)) {
            TaskImpl task = TaskStore.runningTask(in.get("taskId"));
            TaskManagerServiceHandler.end(task, TaskStore.COMPLETED, HandlerSupport.caller(request));
            out.put("result", new Task(TaskManagerQueryServiceHandler.row(task)));
        } else {
            throw new UnsupportedOperationException("ProcessManagementStartpointService." + operation);
        }
        return out;
    }

    private static Startpoint startpoint(Endpoint e) {
        return new Startpoint(Long.toString(e.getId()), e.getName(), e.getDescription(),
                e.getCategory() == null ? null : e.getCategory().getId(), e.getCreatedBy(), e.getServiceId(),
                e.getOperationName(), e.getUpdateTime());
    }
}
