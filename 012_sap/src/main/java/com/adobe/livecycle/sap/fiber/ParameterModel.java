package com.adobe.livecycle.sap.fiber;

import com.adobe.livecycle.sap.metadata.RFMParameter;
import com.adobe.livecycle.sap.util.BapiNameFormatter;
import com.adobe.livecycle.sap.util.DataTypeMappingUtil;

import fiber.core.api.type.Type;

import flex.messaging.util.StringUtils;

/**
 * This is a convenience class for managing model definitions of input, output, and
 * inputOutput parameters.
 */
public class ParameterModel
{
	private String name;
	private String converterName;
	private boolean isInput;
	private boolean isOutput;
	private Type fiberType;
	private RFMParameter rfmParam = null;

	/**
	 * Derives the input and output flags from the parameter type. An optional parameter is never
	 * marked as input or output. A required CHANGING parameter is both. IMPORT is input only.
	 * EXPORT and TABLE are output only.
	 */
	public ParameterModel(RFMParameter param)
	{
		this.name = BapiNameFormatter.getFiberFunctionParameterName(param.getName());
		this.rfmParam = param;
		switch (param.getType())
		{
		case CHANGING:
			isInput = !param.isOptional();
			isOutput = !param.isOptional();
			break;
		case IMPORT:
			isInput = !param.isOptional();
			isOutput = false;
			break;
		case EXPORT:
			isInput = false;
			isOutput = !param.isOptional();
			break;
		case TABLE:
			isInput = false;
			isOutput = !param.isOptional();
			break;
		// Any other parameter type leaves both flags false.
		default:
		}
		setFiberType(DataTypeMappingUtil.getFiberType(param.getJavaClassName()));
	}
	
	/**
	 * This constructor leaves isInput and isOutput false and fiberType null, so callers must set
	 * them.
	 */
	public ParameterModel(String name, String converterName, RFMParameter param)
	{
		this.name = name;
		this.converterName = converterName;
		this.rfmParam = param;
	}

	/**
	 * Returns the name of the parameter.
	 * @return the parameter name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Sets the parameter name.
	 * @param name the new parameter name
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Gets the converter name for this parameter.
	 * @return the converter name
	 */
	public String getConverterName()
	{
		// A non-empty converter name that was set explicitly takes precedence. Otherwise the name
		// is derived from the parameter's Java class name, which needs rfmParam to be non-null.
		if (!StringUtils.isEmpty(converterName))
		{
			return converterName;
		}
		else
		{
			return DataTypeMappingUtil.getConverter(rfmParam.getJavaClassName());
		}
	}

	/**
	 * Sets the converter name for this parameter.
	 * @param converterName the new converter name
	 */
	public void setConverterName(String converterName)
	{
		this.converterName = converterName;
	}

	/**
	 * Gets the RFM parameter.
	 * @return the RFM Parameter
	 */
	public RFMParameter getRFMParameter()
	{
		return rfmParam;
	}

	/**
	 * Returns whether this is an input parameter.
	 * @return true if this is an input parameter
	 */
	public boolean isInput()
	{
		return isInput;
	}
	
	/**
	 * Sets whether this is an input parameter.
	 * @param isInput true if this is an input parameter
	 */
	public void setInput(boolean isInput)
	{
		this.isInput = isInput;
	}
	
	/**
	 * Returns whether this is an output parameter.
	 * @return true if this is an output parameter
	 */
	public boolean isOutput()
	{
		return isOutput;
	}

	/**
	 * Sets whether this is an output parameter.
	 * @param isOuput true if this is an output parameter
	 */
	public void setOutput(boolean isOuput)
	{
		this.isOutput = isOuput;
	}

	public void setFiberType(Type fiberType)
	{
		this.fiberType = fiberType;
	}

	public Type getFiberType()
	{
		return fiberType;
	}
	
}
