package com.adobe.idp.applicationmanager.handler.impl;

import com.adobe.idp.applicationmanager.handler.ExportContext;
import com.adobe.idp.dsc.management.TransientArchive;

/**
 * <p>The ExportContextImpl is the base implementation for the Context used by the export action to pass information
 * to and from the application component export handler.</p>
 *
 */
public class ExportContextImpl extends ContextImpl implements ExportContext {
	
	static final long serialVersionUID = 1894452790413827761l;
	public static final String UNIQUE_FILE_ID_BASE = "LCA-ApplicationComponent-";

	protected TransientArchive transientArchive = null;
	/**
	 * The counter starts at 1 and is serialized with the context, so numbering resumes where it
	 * stopped.
	 */
	protected long uniqueSequenceId = 1;
	
	public TransientArchive getTransientArchive()
	{
		return transientArchive;
	}

	public void setTransientArchive(TransientArchive transientArchive)
	{
		this.transientArchive = transientArchive;
	}
	
	/* (non-Javadoc)
	 * @see com.adobe.idp.applicationmanager.handler.ExportContext#getUniqueFileId()
	 */
	public synchronized String getUniqueFileId()
	{
		// The post-increment yields LCA-ApplicationComponent-1, then -2, and so on per context.
		// Because the method is synchronized, concurrent callers never get the same number.
		return UNIQUE_FILE_ID_BASE + uniqueSequenceId++;
	}
}
