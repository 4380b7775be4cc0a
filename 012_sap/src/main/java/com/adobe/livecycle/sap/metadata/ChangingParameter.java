/*
 * Describes a changing parameter of a remote function: getType always returns TYPE.CHANGING, and
 * the class adds an optional flag and a default value.
 */
package com.adobe.livecycle.sap.metadata;

import java.io.Serializable;

public final class ChangingParameter extends RFMParameter implements Serializable
{
   private static final long serialVersionUID = -2381936250954723615L;

   /**
    * False until setOptional is called.
    */
   private boolean optional;

   /**
    * Null until setDefaultValue is called; the getter returns it as stored.
    */
   private String defaultValue;

   public ChangingParameter()
   {
   }

   /**
    * Returns TYPE.CHANGING for changing parameters.
    */
   public TYPE getType()
   {
      return TYPE.CHANGING;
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
