/*
 * Wraps an existing bean property descriptor, keeping its name and accessor methods but reporting
 * a type supplied by the caller.
 */
package com.adobe.idp.um.api.infomodel;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

@SuppressWarnings("rawtypes")
class CustomPropertyDescriptor extends PropertyDescriptor
{
  private final Class<?> propertyType;

  public CustomPropertyDescriptor(PropertyDescriptor pd, Class propertyType) throws IntrospectionException {
    super(pd.getName(), pd.getReadMethod(), pd.getWriteMethod());
    this.propertyType = propertyType;
  }

  /**
   * Returns the stored type, even where it differs from the read method's return type.
   */
  public synchronized Class<?> getPropertyType()
  {
    return this.propertyType;
  }
}
