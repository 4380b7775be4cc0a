/*
 * Serializable holder pairing one property value string with its description. It is built empty or
 * through the two-argument constructor.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.impl;

import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IPropertyValueInfo;

import java.io.Serializable;

public class PropertyValueInfo implements IPropertyValueInfo, Serializable
{
   private static final long serialVersionUID = 5267445193868253011L;

   protected String m_value = null;
   
   protected String m_description = null;
   
   /**
    * Both fields stay null until set.
    */
   public PropertyValueInfo()
   {
   }
   
   /**
    * Stores both strings unchecked. Null is allowed for either.
    */
   public PropertyValueInfo(String aValue, String aDescription)
   {
      m_value = aValue;
      m_description = aDescription;
   }
   
   @Override
   public String getValue()
   {
      return m_value;
   }

   @Override
   public void setValue(String aValue)
   {
      m_value = aValue;
   }

   @Override
   public String getDescription()
   {
      return m_description;
   }

   @Override
   public void setDescription(String aDescription)
   {
      m_description = aDescription;
   }
   
   /**
    * Fields are separated by commas with no spaces, e.g. new PropertyValueInfo("A", "Approved")
    * gives "[value=A,description=Approved]".
    */
   public String toString()
   {
      return "[value="
            + m_value
            + ","
            + "description="
            + m_description
            + "]";
   }
}
