/*
 * Holds a snapshot of one task, copied from a TaskRow by the second constructor or filled field by
 * field through setters after the empty one. While copying, the constructor derives several values
 * instead of taking them straight: a complete time only for status 100 or more, an assignment
 * built from the row's flat columns when the row has none, lock and start flags from ids, and an
 * image ticket that falls back to the process name. The setters store values as given and
 * recompute none of these derived fields, so changing one input leaves its dependents as they
 * were.
 */
package com.adobe.livecycle.processmanagement.client.tasks;

import com.adobe.idp.taskmanager.dsc.client.query.Assignment;
import com.adobe.idp.taskmanager.dsc.client.query.AssignmentImpl;
import com.adobe.idp.taskmanager.dsc.client.query.TaskRow;
import com.adobe.idp.taskmanager.dsc.client.task.TaskACL;
import com.adobe.idp.taskmanager.dsc.client.task.TaskUserInfo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Task implements Serializable {


	private static final long serialVersionUID = -5033718771590478180L;
	private long actionInstanceId;
    private String consultGroupId;
    private String creationId;
    private Date createTime; // time when the task has been created
    private Date completeTime; //time when the task was completed (valid only when the status is at least 100)
    /**
     * Never null after the TaskRow constructor, because a missing row assignment is replaced by
     * one built from the row's queue columns.
     */
    private Assignment currentAssignment;
    private Date deadline;
    private String description;
    private String forwardGroupId;
    private String instructions;
    private String summaryUrl;
    private Date nextReminder;
    private long numForms;
    private long numFormsToBeSaved;
    /**
     * Holds either the row's image ticket in serialized form or, when the row had no ticket, the
     * process name, and nothing records which of the two it is.
     */
    private String serializedImageTicket;
	private long processInstanceId;
    private long processInstanceStatus;
    /**
     * A raw List taken as the row returns it; its element type isn't fixed here.
     */
    private List processVariables;
    private short priority;
    private long reminderCount;
    private String[] routeList;
    private long savedFormCount;
    private String selectedRoute;
    private String serviceName;
    private String serviceTitle;
    /**
     * The constructor compares this against 100 to decide whether completeTime is copied.
     */
    private long status;
    private String stepName;
    private String displayName;
    private long taskId;
    private Date updateTime;
    //The ACL contains the roles allowed to act on this task item.
    private TaskACL taskACL;
    private String outOfOfficeUserName;
    private String outOfOfficeUserId;
    private String classOfTask;
    
    private  boolean isRouteSelectionRequired;
    /**
     * Derived in the constructor from the row's locked user id, which is not stored, so only the
     * flag survives.
     */
    private boolean isLocked;
    /**
     * Derived in the constructor: true exactly when the row's action instance id is 0.
     */
    private boolean isStartTask;
    private boolean isShowAttachments;
    private boolean isVisible;
    private boolean isCustomUI;
    private boolean isApprovalUI;
    private boolean isMustOpenToComplete;
    private boolean isOpenFullScreen;
    /**
     * The TaskRow constructor doesn't fill this; it stays null until setTaskUserInfo is called.
     */
    private TaskUserInfo[] taskUserInfo;
    
    /**
     * Leaves every field at its Java default, null for objects, 0 for numbers and false for flags,
     * so completeTime and currentAssignment stay null until set.
     */
    public Task(){
    }
    
    /**
     * Copies the row's values one by one; the row's getters are called directly, so a null row
     * throws NullPointerException at the first line.
     */
    public Task(TaskRow taskRow) {
	    	this.actionInstanceId = taskRow.getActionInstanceId();
	    	this.consultGroupId = taskRow.getConsultGroupId();
	    	this.creationId = taskRow.getCreationId();
        // Taken first so the null test below can decide whether a substitute assignment must be
        // built.
        this.currentAssignment = taskRow.getCurrentAssignment();
        // Status 100 or more copies the complete time; for example, status 100 copies it, while
        // status 50 leaves completeTime null even if the row holds one.
        if (taskRow.getTaskStatus() >= 100) {
            this.completeTime = taskRow.getCompleteTime();
        }
	    	if (currentAssignment == null) {
	    	 // Rebuilds an assignment from the row's separate assignment type, queue id, queue
	    	 // owner, owner id and queue type columns.
	    	 AssignmentImpl assignmentImpl = new AssignmentImpl();
	     assignmentImpl.setAssignmentType(taskRow.getAssignmentType());
	     assignmentImpl.setQueueId(taskRow.getAssignmentQueueId());
	     assignmentImpl.setQueueOwner(taskRow.getQueueOwner());
	     assignmentImpl.setQueueOwnerId(taskRow.getQueueOwnerId());
	     assignmentImpl.setQueueType(taskRow.getAssignmentQueueType());
	     currentAssignment = assignmentImpl;
	    	}
	    	this.deadline = taskRow.getDeadline();
	    	this.description = taskRow.getDescription();
	    	this.forwardGroupId = taskRow.getForwardGroupId();
	    	this.instructions = taskRow.getInstructions();
	    	this.summaryUrl = taskRow.getSummaryUrl();
	    	this.nextReminder = taskRow.getNextReminder();
	    	this.numForms = taskRow.getNumForms();
	    	this.numFormsToBeSaved = taskRow.getNumFormsToBeSaved();
	    	this.processInstanceId = taskRow.getProcessInstanceId();
	    	this.processInstanceStatus = taskRow.getProcessInstanceStatus();
	    	this.priority = taskRow.getPriority();
	    	this.reminderCount = taskRow.getReminderCount();
	    	this.routeList = taskRow.getRouteList();
	    	this.savedFormCount = taskRow.getSavedFormCount();
	    	this.selectedRoute = taskRow.getSelectedRoute();
	    	// The service fields are filled from the row's process name and process title.
	    	this.serviceName = taskRow.getProcessName();
	    	this.serviceTitle = taskRow.getProcessTitle();
	    	this.stepName = taskRow.getStepName();
	    	this.displayName = taskRow.getDisplayName();
			this.createTime=taskRow.getTaskCreateTime();
	    	this.taskId = taskRow.getTaskId();
	    	this.status = taskRow.getTaskStatus();
	    	this.updateTime = taskRow.getTaskUpdateTime();
	    	// Any non-null locked user id, an empty string included, counts as locked.
	    	this.isLocked = (taskRow.getLockedUserId() == null) ? false : true;
	    	// An action instance id of 0 marks a start task; for example, 0 gives true and 7 gives
	    	// false.
	    	this.isStartTask = (taskRow.getActionInstanceId() == 0) ? true : false;
	    	this.isShowAttachments = taskRow.isShowAttachments();
	    	this.isRouteSelectionRequired = taskRow.isRouteSelectionRequired();
	    	// set the serialized image ticket, and if it is null, 
	    	// set the process name as the image ticket so that image for the process 
	    	// can be retrieved
	    	if (taskRow.getImageTicket() != null) {
	    		this.serializedImageTicket = taskRow.getImageTicket().getSerializedValue();
	    	} else {
	    		this.serializedImageTicket = taskRow.getProcessName();
	    	}
	    	this.isVisible = taskRow.isVisible();
	
	    	// Reads the row's own assignment, not the one that may have been built above, so when
	    	// the row had none, taskACL stays null while currentAssignment does not.
	    	if (taskRow.getCurrentAssignment() != null) {
	    		this.taskACL =  taskRow.getCurrentAssignment().getUserAcl();
	    	}
	
	    	this.processVariables = taskRow.getProcessVariables();
	    	this.outOfOfficeUserName = taskRow.getOutOfOfficeCommonName();
	    this.outOfOfficeUserId = taskRow.getOutOfOfficeUserId();
	    this.classOfTask = taskRow.getClassOfTask();
	    // The four UI flags all come from the row's UI options object, which must be non-null, or
	    // these lines throw NullPointerException.
	    this.isCustomUI = taskRow.getTaskUIOptions().isCustomUI();
	    this.isApprovalUI = taskRow.getTaskUIOptions().isApprovalContainerUI();
	    this.isMustOpenToComplete = taskRow.getTaskUIOptions().isMustOpenFormToComplete();
	    this.isOpenFullScreen = taskRow.getTaskUIOptions().isOpenFormFullScreen();
    }
    
    public long getActionInstanceId() {
        return actionInstanceId;
    }
    /**
     * Changing this doesn't recompute isStartTask, which the constructor derived from this id.
     */
    public void setActionInstanceId(long actionInstanceId) {
        this.actionInstanceId = actionInstanceId;
    }
    public String getConsultGroupId() {
        return consultGroupId;
    }
    public void setConsultGroupId(String consultGroupId) {
        this.consultGroupId = consultGroupId;
    }
    public Date getCompleteTime() {
	    return completeTime;
    }
    /**
     * Stored without any check against status, so a task can carry a complete time at any status.
     */
    public void setCompleteTime(Date completeTime) {
	    this.completeTime = completeTime;
    }
    
    public Date getCreateTime() {
	    return createTime;
    }
    public void setCreateTime(Date createTime) {
	    this.createTime = createTime;
    }
    
    public String getCreationId() {
        return creationId;
    }
    public void setCreationId(String creationId) {
        this.creationId = creationId;
    }
    
    public Assignment getCurrentAssignment() {
		return currentAssignment;
	}
    /**
     * Replacing the assignment leaves taskACL as it was; call setTaskACL as well when the two must
     * match.
     */
    public void setCurrentAssignment(Assignment currentAssignment) {
    	this.currentAssignment = currentAssignment;
    }
    
    public Date getDeadline() {
        return deadline;
    }
    public void setDeadline(Date deadline) {
        this.deadline = deadline;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getForwardGroupId() {
        return forwardGroupId;
    }
    public void setForwardGroupId(String forwardGroupId) {
        this.forwardGroupId = forwardGroupId;
    }
    public String getInstructions() {
        return instructions;
    }
    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }
    public String getSummaryUrl() {
        return summaryUrl;
    }
    public void setSummaryUrl(String summaryURL) {
        this.summaryUrl = summaryURL;
    }
    public Date getNextReminder() {
        return nextReminder;
    }
    public void setNextReminder(Date nextReminder) {
        this.nextReminder = nextReminder;
    }
    public long getNumForms() {
        return numForms;
    }
    public void setNumForms(long numForms) {
        this.numForms = numForms;
    }
    public long getNumFormsToBeSaved() {
        return numFormsToBeSaved;
    }
    public void setNumFormsToBeSaved(long numFormsToBeSaved) {
        this.numFormsToBeSaved = numFormsToBeSaved;
    }
    public long getProcessInstanceId() {
        return processInstanceId;
    }
    public void setProcessInstanceId(long processInstanceId) {
        this.processInstanceId = processInstanceId;
    }
    public long getProcessInstanceStatus() {
        return processInstanceStatus;
    }
    public void setProcessInstanceStatus(long processInstanceStatus) {
        this.processInstanceStatus = processInstanceStatus;
    }
    /**
     * Returns the raw list as stored, so callers cast its elements themselves.
     */
    public List getProcessVariables() {
        return processVariables;
    }
    public void setProcessVariables(List processVariables) {
        this.processVariables = processVariables;
    }
    public short getPriority() {
        return priority;
    }
    public void setPriority(short priority) {
        this.priority = priority;
    }
    public long getReminderCount() {
        return reminderCount;
    }
    public void setReminderCount(long reminderCount) {
        this.reminderCount = reminderCount;
    }
    /**
     * Returns the stored array itself, so writes into it change this task's route list.
     */
    public String[] getRouteList() {
        return routeList;
    }
    public void setRouteList(String[] routeList) {
        this.routeList = routeList;
    }
    public long getSavedFormCount() {
        return savedFormCount;
    }
    public void setSavedFormCount(long savedFormCount) {
        this.savedFormCount = savedFormCount;
    }
    public String getSelectedRoute() {
        return selectedRoute;
    }
    public void setSelectedRoute(String selectedRoute) {
        this.selectedRoute = selectedRoute;
    }
    public String getServiceName() {
        return serviceName;
    }
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
    public String getServiceTitle() {
        return serviceTitle;
    }
    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }
    public long getStatus() {
        return status;
    }
    /**
     * Doesn't touch completeTime: moving a task from 100 to 50 keeps any complete time already
     * set.
     */
    public void setStatus(long status) {
        this.status = status;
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
    public long getTaskId() {
        return taskId;
    }
    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
    public TaskACL getTaskACL() {
		return taskACL;
	}
    public void setTaskACL(TaskACL taskACL) {
		this.taskACL = taskACL;
	}
    public Date getUpdateTime() {
        return updateTime;
    }
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
    public boolean getIsLocked() {
        return isLocked;
    }
    /**
     * Only the flag changes; no locked user id is kept here to stay in step with it.
     */
    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }
    public boolean getIsRouteSelectionRequired() {
        return isRouteSelectionRequired;
    }
    public void setIsRouteSelectionRequired(boolean isRouteSelectionRequired) {
        this.isRouteSelectionRequired = isRouteSelectionRequired;
    }
    public boolean getIsShowAttachments() {
        return isShowAttachments;
    }
    public void setIsShowAttachments(boolean isShowAttachments) {
        this.isShowAttachments = isShowAttachments;
    }
    public boolean getIsStartTask() {
        return isStartTask;
    }
    /**
     * Set independently of actionInstanceId, so the two can disagree after the setters are used.
     */
    public void setIsStartTask(boolean isStartTask) {
        this.isStartTask = isStartTask;
    }
    public boolean getIsVisible() {
        return isVisible;
    }
    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }
    /**
     * Null unless set by setTaskUserInfo, since neither constructor fills it.
     */
    public TaskUserInfo[] getTaskUserInfo() {
        return taskUserInfo;
    }
    public void setTaskUserInfo(TaskUserInfo[] taskUserInfo) {
        this.taskUserInfo = taskUserInfo;
    }

    public String getSerializedImageTicket() {
        return serializedImageTicket;
    }

    /**
     * Accepts either form the constructor may produce, a serialized ticket or a process name.
     */
    public void setSerializedImageTicket(String serializedImageTicket) {
        this.serializedImageTicket = serializedImageTicket;
    }

    public String getOutOfOfficeUserName() {
        return outOfOfficeUserName;
    }

    public void setOutOfOfficeUserName(String outOfOfficeUserName) {
        this.outOfOfficeUserName = outOfOfficeUserName;
    }

    public String getOutOfOfficeUserId() {
        return outOfOfficeUserId;
    }

    public void setOutOfOfficeUserId(String outOfOfficeUserId) {
        this.outOfOfficeUserId = outOfOfficeUserId;
    }

    public String getClassOfTask() {
        return classOfTask;
    }

    public void setClassOfTask(String classOfTask) {
        this.classOfTask = classOfTask;
    }

	/**
	 * The four UI flags below are read from the row's UI options only in the TaskRow constructor;
	 * after that they change only through these setters.
	 */
	public boolean getIsCustomUI() {
		return isCustomUI;
	}

	public void setIsCustomUI(boolean isCustomUI) {
		this.isCustomUI = isCustomUI;
	}

	public boolean getIsApprovalUI() {
		return isApprovalUI;
	}

	public void setIsApprovalUI(boolean isApprovalUI) {
		this.isApprovalUI = isApprovalUI;
	}
	
	public boolean getIsOpenFullScreen() {
		return isOpenFullScreen;
	}

	public void setIsOpenFullScreen(boolean isOpenFullScreen) {
		this.isOpenFullScreen = isOpenFullScreen;
	}
	
	public boolean getIsMustOpenToComplete() {
		return isMustOpenToComplete;
	}

	public void setIsMustOpenToComplete(boolean isMustOpenToComplete) {
		this.isMustOpenToComplete = isMustOpenToComplete;
	}

}
