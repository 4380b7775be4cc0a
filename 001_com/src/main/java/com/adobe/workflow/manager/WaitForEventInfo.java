/*
 * Declares a bean-style contract, each value with its own setter and getter, for where a process
 * waits, on which event and for how long; extending Serializable lets implementations be
 * serialized.
 */
package com.adobe.workflow.manager;

import java.io.Serializable;

/**
 * Information about a process that waits for an event to occur.
 */
public interface WaitForEventInfo extends Serializable {

	public void setTimeToWait(int aNumberOfSeconds);

	public int getTimeToWait();

	public void setEventType(short aEventType);

	public short getEventType();

	public void setProcessId(long aProcessId);

	public long getProcessId();

	public void setBranchId(long aBranchId);

	public long getBranchId();

	public void setActionId(long aActionId);

	public long getActionId();

	public void setServiceName(String serviceName);

	public String getServiceName();
}
