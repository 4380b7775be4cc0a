/*
 * Pairs a property value string with a readable description of it.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type;

public interface IPropertyValueInfo
{
   public String getValue();

   public void setValue(String aValue);

   public String getDescription();

   public void setDescription(String aDescription);
}
