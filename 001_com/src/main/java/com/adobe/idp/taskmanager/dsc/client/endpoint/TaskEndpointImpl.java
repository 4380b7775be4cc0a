package com.adobe.idp.taskmanager.dsc.client.endpoint;

import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.dsc.registry.infomodel.EndpointCategory;
import com.adobe.idp.dsc.registry.infomodel.HierarchicalEndpointCategory;
import com.adobe.idp.taskmanager.dsc.client.task.ImageTicket;
import com.adobe.idp.taskmanager.dsc.client.task.ImageTicketImpl;

import java.util.Date;

/**
 * The Class TaskEndpointImpl.
 */
public class TaskEndpointImpl implements TaskEndpoint {
	/**
	 * Null when built with the no-arg constructor, until setEndpoint is called. Most getters then
	 * throw through checkNull.
	 */
	private Endpoint m_endpoint = null;

	private static final long serialVersionUID = 7036226743208660448L;

	/**
	 * Instantiates a new task manager endpoint impl.
	 */
	public TaskEndpointImpl() {
	}

	/**
	 * Instantiates a new task manager endpoint impl.
	 * 
	 * @param aEndpoint
	 *            the a endpoint
	 */
	public TaskEndpointImpl(Endpoint aEndpoint) {
		m_endpoint = aEndpoint;
	}

	private void checkNull() {
		if (m_endpoint == null) {
			// An unchecked exception, so callers are not forced to handle a wrapper with no
			// endpoint.
			throw new RuntimeException("no endpoint set in TaskEndpointWrapper");
		}
	}

	/**
	 * Scans the parameters in order and returns the first one whose name matches exactly,
	 * case-sensitively. A missing parameter, or an endpoint with no parameters, gives back null.
	 */
	private String getConfigValue(String aConfigName) {
		if (m_endpoint.getConfigParameters() != null) {
			for (int i = 0; i < m_endpoint.getConfigParameters().length; i++) {
				if (m_endpoint.getConfigParameters()[i].getName().equals(aConfigName)) {
					return m_endpoint.getConfigParameters()[i].getTextValue();
				}
			}
			return null;
		}
		return null;
	}

	/**
	 * Sets the endpoint.
	 * 
	 * @param aEndpoint
	 *            the new endpoint
	 */
	public void setEndpoint(Endpoint aEndpoint) {
		m_endpoint = aEndpoint;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint#setEndpointId(long)
	 */
	public void setEndpointId(long aEndpointId) {
		// no-op: the value is read from the wrapped endpoint
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint#getEndpointId()
	 */
	public long getEndpointId() {
		checkNull();
		return m_endpoint.getId();
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint#setCategory(com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpointCategory)
	 */
	public void setCategory(TaskEndpointCategory aCat) {
		// no-op: the value is read from the wrapped endpoint
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint#getCategory()
	 */
	public TaskEndpointCategory getCategory() {
		// Builds a new category object on each call, and returns null when the endpoint has no
		// category. The category must be a HierarchicalEndpointCategory, or this cast throws
		// ClassCastException.
		checkNull();
		EndpointCategory _category = m_endpoint.getCategory();
		TaskEndpointCategoryImpl _taskCategory = null;
		if (_category != null) {
			_taskCategory = new TaskEndpointCategoryImpl();
			_taskCategory.setCategoryOid(((HierarchicalEndpointCategory) _category).getOid());
			_taskCategory.setCategoryShortName(((HierarchicalEndpointCategory) _category).getShortName());
			_taskCategory.setCategoryId(_category.getId());
			_taskCategory.setCategoryDescription(_category.getDescription());
			return _taskCategory;
		}
		return _taskCategory;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint#setName(java.lang.String)
	 */
	public void setName(String aName) {
		// no-op: the value is read from the wrapped endpoint
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint#getName()
	 */
	public String getName() {
		checkNull();
		return m_endpoint.getName();
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint#setDescription(java.lang.String)
	 */
	public void setDescription(String aDescription) {
		// no-op: the value is read from the wrapped endpoint
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint#getDescription()
	 */
	public String getDescription() {
		checkNull();

		return m_endpoint.getDescription();
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint#setOwner(java.lang.String)
	 */
	public void setOwner(String aOwner) {
		// no-op: the value is read from the wrapped endpoint
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint#getOwner()
	 */
	public String getOwner() {
		checkNull();

		// Comes from the "Owner" configuration parameter, not a field of the endpoint.
		return getConfigValue("Owner");
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint#setServiceName(java.lang.String)
	 */
	public void setServiceName(String aServiceName) {
		// no-op: the value is read from the wrapped endpoint
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint#getServiceName()
	 */
	public String getServiceName() {
		checkNull();

		// Returns the service id of the wrapped endpoint.
		return m_endpoint.getServiceId();
	}

	/**
	 * Gets the operation name.
	 * 
	 * @return the operation name
	 */
	public String getOperationName() {
		checkNull();

		return m_endpoint.getOperationName();
	}

	/**
	 * Sets the operation name.
	 * 
	 * @param aOperationName
	 *            the new operation name
	 */
	public void setOperationName(String aOperationName) {
		// no-op: the value is read from the wrapped endpoint
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint#getImageTicket()
	 */
	public ImageTicket getImageTicket() {
		checkNull();

		// The ticket carries only the service id of the wrapped endpoint.
		ImageTicketImpl tic = ImageTicketImpl.getInstance();
		tic.setServiceId(m_endpoint.getServiceId());
		return tic;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.endpoint.TaskEndpoint#setImageTicket()
	 */
	public void setImageTicket() {
		// no-op: the ticket is built from the wrapped endpoint
	}

	/**
	 * Gets the endpoint.
	 * 
	 * @return the endpoint
	 */
	public Endpoint getEndpoint() {
		// No checkNull here: this returns null when no endpoint has been set.
		return m_endpoint;
	}

	public Date getUpdateTime() {

		return m_endpoint.getUpdateTime();

	}
}
