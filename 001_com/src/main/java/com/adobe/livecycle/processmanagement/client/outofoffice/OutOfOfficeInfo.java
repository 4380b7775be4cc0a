package com.adobe.livecycle.processmanagement.client.outofoffice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to get the various information about the out of office feature
 * 
 */
public class OutOfOfficeInfo implements Serializable {
	private static final long serialVersionUID = -1913243773410080855L;
	public boolean isOutOfOffice;
	public boolean isNoPrimaryDesignate;
	private List dateRanges;
	private UserDef outOfOfficeDesignate;
	/**
	 * Starts as an empty list so the copying constructor can append to it. The setter can replace
	 * it with any list, including null.
	 */
	private List<OOOProcessDesignate> processSpecificDesignates = new ArrayList<OOOProcessDesignate>();

	public OutOfOfficeInfo() {

	}

	/**
	 * Returns a date range list for User OOO. For each range, if the posix time
	 * is 0, it implies that the range is till no date is set
	 * 
	 * @return
	 */
	public List getDateRanges() {
		return this.dateRanges;
	}

	/**
	 * Function to set the date range list for user OOO
	 * 
	 * @param dateRanges
	 */
	public void setDateRanges(List dateRanges) {
		this.dateRanges = dateRanges;
	}

	/**
	 * Function to get the primary designate of the user
	 * 
	 * @return
	 */
	public UserDef getOutOfOfficeDesignate() {
		return this.outOfOfficeDesignate;
	}

	/**
	 * Function to set the primary designate of a user for him going OOO
	 * 
	 * @param outOfOfficeDesignate
	 *            - UserDef of the primary designate
	 */
	public void setOutOfOfficeDesignate(UserDef outOfOfficeDesignate) {
		this.outOfOfficeDesignate = outOfOfficeDesignate;
	}

	/**
	 * Function to get the process specific designates. A list of
	 * OOOProcessDesignate is returned
	 * 
	 * @return
	 */
	public List<OOOProcessDesignate> getProcessSpecificDesignates() {
		return this.processSpecificDesignates;
	}

	/**
	 * Function to set process specific designates for the OOO functionality
	 * 
	 * @param processSpecificDesignates
	 *            - List of OOOProcessDesignate
	 */
	public void setProcessSpecificDesignates(
			List<OOOProcessDesignate> processSpecificDesignates) {
		this.processSpecificDesignates = processSpecificDesignates;
	}

	/**
	 * Copies the queue manager out-of-office data. The argument and its process-specific designate
	 * list must not be null. The date range list is stored as returned by the source, with no
	 * conversion of its elements.
	 */
	public OutOfOfficeInfo(
			com.adobe.idp.taskmanager.dsc.client.queuemanager.OutOfOfficeInfo queuemanagerOOOInfo) {
		this();
		this.isOutOfOffice = queuemanagerOOOInfo.isOutOfOffice();
		this.isNoPrimaryDesignate = queuemanagerOOOInfo
				.isNoPrimaryDesignate();
		this.dateRanges = queuemanagerOOOInfo.getDateRanges();
		// The primary designate is wrapped only when present and otherwise stays null.
		if (queuemanagerOOOInfo.getOutOfOfficeDesignate() != null) {
			this.outOfOfficeDesignate = new UserDef(
					queuemanagerOOOInfo.getOutOfOfficeDesignate());
		}

		List queuManagerOOODesignates = queuemanagerOOOInfo
				.getProcessSpecificDesignates();
		// Each element must be a queue manager OOOProcessDesignate, or the cast throws
		// ClassCastException. Source order is kept, and entries are added after any already in the
		// list.
		for (int i = 0; i < queuManagerOOODesignates.size(); i++) {
			OOOProcessDesignate processSpecificDesignate = new OOOProcessDesignate(
					(com.adobe.idp.taskmanager.dsc.client.queuemanager.OOOProcessDesignate) queuManagerOOODesignates
							.get(i));
			(this.processSpecificDesignates).add(processSpecificDesignate);
		}
	}
}
