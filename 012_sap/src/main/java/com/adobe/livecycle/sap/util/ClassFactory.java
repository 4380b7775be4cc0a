package com.adobe.livecycle.sap.util;

public class ClassFactory
{
   /**
    * Tries this class's loader first, then the thread context loader. With no context loader, the
    * first exception is rethrown.
    */
   public static Class createClass(String className) throws ClassNotFoundException
   {
      try
      {
         // Strip surrounding whitespace from the class name
         if( null != className)
            className = className.trim();
         return Class.forName(className);
      }
      catch (ClassNotFoundException nfe)
      {
         // Fall back to the thread context class loader
         ClassLoader tccl = Thread.currentThread().getContextClassLoader();
         if (tccl != null)
         {
            return tccl.loadClass(className);
         }
         throw nfe;
      }
   }
}
