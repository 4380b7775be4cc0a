/*
 * Holds one iteration record: a parent id, the previous iteration's id, its own id, a creation
 * date and a principal id. All are set once through the constructor and read back through getters,
 * with no setters.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.util.Date;

public class IterationBO {
	private static final Logger logger = Logger.getLogger(IterationBO.class);

	private static final String loggerCategory = IterationBO.class.getName();
	
	protected String parentId;
	protected String previousId;
	protected String iterationId;
	protected Date creationDate;
	protected String principalId;
	
	/**
	 * Stores each argument as given, without checks, so null ids or dates pass straight through to
	 * the getters.
	 */
	public IterationBO (String parentId, String previousId, String iterationId, Date creationDate, String principalId) {

		logger.debug("Entering Function :\t IterationBO::IterationBO.class.getName");

		this.parentId = parentId;
		
		this.iterationId = iterationId;
		this.creationDate = creationDate;
		this.principalId = principalId;
		this.previousId = previousId;
	}

	public String getParentId() {
		return parentId;
	}

	public String getIterationId() {
		return iterationId;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public String getPrincipalId() {
		return principalId;
	}

	public String getPreviousId() {
		return previousId;
	}
}
