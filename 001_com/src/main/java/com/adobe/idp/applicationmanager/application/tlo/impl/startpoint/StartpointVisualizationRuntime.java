/*
 * Creates, updates and removes connector endpoints in the endpoint registry so that they match a
 * service's endpoint templates. Each create method opens a registry client under the system
 * context and looks for an endpoint with the same service, name and connector. If one exists, it
 * hands off to the matching private update method, which fills a ModifyEndpointInfo; otherwise it
 * fills a CreateEndpointInfo. Both paths copy template map values into connector configuration
 * through shared static setup helpers, and the email and watched-folder paths also map the
 * service's invoke operation parameters. deleteEndpoint records the programmatic template in
 * instance fields, which its four programmatic delete helpers then read, so those helpers depend
 * on that call having set the fields first.
 */
package com.adobe.idp.applicationmanager.application.tlo.impl.startpoint;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.filter.Connective;
import com.adobe.idp.dsc.filter.DefaultPropertyFilter;
import com.adobe.idp.dsc.filter.Operator;
import com.adobe.idp.dsc.registry.EndpointCategoryNotFoundException;
import com.adobe.idp.dsc.registry.EndpointNotFoundException;
import com.adobe.idp.dsc.registry.OperationNotFoundException;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.connector.client.ConnectorRegistryClient;
import com.adobe.idp.dsc.registry.endpoint.CreateEndpointCategoryInfo;
import com.adobe.idp.dsc.registry.endpoint.CreateEndpointInfo;
import com.adobe.idp.dsc.registry.endpoint.EndpointRegistry;
import com.adobe.idp.dsc.registry.endpoint.ModifyEndpointInfo;
import com.adobe.idp.dsc.registry.endpoint.client.EndpointRegistryClient;
import com.adobe.idp.dsc.registry.infomodel.ConfigParameter;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.dsc.registry.infomodel.EndpointCategory;
import com.adobe.idp.dsc.registry.infomodel.InputParameter;
import com.adobe.idp.dsc.registry.infomodel.Operation;
import com.adobe.idp.dsc.registry.infomodel.OutputParameter;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.UMLocalUtils;
import com.adobe.workflow.template.document.EndpointTemplate;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Holds no registry clients between calls: every public method builds its own
 * ServiceClientFactory. The only instance state is the programmatic template recorded by
 * deleteEndpoint, and that state persists across calls on the same instance.
 */
public class StartpointVisualizationRuntime implements Serializable
{

    /**
     * Fixed so that serialized instances of this Serializable class keep the same stream identity.
     */
    private static final long serialVersionUID = -3112601278016578952L;

    /**
     * Starts at -1 and is assigned in deleteEndpoint when a template's type equals PROGRAMMATIC.
     * It holds that template's position in the array passed to that call, and it is never reset,
     * so a later call whose array has no programmatic template keeps the old index.
     */
    private int programmaticIndex = -1; /* Index in endpoint list of programmatic endpoint */

    /**
     * Set in deleteEndpoint to the template whose type equals PROGRAMMATIC, and read by the four
     * delete*Programmatic helpers. While it is null those helpers do nothing. It is never cleared,
     * so a template recorded by an earlier call stays in effect for later calls.
     */
    private EndpointTemplate m_programaticEndpoint;

    /**
     * Template type code compared against EndpointTemplate.getType() in deleteEndpoint to find the
     * programmatic template. Types 0 and 5 are tested there with literals instead.
     */
    private int PROGRAMMATIC = 3;
    
	/**
	 * Written as the createdBy value of every endpoint this class creates. deleteEndpoint removes
	 * a connector endpoint only when its createdBy equals this value, so endpoints created by
	 * other code are kept even when no template names them.
	 */
	private static String LC9_IDENTIFIER = "LC9-Parm";
	/**
	 * The six type names from here to SIMPLE_MAP (document, list and map, each in qualified and
	 * simple form) are the input parameter types that the email and watched-folder paths always
	 * map as a variable, using the template value as the variable name.
	 */
	private static String FILTER_ADOBE_DOCUMENT = "com.adobe.idp.Document";
	private static String FILTER_JAVA_LIST = "java.util.List";
	private static String FILTER_JAVA_MAP = "java.util.Map";
	private static String SIMPLE_DOCUMENT = "document";
	private static String SIMPLE_LIST = "list";
	private static String SIMPLE_MAP = "map";
	/**
	 * The string types, qualified and simple, are the only input types for which a placeholder
	 * token in FILTER_INPUT_SET turns an email input mapping from constant into variable.
	 */
	private static String FILTER_JAVA_STRING = "java.lang.String";
	private static String SIMPLE_STRING = "string";
	
	/**
	 * Placeholder tokens filled once by the static block below. Email input values are trimmed and
	 * upper-cased before the lookup, so " %subject% " becomes "%SUBJECT%" and matches.
	 */
	private static HashSet FILTER_INPUT_SET = new HashSet();
	static{
    FILTER_INPUT_SET.add("%SENDER%");
    FILTER_INPUT_SET.add("%HEADER%");
    FILTER_INPUT_SET.add("%BODY%");
    FILTER_INPUT_SET.add("%HTMLBODY%");
    FILTER_INPUT_SET.add("%SUBJECT%");
    FILTER_INPUT_SET.add("%RAW%");
	}
	
	/**
	 * Writes one text configuration parameter into whichever info object is non-null. The create
	 * info is checked first, so it wins if both are given, and nothing is written if both are
	 * null. Callers pass exactly one of them, which lets each setup helper serve both the create
	 * and the modify path.
	 */
	private static final void addConfigValueString(String aParamName, String aParamText,CreateEndpointInfo aCreateInfo,ModifyEndpointInfo aModifyEndpointInfo)
	{
		if(aCreateInfo != null)
		{
			aCreateInfo.setConfigParameterAsText(aParamName,aParamText);
		}
		else
		if(aModifyEndpointInfo != null)
		{
			aModifyEndpointInfo.setConfigParameterAsText(aParamName,aParamText);
		}
		
	}

    /**
     * Copies mobile settings from the template map into connector configuration. Each "m"-prefixed
     * key is renamed to its configuration name, for example mForward becomes can_forward. A key
     * that is absent or null is skipped and gets no default. Every value is cast to String, so a
     * non-String value in the map raises ClassCastException.
     */
    private static final void setupMobileConfigValues(Map endpointValues, CreateEndpointInfo aCreateInfo, ModifyEndpointInfo aModifyEndpointInfo) {
		// Note: Create needs to be the first one.
		
			 String value = (String)endpointValues.get("mInstructions");
		 	if(null != value) {
		 		addConfigValueString("instructions", value, aCreateInfo, aModifyEndpointInfo);
		 	}
			value = (String)endpointValues.get("mForward");
			if(null != value) {
				addConfigValueString("can_forward", value, aCreateInfo, aModifyEndpointInfo);
			}
			value = (String)endpointValues.get("mShowAttach");
			if(null != value) {
				addConfigValueString("attachments-visible", value, aCreateInfo, aModifyEndpointInfo);
			}
			value = (String)endpointValues.get("mAllowAttach");
			if(null != value) {
				addConfigValueString("can_add_attachments", value, aCreateInfo, aModifyEndpointInfo);
			}
			
			value = (String)endpointValues.get("mLockTask");
			if(null != value) {	
				addConfigValueString("initially_locked", value, aCreateInfo, aModifyEndpointInfo);
			}
					
			value = (String)endpointValues.get("mSharedQueue");
			if(null != value) {
				addConfigValueString("add_shared_queue_acls", value, aCreateInfo, aModifyEndpointInfo);
			}			
			
			// store the process owner of the process template as the default owner for the task
			value = (String)endpointValues.get("mProcessOwner");
			if(null != value) {
				addConfigValueString("owner", value, aCreateInfo, aModifyEndpointInfo);
			}
			
			// This key and attachments-input-parameter carry no mobile prefix and are also read by
			// the task manager helper, so one map entry feeds either connector under the same
			// parameter name.
			value = (String)endpointValues.get("tlo_and_dci_info");
			if(null != value) {
				addConfigValueString("tlo_and_dci_info", value, aCreateInfo, aModifyEndpointInfo);
			}
			
			value = (String)endpointValues.get("attachments-input-parameter");
			if(null != value) {
				addConfigValueString("attachments-input-parameter", value, aCreateInfo, aModifyEndpointInfo);
			}
        

    }

    /**
     * Task manager counterpart of setupMobileConfigValues. It reads "tm"-prefixed keys into the
     * same configuration names and also passes through supports_mws, tlo_and_dci_info,
     * attachments-input-parameter, custom_workspace_ui_path and open_form_full_screen unchanged.
     * Null or absent keys are skipped, and no defaults are written.
     */
    private static final void setupTaskManagerConfigValues(Map endpointValues, CreateEndpointInfo aCreateInfo, ModifyEndpointInfo aModifyEndpointInfo) {
	// Note: Create needs to be the first one.
		
			 String value = (String)endpointValues.get("tmInstructions");
		 	if(null != value) {
		 		addConfigValueString("instructions", value, aCreateInfo, aModifyEndpointInfo);
		 	}

			// store the supports mws flag for the task
			value = (String)endpointValues.get("supports_mws");
			if(null != value) {
				addConfigValueString("supports_mws", value, aCreateInfo, aModifyEndpointInfo);
			}

			
			value = (String)endpointValues.get("tmForward");
			if(null != value) {
				addConfigValueString("can_forward", value, aCreateInfo, aModifyEndpointInfo);
			}
			value = (String)endpointValues.get("tmShowAttach");
			if(null != value) {
				addConfigValueString("attachments-visible", value, aCreateInfo, aModifyEndpointInfo);
			}
			value = (String)endpointValues.get("tmAllowAttach");
			if(null != value) {
				addConfigValueString("can_add_attachments", value, aCreateInfo, aModifyEndpointInfo);
			}
			
			value = (String)endpointValues.get("tmLockTask");
			if(null != value) {	
				addConfigValueString("initially_locked", value, aCreateInfo, aModifyEndpointInfo);
			}
					
			value = (String)endpointValues.get("tmSharedQueue");
			if(null != value) {
				addConfigValueString("add_shared_queue_acls", value, aCreateInfo, aModifyEndpointInfo);
			}			
			
			// store the process owner of the process template as the default owner for the task
			value = (String)endpointValues.get("tmProcessOwner");
			if(null != value) {
				addConfigValueString("owner", value, aCreateInfo, aModifyEndpointInfo);
			}
			
			value = (String)endpointValues.get("tlo_and_dci_info");
			if(null != value) {
				addConfigValueString("tlo_and_dci_info", value, aCreateInfo, aModifyEndpointInfo);
			}
			
			value = (String)endpointValues.get("attachments-input-parameter");
			if(null != value) {
				addConfigValueString("attachments-input-parameter", value, aCreateInfo, aModifyEndpointInfo);
			}
			
			 // The custom workspace path and full-screen flag are passed through only for task
			 // manager endpoints; the mobile helper does not read them.
			 value = (String)endpointValues.get("custom_workspace_ui_path");
		 	if(null != value) {
		 		addConfigValueString("custom_workspace_ui_path", value, aCreateInfo, aModifyEndpointInfo);
		 	}
		 	
		 	value = (String)endpointValues.get("open_form_full_screen");
		 	if(null != value) {
		 		addConfigValueString("open_form_full_screen", value, aCreateInfo, aModifyEndpointInfo);
		 	}

    }


    /**
     * Create-or-update for a MobileConnector endpoint on serviceId. The registry name comes from
     * the map key mName, not from the template's own name, and deleteEndpoint also reads mName for
     * type 5 templates so that both sides compare the same name. For example, mName "Approve" on
     * service S first searches S for an endpoint named Approve on MobileConnector, then updates
     * the match or creates a new endpoint.
     */
    public void createMobileEndpoint(EndpointTemplate endpointDef, String serviceId) {
	        
        String description = endpointDef.getDescription();
    	String name = endpointDef.getName();
    	Map endpointValues = endpointDef.getValueMap();

	    ServiceClientFactory _sf = null;
	    try{
	    	// A user-management failure while getting the system context is rethrown unchecked, so
	    	// callers never need to handle UMException.
	    	_sf = ServiceClientFactory.createInstance(UMLocalUtils.getSystemContext());
		}catch(UMException e){
			throw new RuntimeException(e);
		}

    	ConnectorRegistryClient _connectorRegistry = new ConnectorRegistryClient(_sf);

    	//check for existing endpoint
        String name1 = (String)endpointValues.get("mName");
    	// Restricts the search to endpoints of this service that have the same name and the
    	// MobileConnector connector id.
    	DefaultPropertyFilter _filter = new DefaultPropertyFilter();
    	_filter.addCondition("serviceId", Operator.EQUALS, serviceId);
    	_filter.addCondition("name", Operator.EQUALS, name1, Connective.AND);
		_filter.addCondition("connectorId", Operator.EQUALS, "MobileConnector");

    	EndpointRegistry _endpointRegistry = new EndpointRegistryClient(_sf);
    	// A null or empty result falls through to the create path below.
    	List _endpoints = _endpointRegistry.getEndpointsBySearchFilter(_filter);

        //if an endpoint with this name exists, update it instead
        if(_endpoints != null && _endpoints.size() > 0){
        	// Only the first match is updated; any further endpoints with the same name and
        	// connector are left as they are.
        	Endpoint localEndpoint = (Endpoint)_endpoints.get(0);
        	updateMobileEndpoint(endpointDef, localEndpoint.getId());
        	return;
        }	        

        //create endpoint
        CreateEndpointInfo endpointInfo = new CreateEndpointInfo();
        endpointInfo.setConnectorId("MobileConnector");
		endpointInfo.setServiceId(serviceId);
		endpointInfo.setOperationName("invoke");
        endpointInfo.setCreatedBy(LC9_IDENTIFIER);

        endpointInfo.setName(name1);
        endpointInfo.setEnabled(true);
        String description1 = (String)endpointValues.get("mDescription");        
        endpointInfo.setDescription(description1);

        // Passing null for the modify info makes every config value go into endpointInfo.
        setupMobileConfigValues(endpointValues, endpointInfo, null);
        
        // When mCategory is set, a missing category is created first, with id equal to the name
        // and mCategoryDescription as its description when present, so that the category the
        // endpoint refers to exists before the endpoint is registered.
        String categoryName = (String)endpointValues.get("mCategory");
        if(categoryName != null){
        	boolean categoryExists = endpointCategoryExists(categoryName, _endpointRegistry);
        	if(!categoryExists){
				CreateEndpointCategoryInfo createCategory = new CreateEndpointCategoryInfo();
	        	createCategory.setId(categoryName);
	        
	        	String catDescription = (String)endpointValues.get("mCategoryDescription");
	        	if(catDescription != null) {
	        		createCategory.setDescription(catDescription);
	        	}
	        
	        	try{
	        		_endpointRegistry.createEndpointCategory(createCategory);
		        }catch(RegistryException e){
	        		throw new RuntimeException(e);
	        	}
	        }
        }
        // Called even when mCategory is absent, in which case the category id is set to null.
        endpointInfo.setCategoryId(categoryName);

        Endpoint newEndpoint = null;
        try{
	        // Registry failures surface as a RuntimeException wrapping the RegistryException.
	        newEndpoint = _endpointRegistry.createEndpoint(endpointInfo);
        }catch(RegistryException e){
        	throw new RuntimeException(e);
        }
    }
    
    /**
     * Update path for an existing mobile endpoint found by createMobileEndpoint. The endpoint is
     * re-read by id, and a missing id becomes a RuntimeException. The update then replaces name
     * and description with mName and mDescription, even when they are null, re-enables the
     * endpoint, and rewrites the mobile config values present in the map.
     */
    private void updateMobileEndpoint(EndpointTemplate endpointDef, long endpointId){
        
		String description = endpointDef.getDescription();
		String name = endpointDef.getName();
		Map endpointValues = endpointDef.getValueMap();

	    ServiceClientFactory _sf = null;
	    try{
	    	_sf = ServiceClientFactory.createInstance(UMLocalUtils.getSystemContext());
	    }catch(UMException e){
			throw new RuntimeException(e);
	    }	 

    	ConnectorRegistryClient _connectorRegistry = new ConnectorRegistryClient(_sf);

        EndpointRegistry _endpointRegistry = new EndpointRegistryClient(_sf);
        Endpoint endpoint;
        try{
        	endpoint = _endpointRegistry.getEndpoint(endpointId);
        }catch(EndpointNotFoundException e1){
            throw new RuntimeException(e1);
        }
                
        ModifyEndpointInfo endpointInfo = new ModifyEndpointInfo();
        // The modify request is keyed by the id read back from the registry, which is the same id
        // the caller found.
        endpointInfo.setId(endpoint.getId());
        String name1 = (String)endpointValues.get("mName");
        endpointInfo.setName(name1);
        endpointInfo.setEnabled(true);
        String description1 = (String)endpointValues.get("mDescription");
        endpointInfo.setDescription(description1);

// set config values
        setupMobileConfigValues(endpointValues, null, endpointInfo);

		// check if the category exists
        String categoryName = (String)endpointValues.get("mCategory");
        if(categoryName != null){
        	boolean categoryExists = endpointCategoryExists(categoryName, _endpointRegistry);
        	if(!categoryExists){
				CreateEndpointCategoryInfo createCategory = new CreateEndpointCategoryInfo();
	        	createCategory.setId(categoryName);
	        	// On this update path a newly created category takes its own name as its
	        	// description, whereas the create path uses mCategoryDescription.
	        	createCategory.setDescription(categoryName);	        		        
	        	try{
		        	_endpointRegistry.createEndpointCategory(createCategory);
	        	}catch(RegistryException e){
		        	throw new RuntimeException(e);
		        }
	        }
        }
        endpointInfo.setCategoryId(categoryName);

        Endpoint newEndpoint = null;
        try{
  			// Registry failures surface as a RuntimeException wrapping the RegistryException.
  			_endpointRegistry.modifyEndpoint(endpointInfo);
        }catch(RegistryException e){
      		throw new RuntimeException(e);
        }
    }

    /**
     * Create-or-update for a TaskManagerConnector endpoint, keyed by the map value tmName together
     * with serviceId and the connector id. It follows the same sequence as the mobile path, with
     * "tm" keys and setupTaskManagerConfigValues. deleteEndpoint reads tmName for type 0 templates
     * so that it matches the name stored here.
     */
    public void createTaskManagerEndpoint(EndpointTemplate endpointDef, String serviceId) {
	        
	        String description = endpointDef.getDescription();
        	String name = endpointDef.getName();
        	Map endpointValues = endpointDef.getValueMap();

	        ServiceClientFactory _sf = null;
	    	try{
			_sf = ServiceClientFactory.createInstance(UMLocalUtils.getSystemContext());
		   }catch(UMException e){
			throw new RuntimeException(e);
		}

        	ConnectorRegistryClient _connectorRegistry = new ConnectorRegistryClient(_sf);

        	//check for existing endpoint
        	String name1 = (String)endpointValues.get("tmName");
        	DefaultPropertyFilter _filter = new DefaultPropertyFilter();
        	_filter.addCondition("serviceId", Operator.EQUALS, serviceId);
        	_filter.addCondition("name", Operator.EQUALS, name1, Connective.AND);
	        _filter.addCondition("connectorId", Operator.EQUALS, "TaskManagerConnector");

        	EndpointRegistry _endpointRegistry = new EndpointRegistryClient(_sf);
        	List _endpoints = _endpointRegistry.getEndpointsBySearchFilter(_filter);
		
		//if an endpoint with this name exists, update it instead
		if(_endpoints != null && _endpoints.size() > 0){
			// Only the first registry match is updated; additional matches are untouched.
			Endpoint localEndpoint = (Endpoint)_endpoints.get(0);
			updateTaskManagerEndpoint(endpointDef, localEndpoint.getId());
			return;
		}	        

		//create endpoint
		CreateEndpointInfo endpointInfo = new CreateEndpointInfo();
		endpointInfo.setConnectorId("TaskManagerConnector");
        endpointInfo.setServiceId(serviceId);
        endpointInfo.setOperationName("invoke");
		endpointInfo.setCreatedBy(LC9_IDENTIFIER);
		endpointInfo.setName(name1);
		endpointInfo.setEnabled(true);
        String description1 = (String)endpointValues.get("tmDescription");             
		endpointInfo.setDescription(description1);

          setupTaskManagerConfigValues(endpointValues, endpointInfo, null);        

		// check if the category exists
		String categoryName = (String)endpointValues.get("tmCategory");
		// A category named by tmCategory that the registry lacks is created before the endpoint
		// refers to it, with tmCategoryDescription applied only when present.
		if(categoryName != null){
			boolean categoryExists = endpointCategoryExists(categoryName, _endpointRegistry);
			if(!categoryExists){
				CreateEndpointCategoryInfo createCategory = new CreateEndpointCategoryInfo();
	            	createCategory.setId(categoryName);
	        
	        	String catDescription = (String)endpointValues.get("tmCategoryDescription");
	            	if(catDescription != null) {
	            		createCategory.setDescription(catDescription);
	            	}
				
				try{
					_endpointRegistry.createEndpointCategory(createCategory);
				}catch(RegistryException e){
					throw new RuntimeException(e);
				}
			}
           }
           // The category id is set even when tmCategory is null.
           endpointInfo.setCategoryId(categoryName);

           Endpoint newEndpoint = null;
           try{
		    newEndpoint = _endpointRegistry.createEndpoint(endpointInfo);
           }catch(RegistryException e){
        	throw new RuntimeException(e);
           }
        }
        
    /**
     * Update path for an existing task manager endpoint. It reloads the endpoint by id, overwrites
     * name and description from tmName and tmDescription, re-enables it, writes the task manager
     * config values, and creates a missing tmCategory using tmCategoryDescription as-is, possibly
     * null, before modifying.
     */
    private void updateTaskManagerEndpoint(EndpointTemplate endpointDef, long endpointId){
        
		String description = endpointDef.getDescription();
		String name = endpointDef.getName();
		Map endpointValues = endpointDef.getValueMap();

	     ServiceClientFactory _sf = null;
	   	try{
	    		_sf = ServiceClientFactory.createInstance(UMLocalUtils.getSystemContext());
 		}catch(UMException e){
	   		throw new RuntimeException(e);
	 	}	 

    		ConnectorRegistryClient _connectorRegistry = new ConnectorRegistryClient(_sf);

        	EndpointRegistry _endpointRegistry = new EndpointRegistryClient(_sf);
        	Endpoint endpoint;
        	try{
        		endpoint = _endpointRegistry.getEndpoint(endpointId);
        	}catch(EndpointNotFoundException e1){
            		throw new RuntimeException(e1);
       	}
                
		ModifyEndpointInfo endpointInfo = new ModifyEndpointInfo();
		endpointInfo.setId(endpoint.getId());
		String name1 = (String)endpointValues.get("tmName");
		endpointInfo.setName(name1);
		endpointInfo.setEnabled(true);
		String description1 = (String)endpointValues.get("tmDescription");
		endpointInfo.setDescription(description1);

		// set config values
	       setupTaskManagerConfigValues(endpointValues, null, endpointInfo);

		// check if the category exists
		String categoryName = (String)endpointValues.get("tmCategory");
		String categoryDescription = (String)endpointValues.get("tmCategoryDescription");
		if(categoryName != null){
			boolean categoryExists = endpointCategoryExists(categoryName, _endpointRegistry);
			if(!categoryExists){
				CreateEndpointCategoryInfo createCategory = new CreateEndpointCategoryInfo();
				createCategory.setId(categoryName);
				createCategory.setDescription(categoryDescription);	        		        
				try{
					_endpointRegistry.createEndpointCategory(createCategory);
				}catch(RegistryException e){
					throw new RuntimeException(e);
				}
		    }
	     }
		 endpointInfo.setCategoryId(categoryName);

		 Endpoint newEndpoint = null;
		 try{
			_endpointRegistry.modifyEndpoint(endpointInfo);
		 }catch(RegistryException e){
			throw new RuntimeException(e);
		 }
		}

	/**
	 * Copies email settings from "em"-prefixed keys into connector configuration names, for
	 * example emInboxHost becomes inboxHost and emInvoke becomes asynchronous. Unlike the mobile
	 * and task manager helpers, it always writes cronExpression, useOriginalSubject, the success
	 * and error texts, emailSummaryTitle and attachBody, using fixed defaults when the key is null
	 * or absent.
	 */
	private static final void setupEmailConfigValues(Map endpointValues, CreateEndpointInfo aCreateInfo, ModifyEndpointInfo aModifyEndpointInfo)
	{
		// Note: Create needs to be the first one.
			 
			String value = (String)endpointValues.get("emBatch");
			if(null != value)
			{
				addConfigValueString("batchSize", value, aCreateInfo, aModifyEndpointInfo);	
			}
			value = (String)endpointValues.get("emDelay");
			if(null != value)
			{
				addConfigValueString("startDelay", value, aCreateInfo, aModifyEndpointInfo);
			}
			value = (String)endpointValues.get("emDomain");
			if(null != value)
			{
				addConfigValueString("domainName", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emDomainPattern");
			if(null != value)
			{
				addConfigValueString("domainPattern", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emEncoding");
			if(null != value)
			{
				addConfigValueString("charSet", value, aCreateInfo, aModifyEndpointInfo);				
			}  		
			value = (String)endpointValues.get("emFailedEmail");
			if(null != value)
			{
				addConfigValueString("failedJobFolder", value, aCreateInfo, aModifyEndpointInfo);				
			}  		
			value = (String)endpointValues.get("emFailedJob");
			if(null != value)
			{
				addConfigValueString("recipientFailedJob", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emFilePattern");
			if(null != value)
			{
				addConfigValueString("filePattern", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emInboxHost");
			if(null != value)
			{
				addConfigValueString("inboxHost", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emInboxPassword");
			if(null != value)
			{
				addConfigValueString("inboxPassword", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emInboxPort");
			if(null != value)
			{
				addConfigValueString("inboxPort", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emInboxProtocol");
			if(null != value)
			{
				addConfigValueString("inboxProtocol", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emInboxTime");
			if(null != value)
			{
				addConfigValueString("inboxTimeOut", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emInboxUser");
			if(null != value)
			{
				addConfigValueString("inboxUser", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emJobRecipient");
			if(null != value)
			{
				addConfigValueString("recipientSuccessfulJob", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emPop3imapSslEnabled");
			if(null != value)
			{
				addConfigValueString("inboxSSLEnabled", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emRepeat");
			if(null != value)
			{
				addConfigValueString("repeatCount", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emRepeatInterval");
			if(null != value)
			{
				addConfigValueString("repeatInterval", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emInvoke");
			if(null != value)
			{
				addConfigValueString("asynchronous", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emSmtpHost");
			if(null != value)
			{
				addConfigValueString("smtpHost", value, aCreateInfo, aModifyEndpointInfo);			
			}  		
			value = (String)endpointValues.get("emSmtpPassword");
			if(null != value)
			{
				addConfigValueString("smtpPassword", value, aCreateInfo, aModifyEndpointInfo);
			}
			value = (String)endpointValues.get("emSmtpPort");
			if(null != value)
			{
				addConfigValueString("smtpPort", value, aCreateInfo, aModifyEndpointInfo);			
			}
			value = (String)endpointValues.get("emSmtpSslEnabled");
			if(null != value)
			{
				addConfigValueString("smtpSSLEnabled", value, aCreateInfo, aModifyEndpointInfo);			
			}
			value = (String)endpointValues.get("emSmtpUser");
			if(null != value)
			{
				addConfigValueString("smtpUser", value, aCreateInfo, aModifyEndpointInfo);			
			}
			value = (String)endpointValues.get("emUser");
			if(null != value)
			{
				addConfigValueString("userName", value, aCreateInfo, aModifyEndpointInfo);			
			}
			value = (String)endpointValues.get("emSendFrom");
			if(null != value)
			{
				addConfigValueString("sendFrom", value, aCreateInfo, aModifyEndpointInfo);			
			}

			// Processor Polled Domain fields.
			value = (String)endpointValues.get("emCron");
			// cronExpression is always written: with the map value when present, otherwise with an
			// empty string.
			if(null != value)
			{
				addConfigValueString("cronExpression", value, aCreateInfo, aModifyEndpointInfo);			
			}
			else {
				// write empty property as the default.
				String tmpValue = "";
				addConfigValueString("cronExpression", tmpValue.toString(), aCreateInfo, aModifyEndpointInfo);
			}
			
			// useOriginalSubject is forced to "false" whatever the map contains.
			addConfigValueString("useOriginalSubject","false", aCreateInfo, aModifyEndpointInfo);
			// From here on, a null map value is replaced by fixed default text. An empty string
			// from the map is not null, so it is stored unchanged rather than replaced by the
			// default.
			value = (String)endpointValues.get("emSuccessEmailSubject");
			if(null != value)
			{
				addConfigValueString("successEmailSubject", value, aCreateInfo, aModifyEndpointInfo);			
			}
			else{
				addConfigValueString("successEmailSubject","Results from AEM forms", aCreateInfo, aModifyEndpointInfo);	
			}
			
			value = (String)endpointValues.get("emSuccessEmailBody");
			if(null != value)
			{
				addConfigValueString("successEmailBody", value, aCreateInfo, aModifyEndpointInfo);			
			}
			else{
				addConfigValueString("successEmailBody","AEM forms has processed your request and attached the results (if there were any) in this email.", aCreateInfo, aModifyEndpointInfo);
			}
			
			// The configuration name errorEmailPrefix differs from the map key
			// emErrorEmailSubjectPrefix; keep both names if either one changes.
			value = (String)endpointValues.get("emErrorEmailSubjectPrefix");
			if(null != value)
			{
				addConfigValueString("errorEmailPrefix", value, aCreateInfo, aModifyEndpointInfo);			
			}
			else{
				addConfigValueString("errorEmailPrefix","ERROR:", aCreateInfo, aModifyEndpointInfo);
			}
			
			value = (String)endpointValues.get("emErrorEmailSubject");
			if(null != value)
			{
				addConfigValueString("errorEmailSubject", value, aCreateInfo, aModifyEndpointInfo);			
			}
			else{
				addConfigValueString("errorEmailSubject","Errors from AEM forms", aCreateInfo, aModifyEndpointInfo);
			}
			
			value = (String)endpointValues.get("emErrorEmailBody");
			if(null != value)
			{
				addConfigValueString("errorEmailBody", value, aCreateInfo, aModifyEndpointInfo);			
			}
			else{
				addConfigValueString("errorEmailBody","AEM forms has tried to process your request and encountered the following error", aCreateInfo, aModifyEndpointInfo);
			}
			// The map key emEmailSummaryInfo feeds the configuration parameter emailSummaryTitle.
			value = (String)endpointValues.get("emEmailSummaryInfo");
			if(null != value)
			{
				addConfigValueString("emailSummaryTitle", value, aCreateInfo, aModifyEndpointInfo);			
			}
			else{
				addConfigValueString("emailSummaryTitle","This response to your original email", aCreateInfo, aModifyEndpointInfo);
			}
			
			value = (String)endpointValues.get("emIncludeOriginalEmail");
			if(null != value)
			{
				// Only the exact string "1" yields "true". For example, "1" gives "true", while
				// "true", " 1" or "0" give "false", and a missing key also gives "false" below.
				if (value.equals("1")){
					addConfigValueString("attachBody", "true", aCreateInfo, aModifyEndpointInfo);
				} else{
					addConfigValueString("attachBody", "false", aCreateInfo, aModifyEndpointInfo);
				}
			}
			else{
				addConfigValueString("attachBody", "false", aCreateInfo, aModifyEndpointInfo);
			}
			
		}
    
	/**
	 * Create-or-update for an Email connector endpoint, keyed by emName, serviceId and the
	 * connector id. Besides config values, it maps the non-hidden input and output parameters of
	 * aService's "invoke" operation, taking input values from keys "EM_<param>" and output values
	 * from "EM_OUTPUT_<param>".
	 */
	public void createEmailManagerEndpoint(EndpointTemplate endpointDef, String serviceId, ServiceConfiguration aService) {
	        
		String description = endpointDef.getDescription();
		String name = endpointDef.getName();
		Map endpointValues = endpointDef.getValueMap();

		ServiceClientFactory _sf = null;
		try{
			_sf = ServiceClientFactory.createInstance(UMLocalUtils.getSystemContext());
		}catch(UMException e){
			throw new RuntimeException(e);
		}
		
		ConnectorRegistryClient _connectorRegistry = new ConnectorRegistryClient(_sf);
		
		//check for existing endpoint
		String name1 = (String)endpointValues.get("emName");
		DefaultPropertyFilter _filter = new DefaultPropertyFilter();
		_filter.addCondition("serviceId", Operator.EQUALS, serviceId);
		_filter.addCondition("name", Operator.EQUALS, name1, Connective.AND);
		_filter.addCondition("connectorId", Operator.EQUALS, "Email");
		
		EndpointRegistry _endpointRegistry = new EndpointRegistryClient(_sf);
		List _endpoints = _endpointRegistry.getEndpointsBySearchFilter(_filter);
		
		//if an endpoint with this name exists, update it instead
		if(_endpoints != null && _endpoints.size() > 0){
			// An existing match is passed to the update path together with aService so that
			// parameter mappings are rebuilt there too.
			Endpoint localEndpoint = (Endpoint)_endpoints.get(0);
			updateEmailManagerEndpoint(endpointDef, localEndpoint.getId(), aService);
			return;
		}	        
		
		// The connector's endpoint definition is read only so that its config parameter array can
		// be checked below.
		Endpoint endpoint = _connectorRegistry.getEndpointDefinition("Email");		

		//create endpoint
		CreateEndpointInfo endpointInfo = new CreateEndpointInfo();
		endpointInfo.setConnectorId("Email");
        	endpointInfo.setServiceId(serviceId);
        	endpointInfo.setOperationName("invoke");
		endpointInfo.setCreatedBy(LC9_IDENTIFIER);
		endpointInfo.setName(name1);
		endpointInfo.setEnabled(true);
		String description1 = (String)endpointValues.get("emDescription");
		endpointInfo.setDescription(description1);

		// set config values
		ConfigParameter[] configParameters = endpoint.getConfigParameters();
		// Email config values are written only when the connector definition declares config
		// parameters; with a null array, none are set.
		if(null != configParameters) {
			setupEmailConfigValues(endpointValues, endpointInfo, null);
		}
				
		// Get operation parameter mappings
		Operation operation = null;
		String opName = new String("invoke");
		try{
			// aService must declare an "invoke" operation; otherwise the
			// OperationNotFoundException is rethrown unchecked and no endpoint is created.
			operation = aService.getOperation("invoke");
		}catch (OperationNotFoundException  e){
			throw new RuntimeException(e);
		}

		// Adding Operation Input Parameters
		InputParameter[] inputParameters = operation.getInputParameters();
		if (null != inputParameters){
			for (int count=0; count < inputParameters.length; count++) {
				InputParameter inputParameter = inputParameters[count];
				if(!inputParameter.isHidden()) {
					String key = "EM_" + inputParameter.getName();
					String value = (String)endpointValues.get(key);
					String inParameterType = inputParameter.getType();
					if(FILTER_ADOBE_DOCUMENT.equals(inParameterType) || 
							FILTER_JAVA_LIST.equals(inParameterType) || 
							FILTER_JAVA_MAP.equals(inParameterType) || 
							SIMPLE_DOCUMENT.equals(inParameterType) || 
							SIMPLE_LIST.equals(inParameterType) || 
							SIMPLE_MAP.equals(inParameterType)){
						endpointInfo.setInputParameterMapping(inputParameter.getName(),inputParameter.getType(),"variable", value);
					} else{ 
						// Constant or Filter
						String valueType = "constant";                   
						String strValue = value;	                  
						//Check for Filter
						if( value != null && value.trim().length() > 0){
							if(FILTER_INPUT_SET.contains(value.trim().toUpperCase())){
								if(FILTER_JAVA_STRING.equals(inParameterType) || SIMPLE_STRING.equals(inParameterType)){
									valueType = "variable";
								}                                  
							}
						}
						endpointInfo.setInputParameterMapping(inputParameter.getName(), inputParameter.getType(), valueType, strValue);
					}
				}
			}
		}

		// Adding Operation Output Parameters
		OutputParameter[] outputParameters = operation.getOutputParameters();
		if (null != outputParameters){
			for (int count = 0; count < outputParameters.length; count++) {
				OutputParameter outputParameter = outputParameters[count];
				if(!outputParameters[count].isHidden()) {
					String key = "EM_OUTPUT_" + outputParameter.getName();
					String value = (String)endpointValues.get(key);
					if( null != value && ! "".equals(value)){
						endpointInfo.setOutputParameterMapping(outputParameter.getName(),outputParameter.getType(), value);
					}
				}
			}
		}
		
		Endpoint newEndpoint = null;
		try{
			// Registry failures surface as a RuntimeException wrapping the RegistryException.
			newEndpoint = _endpointRegistry.createEndpoint(endpointInfo);
		}catch(RegistryException e){
			throw new RuntimeException(e);
		}
	}
    
    /**
     * Update path for an existing Email endpoint. The check before writing config values reads the
     * config parameters of the stored endpoint rather than the connector definition. The name,
     * description, enabled flag and parameter mappings are rebuilt from the map exactly as on the
     * create path.
     */
    private void updateEmailManagerEndpoint(EndpointTemplate endpointDef, long endpointId, ServiceConfiguration aService){
	        
		String description = endpointDef.getDescription();
		String name = endpointDef.getName();
		Map endpointValues = endpointDef.getValueMap();

		ServiceClientFactory _sf = null;
		try{
			_sf = ServiceClientFactory.createInstance(UMLocalUtils.getSystemContext());
		}catch(UMException e){
			throw new RuntimeException(e);
		}	 
		
		ConnectorRegistryClient _connectorRegistry = new ConnectorRegistryClient(_sf);
		
		EndpointRegistry _endpointRegistry = new EndpointRegistryClient(_sf);
		Endpoint endpoint;
		try{
			endpoint = _endpointRegistry.getEndpoint(endpointId);
		}catch(EndpointNotFoundException e1){
			throw new RuntimeException(e1);
		}
		
		ModifyEndpointInfo endpointInfo = new ModifyEndpointInfo();
		endpointInfo.setId(endpoint.getId());
		String name1 = (String)endpointValues.get("emName");
		endpointInfo.setName(name1);
		endpointInfo.setEnabled(true);
		String description1 = (String)endpointValues.get("emDescription");
		endpointInfo.setDescription(description1);
		
		// set config values
		ConfigParameter[] configParameters = endpoint.getConfigParameters();
		if(null != configParameters) {
			setupEmailConfigValues(endpointValues, null, endpointInfo);
		}
		// Get operation parameter mappings
		Operation operation = null;
		String opName = new String("invoke");
		try{
			operation = aService.getOperation("invoke");
		}catch (OperationNotFoundException  e){
			throw new RuntimeException(e);
		}
		// Adding Input Parameters
		InputParameter[] inputParameters = operation.getInputParameters();
		// Same input rules as on the create path: collection and document types map as variables,
		// and string placeholders from FILTER_INPUT_SET map as variables holding the original
		// text.
		if (null != inputParameters){
			for (int count=0; count < inputParameters.length; count++) {
				InputParameter inputParameter = inputParameters[count];
				if(!inputParameter.isHidden()) {
					String key = "EM_" + inputParameter.getName();
					String value = (String)endpointValues.get(key);
					String inParameterType = inputParameter.getType();
					if(FILTER_ADOBE_DOCUMENT.equals(inParameterType) || 
							FILTER_JAVA_LIST.equals(inParameterType) || 
							FILTER_JAVA_MAP.equals(inParameterType) || 
							SIMPLE_DOCUMENT.equals(inParameterType) || 
							SIMPLE_LIST.equals(inParameterType) || 
							SIMPLE_MAP.equals(inParameterType)){
						endpointInfo.setInputParameterMapping(inputParameter.getName(),inputParameter.getType(),"variable", value);
					} else{ 
						// Constant or Filter
						 String valueType = "constant";                   
						 String strValue = value;	                  
						 //Check for Filter
						 if( value != null && value.trim().length() > 0){
							 if(FILTER_INPUT_SET.contains(value.trim().toUpperCase())){
								 if(FILTER_JAVA_STRING.equals(inParameterType) || SIMPLE_STRING.equals(inParameterType)){
									 valueType = "variable";
								 }                                  
							 }
						 }
						endpointInfo.setInputParameterMapping(inputParameter.getName(), inputParameter.getType(), valueType, strValue);
					}
				}
			}
		}

		// Adding Operation Output Parameters
		OutputParameter[] outputParameters = operation.getOutputParameters();
		// Outputs are mapped only for non-empty "EM_OUTPUT_<name>" values.
		if (null != outputParameters){
			for (int count = 0; count < outputParameters.length; count++) {
				OutputParameter outputParameter = outputParameters[count];
				if(!outputParameters[count].isHidden()) {
					String key = "EM_OUTPUT_" + outputParameter.getName();
					String value = (String)endpointValues.get(key);
					if( null != value && ! "".equals(value)){
						endpointInfo.setOutputParameterMapping(outputParameter.getName(),outputParameter.getType(), value);
					}
				}
			}
		}
		Endpoint newEndpoint = null;
		try{
			_endpointRegistry.modifyEndpoint(endpointInfo);
		}catch(RegistryException e){
			throw new RuntimeException(e);
		}
	 }

	/**
	 * Copies watched-folder settings into connector configuration. Some map keys carry a "wf"
	 * prefix, such as wfPath, which becomes url. Others are display-style keys with spaces, such
	 * as "Cron Expression", "Repeat Interval", "Batch Size" and "Purge Duration", so the exact key
	 * spelling, including spaces and capitals, must match the map. cronExpression is always
	 * written, with an empty string when absent; the other keys are skipped when null.
	 */
	private static final void setupWatchedFolderConfigValues(Map endpointValues, CreateEndpointInfo aCreateInfo, ModifyEndpointInfo aModifyEndpointInfo)
	{
		// Note: Create needs to be the first one.
		                 
		String value = (String)endpointValues.get("wfPath");
		if(null != value)
		{
			addConfigValueString("url", value, aCreateInfo, aModifyEndpointInfo);
		}
		value = (String)endpointValues.get("wfAsynch");
		if(null != value)
		{
			addConfigValueString("asynchronous", value, aCreateInfo, aModifyEndpointInfo);
		}  
		value = (String)endpointValues.get("wfDomainName");
		if(null != value)
		{
			addConfigValueString("domainName", value, aCreateInfo, aModifyEndpointInfo);
		}  		
		value = (String)endpointValues.get("wfUserName");
		if(null != value)
		{
			addConfigValueString("userName", value, aCreateInfo, aModifyEndpointInfo);
		}
		// Processor Polled Domain fields.
		value = (String)endpointValues.get("Cron Expression");
		if(null != value)
		{
			addConfigValueString("cronExpression", value, aCreateInfo, aModifyEndpointInfo);
		}
		else {
			// write empty property as the default.
			String tmpValue = "";
			addConfigValueString("cronExpression", tmpValue.toString(), aCreateInfo, aModifyEndpointInfo);
		}
		value = (String)endpointValues.get("wfFailureFolder");
		if(null != value) {
			addConfigValueString("failureFolderName", value, aCreateInfo, aModifyEndpointInfo);
		}
		value =(String)endpointValues.get("Repeat Interval");
		if(null != value) {
			addConfigValueString("repeatInterval", value, aCreateInfo, aModifyEndpointInfo);
		}
		value =(String)endpointValues.get("Repeat Count");
		if(null != value) {
			addConfigValueString("repeatCount", value, aCreateInfo, aModifyEndpointInfo);
		}
		value =(String)endpointValues.get("Batch Size");
		if(null != value) {
			addConfigValueString("batchSize", value, aCreateInfo, aModifyEndpointInfo);
		}
		value =(String)endpointValues.get("Wait Time");
		if(null != value) {
			addConfigValueString("waitTime", value, aCreateInfo, aModifyEndpointInfo);
		}
		value = (String)endpointValues.get("wfUserName");
		if(null != value) {
			addConfigValueString("userName", value, aCreateInfo, aModifyEndpointInfo);
		}
		value =(String)endpointValues.get("Throttle");
		if(null != value) {
			addConfigValueString("throttleOn", value, aCreateInfo, aModifyEndpointInfo);
		}
		value =(String)endpointValues.get("Purge Results Folder");
		value =(String)endpointValues.get("Purge Duration");
		if(null != value) {
			addConfigValueString("purgeDuration", value, aCreateInfo, aModifyEndpointInfo);
		}
		// The include and exclude patterns come from wfFilePattern and wfExcludeFile respectively.
		value =(String)endpointValues.get("wfFilePattern");
		if(null != value) {
			addConfigValueString("includeFilePattern", value, aCreateInfo, aModifyEndpointInfo);
		}
		value = (String)endpointValues.get("wfExcludeFile");
		if(null != value) {
			addConfigValueString("excludeFilePattern", value, aCreateInfo, aModifyEndpointInfo);
		}
		value =(String)endpointValues.get("wfResultDate");
		if(null != value) {
			addConfigValueString("resultFolderName", value, aCreateInfo, aModifyEndpointInfo);
		}
		value =(String)endpointValues.get("wfPreserveDate");
		if(null != value) {
			addConfigValueString("preserveFolderName", value, aCreateInfo, aModifyEndpointInfo);
		}
		value =(String)endpointValues.get("wfPreserveOnFailure");
		if(null != value) {
			addConfigValueString("preserveOnFailure", value, aCreateInfo, aModifyEndpointInfo);
		}
		value =(String)endpointValues.get("wfOverwriteDuplicateFile");
		if(null != value) {
			addConfigValueString("overwriteDuplicateFilename", value, aCreateInfo, aModifyEndpointInfo);
		}
	}
        
	/**
	 * Create-or-update for a WatchedFolder endpoint, keyed by wfName, serviceId and the connector
	 * id. It follows the email flow with "WF_" and "WF_OUTPUT_" key prefixes and
	 * setupWatchedFolderConfigValues.
	 */
	public void createWatchedFolderManagerEndpoint(EndpointTemplate endpointDef, String serviceId, ServiceConfiguration aService) {
		
		String description = endpointDef.getDescription();
		String name = endpointDef.getName();
		Map endpointValues = endpointDef.getValueMap();
		
		ServiceClientFactory _sf = null;
		try{
			_sf = ServiceClientFactory.createInstance(UMLocalUtils.getSystemContext());
		}catch(UMException e){
			throw new RuntimeException(e);
		}
		
		ConnectorRegistryClient _connectorRegistry = new ConnectorRegistryClient(_sf);
		
		//check for existing endpoint
		String name1 = (String)endpointValues.get("wfName");
		DefaultPropertyFilter _filter = new DefaultPropertyFilter();
		_filter.addCondition("serviceId", Operator.EQUALS, serviceId);
		_filter.addCondition("name", Operator.EQUALS, name1, Connective.AND);
		_filter.addCondition("connectorId", Operator.EQUALS, "WatchedFolder");
		
		EndpointRegistry _endpointRegistry = new EndpointRegistryClient(_sf);
		List _endpoints = _endpointRegistry.getEndpointsBySearchFilter(_filter);
		
		//if an endpoint with this name exists, update it instead
		if(_endpoints != null && _endpoints.size() > 0){
			Endpoint localEndpoint = (Endpoint)_endpoints.get(0);
			updateWatchedFolderManagerEndpoint(endpointDef, localEndpoint.getId(), aService);
			return;
		}	        
		
		// Read only so that its config parameter array can decide whether config values are
		// written.
		Endpoint endpoint = _connectorRegistry.getEndpointDefinition("WatchedFolder");		
		
		//create endpoint
		CreateEndpointInfo endpointInfo = new CreateEndpointInfo();
		endpointInfo.setConnectorId("WatchedFolder");
        endpointInfo.setServiceId(serviceId);
        endpointInfo.setOperationName("invoke");
		endpointInfo.setCreatedBy(LC9_IDENTIFIER);  
		endpointInfo.setName(name1);
		endpointInfo.setEnabled(true);
		String description1 = (String)endpointValues.get("wfDescription");
		endpointInfo.setDescription(description1);
		
		// set config values
		ConfigParameter[] configParameters = endpoint.getConfigParameters();
		if(null != configParameters) {
			setupWatchedFolderConfigValues(endpointValues, endpointInfo, null);
		}
		
		// Get operation parameter mappings
		Operation operation = null;
		String opName = new String("invoke");
		try{
			operation = aService.getOperation("invoke");
		}catch (OperationNotFoundException  e){
			throw new RuntimeException(e);
		}
		
		// Adding Operation Input Parameters
		InputParameter[] inputParameters = operation.getInputParameters();
		// Document, list and map inputs become variable mappings. Every other non-hidden input is
		// a constant, with no placeholder check, so "%SUBJECT%" on a string input stays the
		// literal constant "%SUBJECT%" here.
		if (null != inputParameters){
			for (int count=0; count < inputParameters.length; count++) {
				InputParameter inputParameter = inputParameters[count];
				if(!inputParameter.isHidden()) {
					String key = "WF_" + inputParameter.getName();
					String value = (String)endpointValues.get(key);
					String inParameterType = inputParameter.getType();
					if(FILTER_ADOBE_DOCUMENT.equals(inParameterType) || 
							FILTER_JAVA_LIST.equals(inParameterType) || 
							FILTER_JAVA_MAP.equals(inParameterType) || 
							SIMPLE_DOCUMENT.equals(inParameterType) || 
							SIMPLE_LIST.equals(inParameterType) || 
							SIMPLE_MAP.equals(inParameterType)){
						endpointInfo.setInputParameterMapping(inputParameter.getName(),inputParameter.getType(),"variable", value);
					} else{ 
						endpointInfo.setInputParameterMapping(inputParameter.getName(), inputParameter.getType(), "constant", value);
					}
				}
			}
		}
		
		// Adding Operation Output Parameters
		OutputParameter[] outputParameters = operation.getOutputParameters();
		// An output mapping is added only for a non-empty "WF_OUTPUT_<name>" value.
		if (null != outputParameters){
			for (int count = 0; count < outputParameters.length; count++) {
				OutputParameter outputParameter = outputParameters[count];
				if(!outputParameters[count].isHidden()) {
					String key = "WF_OUTPUT_" + outputParameter.getName();
					String value = (String)endpointValues.get(key);
					if( null != value && ! "".equals(value)){
						endpointInfo.setOutputParameterMapping(outputParameter.getName(),outputParameter.getType(), value);
					}
				}
			}
		}
		
		Endpoint newEndpoint = null;
		try{
			newEndpoint = _endpointRegistry.createEndpoint(endpointInfo);
		}catch(RegistryException e){
			throw new RuntimeException(e);
		}
	}
    
	/**
	 * Update path for an existing WatchedFolder endpoint. It gates config values on the stored
	 * endpoint's config parameters and rebuilds name, description, enabled flag and parameter
	 * mappings using the same rules as createWatchedFolderManagerEndpoint.
	 */
	private void updateWatchedFolderManagerEndpoint(EndpointTemplate endpointDef, long endpointId, ServiceConfiguration aService){
		
		String description = endpointDef.getDescription();
		String name = endpointDef.getName();
		Map endpointValues = endpointDef.getValueMap();
		
		ServiceClientFactory _sf = null;
		try{
			_sf = ServiceClientFactory.createInstance(UMLocalUtils.getSystemContext());
		}catch(UMException e){
			throw new RuntimeException(e);
		}	 
		
		ConnectorRegistryClient _connectorRegistry = new ConnectorRegistryClient(_sf);
		
		EndpointRegistry _endpointRegistry = new EndpointRegistryClient(_sf);
		Endpoint endpoint;
		try{
			endpoint = _endpointRegistry.getEndpoint(endpointId);
		}catch(EndpointNotFoundException e1){
			throw new RuntimeException(e1);
		}
		
		ModifyEndpointInfo endpointInfo = new ModifyEndpointInfo();
		endpointInfo.setId(endpoint.getId());
		String name1 = (String)endpointValues.get("wfName");
		endpointInfo.setName(name1);
		endpointInfo.setEnabled(true);
		String description1 = (String)endpointValues.get("wfDescription");
		endpointInfo.setDescription(description1);
		
		// set config values
		ConfigParameter[] configParameters = endpoint.getConfigParameters();
		if(null != configParameters) {
			setupWatchedFolderConfigValues(endpointValues, null, endpointInfo);
		}
		
		// Get operation parameter mappings
		Operation operation = null;
		String opName = new String("invoke");
		try{
			operation = aService.getOperation("invoke");
		}catch (OperationNotFoundException  e){
			throw new RuntimeException(e);
		}
		
		// Adding Input Parameters
		InputParameter[] inputParameters = operation.getInputParameters();
		// Input mappings follow the same variable-or-constant rule as on the create path.
		if (null != inputParameters){
			for (int count=0; count < inputParameters.length; count++) {
				InputParameter inputParameter = inputParameters[count];
				if(!inputParameter.isHidden()) {
					String key = "WF_" + inputParameter.getName();
					String value = (String)endpointValues.get(key);
					String inParameterType = inputParameter.getType();
					if(FILTER_ADOBE_DOCUMENT.equals(inParameterType) || 
							FILTER_JAVA_LIST.equals(inParameterType) || 
							FILTER_JAVA_MAP.equals(inParameterType) || 
							SIMPLE_DOCUMENT.equals(inParameterType) || 
							SIMPLE_LIST.equals(inParameterType) || 
							SIMPLE_MAP.equals(inParameterType)){
						endpointInfo.setInputParameterMapping(inputParameter.getName(),inputParameter.getType(),"variable", value);
					} else{ 
						endpointInfo.setInputParameterMapping(inputParameter.getName(), inputParameter.getType(), "constant", value);
					}
				}
			}
		}
		
		// Adding Operation Output Parameters
		OutputParameter[] outputParameters = operation.getOutputParameters();
		if (null != outputParameters){
			for (int count = 0; count < outputParameters.length; count++) {
				OutputParameter outputParameter = outputParameters[count];
				if(!outputParameters[count].isHidden()) {
					String key = "WF_OUTPUT_" + outputParameter.getName();
					String value = (String)endpointValues.get(key);
					if( null != value && ! "".equals(value)){
						endpointInfo.setOutputParameterMapping(outputParameter.getName(),outputParameter.getType(), value);
					}
				}
			}
		}
		Endpoint newEndpoint = null;
		try{
			_endpointRegistry.modifyEndpoint(endpointInfo);
		}catch(RegistryException e){
			throw new RuntimeException(e);
		}
	 }

    /**
     * Returns false when the registry returns null or reports the category as not found, whether
     * it throws EndpointCategoryNotFoundException directly or wraps it as the cause of a
     * DSCRuntimeException. Any other DSCRuntimeException is rethrown, and any other exception
     * propagates; every remaining case returns true.
     */
    private boolean endpointCategoryExists(String categoryId, EndpointRegistry endpointRegistry){    	
    	
    	boolean exists = true;
    	try{
    		EndpointCategory endpointCategory = endpointRegistry.getEndpointCategory(categoryId);
		    if(null == endpointCategory) {
	    		exists = false;
	    	}
    	}catch(DSCRuntimeException e){
    		
    		if(!(e.getCause() instanceof EndpointCategoryNotFoundException)){
    			throw e;
    		}
    		exists = false;

    	}catch(EndpointCategoryNotFoundException e){
    		exists = false;
    	}
	    return exists;

    }    
    

	/**
	 * Reconciles the service's registered endpoints against the current template array. It first
	 * removes programmatic connector endpoints whose template flag is "0". It then removes each
	 * connector endpoint created with LC9_IDENTIFIER on WatchedFolder, TaskManagerConnector,
	 * MobileConnector or Email whose name matches no template. Nothing happens when the service
	 * has no registered endpoints.
	 */
	public void deleteEndpoint(EndpointTemplate[] endpoints, String serviceId) {
	 	ServiceClientFactory _sf = null;
	       try{
			_sf = ServiceClientFactory.createInstance(UMLocalUtils.getSystemContext());
		}catch(UMException e){
			throw new RuntimeException(e);
		}
	
	   	ConnectorRegistryClient _connectorRegistry = new ConnectorRegistryClient(_sf);
	
	    	//get the existing endpoints for this service
		DefaultPropertyFilter _filter = new DefaultPropertyFilter();
		_filter.addCondition("serviceId", Operator.EQUALS, serviceId);
		
		EndpointRegistry _endpointRegistry = new EndpointRegistryClient(_sf);
		List _endpoints = _endpointRegistry.getEndpointsBySearchFilter(_filter);
		Endpoint foundEndpoint = null;
		boolean foundIt = false;
	
		if(_endpoints != null && _endpoints.size() > 0){
			 // Parallel to the templates array: endpointNames[i] holds the registry name expected
			 // for endpoints[i].
			 String[] endpointNames = new String[endpoints.length];
			 for(int i=0; i < endpoints.length; i++){
				EndpointTemplate endpoint = endpoints[i];
				// When several templates are programmatic, the last one in the array is the one
				// the delete helpers use.
				if(endpoint.getType()== PROGRAMMATIC){
					programmaticIndex = i; /* record the PROGRAMMATIC endpoint index */
					m_programaticEndpoint = endpoint;
	       		 }
	       		 // type 0: task manager startpoint
	       		 if(endpoint.getType() == 0){
	       			// Task manager endpoints are registered under tmName, so that name is used
	       			// here, falling back to the template name when it is empty. The same rule with
	       			// mName applies to type 5 below.
	       			String _name = (String)endpoint.getValueMap().get("tmName");
	       			if(TextUtil.isEmpty(_name)){
					_name = endpoint.getName();
	       			}
		        	endpointNames[i] = _name;
	       			
	       		 // type 5: mobile startpoint
	       		 }else if(endpoint.getType() == 5){
	       			String _name = (String)endpoint.getValueMap().get("mName");
	       			if(TextUtil.isEmpty(_name)){
					_name = endpoint.getName();
	       			}
		        	endpointNames[i] = _name;
		        	
	       		 }else{
	        		endpointNames[i] = endpoint.getName();
	        	 }
	            }
	    	// Each registered endpoint goes through two independent checks. The first is a
	    	// programmatic removal based on its connector id, where EndpointNotFoundException is
	    	// printed and the loop continues. The second is the name check against the template
	    	// names.
	    	for(int i=0; i < _endpoints.size(); i++){
				foundEndpoint = (Endpoint)_endpoints.get(i);
				foundIt = false;
				try{
		        		
					 if( foundEndpoint.getConnectorId().compareTo("EJB") == 0) {
						  deleteEJBProgrammatic(foundEndpoint, _endpointRegistry);
					 }
					 else if( foundEndpoint.getConnectorId().compareTo("SOAP") == 0) {
						  deleteSOAPProgrammatic(foundEndpoint, _endpointRegistry);
					 }
					 else if( foundEndpoint.getConnectorId().compareTo("Remoting") == 0) {
						  deleteRemoteProgrammatic(foundEndpoint, _endpointRegistry);
					 }
					 else if( foundEndpoint.getConnectorId().compareTo("REST") == 0) {
						  deleteRestProgrammatic(foundEndpoint, _endpointRegistry);
					 }
				}catch(EndpointNotFoundException e){
		                     e.printStackTrace();
			        }
			        
				//check if this endpoint is still in the list
				for(int j=0; j < endpoints.length; j++){
					// The match is an exact, case-sensitive comparison; "Approve" and "approve" do
					// not match.
					if( endpointNames[j].compareTo(foundEndpoint.getName()) == 0){
						foundIt = true;
						break;
					}
				}
				// delete endpoint from the registry only if foundIt is false and it was created by LC9-Parm
				if(!foundIt && foundEndpoint.getCreatedBy() != null && foundEndpoint.getCreatedBy().compareTo(LC9_IDENTIFIER) == 0 &&
						(foundEndpoint.getConnectorId().compareTo("WatchedFolder") == 0 || 
				         foundEndpoint.getConnectorId().compareTo("TaskManagerConnector") == 0 || 
				         foundEndpoint.getConnectorId().compareTo("MobileConnector") == 0  ||
				         foundEndpoint.getConnectorId().compareTo("Email") == 0))
				{
					
					// Reached only for endpoints with no matching name that were created with
					// LC9_IDENTIFIER on one of the four connector ids tested above. EJB, SOAP,
					// Remoting and REST endpoints never qualify here, so this removal cannot
					// repeat the programmatic one. A not-found failure is printed and skipped.
					try{
						_endpointRegistry.remove(foundEndpoint);
					}catch (EndpointNotFoundException e){
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	/**
	 * Does nothing until deleteEndpoint has recorded a programmatic template. Removes the EJB
	 * endpoint only when pmEjb is exactly "0": "0" removes it, while "1", null or an absent key
	 * keep it. A not-found failure propagates to deleteEndpoint, which prints it.
	 */
	private void deleteEJBProgrammatic(Endpoint foundEndpoint, EndpointRegistry _endpointRegistry) throws EndpointNotFoundException {
		if (m_programaticEndpoint == null){
			return;
		}
		Map endpointValues = m_programaticEndpoint.getValueMap();
		String Ejb = (String)endpointValues.get("pmEjb");
		if ((Ejb != null) && 
				(Ejb.compareTo("0") == 0)){
			_endpointRegistry.remove(foundEndpoint);
			return;
		}
	 }

	/**
	 * Same rule as the EJB helper, driven by pmSoap: only the exact value "0" removes the SOAP
	 * endpoint.
	 */
	private void deleteSOAPProgrammatic(Endpoint foundEndpoint, EndpointRegistry _endpointRegistry) throws EndpointNotFoundException {
		if (m_programaticEndpoint == null){
			return;
		}
		Map endpointValues = m_programaticEndpoint.getValueMap();
		String SoapEndpoint = (String)endpointValues.get("pmSoap");
		if ((SoapEndpoint != null) && 
		(SoapEndpoint.compareTo("0") == 0)){
			_endpointRegistry.remove(foundEndpoint);
			return;
		}
	}
	
	/**
	 * Same rule, driven by pmRemoting: only "0" removes the Remoting endpoint, and no recorded
	 * programmatic template means no change.
	 */
	private void deleteRemoteProgrammatic(Endpoint foundEndpoint, EndpointRegistry _endpointRegistry) throws EndpointNotFoundException {
		if (m_programaticEndpoint == null){
			return;
		}	
		Map endpointValues = m_programaticEndpoint.getValueMap();
		String Remoting_start = (String)endpointValues.get("pmRemoting");
		if ((Remoting_start != null) && 
		(Remoting_start.compareTo("0") == 0)){
			_endpointRegistry.remove(foundEndpoint);
			return;
		}
	}
	
	/**
	 * Same rule, driven by pmRest: only "0" removes the REST endpoint, and any other value, or a
	 * missing key, leaves it registered.
	 */
	private void deleteRestProgrammatic(Endpoint foundEndpoint, EndpointRegistry _endpointRegistry) throws EndpointNotFoundException {
		if (m_programaticEndpoint == null){
			return;
		}
		Map endpointValues = m_programaticEndpoint.getValueMap();
		String Rest_start = (String)endpointValues.get("pmRest");
		if ((Rest_start != null) && 
		(Rest_start.compareTo("0") == 0)){
			_endpointRegistry.remove(foundEndpoint);
			return;
		}
	}
}
