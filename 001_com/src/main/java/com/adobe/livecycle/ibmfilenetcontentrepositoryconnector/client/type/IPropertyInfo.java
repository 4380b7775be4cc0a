/*
 * Describes one property as a display name, a symbolic name, a value type and a value cardinality.
 * Both nested enums pair each constant with a label. Their toString returns that label, so printed
 * or concatenated values show the label rather than the constant name.
 */
package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client.type;

public interface IPropertyInfo
{  
   public enum PropertyType
   {
      BINARY  ("binary"),
      BOOLEAN ("boolean"),
      DATE    ("date"),
      DOUBLE  ("double"),
      GUID    ("guid"),
      ID      ("id"),
      /**
       * The label is "int", not "integer", so any code that compares labels must use the short
       * form.
       */
      INTEGER ("int"),
      OBJECT  ("object"),
      STRING  ("string"),
      UNSPECIFIED ("unspecified");
      
      private final String m_name;
      
      PropertyType(String typeName)
      {
         m_name = typeName;
      }
      
      public String getName()
      {
         return m_name;
      }
      
      /**
       * Returns the lower-case label, e.g. BOOLEAN prints as "boolean". Only name() or valueOf
       * work with the upper-case constant name.
       */
      @Override
      public String toString()
      {
         return m_name;
      }
   }
   
   public enum ValueCardinality
   {
      SINGLE      ("Single"),
      ENUMERATION ("Enumeration"),
      LIST        ("List");

      private final String m_name;

      private ValueCardinality(String typeName)
      {
         m_name = typeName;
      }

      public String getName()
      {
         return m_name;
      }

      /**
       * Labels here are capitalised words, e.g. LIST prints as "List", unlike the lower-case
       * labels of PropertyType.
       */
      @Override
      public String toString()
      {
         return m_name;
      }
   }
   
   public String getName();
   
   public void setName(String aName);
   
   public String getSymbolicName();
   
   public void setSymbolicName(String aSymbolicName);
   
   public PropertyType getType();
   
   public void setType(PropertyType aType);
   
   public ValueCardinality getValueCardinality();
   
   public void setValueCardinality(ValueCardinality aValueCardinality);
}
