package com.adobe.livecycle.processmanagement.client.tasks;

import com.adobe.idp.taskmanager.dsc.client.task.UserAction;

import java.io.Serializable;

/**
 * Serializable snapshot of a UserAction's name, confirmation flag and confirmation message.
 */
public class UserActionProperty implements Serializable{
	
	private static final long serialVersionUID = -1322411657128854824L;

	private String actionName;
	private Boolean isConfirmation;
	private String confirmationMessage;

	/**
	 * userAction must be non-null. Its values are read once here, so later changes to it are not
	 * seen.
	 */
	public UserActionProperty(UserAction userAction){
		this.actionName = userAction.getName();
		// Stored boxed, so the setter can later put null here.
		this.isConfirmation = userAction.isConfirmation();
		this.confirmationMessage=userAction.getConfirmationMessage();
	}
	
	/**
	 * @return the actionName
	 */
	public String getActionName() {
		return actionName;
	}
	
	/**
	 * @param actionName the actionName to set
	 */
	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	/**
	 * @return the isConfirmation
	 */
	public Boolean getIsConfirmation() {
		return isConfirmation;
	}

	/**
	 * @param isConfirmation the isConfirmation to set
	 */
	public void setIsConfirmation(Boolean isConfirmation) {
		this.isConfirmation = isConfirmation;
	}

	/**
	 * @return the confirmationMessage
	 */
	public String getConfirmationMessage() {
		return confirmationMessage;
	}

	/**
	 * @param confirmationMessage the confirmationMessage to set
	 */
	public void setConfirmationMessage(String confirmationMessage) {
		this.confirmationMessage = confirmationMessage;
	}
	
}
