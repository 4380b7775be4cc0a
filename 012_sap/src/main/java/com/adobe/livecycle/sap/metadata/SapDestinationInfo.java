/*
 * Names a connection destination and carries its settings in a Properties table, with the host
 * read and written under the JCO_ASHOST key. The no-argument and name-only constructors start with
 * an empty table. The two-argument constructor and setProperties keep the caller's table itself,
 * so later setters write into that same object.
 */
package com.adobe.livecycle.sap.metadata;

import java.io.Serializable;
import java.util.Properties;

public class SapDestinationInfo implements Serializable
{
	private static final long serialVersionUID = -1829846983560074060L;

	public final static String JCO_ASHOST = "jco.client.ashost";

	private String destName;

	private Properties properties = new Properties();

	public SapDestinationInfo(String destName)
	{
		this.destName = destName;
	}

	public SapDestinationInfo(String destName, Properties properties)
	{
		this.destName = destName;
		this.properties = properties;
	}

	public SapDestinationInfo()
	{
	}
	
	public String getAdvancedPropertie(String key){
		return (String) properties.get(key);
	}
	
	public void setAdvancedPropertie(String key, String value){
		properties.setProperty(key, value);
	}

	public Properties getProperties()
	{
		return properties;
	}

	public void setProperties(Properties properties)
	{
		this.properties = properties;
	}

	public String getDestName()
	{
		return destName;
	}

	public void setDestName(String destName)
	{
		this.destName = destName;
	}
	
	/**
	 * Tests containsKey on the table itself, so a host present only in the defaults of a passed-in
	 * Properties yields null here.
	 */
	public String getHostname(){
	    if(properties.containsKey(JCO_ASHOST)){
	        return properties.getProperty(JCO_ASHOST);
	    }else{  
	        return null;
	    }
	}
	
	public void setHostname(String hostName){
	    properties.setProperty(JCO_ASHOST, hostName);
	}
}
