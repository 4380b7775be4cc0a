package com.adobe.workflow.manager;

import java.io.Serializable;

/**
 * The event that woke up a waiting process, and where it was waiting.
 */
public interface WaitForEventResult extends Serializable {

	public short getEventType();

	public void setEventType(short aEventType);

	public long getProcessId();

	public void setProcessId(long aProcessId);

	public long getBranchId();

	public void setBranchId(long aBranchId);

	public long getActionId();

	public void setActionId(long aActionId);
}
