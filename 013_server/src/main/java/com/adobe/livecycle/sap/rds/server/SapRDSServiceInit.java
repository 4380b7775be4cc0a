/*
 * Supplies a new map on each call that ties the command name SAPRDSSERVICE to
 * SapRDSServiceServlet, for the RDS servlet initialization interface.
 */
package com.adobe.livecycle.sap.rds.server;

import flex.rds.server.servlet.IRDSServletInit;

import java.util.HashMap;
import java.util.Map;

public class SapRDSServiceInit implements IRDSServletInit
{	
	public Map<String,Class> getServletCommandMap()
    {
       Map<String,Class> result =  new HashMap<String,Class>();       
       result.put( "SAPRDSSERVICE", SapRDSServiceServlet.class );
       return result;
    }
}
