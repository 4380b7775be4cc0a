package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.idp.taskmanager.dsc.client.query.EmailNotifications;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The implementation of TaskInfo object
 * The goal is to provide a generic way for an application to
 * initialize a task.
 *
 */
public class TaskImpl implements TaskInfo
{
    
	private long m_taskID = 0;
	private FormInstance[] m_formInstances = null;
	private AttachmentInfo[] m_taskAttachments = null;
	private TaskACL[] m_taskACLs = null;
	/**
	 * Starts as a new TaskACLImpl so a task has a default ACL without any setup. toString calls
	 * toString on it, so it must be non-null when the task is printed.
	 */
	private TaskACL m_defaultACL = new TaskACLImpl();
	private List<Document> m_attachmentDocs = null;
	private long m_actionID = 0;
	private String m_instructions = null;
	private String m_summaryUrl = null;
	private String m_description = null;
	private String m_stepName = null;
	private String m_displayName = null; 
	private Date m_deadline = null;
	private Date m_reminder = null;
	private Date m_escalation = null;
	private Date m_slaTargetDate = null;
	/**
	 * Defaults: ACLs are set for shared queues, attachments are shown but not copied, the task is
	 * not a start task, and it is visible in the worklist.
	 */
	private boolean m_setACLsForSharedQueues = true;
	private boolean m_showAttachments = true;
	private boolean m_copyAttachments = false;
	private boolean m_startTask = false;
	private boolean m_visible = true;
	/**
	 * Zero stands for "not set" for status, assignment type, status and sub-status. toString
	 * prints 0 as "none" for these and for the action instance.
	 */
	private short   m_taskStatus = 0;
	private short   m_assignmentType = 0;
	private short   m_assignmentStatus = 0;
	private short   m_assignmentSubStatus = 0;
	private boolean m_locked = false;  
	private String[] m_routeList = null;
	private String m_selectedRoute = null;
	private boolean m_routeRequired = false;
	private long m_numForms = 0;
	private long m_numFormsNeedingSave = 0;
	private String m_forwardGroupId = null;
	private String m_forwardGroupDomainId = null;
	private String m_forwardGroupCanonicalName = null;
	
	private String m_consultGroupId = null;
	private String m_consultGroupDomainId = null;
	private String m_consultGroupCanonicalName = null;
	
	private long m_processInstanceId = 0;
	private Date m_createTime = null;
	private Date m_updateTime = null;
	private long m_reminderCount = 0;
	private long m_currentAssignmentId = 0;
	private ImageTicket m_imageTicket = null;
	/**
	 * Priority is 3 until setPriority is called.
	 */
	private short m_priority = 3;
	private String m_invocationId = null;
	private Date m_assignmentUpdateTime = null;
	
	private Date m_assignmentCreateDate = null;
	private String m_processName = null;
    
	private String m_processTitle = null;
    
	private int m_majorVersion = 0;
	private int m_minorVersion = 0;
	private String m_versionString = null;    
	private String m_reminderInstructions = null;
    private String m_deadlineInstructions = null;
    private String m_deadlineRouteName = null;
    private long reminderRepeatMinutes = 0L;
    
    private boolean m_reminderRepeatBusDays = false;
    
    /**
     * Serialization id for this class. Changing it makes streams written with the old value
     * unreadable.
     */
    private static final long serialVersionUID = -3610202767680924211L;
    private ParticipantInfo assignTo = null;
    
    
    private ParticipantInfo escalateTo = null;
    
    /**
     * Tasks are eligible for out of office designation unless this is cleared.
     */
    private boolean m_outOfOfficeEligible = true;
    
    private TaskTimerInfo m_deadlineInfo = null;
    
    private TaskTimerInfo m_escalationInfo = null;
    
    private TaskTimerInfo m_firstReminderInfo= null;
    
    private TaskTimerInfo m_repeatReminderInfo= null;
    
    private TaskTimerInfo m_slaTargetDateInfo = null;
    
    /**
     * Every task starts as the Standard class until setClassOfTask is called.
     */
    private String m_classOfTask = TaskManagerConstants.TaskClassTypes.Standard.name();
    
    private boolean m_customUI = false;
    
    private String  m_initialPrincipalId = null;
    
    private TaskUIOptions m_taskUIOptions = null;
    
    private String m_ipAddress = null;
    
    private String m_completionNote = null;
    
    /**
     * Escalations are eligible for out of office designation by default, independently of
     * m_outOfOfficeEligible.
     */
    private boolean m_outOfOfficeEligibleEscalations = true;
    
    private ParticipantInfo m_oooDesignatedFor = null;
    
    private List<EmailNotifications> m_notifications = null;
    
    
    /**
     * Leaves the task id at 0 and every other field at its default.
     */
    public TaskImpl() {}
    
    /**
     * @param aTaskID the task instance identifier
     */
    public TaskImpl(long aTaskID) {
        // All other fields keep their defaults, exactly as with the no-argument constructor.
        m_taskID = aTaskID;
    }
    
    /**@since LC8.2.1*/
    @SinceLC("8.2.1")
    public List<EmailNotifications> getEmailNotifications() {
        return m_notifications;
    }
    /**@since LC8.2.1*/
    @SinceLC("8.2.1")
    public void setEmailNotifications(List<EmailNotifications> aNotifications) {
        m_notifications = aNotifications;
    }
    /**@since LC8.2.1*/
    @SinceLC("8.2.1")
    public ParticipantInfo getOOODesignatedFor() {
        return m_oooDesignatedFor;
    }
    /**@since LC8.2.1*/
    @SinceLC("8.2.1")
    public void setOOODesignatedFor(ParticipantInfo aOOODesignatedFor) {
        this.m_oooDesignatedFor = aOOODesignatedFor;
    }
    /**
     * Get the assign to information
     */
    public ParticipantInfo getAssignedTo() {
    	return assignTo; 
    }

	/**
	 * Both this method and setAssignTo write assignTo, and getAssignedTo and getAssignTo return
	 * the same value.
	 */
	public void setAssignedTo(ParticipantInfo aAssignedTo) {
		this.assignTo = aAssignedTo;
	}
	/**
	 * Set the assign to information
	 */
	@Override
	public void setAssignTo(ParticipantInfo assignTo) {
		this.assignTo = assignTo;
	}
	
	@Override
	public ParticipantInfo getAssignTo() {
		return assignTo;
	}
	@Override
	public ParticipantInfo getEscalateTo() {
		return escalateTo;
	}
	@Override
	public void setEscalateTo(ParticipantInfo escalateTo) {
		this.escalateTo = escalateTo;
	}
	/**
     * @since LC8.2.1
     */
    @SinceLC("8.2.1")
    public boolean isReminderRepeatBusDays() {
        return m_reminderRepeatBusDays;
    }
    /**
     * @since LC8.2.1
     * @param aBusinessDays the m_reminderRepeatBusDays to set
     */
    @SinceLC("8.2.1")
    public void setReminderRepeatBusDays(boolean aBusinessDays) {
        // This flag is stored independently of reminderRepeatMinutes, which is not changed here.
        this.m_reminderRepeatBusDays = aBusinessDays;
    }
   /**
     * @return the reminderRepeatMinutes
     */
    public long getReminderRepeatMinutes() {
        return reminderRepeatMinutes;
    }
   /**
     * @param aReminderRepeatMinutes the reminderRepeatMinutes to set
     */
    public void setReminderRepeatMinutes(long aReminderRepeatMinutes) {
        // Stored as given, with no check for zero or negative values.
        this.reminderRepeatMinutes = aReminderRepeatMinutes;
    }
	/**
	 * Task instance identifier
	 * @return the taskInstanceId
	 */
	public long getTaskID() {
		return m_taskID;
	}
    

    /**
     * @param ataskID the ataskID to set
     */
    public void setTaskID(long ataskID) {
        this.m_taskID = ataskID;
    }

    /**
     * @return the m_reminderInstructions
     */
    public String getReminderInstructions() {
        return m_reminderInstructions;
    }
    /**
     * @param aReminderInstructions the m_reminderInstructions to set
     */
    public void setReminderInstructions(String aReminderInstructions) {
        this.m_reminderInstructions = aReminderInstructions;
    }
    
    /**
     * @return the m_deadlineInstructions
     */
    public String getDeadlineInstructions() {
        return m_deadlineInstructions;
    }
    /**
     * @param aDeadlineInstructions the m_deadlineInstructions to set
     */
    public void setDeadlineInstructions(String aDeadlineInstructions) {
        this.m_deadlineInstructions = aDeadlineInstructions;
    }

    /**
     * @return the m_deadlineRouteName
     */
    public String getDeadlineRouteName() {
        return m_deadlineRouteName;
    }

    /**
     * @param aDeadlineRouteName the m_deadlineRouteName to set
     */
    public void setDeadlineRouteName(String aDeadlineRouteName) {
        this.m_deadlineRouteName = aDeadlineRouteName;
    }

    /**
     * Sets the form instances of the task
     * @param forms array of form instances
     */
	public void setTaskItems(FormInstance[] forms)
	{
		m_formInstances = forms;
	}
	
	/**
	 * Gets an array of FormInstance items
	 * @return array of form instances, empty if none were set
	 */
	public FormInstance[] getTaskItems()
	{
		// Returns a new empty array on each call when nothing is set, so callers need no null
		// check. Once set, the stored array itself is returned, and changes to its elements affect
		// this task.
		if(m_formInstances == null)
		{
			return new FormInstance[0];
		}
		return m_formInstances;
	}
	/**
	 * When this TaskInfo impl used for a long lived process, then a long lived
	 * invocationId must be provided 
	 * @param aInvocationId
	 */
	public void setLongLivedInvocationId(String aInvocationId)
	{
		// Stays null unless set, and getLongLivedInvocationId returns it unchanged.
		m_invocationId = aInvocationId;
	}
	/**
	 * Gets the long lived invocation id, if one was set
	 * @return null if no value was set at initialization
	 */
	public String getLongLivedInvocationId()
	{
		return m_invocationId;
	}
	/**
	 * A date which may be used for the first active reminder
	 * @param reminder
	 */
	public void setFirstReminder(Date reminder)
	{
		// The first and next reminder share m_reminder, so setting one replaces the other.
		m_reminder = reminder;
	}
	/**
	 * The first reminder for a task
	 */
	public Date getFirstReminder() {
		return m_reminder;
	}
	
	/**
	 * Sets the show attachments option
	 * @param showAttachments
	 */
	public void showAttachments(boolean showAttachments)
	{
		m_showAttachments = showAttachments;
	}
	
	/**
	 * Sets the copy attachments option
	 * @param copyAttachments
	 */
	public void copyAttachments(boolean copyAttachments)
	{
		m_copyAttachments = copyAttachments;
	}
	
	/**
	 * Get the document list
	 * @return the list of attachment documents, or an empty list
	 * if none was set. The list is maintained by reference.
	 */
	public List<Document> getAttachmentDocumentList()
	{
		// The empty list returned when nothing is set is not stored, so adding to it does not
		// reach the task; call setAttachmentDocumentList first. Once a list is set, that same list
		// is returned, and changes made through it are seen by the task.
		if(m_attachmentDocs != null)
		{
			return m_attachmentDocs;
		}
		else
		{
			return new ArrayList<>(0);
		}
	}
	
	/**
	 * Set the document list
	 * @param attachmentDocs
	 */
	public void setAttachmentDocumentList(List<Document> attachmentDocs)
	{
		m_attachmentDocs = attachmentDocs;
	}
        
        /**
         * Set the name of the task process
         * @param aProcessName the process name
         */
	public void setProcessName(String aProcessName) {
		m_processName = aProcessName;
    }
	/*
         * get the name of the process
         * returns the process name
         */
	public String getProcessName() {
		return m_processName;
	}
    
        /**
         * Get the task process title
         * @return the title of the task process
         * @since LC9.0
         */
        @SinceLC("9.0.0")
        public String getProcessTitle(){
            return m_processTitle;
        }
        /**
         * Set the title of the task process
         * @param aProcessTitle
         * @since LC9.0
         */
        @SinceLC("9.0.0")
        public void setProcessTitle(String aProcessTitle){
            m_processTitle = aProcessTitle;
        }
    
        /**
         * Get the major revision number 
         * @return returns the major revision 
         * @since LC9.0
         */
	@SinceLC("9.0.0")
	public int getProcessMajorVersion() {
            // When a version string is set, it is parsed again on every call and overwrites
            // whatever setProcessMajorVersion stored. That setter only lasts while the version
            // string is null.
            parseProcessVersionString();
            return m_majorVersion;
        }
        /**
         * Set the major revision
         * @param majorVersion
         * @since LC9.0
         */
	@SinceLC("9.0.0")
	public void setProcessMajorVersion(int majorVersion) {
		m_majorVersion = majorVersion;		
	}
        /**
         * Get the minor revision number 
         * @return returns the minor revision 
         * @since LC9.0
         */
	@SinceLC("9.0.0")
	public int getProcessMinorVersion() { 
            // As with the major version, a non-null version string is parsed again here and
            // replaces any value given to setProcessMinorVersion.
            parseProcessVersionString();
            return m_minorVersion;
        }
   
        /**
         * Set the minor revision 
         * @param minorVersion
         * @since LC9.0
         */
	@SinceLC("9.0.0")
	public void setProcessMinorVersion(int minorVersion) { 
		m_minorVersion = minorVersion;
       	}
	
	/**
	 * A helper class for parsing and interrogating the process version string
	 */
	@SinceLC("9.0.0")
	public static class VERSION_INFO implements Serializable
	{
		private int m_majorVersion= 0;
		private int m_minorVersion = 0;
		/**
		 * Parse the versionString into the major, minor
		 * versions
		 * @param aStringVersion
		 */
		public VERSION_INFO(String aStringVersion)
		{
			// Expects "major:minor". For example, "2:5" gives major 2 and minor 5. Only the first
			// two colon-separated parts are read, so "2:5:9" also gives 2 and 5. Each part must
			// parse as an int, or Integer.parseInt throws NumberFormatException, and the string
			// must contain a colon so there is a second part to read. A string the check treats as
			// empty leaves both versions at 0.
			if(!TextUtil.isEmpty(aStringVersion))
			{
				String[] vers = aStringVersion.split(":");	
				m_majorVersion = Integer.parseInt(vers[0]);
				m_minorVersion = Integer.parseInt(vers[1]);					
			}
		}
		
		/**
		 * Gets major version
		 */
		public int getMajorVersion(){ return m_majorVersion; }
	   
		/**
		 * Gets minor version
		 */
		public int getMinorVersion() { return m_minorVersion; }
		
		/**
		 * Returns true if the major and minor versions sum to more than zero
		 */
		public boolean isVersioned()
		{
			// This tests the sum, so "0:0" and an empty string count as unversioned, while "0:1"
			// or "1:0" count as versioned.
			return m_majorVersion+m_minorVersion > 0;
		}
	}
	/**
	 * Updates the major and minor versions from the version string, if one is set
	 */
	private void parseProcessVersionString()
	{
		// A null string leaves both fields as the setters left them. Any other string replaces
		// both, and one that VERSION_INFO treats as empty resets them to 0.
		if(m_versionString == null)
		{
			return;
		}
		
		VERSION_INFO _info = new VERSION_INFO(m_versionString);
		m_majorVersion = _info.getMajorVersion();
		m_minorVersion = _info.getMinorVersion();
	}
	/**
	 * Helper method to construct a validly formatted Task Manager version notation
	 * @param aMajorVersion
	 * @param aMinorVersion
	 */
	public static final 
		String constructVersionString(int aMajorVersion,int aMinorVersion)
	{
		// Builds the form that VERSION_INFO parses. For example, (2, 5) gives "2:5", and parsing
		// that returns 2 and 5 again.
		return Integer.toString(aMajorVersion) + ":" + Integer.toString(aMinorVersion); 
	}
  
	/**
	 * Get the version string 
	 *
	 * @return returns the version string
	 */
	public String getProcessVersionString() {  
		return m_versionString;
	}
        
        /**
     * Set the version string 
     *
     * @param aVersion
     */
    public void setProcessVersionString(String aVersion) { 
		m_versionString = aVersion;
    }
	 
	
	/**
	 * Sets the ACLs to be set for items of the task
	 * such as attachments.
	 * @param acls
	 */
	public void setTaskACLs(TaskACL[] acls)
	{
		m_taskACLs = acls;
	}
	
	/**
	 * Overrides any default ACL configuration.
	 * @param defaultACL
	 */
	public void setDefaultACLs(TaskACL defaultACL)
	{
		// Replaces the initial TaskACLImpl. Passing null removes the default ACL that toString
		// relies on.
		m_defaultACL = defaultACL;
	}
	
	/**
	 * Get the default ACL to be used for the task
	 * @return the default ACL
	 */
	public TaskACL getDefaultACLs()
	{
		return m_defaultACL;
	}
	
	/**
	 * Set the task status
	 * {@link TaskManagerConstants.TaskStatus}
	 * @param status
	 */
	public void setTaskStatus(short status)
	{
		m_taskStatus = status;	
	}

	/**
	 * Get the task status
	 * @see TaskManagerConstants.TaskStatus
	 * @return the task status
	 */
	public short getTaskStatus()
	{
		return m_taskStatus;	
	}

	/**
	 * Get the task assignment type
	 * @see TaskManagerConstants.AssignmentType
	 */
	public short getAssignmentType() {
		return m_assignmentType;
	}
	/**
	 * Set the task assignment type
	 * @see TaskManagerConstants.AssignmentType
	 * @param assignmentType
	 */
	public void setAssignmentType(short assignmentType) {
		this.m_assignmentType = assignmentType;
	}

	/**
	 * Get the assignment status
	 * @see TaskManagerConstants.AssignmentStatus
	 * @return the assignment status value
	 */
	public short getAssignmentStatus() {
		return m_assignmentStatus;
	}
	/**
	 * Set the assignment status
	 * @see TaskManagerConstants.AssignmentStatus
	 * @param assignmentStatus
	 */
	public void setAssignmentStatus(short assignmentStatus) {
		this.m_assignmentStatus = assignmentStatus;
	}

	/**
	 * Set the assignment sub status
	 * @see TaskManagerConstants.AssignmentStatusSub
	 * @param assignmentSubStatus
	 */
	public void setAssignmentSubStatus(short assignmentSubStatus) {
		this.m_assignmentSubStatus = assignmentSubStatus;
	}

	/**
	 * Get the assignment sub status
	 * @see TaskManagerConstants.AssignmentStatusSub
	 * @return the assignment sub status value
	 */
	public short getAssignmentSubStatus() {
		return m_assignmentSubStatus;
	}

	/**
	 * Lock or unlock a task
	 * @param locked
	 */
	public void setLocked(boolean locked)
	{
		this.m_locked = locked;
	}

	/**
	 * Get the locked status
	 * @return the locked status
	 */
	public boolean isLocked()
	{
		return m_locked;
	}
	/**
	 * Get deadline date
	 * @return the deadline date
	 */
	public Date getDeadline() {
		return m_deadline;
	}
	/**
	 * Set the deadline date
	 * @param deadline
	 */
	public void setDeadline(Date deadline) {
		this.m_deadline = deadline;
	}

	/**
	 * Get escalation date
	 * @return the escalation date
	 */
	public Date getEscalation() {
		return m_escalation;
	}
	/**
	 * Set the escalation date
	 * @param escalation
	 */
	public void setEscalation(Date escalation) {
		this.m_escalation = escalation;
	}
	/**
     * Get deadline information
     * @return the deadlineInfo
     */
    @SinceLC("8.2.1")
    public TaskTimerInfo getDeadlineInfo() {
        return m_deadlineInfo;
    }
    /**
     * Set deadline information
     * @param dealineInfo the dealineInfo to set
     */
    @SinceLC("8.2.1")
    public void setDeadlineInfo(TaskTimerInfo dealineInfo) {
        this.m_deadlineInfo = dealineInfo;
    }
    
    /**
     * Get escalation information
     * @return the escalationInfo
     */
    @SinceLC("8.2.1")
    public TaskTimerInfo getEscalationInfo() {
        return m_escalationInfo;
    }
    /**
     * Set escalation information
     * @param escalationInfo the escalationInfo to set
     */
    @SinceLC("8.2.1")
    public void setEscalationInfo(TaskTimerInfo escalationInfo) {
     this.m_escalationInfo = escalationInfo;
    }
    
    /**
     * Get First reminder information
     * @return the firstReminderInfo
     */
    @SinceLC("8.2.1")
    public TaskTimerInfo getFirstReminderInfo() {
        return m_firstReminderInfo;
    }
    /**
     * Set First reminder information
     * @param firstReminderInfo the firstReminderInfo to set
     */
    @SinceLC("8.2.1")
    public void setFirstReminderInfo(TaskTimerInfo firstReminderInfo) {
        this.m_firstReminderInfo = firstReminderInfo;
    }
    
    /**
     * Get Repeat Reminder Information
     * @return the repeatReminderInfo
     */
    @SinceLC("8.2.1")
    public TaskTimerInfo getRepeatReminderInfo() {
       return m_repeatReminderInfo;
    }
    /**
     * Set The Repeat Reminders
     * @param repeatReminderInfo the repeatReminderInfo to set
     */
    @SinceLC("8.2.1")
    public void setRepeatReminderInfo(TaskTimerInfo repeatReminderInfo) {
        this.m_repeatReminderInfo = repeatReminderInfo;
    }
    	
  
    
    /**
     * Set the Class Type for a Task
     * @param classOfTask the classOfTask to set
     * @since LC9.0
     */
    @SinceLC("9.0.0")
    public void setClassOfTask(String classOfTask) {
        this.m_classOfTask = classOfTask;
    }
    /**
     * Get the Class Type for a Task
     * @return the classOfTask
     * @since LC9.0
     */
    @SinceLC("9.0.0")
    public String getClassOfTask() {
        return m_classOfTask;
    }

    
   
    
   
    
	
	/**
	 * Get the  "Next" reminder.
	 * @return "Next" reminder
	 */
	public Date getNextReminder() {
		// This returns the same field as getFirstReminder.
		return m_reminder;
	}
	/**
	 * Set the next reminder date
	 * @param aNextReminder 
	 */
	public void setNextReminder(Date aNextReminder) {
		// This writes the same field as setFirstReminder.
		m_reminder = aNextReminder;
	}
	/**
	 * Get show attachment option
	 * @return the showAttachmant option
	 */
	public boolean showAttachments() {
		return m_showAttachments;
	}
	/**
	 * Return the copyAttachment option
	 */
	public boolean copyAttachments() {
		return m_copyAttachments;
	}
	
	/** Per task attachments
	 * @return the task documents
	 */
	public AttachmentInfo[] getAttachments() {
		if(m_taskAttachments == null)
		{
			// Returns a new empty array when unset; otherwise the stored array itself, as with
			// getTaskItems.
			return new AttachmentInfo[0];
		}
		return m_taskAttachments;
	}
	
	/**
	 * Attachments to be addded
	 * @param attachments the new attachments
	 */
	public void setAttachments(AttachmentInfo[] attachments) {
		this.m_taskAttachments = attachments;
	}
	
	/**
	 * Get the Task Action Id
	 * @return the action id
	 */
	public long getActionId() {
		return m_actionID;
	}
	
	/**
	 * Set the related process's actionId
	 * @param actionId
	 */
	public void setActionId(long actionId) {
		this.m_actionID = actionId;
	}

	/**
	 * Get the instruction Text
	 * @return the instructions
	 */
	public String getInstructions() {
		return m_instructions;
	}

	/**
	 * Instructions for processing this task
	 * @param instructionsText
	 */
	public void setInstructions(String instructionsText) {
		this.m_instructions = instructionsText;
	}

	/**
	 * Get the summary URL
	 * @return the Summary URL
	 */
	public String getSummaryUrl() {
		return m_summaryUrl;
	}

	/**
	 * Set the summary URL
	 * @param summaryURL
	 */
	public void setSummaryUrl(String summaryURL) {
		this.m_summaryUrl = summaryURL;
	}

	/**
	 * Get the description of the Task 
	 * @return the description
	 */
	public String getDescription() {
		return m_description;
	}

	/**
	 * A short description of the task
	 * @param descriptionText
	 */
	public void setDescription(String descriptionText) {
		this.m_description = descriptionText;
	}

	/**
	 * Get the step name for this task
	 * @return the m_stepName
	 */
	public String getStepName() {
		return m_stepName;
	}

	/**
	 * Set the step name for this task
	 * @param stepName the step name
	 */
	public void setStepName(String stepName) {
		this.m_stepName = stepName;
	}

	/**
	 * Get the task instance name
	 * @return the displayName
	 */
	public String getDisplayName() {
		return m_displayName;
	}

	/**
	 * Set the task instance name
	 * @param displayName the displayName to set
	 */
	public void setDisplayName(String displayName) {
		this.m_displayName = displayName;
	}

	/**
	 * Returns any {@link TaskACL ACLs} configured by the task
	 * instance definition
	 * @return the ACL array of objects, empty if none were set.
	 */
	public TaskACL[] getTaskACLs() {
		if(m_taskACLs == null)
		{
			// Returns a new empty array when unset; otherwise the stored array itself, as with
			// getTaskItems.
			return new TaskACL[0];
		}
		return m_taskACLs;
	}
	
	/**
	 * Sets whether task level ACLs will be set for shared queues
	 * @param createACLs
	 */
	public void addACLsForSharedQueues(boolean createACLs)
	{
		// Both this method and setAddACLsForSharedQueues write m_setACLsForSharedQueues.
		m_setACLsForSharedQueues = createACLs;
	}
	
	/**
	 * Set the ACLs for prospective shared queues
	 * @param aAddACLs
	 */
	public void setAddACLsForSharedQueues(boolean aAddACLs)
	{
		m_setACLsForSharedQueues = aAddACLs;
	}
	/**
	 * Get the ACLs for shared queues
	 */
	public boolean getAddACLsForSharedQueues()
	{
		return m_setACLsForSharedQueues;
	}
	
	
	/**
	 * If true, indicates that this is not a task instance
	 * but rather an "initiate" task for a start flow invocation
	 * @return the m_startTask
	 */
	public boolean isStartTask() {
		return m_startTask;
	}

	/**
	 * @param startTask the m_startTask to set
	 */
	public void isStartTask(boolean startTask) {
		// Both this overload and setStartTask write m_startTask.
		this.m_startTask = startTask;
	}
	
	/**
     * If true, indicates that this is not a task instance
     * but rather an "initiate" task for a start flow invocation
     */
    public void setStartTask(boolean aStartTask)
    {
        m_startTask = aStartTask;
    }
    
    /**
     * If true, give visibility to this task item in the worklist
     */
    public void setVisible(boolean aVisible)
    {
        m_visible = aVisible;
    }
    /**
     * If true, give visibility to this task item in the worklist
     */
    public boolean isVisible() {
    	return m_visible;
    }
    
    
    /**
	 * @param routes the m_routeList to set
	 */
	public void setRouteList(String[] routes) {
		m_routeList = routes;
	}

	/**
	 * @param selectedRoute the m_selectedRoute to set
	 */
	public void setSelectedRoute(String selectedRoute) {
		m_selectedRoute = selectedRoute;
	}

	/**
	 * @param routeRequired the m_routeRequired to set
	 */
	public void setRouteSelectionRequired(boolean routeRequired) {
		m_routeRequired = routeRequired;
	}
	
	/**
	 * Sets eligibility for out of office designation.
	 * It will be eligible for out of office designation by default.
	 * @param aEligible
	 * @since LC8.2.1
	 */
	@SinceLC("8.2.1")
	public void setOutOfOfficeEligible(boolean aEligible)
	{
		this.m_outOfOfficeEligible = aEligible;
	}
	/**
	 * Returns whether the task is eligible for out of office designation.
	 * It will be eligible for out of office designation by default.
	 * @since LC8.2.1
	 */
	@SinceLC("8.2.1")
	public boolean isOutOfOfficeEligible()
	{
		return m_outOfOfficeEligible;
	}
	

	/**
	 * Sets eligibility for out of office designation for escalations.
	 * It will be eligible by default.
	 * 
	 * @param aEligibleForEscalations
	 * @since LC8.2.1
	 */
	@SinceLC("8.2.1")
	public void setOutOfOfficeEligibleEscalations(boolean aEligibleForEscalations)
	{
		this.m_outOfOfficeEligibleEscalations = aEligibleForEscalations;
	}
	/**
	 * Returns whether it is eligible for out of office designation for escalations.
	 * @return the eligibility for escalations
	 * @since LC8.2.1
	 */
	@SinceLC("8.2.1")
	public boolean isOutOfOfficeEligibleEscalations()
	{
		return m_outOfOfficeEligibleEscalations;
	}

    /**
     * @param aImageTicket  the imageTicket to set
     */
    public void setImageTicket(ImageTicket aImageTicket)
    {
    	m_imageTicket = aImageTicket;
    }

    /**
     * @return the image ticket if one was set
     */
    public ImageTicket getImageTicket()
    {
    	return m_imageTicket;
    }

    /**
     * @return the priority
     */
    public short getPriority() {
		return m_priority;
	}

	/**
	 * @param aPriority the priority to set
	 */
	public void setPriority(short aPriority) {
		this.m_priority = aPriority;
	}

	/**
	 * @return the m_routeList
	 */
	public String[] getRouteList() {
		// Unlike the form, attachment and ACL getters, this returns null when no route list was
		// set.
		return m_routeList;
	}

	/**
	 * @return the m_selectedRoute
	 */
	public String getSelectedRoute() {
		return m_selectedRoute;
	}

	/**
	 * @return the m_routeRequired
	 */
	public boolean getRouteSelectionRequired() {
		return m_routeRequired;
	}

	/**
	 * Get number of forms for this task
	 * @return the m_numForms
	 */
	public long getNumForms()
	{
		return m_numForms;
	}
	
	/***
	 * Set the number of forms for this task
	 * @param numForms - number to set 
	 */
	public void setNumForms(long numForms)
	{
		m_numForms = numForms;
	}

	/**
	 * @return the m_forwardGroupId
	 */
	public String getForwardGroupId() {
		return m_forwardGroupId;
	}

	/**
	 * set Forward Group Id
	 * @param forwardGroupId
	 */
	public void setForwardGroupId(String forwardGroupId) {
		// The group id and the domain/canonical-name pair are alternative ways of naming the
		// forward group. Setting the id clears the pair so that only one form is held.
		m_forwardGroupId = forwardGroupId;
		m_forwardGroupDomainId = null;
		m_forwardGroupCanonicalName = null;
	}

	public String getForwardGroupDomain() {
		return m_forwardGroupDomainId;
	}
	
	public void setForwardGroupDomain(String aDomainId) {
		this.m_forwardGroupDomainId = aDomainId;
	}
	
	/**
	 * @param aCanonicalName the m_forwardGroupCanonicalName to set
	 */
	public void setForwardGroupCanonicalName(String aCanonicalName) {
		this.m_forwardGroupCanonicalName = aCanonicalName;
	}

	/**
	 * @return the m_forwardGroupCanonicalName
	 */
	public String getForwardGroupCanonicalName() {
		return m_forwardGroupCanonicalName;
	}
	
	/**
	 * set Forward Group info
	 * @param groupDomainId the m_forwardGroupDomainId to set
	 * @param groupCanonicalName the m_forwardGroupCanonicalName to set
	 */
	public void setForwardGroup(String groupDomainId, String groupCanonicalName) {
		m_forwardGroupDomainId = groupDomainId;
		m_forwardGroupCanonicalName = groupCanonicalName;

		// Setting the pair clears the id, the reverse of setForwardGroupId. The single-field
		// setters setForwardGroupDomain and setForwardGroupCanonicalName leave the id as it is.
		m_forwardGroupId = null;
	}
	
	/**
	 * @return the m_consultGroupId
	 */
	public String getConsultGroupId() {
		return m_consultGroupId;
	}

	/**
	 * set consult Group Id
	 * @param consultGroupId
	 */
	public void setConsultGroupId(String consultGroupId) {
		// As with the forward group, setting the consult group id clears the domain and canonical
		// name.
		m_consultGroupId = consultGroupId;
		m_consultGroupDomainId = null;
		m_consultGroupCanonicalName = null;
	}
	
	/**
	 * set consult Group info
	 * @param consultGroupDomainId the m_consultGroupDomainId to set
	 * @param consultGroupCanonicalName the m_consultGroupCanonicalName to set
	 */
	public void setConsultGroup(String consultGroupDomainId, String consultGroupCanonicalName) {
		m_consultGroupDomainId = consultGroupDomainId;
		m_consultGroupCanonicalName = consultGroupCanonicalName;

		// Setting the domain and canonical name clears the consult group id. setConsultGroupDomain
		// and setConsultGroupCanonicalName change one field each and leave the id as it is.
		m_consultGroupId = null;
	}

	public String getConsultGroupDomain() {
		return m_consultGroupDomainId;
	}
	
	public void setConsultGroupDomain(String aDomain) {
		this.m_consultGroupDomainId = aDomain;
	}
	
	public String getConsultGroupCanonicalName() {
		return m_consultGroupCanonicalName;
	}
	
	public void setConsultGroupCanonicalName(String consultGroup) {
		this.m_consultGroupCanonicalName = consultGroup;
	}
	
	/* Pass value to set processInstanceId
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskInfo#setProcessInstanceId(long)
	 */
	
	public void setProcessInstanceId(long aProcessInstanceId) {
		m_processInstanceId = aProcessInstanceId;
	}

	public long getProcessInstanceId() {
		return m_processInstanceId;
	}
	
	/* Pass value to set actionInstanceId
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskInfo#setActionInstanceId(long)
	 */
	
	public void setActionInstanceId(long aActionInstanceId) {
		// The action instance id and the action id share m_actionID, so this also changes
		// getActionId.
		m_actionID = aActionInstanceId;
	}

	public long getActionInstanceId() {
		// Returns the same value as getActionId.
		return m_actionID;
	}
	/* Pass date to set createTime
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskInfo#setCreateTime(java.util.Date)
	 */
	public void setCreateTime(Date aCreateTime) {
		m_createTime = aCreateTime;
	}

	public Date getCreateTime() {
		return m_createTime;
	}

	/* Pass date to set update time
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskInfo#setUpdateTime(java.util.Date)
	 */
	
	public void setUpdateTime(Date aUpdateTime) {
		m_updateTime = aUpdateTime;
		
	}

	
	
	public Date getUpdateTime() {
		return m_updateTime;
	}
	/* Representing how many times this task has been reminded
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskInfo#setReminderCount(long)
	 */
	
	public void setReminderCount(long aReminderCount) {
		m_reminderCount = aReminderCount;
	}

	public long getReminderCount() {
		return m_reminderCount;
	}

	/* Pass value to set the id of the current assignment
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskInfo#setCurrentAssignmentId(long)
	 */
	
	public void setCurrentAssignmentId(long aAssignmentId) {
		m_currentAssignmentId = aAssignmentId;
		
	}
	/* @return will return the current assignment id of the task
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskInfo#getCurrentAssignmentId()
	 */
	
	public long getCurrentAssignmentId() {
		return m_currentAssignmentId;
	}
	
	/**
	 * specify the number of forms that need to be completed to finish this task
	 */
	public void setNumFormsToBeSaved(long aNumForms)
	{
		// This count is kept separately from m_numForms, and nothing here keeps the two
		// consistent.
		m_numFormsNeedingSave = aNumForms;
	}
	
	/**
	 * number of forms that need to be completed for this task
	 * @return the number of items to be saved
	 */
	public long getNumFormsToBeSaved()
	{
		return m_numFormsNeedingSave;
	}


	/**
     * Set the Assignment creation time.
     * @param aTime
     */
    public void setAssignmentCreateTime(Date aTime) {
        m_assignmentCreateDate = aTime;
    }
    
    /**
     * Get the Assignment create time.
     * @return the assignment create time
     */
    public Date getAssignmentCreateTime() {
        return m_assignmentCreateDate;
    }


	/* Set assignment update time
	 * 
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskInfo#setAssignmentUpdateTime(java.util.Date)
	 */
	
	public void setAssignmentUpdateTime(Date aTime) {
		this.m_assignmentUpdateTime = aTime;
	}



	
	
	
	public Date getAssignmentUpdateTime() {
		return m_assignmentUpdateTime;
	}


	/**
	 * Helper method for debug purposes, returns the TaskInfo object as a string
	 */
	@Override
	public String toString()
	{
		
		StringBuffer _taskInfo = new StringBuffer();
		_taskInfo.append("\n");
		
		_taskInfo.append("\n TaskInfo Bits: ");
		// A zero action id prints as "none" rather than 0.
		_taskInfo.append("\n\t Action Instance: "+(m_actionID == 0 ? "none" : Long.toString(m_actionID)));
		_taskInfo.append("\n\t Instructions: "+m_instructions);
		_taskInfo.append("\n\t Summary URL: "+m_summaryUrl);
		_taskInfo.append("\n\t Description: "+m_description);
		_taskInfo.append("\n\t Step Name: "+m_stepName);
		_taskInfo.append("\n\t Deadline: "+m_deadline);
		_taskInfo.append("\n\t Reminder: "+m_reminder);
		_taskInfo.append("\n\t Deadline Info: "+(m_deadlineInfo == null ? "deadline not selected" : m_deadlineInfo.toString()));
		_taskInfo.append("\n\t Escalation Info: "+(m_escalationInfo == null ? "escalation not selected" : m_escalationInfo.toString()));
		_taskInfo.append("\n\t First Reminder Info: "+(m_firstReminderInfo == null ? "first reminder not selected" : m_firstReminderInfo.toString()));
		_taskInfo.append("\n\t Repeat Reminder Info: "+(m_repeatReminderInfo == null ? "repeat reminder not selected" : m_repeatReminderInfo.toString()));
		_taskInfo.append("\n\t ACLS For Shared Queues: "+m_setACLsForSharedQueues);
		_taskInfo.append("\n\t Show Attachments: "+m_showAttachments);
		_taskInfo.append("\n\t Copy Attachments Forward: "+m_copyAttachments);
		_taskInfo.append("\n\t Start Task: "+m_startTask);
		_taskInfo.append("\n\t Locked: "+m_locked);
		_taskInfo.append("\n\t Task Status: "+(m_taskStatus == 0 ? "none" : Long.toString(m_taskStatus)));
		_taskInfo.append("\n\t Assignment Type: "+(m_assignmentType == 0 ? "none" : Long.toString(m_assignmentType)));
		_taskInfo.append("\n\t Assignemnt Status: "+(m_assignmentStatus == 0 ? "none" : Long.toString(m_assignmentStatus)));
		_taskInfo.append("\n\t Assignment Sub Status: "+(m_assignmentSubStatus == 0 ? "none" : Long.toString(m_assignmentSubStatus)));
		_taskInfo.append("\n\t route List: "+(m_routeList == null ? "no route list" : m_routeList.toString()));
		_taskInfo.append("\n\t selected route: "+m_selectedRoute);
		_taskInfo.append("\n\t route selection required: "+m_routeRequired);
		_taskInfo.append("\n\t Number of Forms for this Task: "+m_numForms);
		
	
		_taskInfo.append("\n\n Form Instance Bits: ");
		if(m_formInstances != null)
		{
			// Each form instance, attachment and ACL element must be non-null, because its
			// toString is called.
			for(int i=0; i<m_formInstances.length; i++)
			{
				_taskInfo.append("\n\t Form Instance Number: "+i);
				_taskInfo.append(m_formInstances[i].toString());				
			}
		}
	
		_taskInfo.append("\n\n Task Attachment Bits: ");
		if(m_taskAttachments != null)
		{
			for(int i=0; i<m_taskAttachments.length; i++)
			{
				_taskInfo.append("\n\t Attachment Number: "+i);
				_taskInfo.append(m_taskAttachments[i].toString());				
			}
		}
	
		_taskInfo.append("\n\n Default ACL: ");
		_taskInfo.append(m_defaultACL.toString());
		_taskInfo.append("\n\n Task ACL Bits: ");
		if(m_taskACLs != null)
		{
			for(int i=0; i<m_taskACLs.length; i++)
			{
			_taskInfo.append("\n\t ACL Number: "+i);
			_taskInfo.append(m_taskACLs[i].toString());
			}
		}
		
		// Only the number of documents is printed, never their content.
		_taskInfo.append("\n\n Task List of Document Attachments: ");
		if(m_attachmentDocs == null){
			_taskInfo.append("\n\t No List of documents set");
		}
		else {
			_taskInfo.append("\n\t List of documents set" +
					" with this number of attachments: "+m_attachmentDocs.size());
		}
	
		
	
		return _taskInfo.toString();
	}
    

	/**
	 * Set form data and input parameters of the form instances to null
	 *
	 */
    public void makeReadyForClient()
    {
    	// clear out form attributes not handed to the client
    	if (m_formInstances != null){
    		for (int i = 0; i < m_formInstances.length; i++){
    			// Every form instance must be a FormInstanceImpl, or the cast throws
    			// ClassCastException. A null entry throws NullPointerException. The instances are
    			// changed in place, so anyone else holding this array also loses the cleared data.
    			FormInstanceImpl _formInstance= (FormInstanceImpl) m_formInstances[i];
    			// Only the init data and the render and submit parameters are cleared. All other
    			// form instance state is kept.
    			_formInstance.setInitFormData(null);
    			_formInstance.setRenderInputParameters(null);
    			_formInstance.setSubmitInputParameters(null);
    		}
    	}
    	
    }
    
    /**
     * initialize the principal id whose assignments will be considered during processing
     * @since LC9.0
     */
    @SinceLC("9.0.0")
    public void setInitialPrincipalId(String aPrincipalId)
    {
        m_initialPrincipalId = aPrincipalId;
    }
     /*
     * get the principal id whose assignments will be considered during processing
     * @since LC9.0
     */
    @SinceLC("9.0.0")
    public String getInitialPrincipalId()
    {
       return m_initialPrincipalId;
    }
        
    /**
     * Get task UI options object
     * @return taskUIOptions properties
     * @since LC9.0
     */
    @SinceLC("9.0.0")
    public TaskUIOptions getTaskUIOptions()
    {
        return m_taskUIOptions;
    }
   /**
    * Override task UI options set at the Task Type level.
    * @param taskUIOptions object 
    * @since LC9.0
    */
    @SinceLC("9.0.0")
    public void setTaskUIOptions(TaskUIOptions taskUIOptions)
    {
        this.m_taskUIOptions = taskUIOptions;
    }
    /**
    * Get the participant IP address @since LC9.0
    * @return the participant IP address
    */
    @SinceLC("9.0.0")
    public String getParticipantIPAddress() {
        return m_ipAddress;
    }
    /**
     * Set the participant IP address 
     */
    @SinceLC("9.0.0")
    public void setParticipantIPAddress(String aIPAddress) {
        m_ipAddress = aIPAddress;
    }
    
    /**
 	 * Get task completion note if any by the participant
 	 * @since LC9.0
 	 */
    @SinceLC("9.0.0")
    public String getCompletionNote()
    {
    	return m_completionNote;
    }
    /**
   	 * Set task completion note if any by the participant
   	 * @since LC9.0
   	 */
    @SinceLC("9.0.0")
    public void setCompletionNote(String completionNote)
    {
    	m_completionNote = completionNote;
    }
    
    /**
     * @return SLA target date information
     * @since LC10
     */
    @SinceLC("10")
    public TaskTimerInfo getSLATargetDateInfo()
    {
    	return m_slaTargetDateInfo;
    }
    /**
     * Set SLA target date information
     * @param aSLATargetDateInfo
     * @since LC10
     */
    @SinceLC("10")
    public void setSLATargetDateInfo(TaskTimerInfo aSLATargetDateInfo)
    {
    	m_slaTargetDateInfo = aSLATargetDateInfo;
    }
    /**
     * @return SLA target date for this task
     * @since LC10
     */
    @SinceLC("10")
    public Date getSLATargetDate() {
		return m_slaTargetDate;
	}
    /**
     * @param aSLATargetDate
     * @since LC10
     */
	@SinceLC("10")
	public void setSLATargetDate(Date aSLATargetDate) {
		this.m_slaTargetDate = aSLATargetDate;
	}
	 
}
