package com.adobe.livecycle.content.model;

/**
 * <p>
 * The languages in which entity definitions can be described.
 * </p>
 */
public enum EntityLanguage {

	JAVA,
	FML,
	/**
	 * The semicolon ends the constant list, so members can be added after it.
	 */
	;
}
