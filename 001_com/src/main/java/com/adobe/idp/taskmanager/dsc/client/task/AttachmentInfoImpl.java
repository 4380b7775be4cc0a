package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;
import com.adobe.idp.DocumentStorage;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.livecycle.SinceLC;

import java.io.UnsupportedEncodingException;
import java.util.Date;

/**
 * Serializable holder for one attachment, note or completion note on a task. Fields are filled in
 * one by one after construction, and only setType validates its input.
 */
public class AttachmentInfoImpl implements AttachmentInfo
{
    /**
     * Limit used by isNoteExtended, counted in UTF-8 bytes rather than characters.
     */
    public static final int MAX_DESCRIPTION_SIZE = 250;

    
    /**
     * The attachment ID.
     */
    private long m_oid;
    
    /**
     * The filename of the attachment.
     */
    private String m_fileName;
    
    /**
     * Information wrapped in a string from the client stored with the task and round-tripped back to the client.
     */
    private String m_clientInfo = "";
    
    /**
     * The attachment permissions...
     */
    private int m_permissions;
    
    /**
     * The size of the attachment on disk.
     */
    protected long m_size;
    
    /**
     * The lastModified date of the attachment.
     */
    protected Date m_lastModified;
    
    /**
     * The creation date of this attachment.
     */
    protected Date m_dateCreated = null;
    
    /**
     * The creator (or mimeType) of the attachment.
     */
    protected String m_creator;
    
    /**
     * The creator display name
     */
    private String m_creatorName;
    
    /**
     * Description of the attachment.
     */
    String m_description;
    
    /**
     * The type of the "attachment".
     */
    String m_type = AttachmentInfo.TYPE_ATTACHMENT;
    
    /**
     * ID used for serialization
     */
    private static final long serialVersionUID = -3046871967375579382L;
    
    /**
     * Values for the note type.
     */
    public static final String TYPE_COMPLETION_NOTE = "completion";
    
    /**
     * Indicates whether the user is the creator of the note.
     */
    private boolean m_userIsCreator = false;

 /**
 * {@inheritDoc}
 */
    public long getId() throws UnknownValueException
	{
		return m_oid;
	}
    
    /**
     * Sets the Id of this AttachmentInfo.
     *
     * @param aId Specifies value to set the attachment ID.
     */
    public void setId(long aId)
    {
    	m_oid = aId;
    }
    
	/**
	 * 
	 * @return a <code>String</code> Specifies the file name
	 */
    public String getFileName() throws UnknownValueException
	{
		return m_fileName;
	}
	
	/**
	 * 
	 * @param aFileName a <code>String</code> Specifies the file name
	 */
	public void setFileName(String aFileName)
	{
		m_fileName = aFileName;
	}
	
	/**
	 * Returns the client information. This is a String that the user set in DeclareAttachment that
	 * is sent to the client.
	 * 
	 * @return String
	 * @throws UnknownValueException Exception
	 */
    public String getClientInfo() throws UnknownValueException
	{
		return m_clientInfo;
	}
    
    /**
	 * Sets the client information in simple textual format.
	 * This is solely for allowing the user to set additional information (besides filename) to
	 * display in their html page.
	 * 
	 * @param aClientInfo Sets client info in a string format that is sent back to the client.
	 */
	public void setClientInfo(String aClientInfo)
	{
		m_clientInfo = aClientInfo;
	}
	
	/**
	 * Returns Flag indicating whether or not Read Permission is set
	 * @return a <code> boolean </code> value specifying the Read permission.
	 */
    public boolean isReadable() throws UnknownValueException
	{
		// Tests a single bit, so other bits in the mask do not affect the result. With permissions
		// 5, this is true and isWriteable is false.
		return (m_permissions & PERMISSION_READ) == PERMISSION_READ;
	}
	
	/**
	 * Returns Flag indicating whether or not Write Permission is set
	 * @return a <code> boolean </code> value specifying the Write permission.
	 */
    public boolean isWriteable() throws UnknownValueException
	{
		return (m_permissions & PERMISSION_WRITE) == PERMISSION_WRITE;
	}
	
	/**
	 * Returns Flag indicating whether or not Delete Permission is set
	 * @return a <code> boolean </code> value specifying the Delete permission.
	 */
    public boolean isDeleteable() throws UnknownValueException
	{
		return (m_permissions & PERMISSION_DELETE) == PERMISSION_DELETE;
	}
	
	/**
	 * Returns The permissions flag.
	 * @return a <code> int</code> value specifying the permission.
	 */
    public int getPermissions() throws UnknownValueException
	{
		return m_permissions;
	}
	
	/**
	 * Sets The permissions flag.
	 * @param aPermissions the permission bits.
	 */
	public void setPermissions(int aPermissions)
	{
		// Stored as given with no mask against the three known bits. Any extra bits are kept and
		// returned by getPermissions.
		m_permissions = aPermissions;
	}

	/**
	 * Returns Size of attachment in Bytes.
	 * @return a <code>long</code> value specifying the attachment size in Bytes.
	 */
	public long getSize() throws UnknownValueException
	{
		return m_size;
	}
	
	public void setSize(long size)
	{
		m_size = size;
	}

	public Date getLastModifiedDate() throws UnknownValueException
	{
		return m_lastModified;
	}
	
	/**
	 * Returns Description of the attachment.
	 * @return a <code> String </code> attachment description.
	 */
	public String getDescription() throws UnknownValueException
	{
		return m_description;
	}
	
	/**
	 * Sets a Description of the attachment.
	 * 
	 * @param aDescription Specifies the description of the attachment to set.
	 */
	public void setDescription(String aDescription) throws UnknownValueException
	{
		m_description = aDescription;
	}
	
	public void setLastModifiedDate(Date lastModifiedDate)
	{
		m_lastModified = lastModifiedDate;
	}

	public Date getCreateDate()
	{
		return m_dateCreated;
	}
	
	/**
	 * The setter is named setCreationDate, while the interface getter is getCreateDate. Both
	 * getCreateDate and getCreationDate return this same field.
	 */
	public void setCreationDate(Date creationDate)
	{
		m_dateCreated = creationDate;
	}

	/**
	 * Creation date.
	 * @return creation date.
	 */
	public Date getCreationDate()
	{
	    return m_dateCreated;
	}
	
	/**
	 * Sets the creator id. getCreatorId and getCreator both return this value.
	 */
	public void setCreator (String aCreator) throws UnknownValueException
	{
		m_creator = aCreator;
	}
	
	/**
	 * Sets the display name of the creator.
	 * 
	 * @param aCreatorName the display name of the creator
	 * @throws UnknownValueException UnknownValueException
	 */
	public void setCreatorDisplayName (String aCreatorName) throws UnknownValueException
	{
		m_creatorName = aCreatorName;
	}
	
	/**
	 * Sets the type of the attachment.
	 *
	 * @param attachmentType Specifies the attachment type.
	 * @throws UnknownValueException UnknownValueException
	 */
	public void setType (String attachmentType) throws UnknownValueException
	{
	    // Only the three interface types and the completion note are accepted, compared
	    // case-sensitively. Null or any other string throws UnknownValueException and leaves the
	    // current type unchanged.
	    if (!TYPE_ATTACHMENT.equals(attachmentType) &&
	        !TYPE_NOTE.equals(attachmentType) && 
	        !TYPE_RMA.equals(attachmentType) &&
	        !TYPE_COMPLETION_NOTE.equals(attachmentType)) throw new UnknownValueException();
	    m_type = attachmentType;
	}
	
	public static boolean isNoteExtended(String aNoteDescription)
	{
	    // A description that TextUtil treats as empty is never extended.
	    if (TextUtil.isEmpty(aNoteDescription)) return false;

	    try
	    {
	        // Counts UTF-8 bytes, so multi-byte characters reach the limit sooner. With the limit
	        // at 250 the threshold is 246 bytes, which 246 ASCII characters or 123 two-byte
	        // characters reach.
	        if (aNoteDescription.getBytes("utf-8").length >= MAX_DESCRIPTION_SIZE - 4)
	            return true;
	        else
	            return false;
	    }
	    catch (UnsupportedEncodingException e)
	    {
	        // The Java platform always supports UTF-8, so this path is not expected to run. It is
	        // rethrown unchecked so callers need not declare it.
	        throw new RuntimeException(e);
	    }
	}
	
	@SinceLC("9.0.0")
	public boolean isNoteExtended()
	{
	    // Only plain notes count. Attachments, RMA entries and completion notes return false
	    // whatever their description length.
	    if(!TYPE_NOTE.equals(m_type)) return false;
	    return isNoteExtended(m_description);
	}
	
	/**
	 * Gets the type of this attachment.
	 * 
	 * @return String
	 */
	public String getType()
	{
	    return m_type;
	}

	/**
     * Returns the ID (creator) of this attachment.
	 * @return String
	 * @throws UnknownValueException UnknownValueException
     */
	public String getCreatorId() throws UnknownValueException
	{
		return m_creator;
	}
	
	/**
	 * Returns the ID (creator) of this attachment.  This should be used only if getCreatorId is not populated.
	 * @return String
	 * @throws UnknownValueException UnknownValueException
	 */
	public String getCreator() throws UnknownValueException
	{
		return m_creator;
	}
	
	/**
	 * Returns the common name (creator) of this attachment.
	 * @return String
	 * @throws UnknownValueException UnknownValueException
	 */
	public String getCreatorCommonName() throws UnknownValueException
	{
		return m_creatorName;
	}
	 
	/**
	 * The second argument is "_wfattach" followed by the task id, so task 42 gives "_wfattach42".
	 */
	public static Document persistDoc(long aTaskId, Document aAttachmentToPersist)
	{		 
        return DocumentStorage.instance().persist(aAttachmentToPersist, "_wfattach"+Long.toString(aTaskId));
	}
	
	@SinceLC("10")
    public void setUserCreator(boolean aUserIsCreator)
    {
        // Defaults to false until set.
        m_userIsCreator = aUserIsCreator;
    }

    @SinceLC("10")
    public boolean isUserCreator()
    {
        return m_userIsCreator;
    }
    
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Multi-line dump for logs. The client info is not included.
		StringBuffer _info = new StringBuffer("\n\t\t---AttachmentInfo INFORMATION---");
		_info.append("\n\t\t Attachment ID: "+m_oid);
        _info.append("\n\t\t Type: "+m_type);
		_info.append("\n\t\t FileName: "+m_fileName);
		_info.append("\n\t\t Permissions: "+m_permissions);
		_info.append("\n\t\t File Size: "+m_size);
		_info.append("\n\t\t Last Modified: "+m_lastModified);
		_info.append("\n\t\t Date Created: "+m_dateCreated);
		_info.append("\n\t\t CreatorId: "+m_creator);
		_info.append("\n\t\t CreatorName: "+m_creatorName);
		_info.append("\n\t\t Description: "+m_description);
        _info.append("\n\t\t User Is Creator: "+m_userIsCreator);						
		return _info.toString();
	}

}
