/*
 * Formats Java types as the base JavaTypeFormatter does, except that its only constructor turns on
 * the inherited useGenerics flag.
 */
package com.adobe.livecycle.sap.gen.java;

import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.gen.api.ImportManager;
import fiber.gen.java.JavaTypeFormatter;

/**
 * Type formatter for Java SAP connector code generation
 * 
 */
public class SapTypeFormatter extends JavaTypeFormatter
{
	public SapTypeFormatter(final ImportManager im, 
			final Model model, final BuildContext bc)
	{
		super(im, model, bc);
		useGenerics = true;
	}
}
