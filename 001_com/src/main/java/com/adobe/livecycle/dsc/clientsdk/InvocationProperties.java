package com.adobe.livecycle.dsc.clientsdk;

/**
 * Holds invocation property names. INVOKER_TYPE_SYSTEM is a value for INVOKER_TYPE, not a key.
 */
public class InvocationProperties {
	/**
	 * The invoker type. Indicates whether the invocation is made by a user or
	 * by the system.
	 */
	public static final String INVOKER_TYPE = "INVOKER_TYPE";

	/** The value of INVOKER_TYPE when the invocation is made by the system. */
	public static final String INVOKER_TYPE_SYSTEM = "INVOKER_TYPE_SYSTEM";
}
