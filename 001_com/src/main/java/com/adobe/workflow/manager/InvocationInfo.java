package com.adobe.workflow.manager;

import com.adobe.idp.dsc.workmanager.Priority;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Carries what is needed to start a process or invoke a service. It extends Serializable, so every
 * stored value, input parameters included, must be serializable for the object to be sent or
 * stored.
 */
public interface InvocationInfo extends Serializable
{
	
////////////////////////////////
	// Invocation Parameters
	
	/**
	 *  This is the name of one service (i.e. service or service map) going to 
	 *  be invoked by this process (or flow). 
	 *  
	 *  It is common for both processes and flows to specify service-related 
	 *  attributes (name, major/minor versions, uuid) in case that the details 
	 *  of the desired service are known.
	 */
	public void setServiceName(String serviceName);
		
	/**
	 *  This is the name of one service (i.e. service or service map) going to 
	 *  be invoked by this process (or flow). 
	 *  
	 *  It is common for both processes and flows to specify service-related 
	 *  attributes (name, major/minor versions, uuid) in case that the details 
	 *  of the desired service are known.
	 */
	public String getServiceName();
	
	/**
	 *  This is the major version of service name going to 
	 *  be invoked by that process (or flow). 
	 *  
	 *  It is common for both processes and flows to specify service-related 
	 *  attributes (name, major/minor versions, uuid) in case that the details 
	 *  of the desired service are known.
	 */
	public void setServiceMajorVersion(short serviceMajorVersion);
	
	/**
	 *  This is the major version of service name going to 
	 *  be invoked by that process (or flow). 
	 *  
	 *  It is common for both processes and flows to specify service-related 
	 *  attributes (name, major/minor versions, uuid) in case that the details 
	 *  of the desired service are known.
	 */
	public short getServiceMajorVersion();
	
	/**
	 *  This is the minor version of service name going to 
	 *  be invoked by that process (or flow). 
	 *  
	 *  It is common for both processes and flows to specify service-related 
	 *  attributes (name, major/minor versions, uuid) in case that the details 
	 *  of the desired service are known.
	 */
	public void setServiceMinorVersion(short serviceMinorVersion);
	
	/**
	 *  This is the minor version of service name going to 
	 *  be invoked by that process (or flow). 
	 *  
	 *  It is common for both processes and flows to specify service-related 
	 *  attributes (name, major/minor versions, uuid) in case that the details 
	 *  of the desired service are known.
	 */
	public short getServiceMinorVersion();
	
	/**
	 *  This is the configuration uuid of the service going to 
	 *  be invoked by that process (or flow). 
	 *  
	 *  It is common for both processes and flows to specify service-related 
	 *  attributes (name, major/minor versions, uuid) in case that the details 
	 *  of the desired service are known.
	 */
	public void setServiceConfigurationUuid(String serviceConfigurationUuid);
	
	/**
	 *  This is the configuration uuid of the service going to 
	 *  be invoked by that process (or flow). 
	 *  
	 *  It is common for both processes and flows to specify service-related 
	 *  attributes (name, major/minor versions, uuid) in case that the details 
	 *  of the desired service are known.
	 */
	public String getServiceConfigurationUuid();
	
////////////////////////////////////	
	
	/**
	 * This is a string that identifies a long-lived invocation during a call 
	 * to start a long lived process.  When started, the process may, optionally, 
	 * specify a key to use to when mapping invocation information from the start 
	 * to the completion packet.  If you are starting multiple instances of a long 
	 * lived process, it is important that this value be unique, as long as you 
	 * later want to match it up with the completion packet for that instance of 
	 * the long lived process.
	 * 
	 * @param longLivedInvocationId
	 */
	public void setLongLivedInvocationId(String longLivedInvocationId);
	
	/**
	 * This is a string that identifies a long-lived invocation during a call 
	 * to start a long lived process.  When started, the process may, optionally, 
	 * specify a key to use to when mapping invocation information from the start 
	 * to the completion packet.  If you are starting multiple instances of a long 
	 * lived process, it is important that this value be unique, as long as you 
	 * later want to match it up with the completion packet for that instance of 
	 * the long lived process.
	 * 
	 * @return longLivedInvocationId
	 */
	public String getLongLivedInvocationId();
	
	/**
	 * Names the kind of process to start. getProcessId differs: it returns the id of the instance
	 * once it has started.
	 */
	public void setProcessTypeId(String processTypeId);

	public String getProcessTypeId();

////////////////////////////////////
	public void setParentProcessId(long processId);
	
	/**
	 * The parent process and spawning action ids are primitive longs, so neither can be null to
	 * mark an invocation that has none.
	 */
	public long getParentProcessId();
	
	public void setSpawningActionId(long actionId);
	
	public long getSpawningActionId();
	
////////////////////////////////////
	
	public void setInitialNotesTitle(String initialNotesTitle);
	
	public String getInitialNotesTitle();
	
	public void setInitialNotesContent(String initialNotesContent);
	
	public String getInitialNotesContent();
	
	/**
	 * Map of name value pairs where the actuall object is one of
	 * 1. A java primitive
	 * 2. A java primitive wrapper class (Boolean, Float, Double, etc.)
	 * 3. java.util.List containing java primitives or wrapper classes
	 * 4. java.util.Map containing String keys and and values of 1, 2, 3 above
	 * 5. A JavaBean which belongs to the IDP datamodel 
	 * (thd recommended way to store document references is using a JavaBean). 
	 * Such bean should have only get/set methods for its public data members 
	 * and with only java primitives or their wrapper classes as property types.    
	 */
	public void setBooleanInputParameter(String name, boolean value);
			
	/**
	 * Each typed setter stores one named input, and the value rules described above apply to all
	 * of them.
	 */
	public void setShortInputParameter(String name, short value);
			
	public void setIntInputParameter(String name, int value);
			
	public void setLongInputParameter(String name, long value);
			
	public void setDoubleInputParameter(String name, double value);
			
	public void setFloatInputParameter(String name, float value);
			
	public void setStringInputParameter(String name, String value);
			
	public void setObjectInputParameter(String name, Object value);
			
	/**
	 * Elements of the list must themselves be of the primitive or wrapper kinds listed above.
	 */
	public void setListInputParameter(String name, List value);
			
	/**
	 * Keys must be Strings, and values must be of the kinds listed above.
	 */
	public void setMapInputParameter(String name, Map value);
			
	/**
	 * Supplies the whole input map at once, and the same value rules apply to every entry.
	 */
	public void setInputParameters(Map inputParameters);

////////////////////////////////////

	public Map getInputParameters();
	
	public void setProcessId(long processId);
	
	/**
	 * Returns the  process id of the started process.
	 */
	
	public long getProcessId();
	
	public void setSkipInitiatedState(boolean skipInitiatedState);
	
	public boolean getSkipInitiatedState();
	
	/**
	 * A boolean getter cannot show whether a value was ever given. This reports that separately,
	 * so an unset flag can be told apart from false.
	 */
	public boolean getSkipInitiatedStateIsSet();
	
	/**
	 * The run-as id and the created-by id are kept as separate values.
	 */
	public void setRunAsById(String runAsById);
	
	public String getRunAsById();
	
	public void setCreatedById(String createdById);
	
	public String getCreatedById();
	
	/** Returns the workflow/invocation priority. 
	 * @return the priority
	 */
	public Priority getInvocationPriority();
	
	/**
	 * Sets the workflow/invocation priority
	 * @param priority the priority to set
	 */
	public void setInvocationPriority(Priority priority);

}
