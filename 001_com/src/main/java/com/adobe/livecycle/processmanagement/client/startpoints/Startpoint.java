package com.adobe.livecycle.processmanagement.client.startpoints;

import com.adobe.idp.taskmanager.dsc.client.task.ImageTicketImpl;

import java.io.Serializable;
import java.util.Date;

/**
 *  A Startpoint represents a service operation that serves as the starting point of a process.
 */
public class Startpoint implements Serializable 
{
    /**
     * Changing this value makes previously serialized Startpoint instances fail to deserialize.
     */
    private static final long serialVersionUID = 6450065359562857873L;

    private String _id;

    private String _name;
    
    private String _description;
    
    private String _categoryId;

    private String _owner;
    
    private String _service;

    private String _operation;
        
    /**
     * Stored by reference. It stays null when the seven-argument constructor is used.
     */
    private Date _updateTime;
    
    private String _serializedImageTicket;
    
    /**
     * Leaves every field null, including the serialized image ticket, which the other constructors
     * compute. Fill it through setSerializedImageTicket when needed.
     */
    public Startpoint() {    	
    }
    
    /**
     * Same as the eight-argument constructor, but without an update time.
     */
    public Startpoint(String startpointId, String name, String description, String categoryId, String ownerOid, String service, String operation) {
        _id = startpointId;
        _name = name;
        _description = description;
        _categoryId = categoryId;
        // The owner is kept as the given oid string.
        _owner = ownerOid;
        _service = service;
        _operation = operation;
        
        // The ticket is derived from the service name alone, at construction. A later setService
        // does not recompute it, so the ticket and the service can disagree unless
        // setSerializedImageTicket is also called.
        _serializedImageTicket = ImageTicketImpl.getInstance(_service).getSerializedValue(); 
    }
    
    public Startpoint(String startpointId, String name, String description, String categoryId, String ownerOid, String service, String operation, Date updateTime) {
        _id = startpointId;
        _name = name;
        _description = description;
        _categoryId = categoryId;
        _owner = ownerOid;
        _service = service;
        _operation = operation;
        
        // get the imageticket for the startpoint
        _serializedImageTicket = ImageTicketImpl.getInstance(_service).getSerializedValue();        
        // Assigned after the ticket is computed. The ticket does not depend on it, so the order
        // does not matter here.
        _updateTime = updateTime;
    }
    
    /**
     * Get the unique id of the startpoint.
     * 
     */
    public String getStartpointId() {
        return _id;
    }

    /**
     * Set the unique id of the startpoint.
     * 
     * @param id
     */
    public void setStartpointId(String id) {
        this._id = id;
    }

    /**
     * Get the name of the startpoint.
     * 
     */
    public String getName() {
        return _name;
    }

    /**
     * Set the name of the startpoint.
     * 
     * @param name
     */
    public void setName(String name) {
        this._name = name;
    }

    /**
     * Get the category id of the startpoint.
     * 
     */
    public String getCategoryId() {
        return _categoryId;
    }

    /**
     * Set category id of the startpoint.
     * 
     * @param categoryId
     */
    public void setCategoryId(String categoryId) {
        this._categoryId = categoryId;
    }

    /**
     *  Get the description associated with the startpoint.
     * 
     */
    public String getDescription() {
        return _description;
    }

    /**
     * Set the description for the startpoint.
     * 
     * @param description
     */
    public void setDescription(String description) {
        this._description = description;
    }

    /**
     * Get the owner of the startpoint.
     * 
     */
    public String getOwner() {
        return _owner;
    }
    
    /**
     * Set the owner of the startpoint.
     * 
     * @param owner
     */
    public void setOwner(String owner) {
        _owner = owner;
    }
    
    /**
     * Return the name of the service associated with this startpoint.
     * 
     */
    public String getServiceName(){
    	return _service;
    }
    
    /**
     * Set the service name associated with this startpoint.
     * 
     * @param _service
     */
    public void setService(String _service) {
		// Changing the service leaves the stored image ticket as it was.
		this._service = _service;
	}
    
    /**
     * Return the name of the operation that can be invoked on the startpoint.
     * 
     */    
    public String getOperationName() {
        return _operation;
    }

    /**
     * Set operation of the startpoint.
     * 
     * @param operation
     */
    public void setOperation(String operation) {
        this._operation = operation;
    }

    /**
     * Get the date of insertion/update of the startpoint.
     * 
     */
    public Date getUpdateTime() {
        return _updateTime;
    }

    /**
     * Set the update date of the startpoint.
     * 
     * @param updateTime
     *            the date of insertion or update
     */
    public void setUpdateTime(Date updateTime) {
        this._updateTime = updateTime;
    }

    /**
     * Return the serialized form of an ImageTicket that is associated with this startpoint.
     * 
     */
    public String getSerializedImageTicket() {
        return _serializedImageTicket;
    }

    /**
     * Set the serialized form of an image ticket.
     * 
     * @param serializedImageTicket
     */
    public void setSerializedImageTicket(String serializedImageTicket) {
        this._serializedImageTicket = serializedImageTicket;
    }
}
