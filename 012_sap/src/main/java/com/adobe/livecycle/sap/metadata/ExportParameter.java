/*
 * Describes one output parameter of a remote function. It carries the inherited name, associated
 * type, data type and description, with the kind fixed at EXPORT, optionality fixed at false and
 * no default value.
 */
package com.adobe.livecycle.sap.metadata;

import java.io.Serializable;

public final class ExportParameter extends RFMParameter implements Serializable
{
   private static final long serialVersionUID = -1809317679261097864L;

   public ExportParameter()
   {
   }

   /**
    * Assigns the inherited protected fields directly. javaClassName stays null until
    * setJavaClassName is called.
    */
   public ExportParameter(String name, String associatedType, String dataType, String description)
   {
      this.name = name;
      this.associatedType = associatedType;
      this.description = description;
      this.dataType = dataType;
   }

   /**
    * Returns TYPE.EXPORT for export parameters.
    */
   public TYPE getType()
   {
      return TYPE.EXPORT;
   }

   /**
    * Export parameters are never optional.
    */
   public boolean isOptional()
   {
      return false;
   }

   /**
    * Do not have default value
    */
   @Override
   public String getDefaultValue(){
      throw new UnsupportedOperationException("Export parameter does not have default value. User is not supposed to call it.");       
   }
}
