package com.adobe.livecycle.sap.connector.conversion;

public class BooleanConverter implements Converter {

	/**
	 * An SAP flag is "X" when set and blank when not.
	 */
	public Object toJava(Object sapValue) throws ConversionException {
		if (sapValue == null) { throwConversionException("SAP returned null"); }
		if (!String.class.isInstance(sapValue)) {
			throwConversionException("Expected: " + String.class.getName() + " but was: " + sapValue.getClass().getName());
		}
		return Boolean.valueOf("X".equalsIgnoreCase(((String) sapValue).trim()));
	}

	public Object toJCo(Object javaValue) throws ConversionException {
		if (javaValue == null) { throwConversionException("Java value is null"); }
		if (!Boolean.class.isInstance(javaValue)) {
			throwConversionException("Expected: " + Boolean.class.getName() + " but was: " + javaValue.getClass().getName());
		}
		return ((Boolean) javaValue).booleanValue() ? "X" : "";
	}

	private void throwConversionException(String msg) {
		throw new ConversionException(msg);
	}
}
