/*
 * Serializable holder for one property's description: display name, symbolic name, PropertyType
 * and ValueCardinality. It can be built empty and filled through setters, or filled at once
 * through the four-argument constructor. toString shows the enums by their labels.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.impl;

import com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type.IPropertyInfo;

import java.io.Serializable;

public class PropertyInfo implements IPropertyInfo, Serializable
{
   /**
    * The fixed serial version must stay the same for earlier serialized instances to deserialize.
    */
   private static final long serialVersionUID = -3815840341470868285L;

   protected String m_name = null;
   
   protected String m_symbolicName = null;
   
   protected PropertyType m_type = null;
   
   protected ValueCardinality m_valueCardinality = null;
   
   /**
    * Leaves all four fields null. Callers must set them before relying on the getters.
    */
   public PropertyInfo()
   {
   }
   
   /**
    * Stores the arguments without validation, so any of them may be null.
    */
   public PropertyInfo(String aName, String aSymbolicName, PropertyType aType, ValueCardinality aValueCardinality)
   {
      m_name = aName;
      m_symbolicName = aSymbolicName;
      m_type = aType;
      m_valueCardinality = aValueCardinality;
   }
   
   @Override
   public String getName()
   {
      return m_name;
   }

   @Override
   public void setName(String aName)
   {
      m_name = aName;
   }
   
   @Override
   public String getSymbolicName()
   {
      return m_symbolicName;
   }

   @Override
   public void setSymbolicName(String aSymbolicName)
   {
      m_symbolicName = aSymbolicName;
   }

   @Override
   public PropertyType getType()
   {
      return m_type;
   }
   
   @Override
   public void setType(PropertyType aType)
   {
      m_type = aType;
   }
   
   @Override
   public ValueCardinality getValueCardinality() 
   {
      return m_valueCardinality;
   }

   @Override
   public void setValueCardinality(ValueCardinality aValueCardinality) 
   {
      m_valueCardinality = aValueCardinality;
   }

   /**
    * Prints each enum through its label. For example, new PropertyInfo("Title", "DocTitle",
    * PropertyType.STRING, ValueCardinality.SINGLE) gives
    * "[name=Title,symbolicName=DocTitle,type=string,valueCardinality=Single]".
    */
   public String toString()
   {
      return "[name="
         + m_name
         + ","
         + "symbolicName="
         + m_symbolicName
         + ","
         + "type="
         + m_type
         + ","
         + "valueCardinality="
         + m_valueCardinality
         + "]";
   }
}
