package com.adobe.workflow.manager;

/**
 * This object contains information about a process that is waiting for an event
 * to occur.
 */
public class WaitForEventInfoImpl implements WaitForEventInfo {
	/**
	 * Fixed so serialized instances stay readable across compatible changes. Changing it makes
	 * existing serialized data fail to load.
	 */
	static final long serialVersionUID = 1743751099235043315L;

	/**
	 * The fields are protected, so subclasses can read and write them without going through the
	 * setters.
	 */
	protected short m_eventType;
	protected long m_processId;
	protected long m_branchId;
	protected long m_actionId;
	protected String m_serviceName;
	/**
	 * In seconds, and 0 until setTimeToWait is called. No range check is made, so any int,
	 * including a negative one, is stored.
	 */
	protected int m_timeToWait;

    /**
     *  Sets the amount of time, in seconds, that can pass before the "timeOutOfWait" call will be invoked
     *  on this process.
     * @param aNumberOfSeconds
     */
    public void setTimeToWait(int aNumberOfSeconds) {
        m_timeToWait = aNumberOfSeconds;
    }
    
	/**
	 * Fetches the amount of time, in seconds, that can pass before the
	 * "timeOutOfWait" call will be invoked on this process.
	 * 
	 * @return the time to wait
	 */
	public int getTimeToWait() {
		return m_timeToWait;
	}

	/**
	 * Sets the type of event that can wake up this process.
	 * 
	 * @param aEventType
	 *            the eventType to set
	 */
	public void setEventType(short aEventType) {
		m_eventType = aEventType;
	}

	/**
	 * Returns the type of event that can wake up this process.
	 * 
	 * @return the eventType
	 */
	public short getEventType() {
		return m_eventType;
	}

	/**
	 * Sets the Id of this process
	 * 
	 * @param aProcessId
	 *            the processId to set
	 */
	public void setProcessId(long aProcessId) {
		this.m_processId = aProcessId;
	}

	/**
	 * Returns the Id of this process
	 * 
	 * @return the processId
	 */
	public long getProcessId() {
		return m_processId;
	}

	/**
	 * Sets the Id of the branch of this process that is waiting for this event.
	 * 
	 * @param aBranchId
	 *            the branchId to set
	 */
	public void setBranchId(long aBranchId) {
		m_branchId = aBranchId;
	}

	/**
	 * Returns the Id of the branch of this process that is waiting for this
	 * event.
	 * 
	 * @return the branchId
	 */
	public long getBranchId() {
		return m_branchId;
	}

	/**
	 * Sets the Id of the action of this process that is waiting for this event.
	 * 
	 * @param aActionId
	 *            the actionId to set
	 */
	public void setActionId(long aActionId) {
		m_actionId = aActionId;
	}

	/**
	 * Returns the Id of the action of this process that is waiting for this
	 * event.
	 * 
	 * @return the actionId
	 */
	public long getActionId() {
		return m_actionId;
	}

	public void setServiceName(String serviceName) {
		m_serviceName = serviceName;
	}

	public String getServiceName() {
		return m_serviceName;
	}

	/**
	 * Lists every field. A service name that was never set prints as "null".
	 */
	public String toString() {
		StringBuffer _buff = new StringBuffer("WaitForEventInfo[");

		_buff.append("event-type=");
		_buff.append(getEventType());
		_buff.append(", process-id=");
		_buff.append(getProcessId());
		_buff.append(", branch-id=");
		_buff.append(getBranchId());
		_buff.append(", action-id=");
		_buff.append(getActionId());
		_buff.append(", service_name=");
		_buff.append(getServiceName());
		_buff.append(", time-to-wait=");
		_buff.append(getTimeToWait());

		_buff.append("]");

		return _buff.toString();
	}

}
