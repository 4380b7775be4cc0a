package com.adobe.livecycle.sap.gen.bytecode;

import fiber.core.api.Model;
import fiber.core.api.type.Type;
import fiber.gen.java.JavaTypeHelper;

public class SapByteCodeGenTypeHelper extends JavaTypeHelper
{

	public SapByteCodeGenTypeHelper(Model model)
	{
		super(model);
		// Replaces the base formatter, so entity, collection and opaque types are formatted by
		// SapByteCodeGenTypeFormatter.
		typeFormatter = new SapByteCodeGenTypeFormatter(this, model);
	};

	/**
	 * Overrides the base method which returns an <code>UUID</code> for a
	 * <code>Blob</code> type to return <code>byte[]</code> instead.
	 *
	 * @param type
	 *            the type
	 * @return String
	 */
	@Override
	public String formatBoxed(Type type)
	{
		String ret = null;
		// The blob type is mapped to a byte array.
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
