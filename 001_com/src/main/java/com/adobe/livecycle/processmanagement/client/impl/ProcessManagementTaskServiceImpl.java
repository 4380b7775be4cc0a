/*
 * Client-side task operations over a generic remote call: each public method copies its arguments
 * into a HashMap keyed by input name and hands it, with the service name
 * "ProcessManagementTaskService" and an operation name, to the inherited invoke. Methods with a
 * return value read the "result" entry of the map invoke returns and cast it to the declared type.
 * When invoke returns null, list-returning methods give an empty list, prepareForSubmit gives
 * false and the rest give null. The class keeps no state of its own besides a logger, so each call
 * stands alone on the client side.
 */
package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.query.Assignment;
import com.adobe.idp.taskmanager.dsc.client.task.BatchResult;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementTaskService;
import com.adobe.livecycle.processmanagement.client.attachments.TaskAttachmentInfo;
import com.adobe.livecycle.processmanagement.client.tasks.DocumentReference;
import com.adobe.livecycle.processmanagement.client.tasks.Task;
import com.adobe.livecycle.processmanagement.client.tasks.TaskItemResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Instances come only from getInstance, because the constructor is private; callers work through
 * the ProcessManagementTaskService interface.
 */
@SinceLC("10.0.0")
public class ProcessManagementTaskServiceImpl extends CommonBase implements ProcessManagementTaskService {

	/**
	 * Shared by all instances; most methods log their name at FINE level before building the
	 * parameter map.
	 */
	private static final Logger logger = Logger.getLogger(ProcessManagementTaskServiceImpl.class.getName());

	/**
	 * Initialize new instance with the given ServiceClientFactory
	 * 
	 * @param sc the ServiceClientFactory that will be used to construct ServiceClients to access the LiveCycle
	 *        API's.
	 * @return a new instance
	 */
	public static ProcessManagementTaskService getInstance(ServiceClientFactory sc) {
		// Each call builds a new instance; nothing is cached or shared between the instances
		// returned.
		return new ProcessManagementTaskServiceImpl(sc);
	}

	private ProcessManagementTaskServiceImpl(ServiceClientFactory sc) {
		// The factory is kept by the CommonBase superclass, not by this class.
		super(sc);
	}

	@SuppressWarnings("unchecked")
	public void abandon(String taskId) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.abandon");
		// The key strings name the operation's inputs, so renaming a key changes what the remote
		// operation receives even though the Java signature stays the same.
		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("taskId", taskId);
		invoke("ProcessManagementTaskService", "abandon", params);
	}

	@SuppressWarnings("unchecked")
	public void claim(String taskId, Boolean lockTask) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.claim");
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("taskId", taskId);
		// The Boolean is forwarded as given, including null; no default is applied here.
		params.put("lockTask", lockTask);
		invoke("ProcessManagementTaskService", "claim", params);
	}

	@SuppressWarnings("unchecked")
	public void completeTasks(String[] taskIds, String routeName) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.completeTasks");
		Map<String, Object> params = new HashMap<String, Object>(2);
		// The whole array travels as one value in a single call rather than one call per id, and
		// nothing comes back, unlike complete.
		params.put("taskIds", taskIds);
		params.put("routeName", routeName);
		invoke("ProcessManagementTaskService", "completeTasks", params);
	}

	@SuppressWarnings("unchecked")
	public TaskItemResult complete(String taskId, String routeName) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.complete");
		TaskItemResult rv = null;
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("taskId", taskId);
		params.put("routeName", routeName);
		// A null map from invoke leaves rv null, so callers must be ready for a null
		// TaskItemResult.
		Map<String, Object> results = invoke("ProcessManagementTaskService", "complete", params);
		if (results != null) {
			rv = (TaskItemResult) results.get("result");
		}
		return rv;

	}

	@SuppressWarnings("unchecked")
	public void consult(String taskId, String userOid) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.consult");
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("taskId", taskId);
		params.put("userOid", userOid);
		invoke("ProcessManagementTaskService", "consult", params);
	}

	@SuppressWarnings("unchecked")
	public void forward(String taskId, String userOid) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.forward");
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("taskId", taskId);
		params.put("userOid", userOid);
		invoke("ProcessManagementTaskService", "forward", params);
	}

	@SuppressWarnings("unchecked")
	public List<TaskAttachmentInfo> getAllAttachments(long taskId) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.getAllAttachments");
		List<TaskAttachmentInfo> rv = null;
		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("taskId", taskId);
		Map<String, Object> results = invoke("ProcessManagementTaskService", "getAllAttachments", params);
		// If invoke returns a map without a "result" entry, rv becomes null rather than an empty
		// list; the empty-list fallback covers only a null map.
		if (results != null) {
			rv = (List<TaskAttachmentInfo>) results.get("result");
		} else {
			rv = new ArrayList<TaskAttachmentInfo>(0);
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public List<Task> getAllTasks() throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.getAllTasks ProcessManagementException");

		List<Task> rv = null;
		// The operation takes no inputs, but an empty map is still passed so invoke always gets a
		// non-null parameter map.
		Map<String, Object> params = new HashMap<String, Object>(0);
		Map<String, Object> results = invoke("ProcessManagementTaskService", "getAllTasks", params);
		if (results != null) {
			rv = (List<Task>) results.get("result");
		} else {
			rv = new ArrayList<Task>(0);
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public List<Assignment> getAssignmentsForTask(String taskId) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.getAssignmentsForTask");
		List<Assignment> rv = null;
		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("taskId", taskId);
		Map<String, Object> results = invoke("ProcessManagementTaskService", "getAssignmentsForTask", params);
		if (results != null) {
			rv = (List<Assignment>) results.get("result");
		} else {
			rv = new ArrayList<Assignment>(0);
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public DocumentReference getAttachment(String taskId, String attachmentId) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.getAttachment");
		DocumentReference rv = null;
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("taskId", taskId);
		params.put("attachmentId", attachmentId);
		// Both ids are sent together; the attachment comes back as a DocumentReference, or null
		// when invoke returns null.
		Map<String, Object> results = invoke("ProcessManagementTaskService", "getAttachment", params);
		if (results != null) {
			rv = (DocumentReference) results.get("result");
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public String getCompletionComment(String taskId) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.getCompletionComment");
		String rv = null;
		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("taskId", taskId);
		Map<String, Object> results = invoke("ProcessManagementTaskService", "getCompletionComment", params);
		if (results != null) {
			rv = (String) results.get("result");
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public TaskItemResult getContainer(String taskId, Integer approvalContainer) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.getContainer");
		TaskItemResult rv = null;
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("taskId", taskId);
		// The Integer is passed through unchanged, so a null approvalContainer reaches the remote
		// side as null.
		params.put("approvalContainer", approvalContainer);
		Map<String, Object> results = invoke("ProcessManagementTaskService", "getContainer", params);
		if (results != null) {
			rv = (TaskItemResult) results.get("result");
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public TaskItemResult getData(String taskId, Integer taskItemIndex) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.getData");
		TaskItemResult rv = null;
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("taskId", taskId);
		// taskItemIndex picks one item of the task; getData, render, save and submitWithData all
		// send it under this same key.
		params.put("taskItemIndex", taskItemIndex);
		Map<String, Object> results = invoke("ProcessManagementTaskService", "getData", params);
		if (results != null) {
			rv = (TaskItemResult) results.get("result");
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public Document getRenderedDocument(String documentId) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.getRenderedDocument");
		Document rv = null;
		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("documentId", documentId);
		// The rendered content comes back as a com.adobe.idp.Document cast from "result".
		Map<String, Object> results = invoke("ProcessManagementTaskService", "getRenderedDocument", params);
		if (results != null) {
			rv = (Document) results.get("result");
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public void setRenderedDocument(String documentId, Document document, Boolean doubleHit)
			throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.setRenderedDocument");
		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("documentId", documentId);
		params.put("document", document);
		// Three entries go into the map: the id, the document and the doubleHit flag, each
		// forwarded exactly as the caller gave it.
		params.put("doubleHit", doubleHit);
		invoke("ProcessManagementTaskService", "setRenderedDocument", params);
	}

	@SuppressWarnings("unchecked")
	public Task getTask(long taskId) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.getTask");
		Task rv = null;
		Map<String, Object> params = new HashMap<String, Object>(1);
		// The long id is autoboxed, so the remote side receives a Long here but a String for the
		// other single-task calls.
		params.put("taskId", taskId);
		Map<String, Object> results = invoke("ProcessManagementTaskService", "getTask", params);
		if (results != null) {
			rv = (Task) results.get("result");
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public void lock(String taskId) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.lock");
		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("taskId", taskId);
		invoke("ProcessManagementTaskService", "lock", params);
	}

	@SuppressWarnings("unchecked")
	public Boolean prepareForSubmit(String taskId) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.prepareForSubmit");
		// The false default applies only when invoke returns null; a returned map without "result"
		// yields null, which throws NullPointerException if a caller unboxes it to boolean.
		Boolean rv = false;
		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("taskId", taskId);
		Map<String, Object> results = invoke("ProcessManagementTaskService", "prepareForSubmit", params);
		if (results != null) {
			rv = (Boolean) results.get("result");
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public void reject(String taskId) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.reject");
		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("taskId", taskId);
		invoke("ProcessManagementTaskService", "reject", params);
	}

	@SuppressWarnings("unchecked")
	public TaskItemResult render(String taskId, Integer taskItemIndex, Map<String, Object> params)
			throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.render");
		TaskItemResult rv = null;
		// The caller's own map is named params, so the outgoing map needs another name; the
		// caller's map is nested whole under the "params" key rather than merged into the top
		// level.
		Map<String, Object> invoke_params = new HashMap<String, Object>(3);
		invoke_params.put("taskId", taskId);
		invoke_params.put("taskItemIndex", taskItemIndex);
		invoke_params.put("params", params);
		// For example, render("42", 0, m) sends {taskId="42", taskItemIndex=0, params=m} and
		// returns the TaskItemResult found under "result".
		Map<String, Object> results = invoke("ProcessManagementTaskService", "render", invoke_params);
		if (results != null) {
			rv = (TaskItemResult) results.get("result");
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public TaskItemResult save(String taskId, Integer taskItemIndex, String data) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.save");
		TaskItemResult rv = null;
		Map<String, Object> params = new HashMap<String, Object>(3);
		params.put("taskId", taskId);
		params.put("taskItemIndex", taskItemIndex);
		// The form data is sent as a single String; save returns the resulting TaskItemResult, or
		// null when invoke returns null.
		params.put("data", data);
		Map<String, Object> results = invoke("ProcessManagementTaskService", "save", params);
		if (results != null) {
			rv = (TaskItemResult) results.get("result");
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public void setDescription(String taskId, String description) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.setDescription");
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("taskId", taskId);
		params.put("description", description);
		// Sets a value on the task and returns nothing; any failure reaches the caller only as a
		// ProcessManagementException from invoke.
		invoke("ProcessManagementTaskService", "setDescription", params);
	}

	@SuppressWarnings("unchecked")
	public void setCompletionComment(String taskId, String completionComment) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.setCompletionComment");
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("taskId", taskId);
		params.put("completionComment", completionComment);
		invoke("ProcessManagementTaskService", "setCompletionComment", params);
	}

	@SuppressWarnings("unchecked")
	public void setVisibility(String taskId, Boolean visible) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.setTaskVisibility");
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("taskId", taskId);
		params.put("visible", visible);
		// The remote operation is named "setTaskVisibility", not "setVisibility", and the flag
		// travels under the key "visible".
		invoke("ProcessManagementTaskService", "setTaskVisibility", params);
	}

	@SuppressWarnings("unchecked")
	public void share(String taskId, String userOid) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.share");
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("taskId", taskId);
		params.put("userOid", userOid);
		// consult, forward and share all send the same two keys, taskId and userOid, and differ
		// only in the operation name.
		invoke("ProcessManagementTaskService", "share", params);
	}

	@SuppressWarnings("unchecked")
	public TaskItemResult submitWithData(String taskId, Integer taskItemIndex, String data)
			throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.submitWithData");
		TaskItemResult rv = null;
		Map<String, Object> params = new HashMap<String, Object>(3);
		params.put("taskId", taskId);
		params.put("taskItemIndex", taskItemIndex);
		params.put("data", data);
		Map<String, Object> results = invoke("ProcessManagementTaskService", "submitWithData", params);
		if (results != null) {
			rv = (TaskItemResult) results.get("result");
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public TaskItemResult submitWithPriorData(String taskId, String resultKey) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.submitWithData");
		TaskItemResult rv = null;
		Map<String, Object> params = new HashMap<String, Object>(3);
		// The map carries the single entry resultKey, and the TaskItemResult under "result" is
		// returned, or null when invoke returns null.
		params.put("resultKey", resultKey);
		Map<String, Object> results = invoke("ProcessManagementTaskService", "submitWithPriorData", params);
		if (results != null) {
			rv = (TaskItemResult) results.get("result");
		}
		return rv;
	}

	@SuppressWarnings("unchecked")
	public void unlock(String taskId) throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.unlock");
		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("taskId", taskId);
		invoke("ProcessManagementTaskService", "unlock", params);
	}

	@SuppressWarnings("unchecked")
	public BatchResult batchReassignTasks(Long[] taskIds, String userId, boolean ignoreErrors)
			throws ProcessManagementException {
		logger.fine("ProcessManagementTaskServiceImpl.batchReassignTasks");
		BatchResult batchResult = null;
		Map<String, Object> params = new HashMap<String, Object>(3);
		params.put("taskIds", taskIds);
		// The userId argument is sent under the key "userOid", the same key the single-task user
		// methods use.
		params.put("userOid", userId);
		// The primitive boolean is autoboxed, so this entry is never null, unlike the Boolean
		// inputs elsewhere.
		params.put("ignoreErrors", ignoreErrors);
		Map<String, Object> results = invoke("ProcessManagementTaskService", "batchReassignTasks", params);
		if (results != null) {
			// The BatchResult is returned as invoke produced it; this method does not inspect it
			// or act on ignoreErrors itself.
			batchResult = (BatchResult) results.get("result");
		}
		return batchResult;
	}

	@SuppressWarnings("unchecked")
	public void sendNotification(String message, List<String> toUserIds, List<String> toGrpIds)
			throws ProcessManagementException {
		Map<String, Object> params = new HashMap<String, Object>(3);
		params.put("message", message);
		params.put("toUserIds", toUserIds);
		// The toGrpIds argument goes out under the key "toGroupIds"; both lists are put in the map
		// as the caller's own references, and nothing is returned.
		params.put("toGroupIds", toGrpIds);
		invoke("ProcessManagementTaskService", "sendNotification", params);
		
	}
}
