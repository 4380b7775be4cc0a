package com.adobe.idp.applicationmanager.handler.impl;

import com.adobe.idp.applicationmanager.handler.RemoveStatus;

/**
 * <p>The RemoveStatusImpl is the base implementation for the RemoveStatus used by the remove operation to pass
 * information to and from the application component remove handler.</p>
 *
 */
public class RemoveStatusImpl extends StatusImpl implements RemoveStatus
{
	static final long serialVersionUID = 7550120447121052356l;

    /**
     * As with the other status classes, the component type must be supplied when the status is
     * created.
     */
    public RemoveStatusImpl(int applicationComponentType) {
    	super(applicationComponentType);
    }
}
