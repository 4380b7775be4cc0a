/*
 * Collects the metadata of one remote function: its destination id, name, function group name and
 * description, its own description, and four lists of import, export, changing and table
 * parameters. Getters hand out read-only views of the lists, so the add methods are the way to
 * append a parameter, and views taken earlier show later additions. The full constructor and the
 * setters keep the list they receive rather than copying it, so the caller and this object share
 * it.
 */
package com.adobe.livecycle.sap.metadata;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class SapRFMInfo implements Serializable
{
   private static final long serialVersionUID = 7495497426676862460L;

   private String name = null;

   private String funcGroupName = null;

   private String funcGroupDescription = null;

   private String description = null;

   private String destId = null;

   /**
    * The empty LinkedList defaults let the no-argument constructor be followed by add calls. The
    * full constructor replaces all four lists.
    */
   private List<ImportParameter> imports = new LinkedList<ImportParameter>();

   private List<ExportParameter> exports = new LinkedList<ExportParameter>();

   private List<ChangingParameter> changings = new LinkedList<ChangingParameter>();

   private List<TableParameter> tables = new LinkedList<TableParameter>();

   public SapRFMInfo(String destinationId, String name, String functionGroupName, String functionGroupDescription,
         String description, List<ImportParameter> imports, List<ExportParameter> exports,
         List<ChangingParameter> changings, List<TableParameter> tables)
   {
      this.destId = destinationId;
      funcGroupName = functionGroupName;
      funcGroupDescription = functionGroupDescription;

      this.name = name;

      // A null list here makes the matching getter throw NullPointerException from
      // Collections.unmodifiableList. An unmodifiable list makes the matching add method throw
      // UnsupportedOperationException.
      this.imports = imports;
      this.exports = exports;
      this.changings = changings;
      this.tables = tables;
      this.description = description;
   }

   public SapRFMInfo()
   {

   }

   public String getDestinationId()
   {
      return destId;
   }

   public void setDestinationId(String destinationId)
   {
      this.destId = destinationId;
   }

   public String getFunctionGroupName()
   {
      return funcGroupName;
   }

   public void setFunctionGroupName(String funcGroupName)
   {
      this.funcGroupName = funcGroupName;
   }

   public String getFunctionGroupDescription()
   {
      return funcGroupDescription;
   }

   public void setFunctionGroupDescription(String funcGroupDescription)
   {
      this.funcGroupDescription = funcGroupDescription;
   }

   public String getDescription()
   {
      return description;
   }

   public void setDescription(String description)
   {
      this.description = description;
   }

   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public List<ImportParameter> getImports()
   {
      return Collections.unmodifiableList(imports);
   }

   /**
    * After the list is replaced, addImportParameter appends to the new list, while views returned
    * earlier still show the old one.
    */
   public void setImports(List<ImportParameter> imports)
   {
      this.imports = imports;
   }

   public List<ExportParameter> getExports()
   {
      return Collections.unmodifiableList(exports);
   }

   public void setExports(List<ExportParameter> exports)
   {
      this.exports = exports;
   }

   public List<ChangingParameter> getChangings()
   {
      return Collections.unmodifiableList(changings);
   }

   public void setChangings(List<ChangingParameter> changings)
   {
      this.changings = changings;
   }

   public List<TableParameter> getTables()
   {
      return Collections.unmodifiableList(tables);
   }

   public void setTables(List<TableParameter> tables)
   {
      this.tables = tables;
   }

   /**
    * There is no check for null or duplicates, so adding the same parameter twice lists it twice.
    */
   public void addChangingParameter(ChangingParameter parameter)
   {
      changings.add(parameter);
   }

   public void addImportParameter(ImportParameter parameter)
   {
      imports.add(parameter);
   }

   public void addExportParameter(ExportParameter parameter)
   {
      exports.add(parameter);
   }

   public void addTableParameter(TableParameter parameter)
   {
      tables.add(parameter);
   }
}
