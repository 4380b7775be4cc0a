/*
 * Holds the data of one workflow task as a mutable bean behind the Task interface. Each getter and
 * setter stores and returns the exact object reference passed in, so maps, lists and dates are
 * shared with the caller rather than copied. Two helpers fill fields from encoded strings:
 * populateProcessVersion splits a "major:minor" text into the two version ints, and
 * populateRouteList turns a comma-separated text into the route list. No order of calls is
 * enforced, and fields never set keep the Java defaults of null, 0 or false.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel.impl;

import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.infomodel.Assignment;
import com.adobe.livecycle.processmanagement.client.query.infomodel.ImageTicket;
import com.adobe.livecycle.processmanagement.client.query.infomodel.ProcessVariableInfo;
import com.adobe.livecycle.processmanagement.client.query.infomodel.Task;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskACL;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskPriority;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskStatus;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskUIOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

@SinceLC(value = "10")
public class TaskImpl implements Task {

	private String creatorId;

	private long actionInstanceId;

	private TaskStatus status;

	private long reminderCount;

	private String instructions;

	private long id;

	private boolean visible;

	private String description;

	private String processName;

	private String processTitle;

	/**
	 * Stays 0 until its setter, or populateProcessVersion with a non-empty string, assigns it; the
	 * minor version below follows the same rule.
	 */
	private int processMajorVersion = 0;

	private int processMinorVersion = 0;

	private String stepName;

	private String displayName;

	private Assignment currentAssignment;

	private TaskACL ownerACL;

	private String consultGroupId;

	private String forwardGroupId;

	private Date deadline;

	private Date nextReminder;

	/**
	 * Kept by reference from setProcessVariables, so later changes to the caller's map show
	 * through getProcessVariables.
	 */
	private Map<ProcessVariableInfo, Serializable> processVariables;

	private TaskPriority priority;

	/**
	 * Null until setRouteList or populateRouteList runs; once populateRouteList returns normally
	 * it is never null, at worst an empty list.
	 */
	private List<String> routeList;

	private boolean routeSelectionRequired;

	private String selectedRoute;

	private boolean startTask;

	private Date createTime;

	private Date updateTime;

	private Date completeTime;

	private long processInstanceId;

	private String lockedUserId;

	private ImageTicket imageTicket;

	private String outOfOfficeUserId;

	private String outOfOfficeCommonName;

	private String classOfTask;

	private TaskUIOptions uiOptions;

	private String participantIPAddress;
    
    private Date slaTargetDate;

	/**
	 * If instances are serialized, Java serialization checks this id against the one in the
	 * stream, so changing it makes previously serialized forms fail to load.
	 */
	private static final long serialVersionUID = 8233876800446323789L;

	public String getCreatorId() {

		return creatorId;
	}

	public void setCreatorId(String creatorId) {

		this.creatorId = creatorId;
	}

	public long getActionInstanceId() {

		return actionInstanceId;
	}

	public void setActionInstanceId(long actionInstanceId) {

		this.actionInstanceId = actionInstanceId;
	}

	public TaskStatus getStatus() {

		return status;
	}

	public void setStatus(TaskStatus status) {

		this.status = status;
	}

	public long getReminderCount() {

		return reminderCount;
	}

	public void setReminderCount(long reminderCount) {

		this.reminderCount = reminderCount;
	}

	public String getInstructions() {

		return instructions;
	}

	public void setInstructions(String instructions) {

		this.instructions = instructions;
	}

	public long getId() {

		return id;
	}

	public void setId(long taskId) {

		this.id = taskId;
	}

	public boolean isVisible() {

		return visible;
	}

	public void setVisible(boolean visible) {

		this.visible = visible;
	}

	public String getDescription() {

		return description;
	}

	public void setDescription(String description) {

		this.description = description;
	}

	public String getProcessName() {

		return processName;
	}

	public void setProcessName(String processName) {

		this.processName = processName;
	}

	public String getProcessTitle() {

		return processTitle;
	}

	public void setProcessTitle(String processTitle) {

		this.processTitle = processTitle;
	}

	public int getProcessMajorVersion() {

		return processMajorVersion;
	}
	
	/**
	 * Parses a version string of the form "major:minor" into the two version fields. For example,
	 * "2:5" gives major 2 and minor 5, and "1:2:3" gives 1 and 2 because only the first two parts
	 * are read. An input that TextUtil judges empty leaves both fields unchanged.
	 */
	public void populateProcessVersion(String m_versionString)
	{
		if (!TextUtil.isEmpty(m_versionString))
		{
			// String.split treats ":" as a regex, which here matches a literal colon; trailing
			// empty parts are dropped, so "3:" yields only {"3"}.
			String[] _split = m_versionString.split(":");
			// parseInt throws NumberFormatException on spaces or non-digits, and a text with no
			// second part such as "3" makes _split[1] throw ArrayIndexOutOfBoundsException. If the
			// second step fails, the major value has already been overwritten.
			this.processMajorVersion = Integer.parseInt(_split[0]);
			this.processMinorVersion = Integer.parseInt(_split[1]);
		}
	}

	public void setProcessMajorVersion(int processMajorVersion) {

		this.processMajorVersion = processMajorVersion;
	}

	public int getProcessMinorVersion() {

		return processMinorVersion;
	}

	public void setProcessMinorVersion(int processMinorVersion) {

		this.processMinorVersion = processMinorVersion;
	}

	public String getStepName() {

		return stepName;
	}

	public void setStepName(String stepName) {

		this.stepName = stepName;
	}

	public String getDisplayName() {

		return displayName;
	}

	public void setDisplayName(String displayName) {

		this.displayName = displayName;
	}

	public Assignment getCurrentAssignment() {

		return currentAssignment;
	}

	public void setCurrentAssignment(Assignment currentAssignment) {

		this.currentAssignment = currentAssignment;
	}

	public TaskACL getOwnerACL() {

		return ownerACL;
	}

	public void setOwnerACL(TaskACL ownerACL) {

		this.ownerACL = ownerACL;
	}

	public String getConsultGroupId() {

		return consultGroupId;
	}

	public void setConsultGroupId(String consultGroupId) {

		this.consultGroupId = consultGroupId;
	}

	public String getForwardGroupId() {

		return forwardGroupId;
	}

	public void setForwardGroupId(String forwardGroupId) {

		this.forwardGroupId = forwardGroupId;
	}

	public Date getDeadline() {

		return deadline;
	}

	public void setDeadline(Date deadline) {

		this.deadline = deadline;
	}

	public Date getNextReminder() {

		return nextReminder;
	}

	public void setNextReminder(Date nextReminder) {

		this.nextReminder = nextReminder;
	}

	public Map<ProcessVariableInfo, Serializable> getProcessVariables() {

		return processVariables;
	}

	public void setProcessVariables(Map<ProcessVariableInfo, Serializable> processVariables) {

		this.processVariables = processVariables;
	}

	public TaskPriority getPriority() {

		return priority;
	}

	public void setPriority(TaskPriority priority) {

		this.priority = priority;
	}

	public List<String> getRouteList() {

		return routeList;
	}

	public void setRouteList(List<String> routeList) {

		this.routeList = routeList;
	}

	public boolean isRouteSelectionRequired() {

		return routeSelectionRequired;
	}

	public void setRouteSelectionRequired(boolean routeSelectionRequired) {

		this.routeSelectionRequired = routeSelectionRequired;
	}

	public String getSelectedRoute() {

		return selectedRoute;
	}

	public void setSelectedRoute(String selectedRoute) {

		this.selectedRoute = selectedRoute;
	}

	public boolean isStartTask() {

		return startTask;
	}

	public void setStartTask(boolean startTask) {

		this.startTask = startTask;
	}

	public Date getCreateTime() {

		return createTime;
	}

	public void setCreateTime(Date createTime) {

		this.createTime = createTime;
	}

	public Date getUpdateTime() {

		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {

		this.updateTime = updateTime;
	}

	public Date getCompleteTime() {

		return completeTime;
	}

	public void setCompleteTime(Date completeTime) {

		this.completeTime = completeTime;
	}

	public long getProcessInstanceId() {

		return processInstanceId;
	}

	public void setProcessInstanceId(long processInstanceId) {

		this.processInstanceId = processInstanceId;
	}

	public String getLockedUserId() {

		return lockedUserId;
	}

	public void setLockedUserId(String lockedUserId) {

		this.lockedUserId = lockedUserId;
	}

	public ImageTicket getImageTicket() {

		return imageTicket;
	}

	public void setImageTicket(ImageTicket imageTicket) {

		this.imageTicket = imageTicket;
	}

	public String getOutOfOfficeUserId() {

		return outOfOfficeUserId;
	}

	public void setOutOfOfficeUserId(String outOfOfficeUserId) {

		this.outOfOfficeUserId = outOfOfficeUserId;
	}

	public String getOutOfOfficeCommonName() {

		return outOfOfficeCommonName;
	}

	public void setOutOfOfficeCommonName(String outOfOfficeCommonName) {

		this.outOfOfficeCommonName = outOfOfficeCommonName;
	}

	public String getClassOfTask() {

		return classOfTask;
	}

	public void setClassOfTask(String classOfTask) {

		this.classOfTask = classOfTask;
	}

	public TaskUIOptions getUIOptions() {

		return uiOptions;
	}

	public void setUIOptions(TaskUIOptions uiOptions) {

		this.uiOptions = uiOptions;
	}

	public String getParticipantIPAddress() {

		return participantIPAddress;
	}

	public void setParticipantIPAddress(String participantIPAddress) {

		this.participantIPAddress = participantIPAddress;
	}
    
    public Date getSLATargetDate()
    {
        return slaTargetDate;
    }
    
    public void setSLATargetDate(Date a_slaTargetDate)
    {
        this.slaTargetDate = a_slaTargetDate;
    }

	/**
	 * Builds a fresh route list from a comma-separated string, so "Approve,Reject" becomes
	 * ["Approve", "Reject"]. Parts are kept as written: "Approve, Reject" gives "Approve" and "
	 * Reject" with its leading space. An empty input replaces any existing list with a new empty
	 * one instead of leaving null.
	 */
	public void populateRouteList(String aRouteList) {

		if (!TextUtil.isEmpty(aRouteList)) {
			// split drops trailing empty parts but keeps leading and inner ones, so "a,,b," gives
			// "a", "", "b" and ",a" gives "", "a".
			String[] _routes = aRouteList.split(",");
			// Sized to the part count so the copy loop never has to grow the list; being an
			// ArrayList, the result stays mutable for callers of getRouteList.
			ArrayList<String> _routeList = new ArrayList<String>(_routes.length);
			for (String _route : _routes) {
				_routeList.add(_route);
			}
			// Replaces rather than merges any list set earlier; anyone still holding the old list
			// keeps it unchanged.
			this.routeList = _routeList;
		} else {
			//no routes given: use an empty list
			this.routeList = new ArrayList<String>(0);
		}
	}
}
