/*
 * Holds the state that an action shares with its handlers: the application, a map of finished
 * component GUIDs and a queue of components waiting to be processed. Handlers mark work done with
 * addApplicationComponentGuid and test it with isComplete. Components are queued with
 * addApplicationComponentToQueue, which drops repeated resources, and the queue is read back
 * through getApplicationComponentQueue. The getters return the live collections, so changes made
 * through them change this context.
 */
package com.adobe.idp.applicationmanager.handler.impl;

import com.adobe.idp.applicationmanager.application.ApplicationComponent;
import com.adobe.idp.applicationmanager.application.Resource;
import com.adobe.idp.applicationmanager.handler.Context;
import com.adobe.idp.applicationmanager.handler.ImportExportHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>The ContextImpl is the base implementation for the Context used by the preview, import, export, and rollback
 * actions to pass information to and from the application component handler.</p>
 *
 */
public abstract class ContextImpl implements Context, Serializable {
	
	protected com.adobe.idp.applicationmanager.application.Application application = null;
	/**
	 * Each GUID is stored as both key and value; isComplete only checks whether the key is
	 * present.
	 */
	protected HashMap applicationComponentGuids = new HashMap();
	/**
	 * Holds QueueElement entries in the order they were added.
	 */
	protected List applicationComponentQueue = new ArrayList();
	
	public com.adobe.idp.applicationmanager.application.Application getApplication()
	{
		return application;
	}

	public void setApplication(com.adobe.idp.applicationmanager.application.Application application)
	{
		this.application = application;
	}
	
	public boolean isComplete(String applicationComponentGuid)
	{
		// True once the GUID has been added; a GUID that was never added returns null and so
		// counts as not complete.
		return (applicationComponentGuids.get(applicationComponentGuid) != null);
	}

    public HashMap getApplicationComponentGuids()
    {
        return applicationComponentGuids;
    }

	public void addApplicationComponentGuid(String applicationComponentGuid)
	{
        // Adding the same GUID again overwrites its entry, so it still appears once.
        applicationComponentGuids.put(applicationComponentGuid, applicationComponentGuid);
	}

	public void addApplicationComponentToQueue(
	        int applicationComponentType,
	        ApplicationComponent applicationComponentXmlBean)
	{
		boolean existsOnQueue = false;

        // Only queued elements of resource type are checked. For example, if the queue holds a
        // resource with id "A", adding a Resource with id "A" is skipped and one with id "B" is
        // appended. Components that are not resources are always appended, even when repeated.
        for (int i = 0; i < applicationComponentQueue.size() && !existsOnQueue; i++)
        {
	        QueueElement currElement = (QueueElement)applicationComponentQueue.get(i);

        	// The match uses the queued element's type, so an element queued as a resource must
        	// hold a Resource or this cast fails.
        	if (currElement.getApplicationComponentType() == ImportExportHandler.HANDLER_TYPE_RESOURCE)
            {
                Resource xmlbeanResource = (Resource)currElement.getApplicationComponent();

	            if (applicationComponentXmlBean instanceof Resource &&
        	        xmlbeanResource.getId().equals(((Resource)applicationComponentXmlBean).getId()))
                {
	                existsOnQueue = true;
                }
            }
        }

        if (!existsOnQueue)
        {
	        applicationComponentQueue.add(new QueueElement(applicationComponentType, applicationComponentXmlBean));
        }
	}

	public List getApplicationComponentQueue()
    {
    	return applicationComponentQueue;
    }

	/**
	 * Pairs a component with the type it was queued under; as an inner class, each element is tied
	 * to its enclosing context.
	 */
	public class QueueElement {

		protected int applicationComponentType;
		protected ApplicationComponent applicationComponent;

		public QueueElement(
		        int applicationComponentType,
		        ApplicationComponent applicationComponent)
		{
			this.applicationComponentType = applicationComponentType;
			this.applicationComponent = applicationComponent;
		}

		public int getApplicationComponentType()
        {
        	return applicationComponentType;
        }

		public ApplicationComponent getApplicationComponent()
        {
        	return applicationComponent;
        }
	}

}
