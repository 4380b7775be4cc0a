/*
 * Describes one table parameter of a remote function. It carries the inherited fields plus a
 * settable optional flag, with the kind fixed at TABLE and no default value.
 */
package com.adobe.livecycle.sap.metadata;

import java.io.Serializable;

public final class TableParameter extends RFMParameter implements Serializable
{
   private static final long serialVersionUID = -6950537336428172576L;

   private boolean optional;

   public TableParameter()
   {
   }

   /**
    * The argument order puts optional between dataType and description; ExportParameter has no
    * optional argument. javaClassName stays null.
    */
   public TableParameter(String name, String associatedType, String dataType, boolean optional, String description)
   {
      this.name = name;
      this.associatedType = associatedType;
      this.optional = optional;
      this.description = description;
      this.dataType = dataType;
   }

   public boolean isOptional()
   {
      return optional;
   }

   public void setOptional(boolean optional)
   {
      this.optional = optional;
   }

   /**
    * Returns TYPE.TABLE for table/structure parameters.
    */
   public TYPE getType()
   {
      return TYPE.TABLE;
   }

   @Override
   public String getDefaultValue(){
      throw new UnsupportedOperationException("Table parameter does not have default value. Use is not supposed to call it.");     
   }
}
