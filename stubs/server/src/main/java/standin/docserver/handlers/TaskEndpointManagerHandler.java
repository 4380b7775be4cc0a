package standin.docserver.handlers;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.filter.DefaultPropertyFilter;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.dsc.registry.infomodel.HierarchicalEndpointCategory;
import com.adobe.idp.dsc.registry.infomodel.impl.EndpointCategoryImpl;
import com.adobe.idp.taskmanager.dsc.client.endpoint.EndpointInvokeResultImpl;
import com.adobe.idp.taskmanager.dsc.client.endpoint.EndpointType;
import com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint;
import com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpointCategory;
import com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpointImpl;
import com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpointNotFound;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the task endpoint manager, over the endpoints of the container's endpoint registry
 * (ContainerRegistries) whose connector is that of the endpoint types asked for (the task
 * manager's when none are given). The categories are those of these endpoints. Invoking an
 * endpoint creates its start task for the caller (a task of the task manager handler, of the
 * endpoint's service as process); an unknown endpoint fails with TaskEndpointNotFound. Invoking
 * the endpoint of a start task submits that task: it is completed and returned.
 */
public class TaskEndpointManagerHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> in, InvocationRequest request)
            throws Exception {
        Map<String, Object> out = new HashMap<String, Object>();
        List<TaskEndpoint> endpoints = new ArrayList<TaskEndpoint>();
        if ("getCategories".equals(operation) || "getRootCategories".equals(operation)
                || "getChildCategories".equals(operation)) {
            TaskEndpointCategory parent = (TaskEndpointCategory) in.get("parent");
            List<TaskEndpointCategory> categories = new ArrayList<TaskEndpointCategory>();
            for (Endpoint e : categories(endpoints(null), parent == null ? null : parent.getCategoryId()).values()) {
                categories.add(new TaskEndpointImpl(e).getCategory());
            }
            out.put("categories", categories.toArray(new TaskEndpointCategory[categories.size()]));
        } else if ("getEndpointsForCategory".equals(operation) || "getEndpointsFromIds".equals(operation)) {
            for (Endpoint e : select(endpoints(in.get("endpointTypes")), (long[]) in.get("enpointIds"), in.get("categoryId"))) {
                endpoints.add(new TaskEndpointImpl(e));
            }
            out.put("endpoints", endpoints.toArray(new TaskEndpoint[endpoints.size()]));
        } else if ("getEndpointByName".equals(operation)) {
            for (Endpoint e : endpoints(in.get("endpointTypes"))) {
                if (Objects.equals(e.getServiceId(), in.get("serviceName")) && Objects.equals(e.getName(), in.get("endpointName"))) {
                    endpoints.add(new TaskEndpointImpl(e));
                }
            }
            out.put("endpoint", endpoints.isEmpty() ? null : endpoints.get(0));
        } else if ("invokeEndpoint".equals(operation)) {
            List<Endpoint> found = select(endpoints(null), new long[] { ((Number) in.get("endpointID")).longValue() }, null);
            if (found.isEmpty()) {
                throw new TaskEndpointNotFound("No task endpoint " + in.get("endpointID"));
            }
            EndpointInvokeResultImpl result = new EndpointInvokeResultImpl();
            result.setTaskInfo(startTask(found.get(0), HandlerSupport.caller(request)));
            out.put("invokeResult", result);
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

    /** The registry's endpoints of the connectors of the endpoint types, the task manager's for null. */
    static List<Endpoint> endpoints(Object endpointTypes) throws IOException {
        List<String> connectors = new ArrayList<String>();
        for (EndpointType type : endpointTypes == null ? new EndpointType[] { EndpointType.TaskManager }
                : (EndpointType[]) endpointTypes) {
            connectors.add(type.getConnectorId());
        }
        List<Endpoint> endpoints = new ArrayList<Endpoint>();
        for (Object e : ApplicationHost.get().registries().getEndpointsBySearchFilter(new DefaultPropertyFilter())) {
            if (connectors.contains(((Endpoint) e).getConnectorId())) {
                endpoints.add((Endpoint) e);
            }
        }
        return endpoints;
    }

    /** The endpoints with one of the ids (when given) or in the category of the id. */
    static List<Endpoint> select(List<Endpoint> endpoints, long[] ids, Object categoryId) {
        List<Endpoint> selected = new ArrayList<Endpoint>();
        for (Endpoint e : endpoints) {
            boolean listed = e.getCategory() != null && e.getCategory().getId().equals(categoryId);
            for (long id : ids == null ? new long[0] : ids) {
                listed |= id == e.getId();
            }
            if (listed) {
                selected.add(e);
            }
        }
        return selected;
    }

    /**
     * The categories of the endpoints whose parent has the id (the root categories for null), by
     * category id, each with the first endpoint in it.
     */
    static Map<String, Endpoint> categories(List<Endpoint> endpoints, String parentId) {
        Map<String, Endpoint> categories = new LinkedHashMap<String, Endpoint>();
        for (Endpoint e : endpoints) {
            EndpointCategoryImpl category = (EndpointCategoryImpl) e.getCategory();
            HierarchicalEndpointCategory parent = category == null ? null : category.getParentEndpointCategory();
            if (category != null && Objects.equals(parentId, parent == null ? null : parent.getId())
                    && !categories.containsKey(category.getId())) {
                categories.put(category.getId(), e);
            }
        }
        return categories;
    }

    /** Creates the start task of the endpoint for the user: a task of the endpoint's service. */
    static TaskImpl startTask(Endpoint endpoint, String userId) {
        TaskImpl task = new TaskImpl();
        task.setStartTask(true);
        task.setProcessName(endpoint.getServiceId());
        task.setDescription(endpoint.getDescription());
        task.setAssignTo(TaskStore.participant(userId));
        TaskManagerServiceHandler.create(task, userId);
        return task;
    }
}
