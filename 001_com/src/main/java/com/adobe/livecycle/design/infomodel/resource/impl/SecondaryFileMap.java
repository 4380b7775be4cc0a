package com.adobe.livecycle.design.infomodel.resource.impl;

import com.adobe.idp.Document;
import com.adobe.livecycle.design.client.DesigntimeServiceException;
import com.adobe.repository.infomodel.bean.Resource;
import com.adobe.repository.infomodel.bean.ResourceContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/** This is component that holds secondary files related to the main resource.
 *  Secondary files have a file name that has the extension as the suffix ".extension".
 *  Extension is used as the key.
 *
 */
public class SecondaryFileMap implements Serializable {
	
	private static final long serialVersionUID = -1843828917208782218L;
    
	/** Inner class to hold the secondary file and its status.
	 */
	private class SecondaryFileImpl implements Serializable
    {
        private static final long serialVersionUID = 1255349599797083731L;
		/**
		 * Always one of the four constants below; the switch statements in update and remove
		 * handle only these values.
		 */
		short status;
		Document document;
		
		public static final short UNCHANGED = 0;
		public static final short MODIFIED = 1;
		public static final short ADDED = 2;
		public static final short DELETED = 3;
		
		public SecondaryFileImpl(short status, Document document)
		{
			this.status = status;
			this.document = document;
		}
		
		public Document getDocument()
		{
			return this.document;
		}
		
		public void setDocument(Document document)
		{
			this.document = document;
		}
		
		public short getStatus()
		{
			return status;
		}
		
		public void setStatus(short status)
		{
			this.status = status;
		}	}
	
	private HashMap<String, SecondaryFileImpl> secondaryFiles = new HashMap<String, SecondaryFileImpl>();
	/**
	 * Nothing here resets these flags, so once true they stay true. They only decide whether the
	 * getters below scan the map; the status check inside each loop still filters entries.
	 */
	private boolean isModified = false;
	private boolean isDeleted = false;
	private String tloName;

	private boolean isAdded = false;

	/** Constructor that needs the tlo Name. tloName is used to
	 *  set the resource names of secondary files.
	 */
    public SecondaryFileMap(String tloName)
    {
        this.tloName = tloName;
        
    }
    /** update or add a secondary file
     * @param extension
     * @param content
     */
    public void update(String extension, Document content)
    {
    	// An unknown extension is recorded as MODIFIED, not ADDED, so it appears in
    	// getModifiedResources and not in getNewResources. An entry that was DELETED also becomes
    	// MODIFIED here.
    	if(this.exists(extension)) {
    		SecondaryFileImpl file = secondaryFiles.get(extension);
    		switch(file.getStatus()) {
    		case SecondaryFileImpl.UNCHANGED:
    		case SecondaryFileImpl.MODIFIED:
    		case SecondaryFileImpl.DELETED: {
    			SecondaryFileImpl newFile = new SecondaryFileImpl(SecondaryFileImpl.MODIFIED, content);
            	secondaryFiles.put(extension, newFile);
            	this.isModified = true;
    			break;
    		}
    		case SecondaryFileImpl.ADDED:{
    			// a file added before stays in the ADDED state
    			SecondaryFileImpl newFile = new SecondaryFileImpl(SecondaryFileImpl.ADDED, content);
            	secondaryFiles.put(extension, newFile);
            	this.isAdded = true;
    			break;
    		}
    		}
    	}
    	else {
    		SecondaryFileImpl newFile = new SecondaryFileImpl(SecondaryFileImpl.MODIFIED, content);
        	secondaryFiles.put(extension, newFile);
        	this.isModified = true;
    	}
    		
    }

    /** add a secondary file
     * @param extension
     * @param content
     * @exception DesigntimeServiceException if a resource with the same name exists.
     */
    public void add(String extension, Document content) throws DesigntimeServiceException
    {
    	// An extension can be added when it is absent or its entry is DELETED. Any other existing
    	// entry throws error code 2 and leaves the map unchanged.
    	if(!this.exists(extension)) {
    		SecondaryFileImpl newFile = new SecondaryFileImpl(SecondaryFileImpl.ADDED, content);
        	secondaryFiles.put(extension, newFile);
        	this.isAdded = true;
    	}
    	else {
    		// the file would have to be "DELETED" to be "ADDED"
    		SecondaryFileImpl file = secondaryFiles.get(extension);
    		if(file.getStatus() == SecondaryFileImpl.DELETED) {
    			SecondaryFileImpl newFile = new SecondaryFileImpl(SecondaryFileImpl.ADDED, content);
            	secondaryFiles.put(extension, newFile);
            	this.isAdded = true;
    		}
    		else {
    			throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
    		}
    	}
    }

    /** remove a secondary file
     * @param extension
     * @param content
     */
    public void remove(String extension, Document content)
    {
    	// After this call the extension always maps to a DELETED entry, whatever its earlier
    	// status. For an existing entry the same object is kept and only its status changes.
    	if(this.exists(extension)) {
    		SecondaryFileImpl file = secondaryFiles.get(extension);
    		switch(file.getStatus()) {
    		case SecondaryFileImpl.UNCHANGED:
    		case SecondaryFileImpl.MODIFIED:
    			break;
    		case SecondaryFileImpl.ADDED:{
    			// The put below re-inserts this entry, so an ADDED file that is removed stays in
    			// the map as DELETED.
    			secondaryFiles.remove(extension);
    			break;
    		}
    		default:
    			// already deleted, nothing to do
    			return;
    		}
    		file.setStatus(SecondaryFileImpl.DELETED);
        	secondaryFiles.put(extension, file);
        	this.isDeleted = true;
    	}
    	else {
    		// Removing an unknown extension still records it as DELETED, so getDeletedFileURIs
    		// reports its name.
    		SecondaryFileImpl file = new SecondaryFileImpl(SecondaryFileImpl.DELETED, content);
        	secondaryFiles.put(extension, file);
        	this.isDeleted = true;
    	}
    	
    }
    /** exists a secondary file
     * @param extension
     */
    public boolean exists(String extension)
    {
        return this.secondaryFiles.containsKey(extension);
    }

    /** load secondary files
     * @param extensions
     * @param content
     */
    public void loadAll(String[] extensions, Document[] content)
    {
    	// content must have at least as many elements as extensions, or this throws
    	// ArrayIndexOutOfBoundsException. Loaded entries replace any pending status and set no
    	// change flag.
    	for(int i = 0; i < extensions.length; i++) {
    		SecondaryFileImpl file = new SecondaryFileImpl(SecondaryFileImpl.UNCHANGED, content[i]);
        	this.secondaryFiles.put(extensions[i], file);
    	}
    }

    /** load a secondary file
     * @param extension
     * @param content
     */
    public void load(String extension, Document content)
    {
	    // Replaces any pending ADDED, MODIFIED or DELETED status without touching the change
	    // flags.
	    SecondaryFileImpl file = new SecondaryFileImpl(SecondaryFileImpl.UNCHANGED, content);
    	this.secondaryFiles.put(extension, file);
    	
    }
    
    /** get number of secondary files
     * @return number of secondary files
     */
    public int size()
    {
        // DELETED entries are counted too, so this can exceed the length of getExtensions().
        return this.secondaryFiles.size();
    }

    /** get array of all extension names used for secondary files.
     */
    public String[] getExtensions()
    {
    	Collection extensions = this.secondaryFiles.keySet();
    	ArrayList<String> extList = new ArrayList<String>();
    	for(Object obj : extensions) {
    		String extension = (String) obj;
    		SecondaryFileImpl file = secondaryFiles.get(extension);
    		if(file.getStatus() != SecondaryFileImpl.DELETED) {
	    		extList.add(extension);
    		}
    	}

    	String[] ret = new String[extList.size()];
    	ret = extList.toArray(ret);
		return ret;
    }

    /** return a secondary file
     * @param extension
     * @return Document containing the content
     */
    public Document getContent(String extension)
    {
    	Document doc = null;
    	if(this.exists(extension)) {
    		SecondaryFileImpl file = secondaryFiles.get(extension);
    		if(file.getStatus() != SecondaryFileImpl.DELETED) {
	    		doc = file.getDocument();
	    		if(doc != null) {
	    			// Sets the attribute on the stored Document itself. For example, tloName
	    			// "form" and extension "xdp" give "form.xdp".
	    			doc.setAttribute("file", this.tloName + "." + extension);
	    		}
    		}
    	}
    	
		return doc;
    }
    /** get array of all secondary file content
     * @return List of Document containing the content
     */
    public List<Document> getAllContent()
    {
    	Collection extensions = this.secondaryFiles.keySet();
    	ArrayList<Document> rpList = new ArrayList<Document>();
    	for(Object obj : extensions) {
    		String extension = (String) obj;
    		SecondaryFileImpl file = secondaryFiles.get(extension);
    		if(file.getStatus() != SecondaryFileImpl.DELETED) {
	    		// Unlike getContent, there is no null check here: a non-deleted entry holding a
	    		// null document throws NullPointerException.
	    		Document doc = file.getDocument();
	    		doc.setAttribute("file", this.tloName + "." + extension);
	    		rpList.add(doc);
    		}
    	}
		return rpList;
    }

    /**
     * List of new secondary file resources.
     * 
     * @return List of newly added secondary file Resources
     */
    public List<Resource> getNewResources()
    {
    	Collection extensions = this.secondaryFiles.keySet();
    	ArrayList<Resource> rpList = new ArrayList<Resource>();
    	// The loop runs only after add, or update of an ADDED entry, has set isAdded.
    	if(this.isAdded) {
	    	for(Object obj : extensions) {
	    		String extension = (String) obj;
	    		SecondaryFileImpl file = secondaryFiles.get(extension);
	    		if(file.getStatus() == SecondaryFileImpl.ADDED) {
		    		Resource rsrc = DesigntimeResourceImpl.getInfomodelfactory().newResource();
		    		String sfName = this.tloName + "." + extension;
		    		rsrc.setName(sfName);
		            ResourceContent content =  DesigntimeResourceImpl.getInfomodelfactory().newResourceContent();
		            content.setDataDocument(file.getDocument());
		            rsrc.setContent(content);
		            rpList.add(rsrc);
	    		}
	    	}
    	}
		return rpList;
    }

    /**
     * List of modified secondary file resources.
     * 
     * @return List of modified secondary file Resources
     */
    public List<Resource> getModifiedResources()
    {
    	Collection extensions = this.secondaryFiles.keySet();
    	ArrayList<Resource> rpList = new ArrayList<Resource>();
    	// The loop runs only after update, on an unknown, UNCHANGED, MODIFIED or DELETED entry,
    	// has set isModified.
    	if(this.isModified) {
	    	for(Object obj : extensions) {
	    		String extension = (String) obj;
	    		SecondaryFileImpl file = secondaryFiles.get(extension);
	    		if(file.getStatus() == SecondaryFileImpl.MODIFIED) {
		    		Resource rsrc = DesigntimeResourceImpl.getInfomodelfactory().newResource();
		    		String sfName = this.tloName + "." + extension;
		    		rsrc.setName(sfName);
		            ResourceContent content =  DesigntimeResourceImpl.getInfomodelfactory().newResourceContent();
		            content.setDataDocument(file.getDocument());
		            rsrc.setContent(content);
		            rpList.add(rsrc);
	    		}
	    	}
    	}
		return rpList;
    }

    /**
     * List of deleted secondary file names.
     * 
     * @return List of names of deleted secondary files
     */
    public List<String> getDeletedFileURIs()
    {
    	Collection extensions = this.secondaryFiles.keySet();
    	ArrayList<String> rpList = new ArrayList<String>();
    	// The loop runs only after remove has set isDeleted; names follow the form tloName + "." +
    	// extension.
    	if(this.isDeleted) {
	    	for(Object obj : extensions) {
	    		String extension = (String) obj;
	    		SecondaryFileImpl file = secondaryFiles.get(extension);
	    		if(file.getStatus() == SecondaryFileImpl.DELETED) {
		    		String sfName = this.tloName + "." + extension;
		            rpList.add(sfName);
	    		}
	    	}
    	}
		return rpList;
    }

    /** return if this is updated
     * @return true if this has any added / modified / deleted secondary files
     */
    public boolean isUpdated()
    {
    	return this.isModified || this.isDeleted || this.isAdded;
    }

    /** 
     * Indicates whether some other object is "equal to" this one.
     */
    @Override
    public boolean equals(Object obj)
	{
		if (this == obj) {
	        return true;
	    }
		if ((obj == null ) || (obj.getClass() != this.getClass()) ) {
	        return false;
	    }

		// The change flags are not compared. Map values compare by SecondaryFileImpl identity,
		// since that class does not override equals.
		SecondaryFileMap secFileMap = (SecondaryFileMap) obj;
		// this & SecondaryFileMap have the same name
		return ((this.tloName == secFileMap.tloName)
	    		|| (this.tloName != null)
	    			&& this.tloName.equals(secFileMap.tloName))
			// this & SecondaryFileMap have the same secondaryFiles
	    && ((this.secondaryFiles == secFileMap.secondaryFiles)
	    		|| (this.secondaryFiles != null)
	    			&& this.secondaryFiles.equals(secFileMap.secondaryFiles));
	} 

	/**
	 * Overrides the java.lang.Objects hashCode method.
	 */
	@Override
	public int hashCode() 
	{
	    // Uses the same two fields as equals, so equal maps get equal hash codes.
	    int hash = 7;
	    hash = 31 * hash + ((null == this.tloName) ? 0 : this.tloName.hashCode() );
	    hash = 31 * hash + ((null == this.secondaryFiles) ? 0 : this.secondaryFiles.hashCode() );
	    
	    return hash;
	}   


}
