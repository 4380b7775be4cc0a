package com.adobe.idp.applicationmanager.handler.impl;

import com.adobe.idp.applicationmanager.handler.ImportStatus;
import com.adobe.idp.applicationmanager.handler.RollbackContext;

/**
 * <p>The ImportStatusImpl is the base implementation for the ImportStatus used by the import operation to pass
 * information to and from the application component import handler.</p>
 *
 */
public class ImportStatusImpl extends StatusImpl implements ImportStatus
{
	static final long serialVersionUID = 979166128238624767l;

	/**
	 * This field is null until setRollbackContext is called and again after clearRollbackContext.
	 * Callers of getRollbackContext must handle null.
	 */
	protected RollbackContext rollbackContext = null;

    public ImportStatusImpl(int applicationComponentType) {
    	super(applicationComponentType);
    }

	public void setRollbackContext(RollbackContext rollbackContext)
	{
		this.rollbackContext = rollbackContext;
	}

	public RollbackContext getRollbackContext()
	{
		return rollbackContext;
	}

	public void clearRollbackContext()
	{
		rollbackContext = null;
	}
}
