/*
 * Maps Java class names, as given by Class.getCanonicalName, to fiber type singletons, and maps
 * three of them to the name of a converter class. Both static maps are filled once when the class
 * loads. getFiberType falls back to the opaque type for any name not in the map, while
 * getConverter returns null for names without a converter.
 */
package com.adobe.livecycle.sap.util;

import fiber.core.api.type.Type;
import fiber.core.impl.type.base.BlobTypeImpl;
import fiber.core.impl.type.base.BooleanTypeImpl;
import fiber.core.impl.type.base.CharTypeImpl;
import fiber.core.impl.type.base.DateTypeImpl;
import fiber.core.impl.type.base.DoubleTypeImpl;
import fiber.core.impl.type.base.FloatTypeImpl;
import fiber.core.impl.type.base.IntegerTypeImpl;
import fiber.core.impl.type.base.LongTypeImpl;
import fiber.core.impl.type.base.OpaqueTypeImpl;
import fiber.core.impl.type.base.StringTypeImpl;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class DataTypeMappingUtil
{
   private final static Type defaultType = OpaqueTypeImpl.getInstance();

   private static void addTypemapping(String name, Type type)
   {
      typeMap.put(name, type);
   }

   /**
    * For example, java.math.BigDecimal gives the double type. A primitive name such as int, or
    * null, is not a key, so either one gives the opaque type.
    */
   public static Type getFiberType(String key)
   {
      Type ret = typeMap.get(key);
      if (ret == null)
      {
         ret = defaultType;
      }

      return ret;
   }
   
   /**
    * Only BigDecimal, Character and Boolean have entries, so java.lang.String returns null.
    */
   public static String getConverter(String javaClassName)
   {
      return typeConverterMap.get(javaClassName);
   }

   private final static Map<String, Type> typeMap = new HashMap<String, Type>();

   private final static Map<String, String> typeConverterMap = new HashMap<String, String>();

   /**
    * Static initializers run in textual order, so the two maps declared above must stay before
    * this block. If they were moved below it, addTypemapping would hit a null map.
    */
   static
   {
      // populate type mapping between Java classes (translated, RFM-types) and Fiber types.
      addTypemapping(Object.class.getCanonicalName(), OpaqueTypeImpl.getInstance());
      addTypemapping(String.class.getCanonicalName(), StringTypeImpl.getInstance());
      addTypemapping(Integer.class.getCanonicalName(), IntegerTypeImpl.getInstance());
      addTypemapping(Boolean.class.getCanonicalName(), BooleanTypeImpl.getInstance());
      addTypemapping(Float.class.getCanonicalName(), FloatTypeImpl.getInstance());
      addTypemapping(Double.class.getCanonicalName(), DoubleTypeImpl.getInstance());
      addTypemapping(Long.class.getCanonicalName(), LongTypeImpl.getInstance());
      addTypemapping(Character.class.getCanonicalName(), CharTypeImpl.getInstance());
      addTypemapping(Date.class.getCanonicalName(), DateTypeImpl.getInstance());
      addTypemapping(Calendar.class.getCanonicalName(), DateTypeImpl.getInstance());
      addTypemapping(BigDecimal.class.getCanonicalName(), DoubleTypeImpl.getInstance());
      // Uses a string literal because it matches what byte[].class.getCanonicalName() returns.
      addTypemapping("byte[]", BlobTypeImpl.getInstance());

      // type converter
      typeConverterMap.put(BigDecimal.class.getCanonicalName(), "com.adobe.livecycle.sap.connector.conversion.BigDecimalConverter");
      typeConverterMap.put(Character.class.getCanonicalName(), "com.adobe.livecycle.sap.connector.conversion.CharConverter");
      typeConverterMap.put(Boolean.class.getCanonicalName(), "com.adobe.livecycle.sap.connector.conversion.BooleanConverter");
   }
}
