/*
 * Defines the attachment metadata passed through the task API: permission bit flags, key names
 * used in a form definition or map, type values, and accessors. Most getters declare
 * UnknownValueException.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;
import java.util.Date;

public interface AttachmentInfo extends Serializable
{
	/**
	 * The permission values are distinct powers of two, so they combine into one int with OR; read
	 * plus delete is 1 | 4 = 5.
	 */
	public final static int PERMISSION_READ = 1;
	public final static int PERMISSION_WRITE = 2;
	public final static int PERMISSION_DELETE = 4;
	
	/**
	 * Name used in the form definition / map
	 */
	public static final String ATTACH_FILENAME = "wsfilename";
	
	/**
	 * Name used in the form definition / map
	 */
	public static final String ATTACH_CLIENT_INFO = "wsclientinfo";
	
	/**
	 * Name used in the form definition / map
	 */
	public static final String ATTACH_PERM = "wspermission";
	
	/**
	 * Name used in the form definition / map
	 */
	public static final String ATTACH_DESC = "wsdescription";
	
	/**
	 * Name used in the form definition / map
	 */
	public static final String ATTACH_CREATOR_ID = "wscreatorid";
	
	public static final String ATTACH_CREATE_DATE = "wscreatedate";
	
	public static final String ATTACH_UPDATE_DATE = "wsupdatedate";
	
	public static final String ATTACH_TYPE = "wsattachtype";
	
	/**
	 * AttachmentInfoImpl.setType accepts these three values plus its own completion-note value and
	 * throws UnknownValueException for anything else.
	 */
	public static final String TYPE_ATTACHMENT = "attachment";
	public static final String TYPE_RMA = "rma";
	public static final String TYPE_NOTE = "note";
	
	public long getId() throws UnknownValueException;
	public void setId(long aId);
	
	public String getFileName() throws UnknownValueException;
	public void setFileName(String aFileName);
	
	public String getClientInfo() throws UnknownValueException;
	public void setClientInfo(String aClientInfo);
	
	public boolean isReadable() throws UnknownValueException;
	public boolean isWriteable() throws UnknownValueException;
	public boolean isDeleteable() throws UnknownValueException;
	
	/**
	 * Returns the combined bits; in AttachmentInfoImpl, isReadable, isWriteable and isDeleteable
	 * each mask this value with one flag, so 5 is readable and deleteable but not writeable.
	 */
	public int getPermissions() throws UnknownValueException;
	public void setPermissions(int aPermissions);
	
	public long getSize() throws UnknownValueException;
	
	public Date getLastModifiedDate() throws UnknownValueException;
	
	public String getDescription() throws UnknownValueException;
	
	public void setDescription(String aDescription) throws UnknownValueException;
	
	public String getCreatorId() throws UnknownValueException;
	public String getCreatorCommonName() throws UnknownValueException;
	
	public Date getCreateDate();
	
	public String getType();
	public void setType (String attachmentType) throws UnknownValueException;
	
	/**
	 * In AttachmentInfoImpl this is true only for the note type whose description is at least 246
	 * UTF-8 bytes (250 minus 4); an empty description gives false.
	 */
	public boolean isNoteExtended();
}
