package com.adobe.idp.applicationmanager.handler.impl;

import com.adobe.idp.applicationmanager.handler.ExportStatus;

/**
 * <p>The ExportStatusImpl is the base implementation for the ExportStatus used by the export operation to pass
 * information to and from the application component export handler.</p>
 *
 */
public class ExportStatusImpl extends StatusImpl implements ExportStatus
{
	static final long serialVersionUID = 4519822856406292481l;

    /**
     * The component type is fixed at construction and passed to StatusImpl; there is no no-arg
     * constructor.
     */
    public ExportStatusImpl(int applicationComponentType) {
    	super(applicationComponentType);
    }
}
