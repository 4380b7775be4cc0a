/*
 * Reads and writes string annotations kept under the group named by the SAP constant, plus two
 * items of a JavaGeneration group, on fiber annotation holders: Annotations objects, functions,
 * parameters, entities and properties. One shared instance is reached through getDefault. It holds
 * no state, so each method maps to one or a few calls of getAnnotationItem, setAnnotationItem or
 * the group accessors. Boolean flags are written as the strings true or false, and most getters
 * return the stored string unparsed. The addOrUpdate methods write several items in one call but
 * skip an empty converter class name or destination id.
 */
package com.adobe.livecycle.sap.util;

import fiber.core.api.Annotations;
import fiber.core.api.entity.Entity;
import fiber.core.api.entity.Property;
import fiber.core.api.service.Function;
import fiber.core.api.service.Parameter;

import flex.messaging.util.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnnotationUtil
{
   public static final String FREEMARKER_TEMPLATE_KEY = "annotationUtil";

   public static final String SAP = "SAP";

   public static final String SAP_DESTINATION_ID = "destinationId";

   public static final String SAP_BAPI_NAME = "bapiName";

   public static final String SAP_PARAM_TYPE= "parameterType";

   public static final String SAP_DATA_TYPE = "dataType";
   
   public static final String JCO_STYLE = "jcoStyle";
   
   /**
    * Specifies if an exception should be thrown when a return type of a BAPI call contains an
    * error message.
    */
   public static final String CODEGEN_THROW_EXCEPTION_ON_ERROR = "throwExceptionOnError";

   public static final String CODEGEN_CONVERTER_CLASS_NAME = "converterClassName";

   public static final String CODEGEN_AUTH_STYLE = "authenticationStyle";
   
   public static final String ENABLE_SSO_TICKET = "enableSSOTicket";

   /**
    * Created eagerly with the class, and the private constructor keeps it the only instance. The
    * class has no instance fields, so sharing it carries no state.
    */
   private static AnnotationUtil defaultInstance = new AnnotationUtil();

   private AnnotationUtil()
   {
   }

   public static AnnotationUtil getDefault()
   {
      return defaultInstance;
   }

   /**
    * hasSapAnnotationGroup and addSapAnnotation treat a null result from this lookup as meaning
    * there is no SAP group.
    */
   public Map<String, String> getSapGroup(Annotations annotation)
   {
      return annotation.getAnnotationGroup(SAP);
   }

   public boolean hasSapAnnotationGroup(Annotations annotation)
   {
      return getSapGroup(annotation) != null;
   }

   public String getDestinationId(Annotations annotation)
   {
      return annotation.getAnnotationItem(SAP, SAP_DESTINATION_ID);
   }

   /**
    * Adds an empty LinkedHashMap as the SAP group only when getSapGroup returns null. An existing
    * group and its items are left untouched, and calling this again changes nothing.
    */
   public void addSapAnnotation(Annotations annotation)
   {
      Map<String, String> sap = getSapGroup(annotation);
      if (sap == null)
      {
         annotation.setAnnotationGroup(AnnotationUtil.SAP, new LinkedHashMap<String, String>());
      }
   }

   /**
    * Always writes both JavaGeneration items, so isEnable false is stored as the string false
    * rather than removing the item.
    */
   public void addOrUpdateJavaGenerationAnnotation(Annotations annotation, String packageName, boolean isEnable)
   {
      annotation.setAnnotationItem("JavaGeneration", "Package", packageName);
      annotation.setAnnotationItem("JavaGeneration", "GenerateServiceClasses", Boolean.toString(isEnable));
   }

   public String getPackageNameFromJavaGenerationAnnotation(Annotations annotation)
   {
      return annotation.getAnnotationItem("JavaGeneration", "Package");
   }

   /**
    * Returns null when the item is empty per StringUtils.isEmpty, so callers can tell unset from
    * false. Otherwise Boolean.valueOf parses it case-insensitively: TRUE gives true, and yes or 1
    * give false.
    */
   public Boolean getGenerateServiceClasses(Annotations annotation)
   {
      Boolean ret = null;
      String value = annotation.getAnnotationItem("JavaGeneration", "GenerateServiceClasses");
      if (!StringUtils.isEmpty(value))
      {
         ret = Boolean.valueOf(value);
      }

      return ret;
   }

   /**
    * An empty id is ignored rather than written, so it never clears a destination id already
    * stored.
    */
   public void addOrUpdateSapDestinationId(Annotations annotation, String destinationId)
   {
      if (!StringUtils.isEmpty(destinationId))
      {
         annotation.setAnnotationItem(SAP, SAP_DESTINATION_ID, destinationId);
      }
   }

   public String getBapiName(Annotations annotation)
   {
      return annotation.getAnnotationItem(SAP, SAP_BAPI_NAME);
   }

   public void addOrUpdateFunctionMetadata(Function function, String name, boolean throwExceptionOnError)
   {
      function.setAnnotationItem(SAP, SAP_BAPI_NAME, name);
      function.setAnnotationItem(SAP, CODEGEN_THROW_EXCEPTION_ON_ERROR, Boolean.toString(throwExceptionOnError));
   }

   /**
    * Writes the bapi name, parameter type and data type every time, but the converter class name
    * only when it is non-empty. A call with an empty converter therefore writes three items and
    * keeps any converter stored earlier, while a call with a converter writes four.
    */
   public void addOrUpdateParameterMetadata(Parameter param, String bapiName, String parameterType,
            String converterClassName, String dataType)
   {
      param.setAnnotationItem(SAP, SAP_BAPI_NAME, bapiName);
      param.setAnnotationItem(SAP, SAP_PARAM_TYPE, parameterType);
      if (!StringUtils.isEmpty(converterClassName))
      {
         param.setAnnotationItem(SAP, CODEGEN_CONVERTER_CLASS_NAME, converterClassName);
      }
      param.setAnnotationItem(SAP, SAP_DATA_TYPE, dataType);
   }

   /**
    * Does the same write as addOrUpdateParameterMetadata, applied to an entity property.
    */
   public void addOrUpdateParameterEntityPropertyMetadata(Property property, String bapiName, String parameterType,
            String converterClassName, String dataType)
   {
      property.setAnnotationItem(SAP, SAP_BAPI_NAME, bapiName);
      property.setAnnotationItem(SAP, SAP_PARAM_TYPE, parameterType);
      if (!StringUtils.isEmpty(converterClassName))
      {
         property.setAnnotationItem(SAP, CODEGEN_CONVERTER_CLASS_NAME, converterClassName);
      }
      property.setAnnotationItem(SAP, SAP_DATA_TYPE, dataType);
   }

   /**
    * Always writes the bapi name. The destination id is written only when non-empty, as in
    * addOrUpdateSapDestinationId.
    */
   public void addOrUpdateEntityMetadata(Entity entity, String bapiName, String destinationId)
   {
      entity.setAnnotationItem(SAP, SAP_BAPI_NAME, bapiName);
      if (!StringUtils.isEmpty(destinationId))
         entity.setAnnotationItem(SAP, SAP_DESTINATION_ID, destinationId);
   }

   public void addOrUpdateEntityPropertyMetadata(Property property, String bapiName, String converterClassName,
            String dataType)
   {
      property.setAnnotationItem(SAP, SAP_BAPI_NAME, bapiName);
      if (!StringUtils.isEmpty(converterClassName))
      {
         property.setAnnotationItem(SAP, CODEGEN_CONVERTER_CLASS_NAME, converterClassName);
      }
      property.setAnnotationItem(SAP, SAP_DATA_TYPE, dataType);
   }

   public void setAuthticationStyle(Annotations annotation, String style)
   {
      annotation.setAnnotationItem(SAP, CODEGEN_AUTH_STYLE, style);
   }

   public String getAuthticationStyle(Annotations annotation)
   {
      return annotation.getAnnotationItem(SAP, CODEGEN_AUTH_STYLE);
   }

   /**
    * Calls equalsIgnoreCase on the literal, so a missing data type gives false instead of a
    * NullPointerException. The values table, TABLE and Table all match.
    */
   public boolean isPropertyTableType(Property property)
   {
      return "table".equalsIgnoreCase(getDataType(property));
   }
   
   /**
    * Runs the same test as isPropertyTableType against structure, so a value matches at most one
    * of the two checks.
    */
   public boolean isPropertyStructureType(Property property)
   {
      return "structure".equalsIgnoreCase(getDataType(property));
   }

   public boolean isParameterTableType(Parameter parameter)
   {
      return "table".equalsIgnoreCase(getDataType(parameter));
   }
   
   public boolean isParameterStructureType(Parameter parameter)
   {
      return "structure".equalsIgnoreCase(getDataType(parameter));
   }

   public String getParameterType(Annotations annotation)
   {
      return annotation.getAnnotationItem(SAP, SAP_PARAM_TYPE);
   }

   public String getDataType(Annotations annotation)
   {
      return annotation.getAnnotationItem(SAP, SAP_DATA_TYPE);
   }

   public String getThrowExceptionOnError(Annotations annotation)
   {
      return annotation.getAnnotationItem(SAP, CODEGEN_THROW_EXCEPTION_ON_ERROR);
   }

   public void setThrowExceptionOnError(Annotations annotation, boolean throwExceptionOnError)
   {
      annotation.setAnnotationItem(SAP, CODEGEN_THROW_EXCEPTION_ON_ERROR, Boolean.toString(throwExceptionOnError));
   }

   /**
    * True only when a converter class name is present and non-empty per StringUtils.isEmpty.
    * getConvertClass returns the raw value either way.
    */
   public boolean hasConvertClass(Annotations annotation)
   {
      return !StringUtils.isEmpty(annotation.getAnnotationItem(SAP, CODEGEN_CONVERTER_CLASS_NAME));
   }

   public String getConvertClass(Annotations annotation)
   {
      return annotation.getAnnotationItem(SAP, CODEGEN_CONVERTER_CLASS_NAME);
   }
   
   public void setJCoStyle(Annotations definition, String jcoStyle){
     definition.setAnnotationItem(SAP, JCO_STYLE, jcoStyle);
   }
   
   public String getJCoStyle(Annotations definition){
     return definition.getAnnotationItem(SAP, JCO_STYLE);
   }
   
   public void setEnableSSOTicket(Annotations definition, boolean value){
     definition.setAnnotationItem(SAP, ENABLE_SSO_TICKET, Boolean.toString(value));
   }

   /**
    * Returns the raw string, which setEnableSSOTicket stores as true or false, so the caller must
    * parse it.
    */
   public String getEnableSSOTicket(Annotations definition){
     return definition.getAnnotationItem(SAP, ENABLE_SSO_TICKET);
   }
}
