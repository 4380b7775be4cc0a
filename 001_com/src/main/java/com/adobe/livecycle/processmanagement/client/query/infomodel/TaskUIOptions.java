package com.adobe.livecycle.processmanagement.client.query.infomodel;

import java.io.Serializable;

/**
 * This class contains various flags set in Process Management 
 * and used to customize a task's UI behavior.
 */
public interface TaskUIOptions extends Serializable
{
	
	/**
	 * Whether the attachment window should be made visible
	 * from the task view.
	 * 
	 * @return boolean attachment window visible
	 */
	boolean isAttachmentWindowVisible();
	
	/**
	 * Whether the task's form must be opened in order to
	 * complete the task.
	 * 
	 * @return boolean the user must open the form to complete
	 */
	boolean isMustOpenFormToComplete();
	
	/**
	 * Whether the task's form should be opened in full screen mode.
	 * 
	 * @return boolean the task form should be opened full screen
	 */
	boolean isOpenFormFullScreen();
	
	/**
	 * Whether the task claims to have custom UI. If true,
	 * an HTTP Service task should be retrieved and customized
	 * UI is generated. If false, you'll need to generate
	 * UI from the POF form.
	 * 
	 * @return boolean task has custom UI
	 */
	boolean isCustomUI();
	
	/**
	 * Returns true if the task's custom UI is part of
	 * the platform's "Approval Container" feature.
	 * 
	 * @see isCustomUI
	 * @return boolean task is part of the Approval Container
	 */
	boolean isApprovalContainerUI();
	
	/**
	 * Returns true if this task's commenting feature is enabled.
	 * 
	 * @see isCustomUI
	 * @return boolean commenting is enabled
	 */
	boolean isCommentingAvailable();
	
	/**
	 * Returns true if this task's commenting feature is set to
	 * required.
	 * 
	 * @see isCustomUI
	 * @see isCommentingAvailable
	 * @return boolean commenting enabled and required
	 */
	boolean isCommentingRequired();

	/**
	 * Returns true if this task's mobile flag is set
	 * 
	 * @return boolean mobile flag is set
	 */
	boolean isMobileEnabled();
	
}
