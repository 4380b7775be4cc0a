/*
 * Mutable, serializable value object holding one row of a task query result: task, step, process,
 * assignment, queue and notification details. Each detail has a getter and usually a setter. A
 * producer fills the row through setters and consumers read it through the TaskRow getters.
 * Setters store references as given, so later changes to a passed Date, array or list show
 * through. Most methods read or write one field, but the version getters derive their values from
 * a colon-separated version string on first use, and getTaskUIOptions supplies and stores a
 * default when none was set.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.idp.taskmanager.dsc.client.task.ImageTicket;
import com.adobe.livecycle.SinceLC;

import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

public class TaskRowImpl implements TaskRow
{
  /**
   * Starts at -1. toString prints it as a plain number, unlike taskId and reminderCount, whose -1
   * shows as none.
   */
  private short  taskStatus                  = -1;
  private Date   taskUpdateTime              = null;
  private Date   taskCreateTime              = null;
  /**
   * -1 marks an unset id, and toString prints none for it.
   */
  private long   taskId                      = -1;
  /**
   * -1 until set; toString shows none in that case.
   */
  private long   reminderCount               = -1;
  private String instructions;
  private String summaryUrl;
  private boolean showAttachments             = false;
  /**
   * Separate from NumForms: this one starts at -1 and is read through getFormCount, which TaskRow
   * does not declare.
   */
  private long   formCount                   = -1;
  /**
   * Starts at -1, while numFormsToBeSaved starts at 0.
   */
  private long   savedFormCount              = -1;
  private String creationId;
  private long   actionInstanceId            = -1;
  private String processName                 = null;
  private String m_processTitle              = null;
  /**
   * Zero until set or parsed. parseProcessVersionString fills this and the minor value from
   * m_versionString only while neither is above zero.
   */
  private int    m_majorVersion              = 0;
  private int    m_minorVersion              = 0;
  /**
   * Version text of the form major:minor, for example 3:12, read lazily by the version getters.
   */
  private String m_versionString             = null;
  private String m_ipAddress				 = null;
  private String stepName                    = null;
  private String displayName                 = null;
  private String Description                 = null;
  private short processInstanceStatus        = -1;
  private String processInstancePath         = null;
  /**
   * Starts as an empty table, so getResult and getJoinNames return non-null until a setter stores
   * null. Both pairs share this field.
   */
  private Hashtable joinNames			     = new Hashtable();
  private Assignment currentAssignment       = null;
  private String consultGroupId              = null;
  private Date   deadline                    = null;
  private String forwardGroupId              = null;
  private long   numFormsToBeSaved           = 0;
  private String lockedUserId                = null;
  private Date   NextReminder                = null;
  private long   NumForms                    = 0;
  /**
   * Declared generic here, while TaskRow's getter returns a raw List; both give back this same
   * reference.
   */
  private List<MultiTypeVariable>   processVariables              = null;
  private short  priority                    = 0;
  private String[] routeList                 = null;
  private boolean  routeSelectionRequired      = false;
  private String selectedRoute               = null;
  private boolean  startTask                 = false;
  /**
   * The assignment and queue-owner fields are public, so any class can write them without going
   * through the setters.
   */
  public short assignmentType              = 0;
  public short assignmentStatus            = 0;
  public long assignmentQueueId            = 0;
  public short assignmentQueueType         = 0;
  public String queueOwner                 = null;
  public String queueOwnerId               = null;
  private Date   startTime                   = null;
  private Date   completeTime                = null;
  private long   processInstanceId           = 0;
  private ImageTicket m_imageTicket          = null;
  /**
   * Visible by default, unlike the boolean flags above, which start false.
   */
  private boolean isVisible                  = true;
  
  private static final long serialVersionUID = 9007908184722422026L;
  private String m_oooCommonName = null;
  private String m_oooUserId     = null;
  private List<EmailNotifications> taskNotifications = null;
  private String classOfTask     = null;
  
  /**
   * Stays null until set or until getTaskUIOptions creates a default.
   */
  private TaskRowUIOptions taskUIOptions = null;//Something like the bitstring bound to a task or default options are explicitely set.

  
  public long getSavedFormCount()
  {
    return this.savedFormCount;
  }

  public void setSavedFormCount(long savedFormCount)
  {
    this.savedFormCount = savedFormCount;
  }
  
  /**
   * @return boolean
   */
  public boolean isShowAttachments()
  {
    return showAttachments;
  }

  /**
   * @return boolean
   */
  public boolean isVisible()
  {
    return isVisible;
  }

  public void setVisible(boolean isVisible)
  {
    this.isVisible = isVisible;
  }
  
  public void setShowAttachments(boolean showAttachments)
  {
    this.showAttachments = showAttachments;
  }
  
  public short getProcessInstanceStatus()
  {
      return processInstanceStatus;
  }
  
  public void setProcessInstanceStatus(short processInstanceStatus)
  {
      this.processInstanceStatus = processInstanceStatus;
  }
  
  public String getProcessInstancePath()
  {
      return processInstancePath;
  }
  
  public void setProcessInstancePath(String processInstancePath)
  {
      this.processInstancePath = processInstancePath;
  }
  
  public long getTaskId()
  {
      return taskId;
  }

  public void setTaskId(long taskId)
  {
      this.taskId = taskId;
  }

  public Date getStartTime()
  {
      return startTime;
  }
  
  public void setStartTime(Date startTime)
  {
      this.startTime = startTime;
  }
  
  public Date getCompleteTime()
  {
      return completeTime;
  }
  
  public void setCompleteTime(Date completeTime)
  {
      this.completeTime = completeTime;
  }
  
  public long getProcessInstanceId()
  {
      return processInstanceId;
  }

  public void setProcessInstanceId(long processInstanceId)
  {
      this.processInstanceId = processInstanceId;
  }
  
  public String getLockedUserId()
  {
      return lockedUserId;
  }

  public void setLockedUserId(String lockedUserId)
  {
      this.lockedUserId = lockedUserId;
  }

  /**
   * Returns Description for the task.
   * @return Description
   */
  public String getDescription()
  {
    return Description;
  }

  /**
   * Set Description for this task.
   * @param description
   */
  public void setDescription(String description)
  {
    this.Description = description;
  }
  
  /* (non-Javadoc)
   * @see com.adobe.idp.taskmanager.dsc.client.query.TaskRow#getProcessName()
   */
  public String getProcessName()
  {
    return this.processName;
  }
  
  public void setProcessName(String processName)
  {
      this.processName = processName;
  }

  /**
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  public String getProcessTitle()
  {
      return this.m_processTitle;
  }

  /**
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  public void setProcessTitle(String aProcessTitle)
  {
      this.m_processTitle = aProcessTitle;
  }
  
  /**
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  public int getProcessMajorVersion()
  {
    // Parses the version string first, so a read can change the stored values. With string 3:12
    // and no versions set, this returns 3 and leaves the minor value at 12.
    parseProcessVersionString();
    return this.m_majorVersion;
  }

  /**
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  public void setProcessMajorVersion(int majorVersion)
  {
    // A positive value here stops later parsing for both parts. Setting major 2 and then string
    // 3:12 makes getProcessMinorVersion return 0.
    m_majorVersion = majorVersion;
  }

  /**
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  public int getProcessMinorVersion()
  {
    parseProcessVersionString();
    return this.m_minorVersion;
  }

  /**
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  public void setProcessMinorVersion(int minorVersion)
  {
    m_minorVersion = minorVersion;
  }

  /**
   * Parse a version string of form '(\d+):(\d+)'
   */
  private void parseProcessVersionString()
  {
    // Skips once either part is above zero, whether from a setter or an earlier parse. With 0:0
    // both stay zero and the string is split again on every call.
    if (m_majorVersion > 0 || m_minorVersion > 0)
    {
      return;
    }
    // When TextUtil reports the string empty, both fields keep their current values.
    if (!TextUtil.isEmpty(m_versionString))
    {
      // Expects two colon-separated integer parts and ignores any after the second. A missing part
      // makes the array index throw, and non-digit text makes Integer.parseInt throw, out of the
      // calling getter.
      String [] _split = m_versionString.split(":");
      this.m_majorVersion = Integer.parseInt(_split[0]);
      this.m_minorVersion = Integer.parseInt(_split[1]);
    }
  }
  
  /**
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  public String getProcessVersionString()
  {
    return this.m_versionString;
  }

  /**
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  public void setProcessVersionString(String aVersion)
  {
    // A new string set after a positive version was parsed or set does not change what the version
    // getters return: after 3:12 was parsed, setting 4:1 still yields 3 and 12.
    m_versionString = aVersion;
  }
  
  public String getStepName()
  {
    return this.stepName;
  }

  public void setStepName(String stepName)
  {
    this.stepName = stepName;
  }
  
  public String getDisplayName()
  {
      return displayName;
  }

  public void setDisplayName(String displayName)
  {
      this.displayName = displayName;
  }
  
  /**
   * Same field as setJoinNames, so each pair replaces the table the other returns.
   */
  public void setResult(Hashtable joinNames)
  {
    this.joinNames = joinNames;
  }
  
  public Hashtable getResult()
  {
    return this.joinNames;
  }

  public String getCreationId()
  {
    return this.creationId;
  }

  public long getActionInstanceId()
  {
    return this.actionInstanceId;
  }

  public short getTaskStatus()
  {
    return this.taskStatus;
  }

  /**
   * Returns the last update time for the task.
   * 
   * @return the last update time for the task.
   */
  public Date getTaskUpdateTime()
  {
    return this.taskUpdateTime;
  }

  /**
   * Returns the create time for the task.
   * 
   * @return the create time for the task.
   */
  public Date getTaskCreateTime()
  {
    return this.taskCreateTime;
  }

  /**
   * Returns the reminder count for the task.
   * 
   * @return the reminder count for the task.
   */
  public long getReminderCount()
  {
    return this.reminderCount;
  }

  /**
   * Returns the task instructions.
   * 
   * @return the task instructions.
   */
  public String getInstructions()
  {
    return this.instructions;
  }

  public String getSummaryUrl()
  {
      return this.summaryUrl;
  }

  public long getFormCount()
  {
    return this.formCount;
  }

  public void setTaskStatus(short taskStatus)
  {
      this.taskStatus = taskStatus;
  }

  public void setTaskUpdateTime(Date taskUpdateTime)
  {
      this.taskUpdateTime = taskUpdateTime;
  }

  public void setTaskCreateTime(Date taskCreateTime)
  {
      this.taskCreateTime = taskCreateTime;
  }

  public void setReminderCount(long reminderCount)
  {
      this.reminderCount = reminderCount;
  }

  public void setInstructions(String instructions)
  {
      this.instructions = instructions;
  }
  
  public void setSummaryUrl(String summaryURL)
  {
      this.summaryUrl = summaryURL;
  }
  
  public void setFormCount(long formCount)
  {
      this.formCount = formCount;
  }

  public void setCreationId(String creationId)
  {
      this.creationId = creationId;
  }
  
  public void setActionInstanceId(long actionInstanceId)
  {
      this.actionInstanceId = actionInstanceId;
  }
  
  /**
   * @return Current Assignment for this task.
   */  
  public Assignment getCurrentAssignment() 
  {
    return this.currentAssignment;
  }
  
  /**
   * @return Consult Group Id.
   */
  public String getConsultGroupId() 
  {
    return this.consultGroupId;
  }
  
  /**
   * @return Deadline.
   */
  public Date getDeadline() 
  {
    return this.deadline;
  }
  
  /**
   * @return Forward Group Id.
   */
  public String getForwardGroupId() 
  {
    return this.forwardGroupId;
  }
  
  /**
   * @return Number of Forms to be saved.
   */
  public long getNumFormsToBeSaved() 
  {
    return this.numFormsToBeSaved;
  }
  
  /**
   * @return Next Notification Date.
   */
  public Date getNextReminder() 
  {
    return this.NextReminder;
  }

  /**
   * @return Number of Forms.
   */
  public long getNumForms() 
  {
    return this.NumForms;
  }
  
  /**
   * @return Variables accessed.
   */
  public List<MultiTypeVariable> getProcessVariables() 
  {
    return this.processVariables;
  }
  
  /**
   * @return Priority.
   */
  public short getPriority() 
  {
    return this.priority;
  }
  
  /**
   * @return Route List.
   */
  public String[] getRouteList() 
  {
    return this.routeList;
  }
  
  /**
   * @return Whether Route Selection is required or not.
   */
  public boolean isRouteSelectionRequired() 
  {
    return this.routeSelectionRequired;
  }

  /**
   * @return Selected Route.
   */
  public String getSelectedRoute() {
    return this.selectedRoute;
  }
  
  /**
   * @return Whether this is a Start Task of the Process.
   */
  public boolean isStartTask() 
  {
    return this.startTask;
  }
  
  /**
   * Stores the caller's table itself, replacing the empty one created with the row.
   */
  public void setJoinNames(Hashtable joinNames)
  {
      this.joinNames = joinNames;
  }
  
  public Hashtable getJoinNames()
  {
      return joinNames;
  }
  
  public void setConsultGroupId(String consultGroupId)
  {
      this.consultGroupId = consultGroupId;
  }

  public void setDeadline(Date deadline)
  {
      this.deadline = deadline;
  }

  public void setForwardGroupId(String forwardGroupId)
  {
      this.forwardGroupId = forwardGroupId;
  }

  public void setNumFormsToBeSaved(long numFormsToBeSaved)
  {
      this.numFormsToBeSaved = numFormsToBeSaved;
  }
  
  public void setNextReminder(Date nextReminder)
  {
      this.NextReminder = nextReminder;
  }

  public void setNumForms(long numForms)
  {
      this.NumForms = numForms;
  }
  
  /**
   * Keeps the caller's list itself, so later changes to it show through getProcessVariables.
   */
  public void setProcessVariables(List<MultiTypeVariable> processVariables)
  {
      this.processVariables = processVariables;
  }

  public void setPriority(short priority)
  {
      this.priority = priority;
  }

  /**
   * Stores the array reference, so edits to its elements by the caller are seen by readers of this
   * row.
   */
  public void setRouteList(String[] routeList)
  {
      this.routeList = routeList;
  }

  public void setRouteSelectionRequired(boolean routeSelectionRequired)
  {
      this.routeSelectionRequired = routeSelectionRequired;
  }

  public void setSelectedRoute(String selectedRoute)
  {
      this.selectedRoute = selectedRoute;
  }

  public void setStartTask(boolean startTask)
  {
      this.startTask = startTask;
  }

    public void setCurrentAssignment(Assignment currentAssignment)
    {
        this.currentAssignment = currentAssignment;
    }
    
  public short getAssignmentType() 
  {
    return this.assignmentType;
  }
  
  public void setAssignmentType(short assignmentType) 
  {
    this.assignmentType = assignmentType;
  }

  public short getAssignmentStatus() 
  {
    return this.assignmentStatus;
  }

  public void setAssignmentStatus(short assignmentStatus) 
  {
    this.assignmentStatus = assignmentStatus;
  }

  public long getAssignmentQueueId() 
  {
    return this.assignmentQueueId;
  }

  public void setAssignmentQueueId(long assignmentQueueId) 
  {
    this.assignmentQueueId = assignmentQueueId;
  }

  public short getAssignmentQueueType() 
  {
    return this.assignmentQueueType;
  }

  public void setAssignmentQueueType(short assignmentQueueType) 
  {
    this.assignmentQueueType = assignmentQueueType;
  }

  public String getQueueOwner() 
  {
    return this.queueOwner;
  }

  public void setQueueOwner(String queueOwner) 
  {
    this.queueOwner = queueOwner;
  }

  public String getQueueOwnerId() 
  {
    return this.queueOwnerId;
  }

  public void setQueueOwnerId(String queueOwnerId) 
  {
    this.queueOwnerId = queueOwnerId;
  }

  public void setImageTicket(ImageTicket aImageTicket)
  {
    this.m_imageTicket = aImageTicket;
  }
  
  /**
   * @return ImageTicket
   */
  public ImageTicket getImageTicket()
  {
    return this.m_imageTicket;
  }
  
  /**
   * @param aOOOUserId - Out of office user id for the current assigned user.
   * @since 8.2.1
   */
  @SinceLC("8.2.1")
  public void setOutOfOfficeUserId(String aOOOUserId)
  {
    this.m_oooUserId = aOOOUserId;
  }

  /**
   * @return Out Of Office User id, if exists
   * @since 8.2.1
   */
  @SinceLC("8.2.1")
  public String getOutOfOfficeUserId()
  {
    return this.m_oooUserId;
  }

  /**
   * @return Out of office user name for the current assigned user.
   * @since 8.2.1
   */
  @SinceLC("8.2.1")
  public String getOutOfOfficeCommonName()
  {
    return this.m_oooCommonName;
  }

  /**
   * @since 8.2.1
   */
  @SinceLC("8.2.1")
  public void setOutOfOfficeCommonName(String aOOOCommonName)
  {
    this.m_oooCommonName = aOOOCommonName;
  }

  /**
   * @return List of EmailNotifications.
   * @since 8.2.1
   */
  @SinceLC("8.2.1")
  public List<EmailNotifications> getTaskNotifications()
  {
    return this.taskNotifications;
  }

  /**
   * @param taskNotifications - List of EmailNotifications.
   * @since 8.2.1
   */
  @SinceLC("8.2.1")
  public void setTaskNotifications(List<EmailNotifications> taskNotifications)
  {
    this.taskNotifications = taskNotifications;
  }

  /**
   * @return Class Of task associated to the task.
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  public String getClassOfTask()
  {
    return this.classOfTask;
  }
  
  /**
   * @param classOfTask - ClassOfTask.
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  public void setClassOfTask(String classOfTask)
  {
    this.classOfTask = classOfTask;
  }
  /**
   * @return TaskRowUIOptions for this task row.
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  public TaskRowUIOptions getTaskUIOptions()
  {
    // The default has a bit mask of 0, so no option bits are set. It is kept in the field, so this
    // never returns null and later calls return the same object.
    if (taskUIOptions == null)
    {//Default option if not set
      taskUIOptions = new TaskRowUIOptions(0); //Basic UI options
    }
    return this.taskUIOptions;
  }
  
  /**
   * Explicitely set what this row's TaskUIOptions are.
   * @param taskUIOptions - The UI options set for this task.
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  public void setTaskUIOptions(TaskRowUIOptions taskUIOptions)
  {
    // Passing null makes the next getTaskUIOptions call create a fresh default.
    this.taskUIOptions = taskUIOptions;
  }
  
  /**
   * @since 9.0.0
   */
  @SinceLC("9.0.0")
  public String getParticipantIPAddress()
  {
    return this.m_ipAddress;
  }
  /**
   * @since 9.0.0
   * @param aIPAddress
   */
  @SinceLC("9.0.0")
  public void setParticipantIPAddress(String aIPAddress)
  {
    this.m_ipAddress = aIPAddress;
  }

  public String toString()
  {
    // The text covers only status, the two times, id, reminder count, instructions, summary URL,
    // UI options and IP address.
    StringBuffer _resultSet = new StringBuffer();
    _resultSet.append("\n");
    _resultSet.append("\n TaskQuery Bits: ");
    _resultSet.append("\n	task Status: " + Long.toString(taskStatus));
    // getDateInstance formats the date alone in the default locale, so the time of day is not
    // shown.
    DateFormat df = DateFormat.getDateInstance();
    String s = taskUpdateTime == null ? null : df.format(taskUpdateTime);
    _resultSet.append("\n	task Update Time: " + (taskUpdateTime == null ? "none" : s));
    df = DateFormat.getDateInstance();
    s = taskCreateTime == null ? null : df.format(taskCreateTime);
    _resultSet.append("\n	task Create Time: " + (taskCreateTime == null ? "none" : s));
    // The -1 sentinels print as none; an unset id gives "task Id: none".
    _resultSet.append("\n	task Id: " + (taskId == -1 ? "none" : Long.toString(taskId)));
    _resultSet.append("\n	task Reminder Count: " + (reminderCount == -1 ? "none" : Long.toString(reminderCount)));
    _resultSet.append("\n	task Instructions: " + (instructions == null ? "none" : instructions));    
    _resultSet.append("\n	task Summary URL: " + (summaryUrl == null ? "none" : summaryUrl));
    // getTaskUIOptions never returns null, so this always prints the options. As a side effect, it
    // stores the default object when none was set.
    _resultSet.append("\n	TaskUIOptions: " + (getTaskUIOptions() == null ? "none" : getTaskUIOptions().toString()));
    // No none substitution here: a missing address prints as null.
    _resultSet.append("\n	IP Address: " + this.m_ipAddress);
    
    return _resultSet.toString();
  }
}
