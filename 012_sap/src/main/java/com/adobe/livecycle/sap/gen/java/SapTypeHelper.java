/*
 * Type helper that installs a SapTypeFormatter and, when boxing, maps the type expression blob to
 * byte[], leaving every other type to the base helper.
 */
package com.adobe.livecycle.sap.gen.java;

import fiber.core.api.Model;
import fiber.core.api.type.Type;
import fiber.gen.java.JavaTypeHelper;

/**
 * Type helper for Java SAP connector code generation
 * 
 */
public class SapTypeHelper extends JavaTypeHelper
{
	public SapTypeHelper(final Model model)
	{
		super(model);
		// The formatter gets this helper as its import manager and a null build context.
		typeFormatter = new SapTypeFormatter(this, model, null);
	}
	
	@Override
	public String formatBoxed(Type type)
	{
		String ret = null;
		// The match is exact and case-sensitive, so "Blob" falls through to super.formatBoxed.
		if ("blob".equals(type.getExpression()))
		{
			ret = "byte[]";
		}
		else	
		{
			ret = super.formatBoxed(type);
		}
		
		return ret;
	}
}
