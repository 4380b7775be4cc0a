/*
 * Two-way value conversion between JCo and Java types.
 */
package com.adobe.livecycle.sap.connector.conversion;

public interface Converter {

	public Object toJava(Object sapValue) throws ConversionException;

	public Object toJCo(Object javaValue) throws ConversionException;

}
