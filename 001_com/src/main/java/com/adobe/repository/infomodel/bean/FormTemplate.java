package com.adobe.repository.infomodel.bean;

/**
 * A resource of the kind its name says; the factory gives it its object type code.
 */
public class FormTemplate extends Resource
{
	static final long serialVersionUID = 2307110990L;
}
