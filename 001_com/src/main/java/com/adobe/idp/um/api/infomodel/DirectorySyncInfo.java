package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;
import java.util.Date;

/**
 * Container for information about the sync status of a user group information
 * for a domain
 */
public class DirectorySyncInfo implements Serializable{
	/**
	 * Fixed serial version. Changing it breaks deserialization of instances serialized with this
	 * value.
	 */
	private static final long serialVersionUID = -7350974981871106793L;
	private Date lastSyncTime;
	private String syncState;
	private int epochMajor;
	private int syncStatus;
	
	/**
	 * Unknown value. JMS Server in User Manager was not contactable
	 */
	public static final int SYNCSTATUS_UNKNOWN = -1;
	/**
	 * Sync has taken place and completed fully
	 */
	public static final int SYNCSTATUS_COMPLETED = 0;
	/**
	 * Sync invoked recently and scheduled for execution
	 */
	public static final int SYNCSTATUS_SCHEDULED = 1;
	/**
	 * Sync job is currently running. Waiting for it to complete
	 */
	public static final int SYNCSTATUS_INPROGRESS = 2;
	/**
	 * Last sync invocation failed
	 */
	public static final int SYNCSTATUS_FAILED = 3;
	/**
	 * Groups Sync was aborted
	 */
	public static final int SYNCSTATUS_ABORTED = 4;
	
	/**
	 * The argument order (state, status, date, epoch) differs from the field order. syncStatus is
	 * stored without checking it against the SYNCSTATUS_* constants.
	 */
	public DirectorySyncInfo(String state, int syncStatus, Date date, int epochMajor) {
		this.syncState = state;
		this.lastSyncTime = date;
		this.epochMajor = epochMajor;
		this.syncStatus = syncStatus;
	}

	/**
	 * Sync state. Can be for example "success",service unavailable etc..  
	 * @return the sync state
	 */
	public String getSyncState() {
		return syncState;
	}

	/**
	 * Sync state. Can be for example "success",service unavailable etc..
	 * @param syncState
	 */
	public void setSyncState(String syncState) {
		this.syncState = syncState;
	}

	/**
	 * Last sync time when sync was attempted
	 * @return the last sync time
	 */
	public Date getLastSyncTime() {
		return lastSyncTime;
	}

	/**
	 * Last sync time when sync was attempted. 
	 * @param lastSyncTime
	 */
	public void setLastSyncTime(Date lastSyncTime) {
		this.lastSyncTime = lastSyncTime;
	}

	/**
	 * The last sync epoch number when sync was performed successfully.
	 * @return the epoch number
	 */
	public int getEpochMajor() {
		return epochMajor;
	}

	/**
	 * Stored as given, with no check against the current epoch.
	 */
	public void setEpochMajor(int epochMajor) {
		this.epochMajor = epochMajor;
	}

	/** Sync status for the last completed attempt
	 * @return DirectorySyncInfo.SYNCSTATUS_XXX 
	 */
	public int getSyncStatus() {
		return syncStatus;
	}

	/** Sync status for the last completed attempt
	 * @param lastStatus 
	 */
	public void setSyncStatus(int lastStatus) {
		// Accepts any int. Callers are expected to pass one of the SYNCSTATUS_* constants, such as
		// SYNCSTATUS_FAILED (3).
		this.syncStatus = lastStatus;
	}


	
}
