/*
 * Describes an import parameter of a remote function: getType always returns TYPE.IMPORT, and the
 * class adds an optional flag and a default value.
 */
package com.adobe.livecycle.sap.metadata;

import java.io.Serializable;

public final class ImportParameter extends RFMParameter implements Serializable
{
   private static final long serialVersionUID = 4512706318813702791L;

   /**
    * False until setOptional is called; ParameterModelTest sets it to leave NOTE out of the
    * arguments.
    */
   private boolean optional;

   /**
    * Null until setDefaultValue is called; the getter returns it unchanged.
    */
   private String defaultValue;

   public ImportParameter()
   {
   }

   /**
    * Returns TYPE.IMPORT for import parameters.
    */
   public TYPE getType()
   {
      return TYPE.IMPORT;
   }

   public boolean isOptional()
   {
      return optional;
   }

   public void setOptional(boolean optional)
   {
      this.optional = optional;
   }

   @Override
   public String getDefaultValue()
   {
      return defaultValue;
   }

   public void setDefaultValue(String defaultValue)
   {
      this.defaultValue = defaultValue;
   }
}
