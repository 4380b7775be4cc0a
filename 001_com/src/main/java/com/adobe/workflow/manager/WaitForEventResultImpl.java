package com.adobe.workflow.manager;

/**
 * This object contains the result of waiting for an event to occur.
 */
public class WaitForEventResultImpl implements WaitForEventResult {
	/**
	 * Changing this value makes previously serialized instances fail to load.
	 */
	static final long serialVersionUID = -1049161571249430385L;

	/**
	 * Unlike WaitForEventInfoImpl, this holds no service name or wait time, only the event type
	 * and the process, branch and action ids.
	 */
	protected short m_eventType;
	protected long m_processId;
	protected long m_branchId;
	protected long m_actionId;

	/**
	 * Leaves every field at zero until the setters are called.
	 */
	public WaitForEventResultImpl() {
	}

	/**
	 * Use this constructor if you want to group all info together
	 * */
	public WaitForEventResultImpl(short aEventType, long aProcessId,
			long aBranchId, long aActionId) {
		super();
		m_eventType = aEventType;
		m_processId = aProcessId;
		m_branchId = aBranchId;
		m_actionId = aActionId;
	}

	/**
	 * @return the eventType
	 */
	public short getEventType() {
		return m_eventType;
	}

	/**
	 * @param aEventType
	 *            the eventType to set
	 */
	public void setEventType(short aEventType) {
		m_eventType = aEventType;
	}

	/**
	 * @return the processId
	 */
	public long getProcessId() {
		return m_processId;
	}

	/**
	 * @param aProcessId
	 *            the processId to set
	 */
	public void setProcessId(long aProcessId) {
		this.m_processId = aProcessId;
	}

	/**
	 * @return the branchId
	 */
	public long getBranchId() {
		return m_branchId;
	}

	/**
	 * @param aBranchId
	 *            the branchId to set
	 */
	public void setBranchId(long aBranchId) {
		m_branchId = aBranchId;
	}

	/**
	 * @return the actionId
	 */
	public long getActionId() {
		return m_actionId;
	}

	/**
	 * @param aActionId
	 *            the actionId to set
	 */
	public void setActionId(long aActionId) {
		m_actionId = aActionId;
	}

}
