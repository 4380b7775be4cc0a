package com.adobe.livecycle.ibmfilenetcontentrepositoryconnector.client;

/**
 * The ComponentConstants encapsulates all the services exposed by the IBM FileNet Content Repository Connector component
 * via a constant String
 */
public class ComponentConstants
{
    /** Name of the provider service */
    public static final String SERVICE_IBM_FILENET_REPOSITORY_PROVIDER = "IBMFileNetRepositoryProvider";
    
    /** Name of the component service */
    public static final String SERVICE_IBM_FILENET_CONTENT_REPOSITORY_CONNECTOR = "IBMFileNetContentRepositoryConnector";

    /** Name of the dependent process engine connector service */
    public static final String SERVICE_IBM_FILENET_PROCESS_ENGINE_CONNECTOR = "IBMFileNetProcessEngineConnector";
        
        			/* START: Create Relationship Operations related constants */
    /** Name of the Admin method which creates a relationship in the connector */
    public static final String METHOD_CREATE_RELATIONSHIP = "createRelationship";
    
    /** Name of the XML Element for Create Relationship Operation */
    public static final String OPERATION_NAME_CREATE_RELATIONSHIP = "createRelationship";
    
    /** Name of the Admin method which creates a relationship in a process */
    public static final String METHOD_CREATE_RELATIONSHIP_IN_WORKFLOW = "createRelationshipInWorkflow";
    
    /** Name of the XML Element for Create Relationship in Workflow Operation */
    public static final String OPERATION_NAME_CREATE_RELATIONSHIP_IN_WORKFLOW = "createRelationshipInWorkflow";
    
    /** Name of the input parameter for execution context in create relationship in workflow operation */
    public static final String IN_CREATE_RELATIONSHIP_IN_WORKFLOW_EXECUTION_CONTEXT = "executionContext";
    
    /** Name of the input parameter for login settings */
    public static final String IN_CREATE_RELATIONSHIP_LOGIN_SETTINGS = "loginSettings";
    
    /** Name of the input parameter for object store name */
    public static final String IN_CREATE_RELATIONSHIP_OBJECT_STORE_NAME = "objectStoreName";

    /** Name of the input parameter for relationship type */
    public static final String IN_CREATE_RELATIONSHIP_RELATIONSHIP_TYPE = "relationshipType";

    /** Name of the input parameter for head GUID */
    public static final String IN_CREATE_RELATIONSHIP_HEAD_DOCUMENT_GUID_OR_PATH = "headDocumentGUIDOrPath";

    /** Name of the input parameter for tail GUID*/
    public static final String IN_CREATE_RELATIONSHIP_TAIL_DOCUMENT_GUID_OR_PATH = "tailDocumentGUIDOrPath";

    /** Name of the input parameter for the property name value map */
    public static final String IN_CREATE_RELATIONSHIP_PROPERTY_NAME_VALUE_MAP = "propertyNameValueMap";
    
    /** Name of the input parameter for the property name process variable name map */
    public static final String IN_CREATE_RELATIONSHIP_IN_WORKFLOW_PROPERTY_NAME_PROCESS_VAR_MAP = "propertyNameProcessVarMap";
    
            		/* END: Create Relationship Operations related constants */
    
    /** Name of the Admin method which gets the class property list from the connector */
    public static final String METHOD_GET_CLASS_PROPERTY_LIST = "getClassPropertyList";
    
    /** Name of the XML Element for Get Class Property List Operation */
    public static final String OPERATION_NAME_GET_CLASS_PROPERTY_LIST = "getClassPropertyList";

    /** Name of the input parameter for object store name, used in Get Class Property List */
    public static final String IN_GET_CLASS_PROPERTY_LIST_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the input parameter for class name, used in Get Class Property List */
    public static final String IN_GET_CLASS_PROPERTY_LIST_CLASS_NAME = "className";
    
    /** Name of the input parameter for including read only properties in the list, used in Get Class Property List */
    public static final String IN_GET_CLASS_PROPERTY_LIST_INCLUDE_READ_ONLY_PROPERTIES = "includeReadOnlyProperties";
    
    /** Name of the output parameter for Class Property List, used in Get Class Property List */
    public static final String OUT_GET_CLASS_PROPERTY_LIST_RESULT = "classPropertyList";
    
    /** Name of the Admin method which gets the class type list from the connector */
    public static final String METHOD_GET_CLASS_TYPE_LIST = "getClassTypeList";
    
    /** Name of the input parameter for the object store name, used in Get Class Type List */
    public static final String IN_GET_CLASS_TYPE_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the output parameter for Class Type List, used in Get Class Type List */
    public static final String OUT_GET_CLASS_TYPE_LIST_RESULT = "classTypeList";
    
    /** Name of the Admin method which gets the object of a relationship */
    public static final String METHOD_GET_RELATED = "getRelated";
    
    /** Name of the input parameter for login settings */
    public static final String IN_GET_RELATED_LOGIN_SETTINGS = "loginSettings";
    
    /** Name of the input parameter for object store name */
    public static final String IN_GET_RELATED_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the input parameter for relationship type */
    public static final String IN_GET_RELATED_RELATIONSHIP_TYPE = "relationshipType";
    
    /** Name of the input parameter for document guid or path */
    public static final String IN_GET_RELATED_DOCUMENT_GUID_OR_PATH = "documentGUIDOrPath";
    
    /** Name of the input parameter for head or tail, used in Get Related */
    public static final String IN_GET_RELATED_IS_HEAD = "isHead";
    
    /** Name of the output parameter for the related object */
    public static final String OUT_GET_RELATED_RESULT= "outGetRelatedResult";
    
    /** Name of the Admin method which gets the relationship type list from the connector */
    public static final String METHOD_GET_RELATIONSHIP_TYPE_LIST = "getRelationshipTypeList";
    
    /** Name of the input parameter for the object store name, used in Get Relationship Type List */
    public static final String IN_GET_RELATIONSHIP_TYPE_LIST_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the output parameter for Relationship Type List, used in Get Relationship Type List */
    public static final String OUT_GET_RELATIONSHIP_TYPE_LIST_RESULT = "relationshipTypeList";
    
    /** Name of the Admin method which gets the object store name list from the connector */
    public static final String METHOD_GET_OBJECT_STORE_NAME_LIST = "getObjectStoreNameList";
    
    /** Name of the output parameter for object store name list */
    public static final String OUT_GET_OBJECT_STORE_NAME_LIST = "objectStoreNameList";
    
    /** Name of the Admin method which retrieves a content from the connector */
    public static final String METHOD_RETRIEVE_CONTENT = "retrieveContent";
    
    /** Name of the XML Element for Retrieve Content Operation */
    public static final String OPERATION_NAME_RETRIEVE_CONTENT = "retrieveContent";
    
    /** Name of the Admin method which retrieves a content from within a process */
    public static final String METHOD_RETRIEVE_CONTENT_IN_WORKFLOW = "retrieveContentInWorkflow";
    
    /** Name of the XML Element for Retrieve Content in Workflow Operation */
    public static final String OPERATION_NAME_RETRIEVE_CONTENT_IN_WORKFLOW = "retrieveContentInWorkflow";
    
    /** Name of the input parameter for execution context in retrieve content in workflow operation */
    public static final String IN_RETRIEVE_CONTENT_IN_WORKFLOW_EXECUTION_CONTEXT = "executionContext";
    
    /** Name of the input parameter for login settings */
    public static final String IN_RETRIEVE_CONTENT_LOGIN_SETTINGS = "loginSettings";
    
    /** Name of the input parameter for object store name */
    public static final String IN_RETRIEVE_CONTENT_OBJECT_STORE_NAME = "objectStoreName";

    /** Name of the input parameter for document GUID or document path */
    public static final String IN_RETRIEVE_CONTENT_DOCUMENT_GUID_OR_PATH = "documentGUIDOrPath";
    
    /** Name of the input parameter for the property name list */
    public static final String IN_RETRIEVE_CONTENT_PROPERTY_NAME_LIST = "inPropertyNameList";
    
    /** Name of the input parameter for document class type, used in Retrieve Content in Workflow */
    public static final String IN_RETRIEVE_CONTENT_IN_WORKFLOW_DOC_CLASS_TYPE = "documentClassType";

    /** Name of the input parameter for property name process variable name map
     * This is applicable only for retrieve content in workflow*/
    public static final String IN_RETRIEVE_CONTENT_IN_WORKFLOW_PROPERTY_NAME_PROCESS_VAR_MAP = "inPropertyNameProcessVarMap";
    
    /** Name of the output parameter for output retrieve content result */
    public static final String OUT_RETRIEVE_CONTENT_RESULT = "outRetrieveContentResult";
    
    /** Name of the output parameter for document contents */
    public static final String OUT_RETRIEVE_CONTENT_DOC_CONTENTS = "documentContents";
    
    /** Name of the output parameter for document id */
    public static final String OUT_RETRIEVE_CONTENT_DOC_ID = "documentID";
    
    /** Name of the output parameter for document major version */
    public static final String OUT_RETRIEVE_CONTENT_DOC_MAJOR_VERSION = "documentMajorVersion";
    
    /** Name of the output parameter for document minor version */
    public static final String OUT_RETRIEVE_CONTENT_DOC_MINOR_VERSION = "documentMinorVersion";
    
    /** Name of the output parameter for document class type */
    public static final String OUT_RETRIEVE_CONTENT_DOC_CLASS_TYPE = "documentClassType";
    
    /** Name of the output parameter for document MIME type */
    public static final String OUT_RETRIEVE_CONTENT_DOC_MIME_TYPE = "documentMimeType";
    
    /** Name of the output parameter for document creator name */
    public static final String OUT_RETRIEVE_CONTENT_DOC_CREATOR_NAME = "documentCreatorName";
    
    /** Name of the output parameter for document creation date */
    public static final String OUT_RETRIEVE_CONTENT_DOC_CREATION_DATE = "documentCreationDate";
    
    /** Name of the output parameter for document last modifier */
    public static final String OUT_RETRIEVE_CONTENT_DOC_LAST_MODIFIER = "documentLastModifier";
    
    /** Name of the output parameter for document last modification date */
    public static final String OUT_RETRIEVE_CONTENT_DOC_LAST_MODIFICATION_DATE = "documentLastModificationDate";
    
    /** Name of the output parameter for the property name value map */
    public static final String OUT_RETRIEVE_CONTENT_PROPERTY_NAME_VALUE_MAP = "outPropertyNameValueMap";
    
    /** Name of the Admin method which stores a content into the connector */
    public static final String METHOD_STORE_CONTENT = "storeContent";
    
    /** Name of the XML Element for Store Content Operation */
    public static final String OPERATION_NAME_STORE_CONTENT = "storeContent";
    
    /** Name of the Admin method which stores a content from within a process */
    public static final String METHOD_STORE_CONTENT_IN_WORKFLOW = "storeContentInWorkflow";
    
    /** Name of the XML Element for Store Content in Workflow Operation */
    public static final String OPERATION_NAME_STORE_CONTENT_IN_WORKFLOW = "storeContentInWorkflow";
    
    /** Name of the input parameter for execution context, used in Store Content in Workflow */
    public static final String IN_STORE_CONTENT_IN_WORKFLOW_EXECUTION_CONTEXT = "executionContext";
    
    /** Name of the input parameter for login settings */
    public static final String IN_STORE_CONTENT_LOGIN_SETTINGS = "loginSettings";
    
    /** Name of the input parameter for object store name */
    public static final String IN_STORE_CONTENT_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the input parameter for folder path */
    public static final String IN_STORE_CONTENT_FOLDER_PATH = "folderPath";

    /** Name of the input parameter for document class type */
    public static final String IN_STORE_CONTENT_DOC_CLASS_TYPE = "documentClassType";

    /** Name of the input parameter for document mime type */
    public static final String IN_STORE_CONTENT_DOC_MIME_TYPE = "documentMimeType";
    
    /** Name of the input parameter for document title */
    public static final String IN_STORE_CONTENT_DOC_TITLE = "documentTitle";
    
    /** Name of the input parameter for document contents */
    public static final String IN_STORE_CONTENT_DOC_CONTENTS = "documentContents";

    /** Name of the input parameter for the update version type, used in Store Content */
    public static final String IN_STORE_CONTENT_UPDATE_VERSION_TYPE = "updateVersionType";
    
    /** Name of the input parameter for property name process variable name map
     * This is applicable only for workflow operations */
    public static final String IN_STORE_CONTENT_IN_WORKFLOW_PROPERTY_NAME_PROCESS_VAR_MAP = "propertyNameProcessVarMap";
    
    /** Name of the input parameter for property name value map */
    public static final String IN_STORE_CONTENT_PROPERTY_NAME_VALUE_MAP = "propertyNameValueMap";
    
    /** Name of the input parameter for the create new document flag */
    public static final String IN_STORE_CONTENT_PROPERTY_CREATE_NEW_DOCUMENT = "createNewDocument";

    /** Name of the output parameter for store content result */
    public static final String OUT_STORE_CONTENT_RESULT = "outStoreContentResult";
    
    /** Name of the output parameter for document id */
    public static final String OUT_STORE_CONTENT_DOC_ID = "documentID";
    
    /** Name of the output parameter for document major version */
    public static final String OUT_STORE_CONTENT_DOC_MAJOR_VERSION = "documentMajorVersion";
    
    /** Name of the output parameter for document minor version */
    public static final String OUT_STORE_CONTENT_DOC_MINOR_VERSION = "documentMinorVersion";
    
    /** Name of the output parameter for document creator name */
    public static final String OUT_STORE_CONTENT_DOC_CREATOR_NAME = "documentCreatorName";
    
    /** Name of the output parameter for document creation date */
    public static final String OUT_STORE_CONTENT_DOC_CREATION_DATE = "documentCreationDate";
    
    /** Name of the output parameter for document last modifier */
    public static final String OUT_STORE_CONTENT_DOC_LAST_MODIFIER = "documentLastModifier";
    
    /** Name of the output parameter for document last modification date */
    public static final String OUT_STORE_CONTENT_DOC_LAST_MODIFICATION_DATE = "documentLastModificationDate";
    
    /** Name of the Admin method which creates or updates a document in the connector */
    public static final String METHOD_CREATE_UPDATE_CONTENT = "createOrUpdateContent";
    
    /** Name of the XML Element for Create Update Content Operation */
    public static final String OPERATION_NAME_CREATE_UPDATE_CONTENT = "createOrUpdateContent";
    
    /** Name of the input parameter for execution context, used in Create Update Content in Workflow */
    public static final String IN_CREATE_UPDATE_CONTENT_IN_WORKFLOW_EXECUTION_CONTEXT = "executionContext";
    
    /** Name of the Admin method which creates or updates a document from within a process */
    public static final String METHOD_CREATE_UPDATE_CONTENT_IN_WORKFLOW = "createOrUpdateContentInWorkflow";
    
    /** Name of the XML Element for Create Update Content in Workflow Operation */
    public static final String OPERATION_NAME_CREATE_UPDATE_CONTENT_IN_WORKFLOW = "createOrUpdateContentInWorkflow";

    /** Name of the input parameter for property name process variable name map
     * This is applicable only for workflow operations */
    public static final String IN_CREATE_UPDATE_CONTENT_IN_WORKFLOW_PROPERTY_NAME_PROCESS_VAR_MAP = "propertyNameProcessVarMap";
    
    /** Name of the input parameter using which the document will be updated */ 
    public static final String IN_CREATE_UPDATE_CONTENT_DOC_TITLE_OR_GUID_FOR_UPDATE = "documentTitleOrGuid";
    
    /** Name of the input parameter used to distinguish between collaboration object and 
	 * normal object while updating */ 
    public static final String IN_CREATE_UPDATE_CONTENT_DOCUMENT_CLASSIFICATION_TYPE = "documentClassificationType";
    
    /** Name of the Admin method which dispatches a workflow step */
    public static final String METHOD_DISPATCH_WORKFLOW_STEP = "dispatchWorkflowStep";
    
    /** Name of the process engine user name as input parameter in dispatch workflow step operation */
    public static final String IN_DISPATCH_WORKFLOW_STEP_USER_NAME = "userName";
    
    /** Name of the process engine password as input parameter in dispatch workflow step operation */
    public static final String IN_DISPATCH_WORKFLOW_STEP_PASSWORD = "password";
    
    /** Name of the queue name as input parameter in dispatch workflow step operation */
    public static final String IN_DISPATCH_WORKFLOW_STEP_QUEUE_NAME = "queueName";
    
    /** Name of the work object number as input parameter in dispatch workflow step operation */
    public static final String IN_DISPATCH_WORKFLOW_STEP_WORK_OBJECT_NUMBER = "workObjectNumber";
    
    /** Name of the Admin method which gets the workflow map list from the connector */
    public static final String METHOD_GET_WORKFLOW_MAP_LIST = "getWorkflowMapList";
    
    /** Name of the input parameter for the object store name */
    public static final String IN_GET_WORKFLOW_MAP_LIST_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the input parameter for the workflow definition GUID or path */
    public static final String IN_GET_WORKFLOW_MAP_LIST_WORKFLOW_DEFINITION_GUID_OR_PATH = "workflowDefinitionGUIDOrPath";
    
    /** Name of the output parameter for Workflow Map List */
    public static final String OUT_GET_WORKFLOW_MAP_LIST_RESULT = "workflowMapList";
    
    /** Name of the Admin method which gets the workflow step definition list from the connector */
    public static final String METHOD_GET_WORKFLOW_STEP_DEFINITION_LIST = "getWorkflowStepDefinitionList";
    
    /** Name of the input parameter for the object store name */
    public static final String IN_GET_WORKFLOW_STEP_DEFINITION_LIST_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the input parameter for the workflow definition GUID or path */
    public static final String IN_GET_WORKFLOW_STEP_DEFINITION_LIST_WORKFLOW_DEFINITION_GUID_OR_PATH = "workflowDefinitionGUIDOrPath";
    
    /** Name of the input parameter for the workflow map name */
    public static final String IN_GET_WORKFLOW_STEP_DEFINITION_LIST_WORKFLOW_MAP_NAME = "workflowMapName";
    
    /** Name of the output parameter for Workflow Step Definition List */
    public static final String OUT_GET_WORKFLOW_STEP_DEFINITION_LIST_RESULT = "workflowStepDefinitionList";
    
    /** Name of the Admin method which gets the workflow step parameter list from the connector */
    public static final String METHOD_GET_WORKFLOW_STEP_PARAMETER_LIST = "getWorkflowStepParameterList";
    
    /** Name of the input parameter for the object store name */
    public static final String IN_GET_WORKFLOW_STEP_PARAMETER_LIST_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the input parameter for the workflow definition GUID or path */
    public static final String IN_GET_WORKFLOW_STEP_PARAMETER_LIST_WORKFLOW_DEFINITION_GUID_OR_PATH = "workflowDefinitionGUIDOrPath";
    
    /** Name of the input parameter for the workflow map name*/
    public static final String IN_GET_WORKFLOW_STEP_PARAMETER_LIST_WORKFLOW_MAP_NAME = "workflowMapName";

    /** Name of the input parameter for the workflow step id*/
    public static final String IN_GET_WORKFLOW_STEP_PARAMETER_LIST_WORKFLOW_STEP_ID = "workflowStepID";
    
    /** Name of the input parameter for fetch read access parameters flag*/
    public static final String IN_GET_WORKFLOW_STEP_PARAMETER_LIST_FETCH_READ_ACCESS_PARAMETERS = "fetchReadAccessParameters";
    
    /** Name of the output parameter for Workflow Step Parameter List */
    public static final String OUT_GET_WORKFLOW_STEP_PARAMETER_LIST_RESULT = "workflowStepParameterList";
    
    /** Name of the Admin method which retrieves a workflow step parameters from the connector */
    public static final String METHOD_RETRIEVE_WORKFLOW_STEP_PARAMETERS = "retrieveWorkflowStepParameters";
    
    /** Name of the Admin method which retrieves the workflow step parameters from within a process */
    public static final String METHOD_RETRIEVE_WORKFLOW_STEP_PARAMETERS_IN_WORKFLOW = "retrieveWorkflowStepParametersInWorkflow";
	
	//retrieveWorkflowStepParametersInWorkflow operation
    
    /** Name of the input parameter for execution context, used in Retrieve Workflow Step Parameters in Workflow */
    public static final String IN_RETRIEVE_WORKFLOW_STEP_PARAMETERS_IN_WORKFLOW_EXECUTION_CONTEXT = "executionContext";
    
    /** Name of the input parameter for user name */
    public static final String IN_RETRIEVE_WORKFLOW_STEP_PARAMETERS_USER_NAME = "userName";
    
    /** Name of the input parameter for password of user */
    public static final String IN_RETRIEVE_WORKFLOW_STEP_PARAMETERS_PASSWORD = "password";
    
    /** Name of the input parameter for process queue name */
    public static final String IN_RETRIEVE_WORKFLOW_STEP_PARAMETERS_QUEUE_NAME = "queueName";
    
    /** Name of the input parameter for work object number of the process */
    public static final String IN_RETRIEVE_WORKFLOW_STEP_PARAMETERS_WORK_OBJECT_NUMBER = "workObjectNumber";
    
    /** Name of the input parameter for object store name */
    public static final String IN_RETRIEVE_WORKFLOW_STEP_PARAMETERS_IN_WORKFLOW_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the input parameter for workflow definition GUID or path */
    public static final String IN_RETRIEVE_WORKFLOW_STEP_PARAMETERS_IN_WORKFLOW_WORKFLOW_DEFINITION_GUID_OR_PATH = "workflowDefinitionGUIDOrPath";
    
    /** Name of the input parameter for the workflow map name */
    public static final String IN_RETRIEVE_WORKFLOW_STEP_PARAMETERS_IN_WORKFLOW_WORKFLOW_MAP_NAME = "workflowMapName";

    /** Name of the input parameter for the workflow step id*/
    public static final String IN_RETRIEVE_WORKFLOW_STEP_PARAMETERS_IN_WORKFLOW_WORKFLOW_STEP_ID = "workflowStepID";
    
    /** Name of the input parameter for the workflow step parameter names list */
    public static final String IN_RETRIEVE_WORKFLOW_STEP_PARAMETERS_PARAMETER_NAME_LIST = "parameterNameList";

    /** Name of the input parameter for the workflow step parameter names process variable names map */
    public static final String IN_RETRIEVE_WORKFLOW_STEP_PARAMETERS_IN_WORKFLOW_PARAMETER_NAME_PROCESS_VAR_MAP = "parameterNameProcessVarMap";
    
    /** Name of the output parameter for Workflow Step Parameters Name Value Map */
    public static final String OUT_RETRIEVE_WORKFLOW_STEP_PARAMETERS_PARAMETER_NAME_VALUE_MAP = "outParameterNameValueMap";
    
    /** Name of the Admin method which sets a workflow step parameters from the connector */
    public static final String METHOD_SET_WORKFLOW_STEP_PARAMETERS = "setWorkflowStepParameters";
    
    /** Name of the Admin method which sets the workflow step parameters from within a process */
    public static final String METHOD_SET_WORKFLOW_STEP_PARAMETERS_IN_WORKFLOW = "setWorkflowStepParametersInWorkflow";
    
    /** Name of the input parameter for execution context, used in Set Workflow Step Parameters in Workflow */
    public static final String IN_SET_WORKFLOW_STEP_PARAMETERS_IN_WORKFLOW_EXECUTION_CONTEXT = "executionContext";
    
    /** Name of the input parameter for user name */
    public static final String IN_SET_WORKFLOW_STEP_PARAMETERS_USER_NAME = "userName";
    
    /** Name of the input parameter for password of user */
    public static final String IN_SET_WORKFLOW_STEP_PARAMETERS_PASSWORD = "password";
    
    /** Name of the input parameter for process queue name */
    public static final String IN_SET_WORKFLOW_STEP_PARAMETERS_QUEUE_NAME = "queueName";
    
    /** Name of the input parameter for work object number of the process */
    public static final String IN_SET_WORKFLOW_STEP_PARAMETERS_WORK_OBJECT_NUMBER = "workObjectNumber";
    
    /** Name of the input parameter for object store name */
    public static final String IN_SET_WORKFLOW_STEP_PARAMETERS_IN_WORKFLOW_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the input parameter for workflow definition GUID or path */
    public static final String IN_SET_WORKFLOW_STEP_PARAMETERS_IN_WORKFLOW_WORKFLOW_DEFINITION_GUID_OR_PATH = "workflowDefinitionGUIDOrPath";
    
    /** Name of the input parameter for the workflow map name */
    public static final String IN_SET_WORKFLOW_STEP_PARAMETERS_IN_WORKFLOW_WORKFLOW_MAP_NAME = "workflowMapName";

    /** Name of the input parameter for the workflow step id*/
    public static final String IN_SET_WORKFLOW_STEP_PARAMETERS_IN_WORKFLOW_WORKFLOW_STEP_ID = "workflowStepID";
    
    /** Name of the input parameter for the workflow step parameter names value map */
    public static final String IN_SET_WORKFLOW_STEP_PARAMETERS_PARAMETER_NAME_VALUE_MAP = "parameterNameValueMap";

    /** Name of the input parameter for the workflow step parameter names process variable names map */
    public static final String IN_SET_WORKFLOW_STEP_PARAMETERS_IN_WORKFLOW_PARAMETER_NAME_PROCESS_VAR_MAP = "parameterNameProcessVarMap";
    
    /** Name of the output parameter for Workflow Step Parameters Name Value Map */
    public static final String OUT_SET_WORKFLOW_STEP_PARAMETERS_PARAMETER_NAME_VALUE_MAP = "outParameterNameValueMap";
        
    /** Name of the Admin method which tests the connection with the configured process engine server */
	public static final String METHOD_TEST_PE_CONNECTION = "testPEConnection";

	/** Name of the input parameter for process engine user name */
	public static final String IN_TEST_PE_CONNECTION_USER_NAME = "processEngineUsername";

	/** Name of the input parameter for process engine password */
	public static final String IN_TEST_PE_CONNECTION_PASSWORD = "processEnginePassword";

	/** Name of the input parameter for IBM FileNet Router URL */
	public static final String IN_TEST_PE_CONNECTION_ROUTER_URL = "routerURL";

	/** Name of the output parameter for output test PE connection result */
	public static final String OUT_TEST_PE_CONNECTION_RESULT= "testPEConnectionResult";

    /** Name of the Admin method which gets the nodes within a given node from the connector */
    public static final String METHOD_GET_ALL_ITEMS_LIST = "getAllItemsList";
    
    /** Name of the input parameter for the object store name, used in Get All Items List */
    public static final String IN_GET_ALL_ITEMS_LIST_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the input parameter for the path, used in Get All Items List */
    public static final String IN_GET_ALL_ITEMS_LIST_PATH = "path";
    /** Name of the input parameter for the showOnlyFolders, used in Get All Items List */
    public static final String IN_GET_ALL_ITEMS_LIST_SHOW_ONLY_FOLDERS = "showOnlyFolders";
    
    /** Name of the output parameter for Nodes List, used in Get All Items List */
    public static final String OUT_GET_ALL_ITEMS_LIST_RESULT = "nodeChildrenList";

    /** Name of the Admin method which searches a Document with a property */
    public static final String METHOD_SEARCH_BY_PROPERTY_LIST = "searchDocumentsByProperty";
    
    /** Name of the input parameter for the object store name, used in Search Documents By Property */
    public static final String IN_GET_SEARCH_BY_PROPERTY_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the input parameter for the path, used in Search Documents By Property */
    public static final String IN_GET_SEARCH_BY_PROPERTY_PATH = "path";
    
    /** Name of the input parameter for the where clause, used in Search Documents By Property */
    public static final String IN_GET_SEARCH_BY_PROPERTY_WHERECLAUSE = "whereClause";
    
    /** Name of the input parameter for the class type, used in Search Documents By Property */
    public static final String IN_GET_SEARCH_BY_PROPERTY_DOC_CLASS_TYPE = "documentClassType";
    
    /** Name of the input parameter for property Map, used in Search Documents By Property */
    public static final String IN_GET_SEARCH_BY_PROPERTY_MAP= "propertyMap";
    
    /** Name of the input parameter for the maximum records, used in Search Documents By Property */
    public static final String IN_GET_SEARCH_BY_PROPERTY_MAX_RECORDS = "maxRecords";
    
    /** Name of the output parameter for the result, used in Search Documents By Property */
    public static final String OUT_GET_SEARCH_BY_PROPERTY_RESULT = "result";
    
    /** Name of the Admin method which gets all the nodes in all the versions of the given path */
    public static final String METHOD_GET_ALL_VERSIONS_LIST = "getAllVersionsList";
    
    /** Name of the XML Element for Get All Versions List Operation */
    public static final String OPERATION_NAME_GET_ALL_VERSIONS_LIST = "getAllVersionsList";
    
    /** Name of the input parameter for the login settings */
    public static final String IN_GET_ALL_VERSIONS_LOGIN_SETTINGS = "loginSettings";
    
    /** Name of the input parameter for the object store name */
    public static final String IN_GET_ALL_VERSIONS_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the input parameter for the document guid or path */
    public static final String IN_GET_ALL_VERSIONS_DOCUMENT_GUID_OR_PATH= "documentGUIDOrPath";
    
    /** Name of the output parameter for Nodes List, used in Get All Versions List */
    public static final String OUT_GET_ALL_VERSIONS_LIST_RESULT = "result";

    //set link to LC assets operation
    /** Name of the Admin method which  method tags image object  in FileNet and creates associated form content */
    public static final String METHOD_SET_LINK_TO_LC_ASSETS = "setLinkToLCAssets";
    
    /** Name of the XML Element for Set Link To LC Assets Operation */
    public static final String OPERATION_NAME_SET_LINK_TO_LC_ASSETS = "setLinkToLCAssets";
    
    /** Name of the input parameter for the login settings */
    public static final String IN_SET_LINK_TO_LC_ASSETS_LOGIN_SETTINGS = "loginSettings";
    
    /** Name of the input parameter for the object store name */
    public static final String IN_SET_LINK_TO_LC_ASSETS_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the input parameter for the document path */
    public static final String IN_SET_LINK_TO_LC_ASSETS_ECM_OBJECT_PATH = "ecmObjectPath";
    
    /** Name of the input parameter for the form template URL */
    public static final String IN_SET_LINK_TO_LC_ASSETS_FORM_DATA_TEMPLATE_URL = "formTemplateURL";
    
    /** Name of the input parameter for the relationship type */
    public static final String IN_SET_LINK_TO_LC_ASSETS_ASSET_LINK_OBJECT_RELATIONSHIP = "assetLinkObjectRelationship";
    
    /** Name of the input parameter for the property name value map */
    public static final String IN_SET_LINK_TO_LC_ASSETS_PROPERTY_NAME_VALUE_MAP = "propertyNameValueMap";
    
    /** Name of the Admin method which  method tags image object  in FileNet and creates associated form content from within a process*/
    public static final String METHOD_SET_LINK_TO_LC_ASSETS_IN_WORKFLOW = "setLinkToLCAssetsInWorkflow";
    
    /** Name of the XML Element for Set Link To LC Assets in Workflow Operation */
    public static final String OPERATION_NAME_SET_LINK_TO_LC_ASSETS_IN_WORKFLOW = "setLinkToLCAssetsInWorkflow";
    
    /** Name of the input parameter for the execution context */
    public static final String IN_SET_LINK_TO_LC_ASSETS_IN_WORKFLOW_EXECUTION_CONTEXT = "executionContext";
    
    /** Name of the input parameter for the login settings */
    public static final String IN_SET_LINK_TO_LC_ASSETS_IN_WORKFLOW_LOGIN_SETTINGS = "loginSettings";
    
    /** Name of the input parameter for the object store name */
    public static final String IN_SET_LINK_TO_LC_ASSETS_IN_WORKFLOW_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the input parameter for the document path */
    public static final String IN_SET_LINK_TO_LC_ASSETS_IN_WORKFLOW_ECM_OBJECT_PATH = "ecmObjectPath";
    
    /** Name of the input parameter for the form template URL */
    public static final String IN_SET_LINK_TO_LC_ASSETS_IN_WORKFLOW_FORM_DATA_TEMPLATE_URL = "formTemplateURL";
    
    /** Name of the input parameter for the relationship type */
    public static final String IN_SET_LINK_TO_LC_ASSETS_IN_WORKFLOW_ASSET_LINK_OBJECT_RELATIONSHIP = "assetLinkObjectRelationship";
    
    /** Name of the input parameter for the property name value map */
    public static final String IN_SET_LINK_TO_LC_ASSETS_IN_WORKFLOW_PROPERTY_NAME_VALUE_MAP = "propertyNameValueMap";
    
    /** Name of the Admin method which gets the location of the associated file */
    public static final String METHOD_GET_LINKED_LC_ASSETS_LOCATION = "getLinkedLCAssetsLocation";
    
    /** Name of the XML Element for Get Linked LC Assets Location Operation */
    public static final String OPERATION_NAME_GET_LINKED_LC_ASSETS_LOCATION = "getLinkedLCAssetsLocation";
    
    /** Name of the input parameter for the login settings */
    public static final String IN_GET_LINKED_LC_ASSETS_LOCATION_LOGIN_SETTINGS = "loginSettings";
    
    /** Name of the input parameter for the object store name */
    public static final String IN_GET_LINKED_LC_ASSETS_LOCATION_OBJECT_STORE_NAME = "objectStoreName";
    
    /** Name of the input parameter for the document path */
    public static final String IN_GET_LINKED_LC_ASSETS_LOCATION_ECM_OBJECT_PATH = "ecmObjectPath";
    
    /** Name of the input parameter for the relationship type */
    public static final String IN_GET_LINKED_LC_ASSETS_LOCATION_ASSET_LINK_OBJECT_RELATIONSHIP = "assetLinkObjectRelationship";
    
    /** Name of the output parameter for output result */
    public static final String OUT_GET_LINKED_LC_ASSETS_LOCATION = "outGetLinkedLCAssetsLocationResult";
    
    /** Name of the Admin method which deletes an item from the connector */
    public static final String METHOD_DELETE_ITEM = "deleteContent";
       
    /** Name of the XML Element for Delete Content Operation */
    public static final String OPERATION_NAME_DELETE_CONTENT = "deleteContent";

    /** Name of the input parameter for login settings, used in Delete Content */
    public static final String IN_DELETE_CONTENT_LOGIN_SETTINGS = "loginSettings";

    /** Name of the input parameter for object store name, used in Delete Content */
    public static final String IN_DELETE_CONTENT_OBJECT_STORE_NAME = "objectStoreName";

    /** Name of the input parameter for document GUID or path, used in Delete Content */
    public static final String IN_DELETE_CONTENT_DOCUMENT_GUID_OR_PATH = "documentGUIDOrPath";
    
}
