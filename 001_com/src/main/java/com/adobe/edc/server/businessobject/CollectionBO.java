/*
 * Pairs a collection with a separate total size, so a caller can hold a partial result alongside
 * the full count. The one-argument constructor leaves the total at -1, while the two-argument one
 * overwrites it with the given value.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.Collection;

public  class CollectionBO implements Serializable
{
	private static final Logger logger = Logger.getLogger(CollectionBO.class);
	
	private static final long serialVersionUID = 3522748073279142478L;

	/**
	 * Both constructors call this first so that the total defaults to -1 before any explicit
	 * setTotalSize.
	 */
	private void constuctor()
	{
		logger.debug("Entering Function :\t CollectionBO::constuctor");

		totalSize = -1;
	}
	
	public CollectionBO(Collection c, int totalSize)
	{
		logger.debug("Entering Function :\t CollectionBO::CollectionBO");
		
    	constuctor();
		// The collection is stored by reference.
		setCollection(c);
		setTotalSize(totalSize);
    }

    public CollectionBO(Collection c)
    {
    	logger.debug("Entering Function :\t CollectionBO::CollectionBO");
    	
    	constuctor();
		// No total is given here, so totalSize stays at -1.
		setCollection(c);
    }

	public Collection getCollection()
	{
		logger.debug("Entering Function :\t CollectionBO::getCollection");
		
		return collection;
	}

    public int getTotalSize()
    {
    	logger.debug("Entering Function :\t CollectionBO::getTotalSize");
    	
        return totalSize;
    }


	public void setCollection(Collection collection)
	{
		logger.debug("Entering Function :\t CollectionBO::setCollection");
		
		this.collection = collection;
	}
	
	public void setTotalSize(int i)
	{
		logger.debug("Entering Function :\t CollectionBO::setTotalSize");
		
		totalSize = i;
	}
	
	private Collection collection;

    /**
     * This field has no initializer, so the -1 set by constuctor is not overwritten after the
     * constructor runs.
     */
    private int totalSize;

}
