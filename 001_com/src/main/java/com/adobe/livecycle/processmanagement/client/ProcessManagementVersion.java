/*
 * Version string constants, including a marker for operations not offered through WSDL.
 */
package com.adobe.livecycle.processmanagement.client;

public class ProcessManagementVersion
{
   public static final String VERSION_10_0 = "10.0.0";

   // not available via WSDL
   public static final String NO_WSDL = "99.99.99";

}
