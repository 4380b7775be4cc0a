/*
 * Mutable bean of three strings: a property's name, its namespace and its value. All three start
 * null and change only through their setters.
 */
package com.adobe.repository.infomodel.bean;

import java.io.Serializable;

/**
 * A name/value property of a resource, in a namespace.
 */
public class ResourceProperty implements Serializable
{
	static final long serialVersionUID = 2307110990L;

	private String name;

	private String namespace;

	/**
	 * The value is kept as a plain string, so a caller converts any typed value to text before
	 * calling setValue.
	 */
	private String value;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getNamespace()
	{
		return namespace;
	}

	public void setNamespace(String namespace)
	{
		this.namespace = namespace;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
