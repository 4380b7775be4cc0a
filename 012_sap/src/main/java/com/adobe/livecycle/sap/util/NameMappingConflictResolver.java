package com.adobe.livecycle.sap.util;

import fiber.tools.annotations.ClientSideValidator;

/**
 * Utility class to resolve the name mapping issues for the generated FML model.
 */
public class NameMappingConflictResolver
{
	/**
	 * Helps resolve ActionScript reserved keywords in parameter names - returns modified argument name in case conflict
	 * is found.
	 * 
	 * @param orig
	 *            original argument name
	 * @return corresponding argument name which should be used in the action script
	 */
	public static String getArgumentName(String orig)
	{
		// The underscore prefix keeps each renamed argument distinct, for example "class"
		// becomes "_class".
		if (ClientSideValidator.isActionScriptKeyword(orig))
		{
			return "_" + orig;
		}
		else
		{
			return orig;
		}
	}

	/**
	 * Helps resolve ActionScript reserved keywords in property names - returns modified properties name in case
	 * conflict is found.
	 * 
	 * @param orig
	 *            original property name
	 * @return corresponding property name which should be used in the action script
	 */
	public static String getPropertyName(String orig)
	{
		if (ClientSideValidator.isActionScriptKeyword(orig))
		{
			// The underscore prefix keeps each renamed property distinct, for example "class"
			// becomes "_class".
			return "_" + orig;
		}
		else
		{
			return orig;
		}
	}
}
