package com.adobe.livecycle.sap.connector.conversion;

public class CharConverter implements Converter {

	/**
	 * An SAP CHAR value (a string) becomes its first character, a blank one a space.
	 */
	public Object toJava(Object sapValue) throws ConversionException {
		if (sapValue == null) { throwConversionException("SAP returned null"); }
		if (!String.class.isInstance(sapValue)) {
			throwConversionException("Expected: " + String.class.getName() + " but was: " + sapValue.getClass().getName());
		}
		String s = (String) sapValue;
		return s.length() == 0 ? Character.valueOf(' ') : Character.valueOf(s.charAt(0));
	}

	public Object toJCo(Object javaValue) throws ConversionException {
		if (javaValue == null) { throwConversionException("Java value is null"); }
		if (!Character.class.isInstance(javaValue)) {
			throwConversionException("Expected: " + Character.class.getName() + " but was: " + javaValue.getClass().getName());
		}
		return String.valueOf(((Character) javaValue).charValue());
	}

	private void throwConversionException(String msg) {
		throw new ConversionException(msg);
	}
}
