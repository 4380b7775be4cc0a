package com.adobe.truststore.dsc.entities;

import java.io.Serializable;

/**
 * This class is used to hold business logic value object for a count entity.
 *
 */
public class DirtyCount implements Serializable
{
	private static final long serialVersionUID = -4855183616153950266L;
	
	private int count;
	
	private boolean dirty;

	/**
	 * Both values are set only here; with no setters, a count and its dirty flag stay paired for
	 * the object's whole life.
	 */
	public DirtyCount(int count, boolean dirty)
	{
		super();
		this.count = count;
		this.dirty = dirty;
	}

	public int getCount()
	{
		return count;
	}

	public boolean isDirty()
	{
		return dirty;
	}

	
}
