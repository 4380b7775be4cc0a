package com.adobe.idp.workflow.dsc.type;

import com.adobe.idp.dsc.util.TextUtil;

import java.beans.ConstructorProperties;
import java.io.Serializable;

/**
 * Maps one parameter of a service call to its value: its name, its type, and how the value is
 * found (the kind of mapping and the literal value or expression). The getters name the
 * constructor's arguments, so the text serializer can write a mapping and build it again.
 */
public class ServiceCallParameterMapping implements Serializable
{
	static final long serialVersionUID = -6873425169340227108L;

	private String m_parameterName;
	private String m_parameterType;
	private String m_mappingType;
	private String m_mappingValue;
	private String m_mappingExpression;

	@ConstructorProperties({"parameterName", "parameterType", "mappingType", "mappingValue", "mappingExpression"})
	public ServiceCallParameterMapping(String aParameterName, String aParameterType,
			String aMappingType, String aMappingValue, String aMappingExpression)
	{
		m_parameterName = aParameterName;
		m_parameterType = aParameterType;
		m_mappingType = aMappingType;
		m_mappingValue = aMappingValue;
		m_mappingExpression = aMappingExpression;
	}

	/**
	 * Copy constructor.
	 */
	public ServiceCallParameterMapping(ServiceCallParameterMapping aMapping)
	{
		this(aMapping.m_parameterName, aMapping.m_parameterType, aMapping.m_mappingType,
				aMapping.m_mappingValue, aMapping.m_mappingExpression);
	}

	public String getParameterName()
	{
		return m_parameterName;
	}

	public String getParameterType()
	{
		return m_parameterType;
	}

	public String getMappingType()
	{
		return m_mappingType;
	}

	public String getMappingValue()
	{
		return m_mappingValue;
	}

	public String getMappingExpression()
	{
		return m_mappingExpression;
	}

	@Override
	public boolean equals(Object aObject)
	{
		if (false == (aObject instanceof ServiceCallParameterMapping))
		{
			return false;
		}
		ServiceCallParameterMapping _rhs = (ServiceCallParameterMapping) aObject;
		return TextUtil.equals(_rhs.m_parameterName, m_parameterName)
				&& TextUtil.equals(_rhs.m_parameterType, m_parameterType)
				&& TextUtil.equals(_rhs.m_mappingType, m_mappingType)
				&& TextUtil.equals(_rhs.m_mappingValue, m_mappingValue)
				&& TextUtil.equals(_rhs.m_mappingExpression, m_mappingExpression);
	}

	@Override
	public int hashCode()
	{
		return (m_parameterName == null ? 0 : m_parameterName.hashCode());
	}
}
