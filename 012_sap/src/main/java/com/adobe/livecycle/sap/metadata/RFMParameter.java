/*
 * Holds the shared, mutable description of a remote function parameter: name, associated type,
 * data type, description and a Java class name, each a plain field with a getter and setter.
 * Subclasses fill the protected fields in their constructors and supply three things: the kind of
 * parameter, whether it may be omitted, and its default value.
 */
package com.adobe.livecycle.sap.metadata;

import java.io.Serializable;

public abstract class RFMParameter implements Serializable
{
   private static final long serialVersionUID = -7699189875267917787L;

   /**
    * The four kinds a parameter reports through getType. ExportParameter and TableParameter each
    * return one fixed constant.
    */
   public static enum TYPE
   {
      IMPORT, EXPORT, CHANGING, TABLE
   };

   protected String name;

   protected String associatedType;

   protected String dataType;

   protected String description;

   /**
    * The ExportParameter and TableParameter constructors leave this null, so it is only set
    * through setJavaClassName.
    */
   protected String javaClassName;

   public String getJavaClassName()
   {
      return javaClassName;
   }

   public void setJavaClassName(String javaClassName)
   {
      this.javaClassName = javaClassName;
   }

   /**
    * Returns TYPE enumeration object, representing this parameter type.
    */
   public abstract TYPE getType();

   public String getDataType()
   {
      return dataType;
   }

   public void setDataType(String dataType)
   {
      this.dataType = dataType;
   }

   /**
    * Is parameter optional?
    */
   public abstract boolean isOptional();

   /**
    * Returns default value for import parameter. Is not supposed to be called on export/table
    * parameters.
    */
   public abstract String getDefaultValue();

   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public String getAssociatedType()
   {
      return associatedType;
   }

   public void setAssociatedType(String associatedType)
   {
      this.associatedType = associatedType;
   }

   public String getDescription()
   {
      return description;
   }

   public void setDescription(String description)
   {
      this.description = description;
   }
}
