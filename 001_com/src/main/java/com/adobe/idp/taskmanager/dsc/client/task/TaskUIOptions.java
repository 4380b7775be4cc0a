package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerConstants.TaskUICustomSetting;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * This class encapsulates UI options/flags that govern how a task should be displayed in the task list UI.
 * 
 * <p>
 * 
 * By default, only the flags marked as on by default in TaskUICustomSetting are turned on.
 * 
 * @since LC9.0
 * 
 */
@SinceLC ("9.0.0")
public class TaskUIOptions implements Serializable
{ 
    // Fixed so that serialized options stay readable across builds of this class.
    private static final long serialVersionUID = 6668217911180463587L;

    // Each TaskUICustomSetting owns a mask value, and a flag is on when all of that value's bits
    // are set here.
    private int m_bitMask=0;
    
    /*
     * Maps to bitwise mask values in TaskUICustomSetting. A getter/setter
     * pair allows you to query and set the desired option.
     */

    
    public TaskUIOptions() 
    {
    	//initialise default bitmask
		for(int i=0; i<TaskUICustomSetting.values().length; i++)
			if (TaskManagerConstants.TaskUICustomSetting.values()[i].isOnByDefault())
				this.flagThisBit(TaskManagerConstants.TaskUICustomSetting.values()[i], true);

	}

    // The mask is stored as given, so no defaults are applied and unknown bits are kept; bitMask()
    // returns the same int.
    public TaskUIOptions(int taskOptionsMask) {
        m_bitMask = taskOptionsMask;
    }
    
    /**
     * Returns whether user must open the form before they can complete the task
     * @return boolean
     */
    public boolean isMustOpenFormToComplete()
    {
    	return checkIfBitSet(TaskUICustomSetting.FORM_OPEN_REQUIRED);
    }

    public void setMustOpenFormToComplete(boolean mustOpenFormToComplete)
    {
    	flagThisBit(TaskUICustomSetting.FORM_OPEN_REQUIRED, mustOpenFormToComplete);
    }

    /**
     * Returns whether the form is opened full screen
     * @return boolean
     */
    public boolean isOpenFormFullScreen()
    {
    	return checkIfBitSet(TaskUICustomSetting.OPEN_FULL_SCREEN);
    }
    
    public void setOpenFormFullScreen(boolean openFormFullScreen)
    {
    	flagThisBit(TaskUICustomSetting.OPEN_FULL_SCREEN, openFormFullScreen);
    }

    /**
     * Whether the embedded approval container should be used to render
     * the UI.
     *
     * @return boolean
     */
    public boolean isApprovalContainerUI()
    {
    	return checkIfBitSet(TaskUICustomSetting.APPROVAL_CONTAINER_USED);
    }
    
    public void setApprovalContainerUI(boolean aApprovalContainerUI)
    {
    	// Approval container and custom UI exclude each other. Switching one on clears the other,
    	// and switching one off leaves the other as it is.
    	flagThisBit(TaskUICustomSetting.APPROVAL_CONTAINER_USED, aApprovalContainerUI);
    	if (aApprovalContainerUI) {
    		flagThisBit(TaskUICustomSetting.CUSTOM_SWF_UI_USED , !aApprovalContainerUI);
    	}
    }
    
    /**
     * Use this if using a custom UI 
     * @return boolean
     */
    public boolean isCustomUI() {
    	return checkIfBitSet(TaskUICustomSetting.CUSTOM_SWF_UI_USED);
	}
    
    // Mirror of setApprovalContainerUI; calling both with true leaves only the later one set.
    public void setCustomUI(boolean aCustomUI) {
    	flagThisBit(TaskUICustomSetting.CUSTOM_SWF_UI_USED, aCustomUI);
    	if (aCustomUI) {
    		flagThisBit(TaskUICustomSetting.APPROVAL_CONTAINER_USED, !aCustomUI);
    	}
    }
    
    /**
     * Indicates whether this form has a tasks result output variable.
     */
    public void setTaskResultOutput(boolean aTaskResultOutput) {
    	flagThisBit(TaskUICustomSetting.HAS_TASK_RESULT_OUTPUT, aTaskResultOutput);
    }
    
    /**
     * Indicates whether this form has a tasks result output variable.
     */
    public boolean isTaskResultOutput() {
    	return checkIfBitSet(TaskUICustomSetting.HAS_TASK_RESULT_OUTPUT);
    }
    
    
    public void setTaskResultCollectionOutput(boolean aTaskResultOutput) {
    	flagThisBit(TaskUICustomSetting.HAS_TASK_RESULTCOLLECTION_OUTPUT, aTaskResultOutput);
    }
    
    public boolean isTaskResultCollectionOutput() {
    	return checkIfBitSet(TaskUICustomSetting.HAS_TASK_RESULTCOLLECTION_OUTPUT);
    }
    
    public void setCommentingRequired(boolean aCommentingRequired) {
		flagThisBit(TaskUICustomSetting.COMMENTING_REQUIRED, aCommentingRequired);
	}

    /**
     * @return boolean
     */
    public boolean isCommentingRequired()
    {
        return checkIfBitSet( TaskUICustomSetting.COMMENTING_REQUIRED );
    }
    
	/**
	 * Set this to allow form to be rendered in mobile enabled rendering type.
	 * @param aMobileEnabled true or false
	 */
	@SinceLC("10")
	public void setMobileEnabled(boolean aMobileEnabled) {
		this.flagThisBit(TaskUICustomSetting.MOBILE_ENABLED_FORM, aMobileEnabled);
	}
	
	/**
	 * @return true or false indicating if mobile enabled
	 */
	@SinceLC("10")
	public boolean isMobileEnabled() {
		return checkIfBitSet(TaskUICustomSetting.MOBILE_ENABLED_FORM);
	}	
	
    // Every bit of the setting's mask must be set, so a mask value of zero would always read as
    // set.
    private final boolean checkIfBitSet(TaskUICustomSetting aCustomSetting)
	{
		return (( m_bitMask & aCustomSetting.getMaskValue()) == aCustomSetting.getMaskValue());
	}

	// Only the setting's bits change, so other flags are kept. With mask 0b0110 and a setting of
	// 0b0010, turning it off gives 0b0100 and turning it on gives 0b0110 again.
	private final void flagThisBit(TaskUICustomSetting aCustomSetting, boolean aSettingON)
	{
		if (aSettingON) {
            m_bitMask |=  aCustomSetting.getMaskValue();
        }
		else {
            m_bitMask &= ~ aCustomSetting.getMaskValue();
        }
	}

	// Raw flag word, suitable for passing back to the int constructor.
	public int bitMask () {
        return this.m_bitMask;
    }

}
