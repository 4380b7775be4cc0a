/*
 * Wraps an int bit mask of task UI settings together with a separate attachment-window flag. Each
 * option query is answered by testing the mask against one TaskUICustomSetting's mask value in
 * checkIfBitSet. The values come from the two-argument constructor or from populate, which
 * overwrites both; the no-argument constructor leaves the mask 0 and the flag false.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel.impl;

import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerConstants.TaskUICustomSetting;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskUIOptions;

@SinceLC(value = "10")
public final class TaskUIOptionsImpl implements TaskUIOptions
{
	private int      m_bitMask;
	private boolean  m_attachmentWindowVisible;

	private static final long serialVersionUID = 7126075094956162278L;

	public TaskUIOptionsImpl()
	{
	}
	
	public TaskUIOptionsImpl (int aBitMask, boolean aAttachmentWindowVisible)
	{
		populate (aBitMask, aAttachmentWindowVisible);
	}
	
	public void populate (int aBitMask, boolean aAttachmentWindowVisible)
	{
		this.m_bitMask = aBitMask;
		this.m_attachmentWindowVisible = aAttachmentWindowVisible;
	}
	
	@Override
	public boolean isAttachmentWindowVisible()
	{
		return m_attachmentWindowVisible;
	}

	@Override
	public boolean isMustOpenFormToComplete()
	{
		return checkIfBitSet (TaskUICustomSetting.FORM_OPEN_REQUIRED);
	}

	@Override
	public boolean isOpenFormFullScreen()
	{
		return checkIfBitSet (TaskUICustomSetting.OPEN_FULL_SCREEN);
	}

	@Override
	public boolean isCustomUI()
	{
		return checkIfBitSet (TaskUICustomSetting.CUSTOM_SWF_UI_USED);
	}

	@Override
	public boolean isApprovalContainerUI()
	{
		return checkIfBitSet (TaskUICustomSetting.APPROVAL_CONTAINER_USED);
	}
	
	@Override
	public boolean isCommentingAvailable()
	{
		// Commenting counts as available when either output bit is set, so a mask holding only the
		// result-collection bit still returns true.
		boolean _taskResult = checkIfBitSet (TaskUICustomSetting.HAS_TASK_RESULT_OUTPUT);
		boolean _taskResultCollection = checkIfBitSet (TaskUICustomSetting.HAS_TASK_RESULTCOLLECTION_OUTPUT);

		return _taskResult || _taskResultCollection;
	}

	@Override
	public boolean isCommentingRequired()
	{
        return checkIfBitSet (TaskUICustomSetting.COMMENTING_REQUIRED);
	}
	
	@Override
    @SinceLC(value = "10")
	public boolean isMobileEnabled()
	{
		return checkIfBitSet (TaskUICustomSetting.MOBILE_ENABLED_FORM);
	}
	
	/**
	 * Returns true only when every bit of the setting's mask value is present in the mask. With
	 * mask 6 (binary 110), a value of 2 gives 6 & 2 = 2, which is true, while a value of 3 gives 6
	 * & 3 = 2, which is false. A mask value of 0 would always test true.
	 */
	private final boolean checkIfBitSet (TaskUICustomSetting aCustomSetting)
	{
		return ((m_bitMask & aCustomSetting.getMaskValue() ) == aCustomSetting.getMaskValue());
	}

	@Override
	public String toString()
	{
		StringBuffer _buffer = new StringBuffer();
		_buffer.append ("    Bit Mask: " + m_bitMask + "\n");
		// Writes one "name = true/false" line per setting, in the enum's declared order, after the
		// raw mask line.
		for (int i = 0; i < TaskUICustomSetting.values().length; i++)
		{
			_buffer.append("\t");
			_buffer.append (TaskUICustomSetting.values()[i].getName());
			_buffer.append(" = ");
			_buffer.append( checkIfBitSet (TaskUICustomSetting.values()[i])? "true\n" : "false\n");
		}
		return _buffer.toString();
	}

}
