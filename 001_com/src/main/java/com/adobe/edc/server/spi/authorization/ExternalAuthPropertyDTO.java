package com.adobe.edc.server.spi.authorization;

import java.io.Serializable;

/**
 * A custom property that an external authorization provider defines, recognised in the
 * permission strings it is given.
 */
public class ExternalAuthPropertyDTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;
	private String description;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}
}
