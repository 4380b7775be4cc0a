package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerConstants;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * 
 * <p>Contains miscellaneous UI
 * settings that can be customized when the task is designed.
 * </p>
 * @since 9.0.0
 */
@SinceLC("9.0.0")
public class TaskRowUIOptions implements Serializable
{
  
  /**
   * Each TaskUICustomSetting is one or more bits of this mask, as given by its mask value.
   */
  private int m_bitMask;
  
  /**
   * Private so every instance starts from an explicit mask. Serialization does not need this
   * constructor, because it uses the no-arg constructor of Object, the first non-serializable
   * superclass.
   */
  private TaskRowUIOptions()
  {
    //Not Allowed
  }
  
  /**
   * @param bitMask to instantiate this class with
   */
  public TaskRowUIOptions(int bitMask)
  {
    m_bitMask = bitMask;
  }
  
  /**
   * @return true if forms must be opened
   * to complete this task.
   */
  public boolean isMustOpenFormToComplete()
  {
    return checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.FORM_OPEN_REQUIRED);
  }
  
  /**
   * @return true if the forms for this task should be opened in full-screen mode
   */
  public boolean isOpenFormFullScreen()
  {
    return checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.OPEN_FULL_SCREEN);
  }
  
  /**
   * @return true this task should have the custom swf UI option
   */
  public boolean isCustomUI()
  {
    return checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.CUSTOM_SWF_UI_USED);
  }
  
  /**
   * @return true if this task uses the approval container UI
   */
  public boolean isApprovalContainerUI()
  {
    return checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.APPROVAL_CONTAINER_USED);
  }
  
  /**
   * @return true if the task has either Task/TaskResultCollection outputs available 
   * for commenting. 
   */
  public boolean isCommentingAvailable()
  {
    boolean _taskResult = 
      checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.HAS_TASK_RESULT_OUTPUT);
    boolean _taskResultCollection = 
      checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.HAS_TASK_RESULTCOLLECTION_OUTPUT);
    // Commenting counts as available when either the task result bits or the result collection
    // bits are set.
    return _taskResult || _taskResultCollection;
  }
  
  /**
   * @return true if commenting is required.
   */
  public boolean isCommentingRequired()
  {
    return checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.COMMENTING_REQUIRED);
  }
  
  /**
   * @return true if this is a mobile enabled form.
   * @since 10
   */
  @SinceLC("10")
  public boolean isMobileEnabled()
  {
    return checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.MOBILE_ENABLED_FORM);
  }
  
  private final boolean checkIfBitSet(TaskManagerConstants.TaskUICustomSetting aCustomSetting)
  {
    // True only when every bit of the setting's mask is present. For a mask value of 6 and a bit
    // mask of 2, the result is false.
    return (m_bitMask & aCustomSetting.getMaskValue()) == aCustomSetting.getMaskValue();
  }
  
  
  private static final long serialVersionUID = 7126075094956162278L;
  
  public String toString()
  {
    StringBuffer _buffer = new StringBuffer();
    _buffer.append("    Bit Mask: " + m_bitMask + "\n");
    // Iterates over every enum constant, so constants added later are printed without changing
    // this method.
    for (int i = 0; i < TaskManagerConstants.TaskUICustomSetting.values().length; i++)
    {
      _buffer.append("	");
      _buffer.append(TaskManagerConstants.TaskUICustomSetting.values()[i].getName());
      _buffer.append(" = ");
      _buffer.append(this.checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.values()[i]) ? "true\n" : "false\n");
    }
    return _buffer.toString();
  }
  
}
