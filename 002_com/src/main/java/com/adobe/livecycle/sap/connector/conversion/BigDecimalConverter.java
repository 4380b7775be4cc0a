/*
 * Converts SAP BigDecimal values to Java Double and Double back to BigDecimal; null or other types
 * throw ConversionException.
 */
package com.adobe.livecycle.sap.connector.conversion;

import java.math.BigDecimal;

public class BigDecimalConverter implements Converter {

	public Object toJava(Object sapValue) throws ConversionException {
		if (sapValue == null) { throwConversionException("SAP returned null"); }
		
		if (!BigDecimal.class.isInstance(sapValue)) {
			throwConversionException("Expected: " + BigDecimal.class.getName() + " but was: " + sapValue.getClass().getName());
		}
		
		// Converting to double can lose precision for values with many digits.
		return BigDecimal.class.cast(sapValue).doubleValue();
	}

	public Object toJCo(Object javaValue) throws ConversionException {
		if (javaValue == null) { throwConversionException("Java value is null"); }
		
		if (!Double.class.isInstance(javaValue)) {
			throwConversionException("Expected: " + Double.class.getName() + " but was: " + javaValue.getClass().getName());
		}
		
		// valueOf goes through the double's string form, so 0.1 becomes BigDecimal 0.1, not its
		// exact binary value.
		return BigDecimal.valueOf(Double.class.cast(javaValue).doubleValue());
	}
	
	private void throwConversionException(String msg) {
		throw new ConversionException(msg);
	}

}
