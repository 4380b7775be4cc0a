package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * Indicates that the Form was not Saved
 */
public class FormNotSavedException extends TaskManagerException
{
  /*
  * formInstanceId - form instance ID
  * taskId - Task id
  */
  long m_taskID = 0L;
  /**
   * Both ids default to 0 and are set only by the constructor.
   */
  long m_formInstanceID = 0L;
  
  private static final long serialVersionUID = 9100993707014741893L;
  

  /**
    * Constructor-- set the formID and TaskID 
    * <pre>
    * @param aTaskID - task id
    * @param aFormInstanceId form instance id
    * </pre>
    */
  public FormNotSavedException(long aTaskID, long aFormInstanceId)
  {
      super();
      this.m_taskID =aTaskID;
      m_formInstanceID = aFormInstanceId;
  }


  /**
    * getTaskId
    * @return long - task id 
    */
  @Override
  public long getTaskId()
  {
      return this.m_taskID;
  }

  /**
    * getFormInstanceId
    * @return long - form id
    */
  public long getFormInstanceId()
  {
      return this.m_formInstanceID;
  }


  /**
    * getMessage 
    * @return String
    */
  @Override
  public String getMessage()
  {
      // Built from both ids on each call. Example: form 5 and task 9 give "Form ID: 5 must be
      // saved before task: 9 can be saved."
      return "Form ID: " + this.m_formInstanceID + " must be saved before task: " + this.m_taskID + " can be saved.";
  }         
}
