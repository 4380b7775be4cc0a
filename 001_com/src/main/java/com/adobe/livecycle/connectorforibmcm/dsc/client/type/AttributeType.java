/*
 * Maps each attribute data kind to a lowercase name, which both getName and toString return, so
 * printing a constant yields that name.
 */
package com.adobe.livecycle.connectorforibmcm.dsc.client.type;

public enum AttributeType {
	/**
	 * TIME maps to "date-time", not "time", so name matching must use the string.
	 */
	BINARY("binary"), STRING("string"), DATE("date"), DECIMAL("decimal"), DOUBLE("double"), INTEGER(
			"integer"), SHORT("short"), TIME("date-time"), TIMESTAMP("timestamp"), OBJECT(
			"object"), UNSPECIFIED("unspecified");

	private final String m_name;

	private AttributeType(final String name) {
		m_name = name;
	}

	public String getName() {
		return m_name;
	}

	@Override
	public String toString() {
		return m_name;
	}
}
