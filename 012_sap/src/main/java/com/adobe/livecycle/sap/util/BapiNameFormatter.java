package com.adobe.livecycle.sap.util;

/**
 * Turns SAP names (such as BAPI_USER_GET_DETAIL, /NS/FUNC or BAPIRET2) into model names: type and
 * entity names in upper camel case (BapiUserGetDetail), function and parameter names in lower
 * camel case (bapiUserGetDetail). Words are split at every character that is not a letter or
 * digit; an all upper case word is lowered first, a mixed case word keeps its case.
 */
public class BapiNameFormatter
{
   public static String getFiberTypeName(String sapName)
   {
      StringBuilder sb = new StringBuilder();
      for (String word : sapName.split("[^A-Za-z0-9]+"))
      {
         if (word.length() == 0)
         {
            continue;
         }
         if (word.equals(word.toUpperCase()))
         {
            word = word.toLowerCase();
         }
         sb.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
      }
      if (sb.length() == 0 || Character.isDigit(sb.charAt(0)))
      {
         sb.insert(0, '_');
      }
      return sb.toString();
   }

   public static String getEntityName(String sapName)
   {
      return getFiberTypeName(sapName);
   }

   public static String getFiberFunctionName(String sapName)
   {
      String name = getFiberTypeName(sapName);
      return name.startsWith("_") ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
   }

   public static String getFiberFunctionParameterName(String sapName)
   {
      return getFiberFunctionName(sapName);
   }
}
