/*
 * Defines string constants, each initialised from a literal or from another constant, that name
 * two services (SERVICE_ prefix), a set of methods (METHOD_ and OPERATION_NAME_ prefixes) and, per
 * method, input keys (IN_) and output keys (OUT_). Many keys repeat the same text across methods,
 * such as "repositoryName" and "loginSettings", so a key read under one method's constant also
 * matches another's. Two nested interfaces gather the keys for their methods under short member
 * names rather than long prefixes. All values are compile-time constants, so classes that
 * reference them hold a copy of the text and must be recompiled to see a change.
 */
package com.adobe.livecycle.emcdocumentumcontentrepositoryconnector.client;

/**
 * The class declares no constructor and no instance fields, so it has only the implicit public
 * constructor and its objects carry no state.
 */
public class ComponentConstants
{

	public static final String SERVICE_EMC_DOCUMENTUM_REPOSITORY_PROVIDER = "EMCDocumentumRepositoryProvider";

	public static final String SERVICE_EMC_DOCUMENTUM_CONTENT_REPOSITORY_CONNECTOR =
		"EMCDocumentumContentRepositoryConnector";

	public static final String METHOD_CREATE_RELATIONSHIP = "createRelationship";

	/**
	 * Because this is a constant expression over METHOD_CREATE_RELATIONSHIP, both always hold
	 * "createRelationship"; editing the method literal changes both at once.
	 */
	public static final String OPERATION_NAME_CREATE_RELATIONSHIP = METHOD_CREATE_RELATIONSHIP;

	/**
	 * Each method group here that names a login-settings key uses "loginSettings". The list-style
	 * groups (class attributes, class types, folder class types, content types, relationship
	 * types, all items, repository names) declare no such key.
	 */
	public static final String IN_CREATE_RELATIONSHIP_LOGIN_SETTINGS = "loginSettings";

	public static final String IN_CREATE_RELATIONSHIP_REPOSITORY_NAME = "repositoryName";

	public static final String IN_CREATE_RELATIONSHIP_RELATIONSHIP_TYPE = "relationshipType";

	public static final String IN_CREATE_RELATIONSHIP_PARENT_DOCUMENT_ID_OR_PATH = "parentDocumentIDOrPath";

	public static final String IN_CREATE_RELATIONSHIP_CHILD_DOCUMENT_ID_OR_PATH = "childDocumentIDOrPath";

	public static final String IN_CREATE_RELATIONSHIP_CHILD_VERSION_LABEL = "childVersionLabel";

	public static final String IN_CREATE_RELATIONSHIP_IS_PERMANENT_LINK = "isPermanentLink";

	public static final String IN_CREATE_RELATIONSHIP_DESCRIPTION = "description";

	public static final String METHOD_GET_CLASS_ATTRIBUTE_LIST = "getClassAttributeList";

	public static final String IN_GET_CLASS_ATTRIBUTE_LIST_REPOSITORY_NAME = "repositoryName";

	public static final String IN_GET_CLASS_ATTRIBUTE_LIST_CLASS_NAME = "className";

	public static final String IN_GET_CLASS_ATTRIBUTE_LIST_INCLUDE_READ_ONLY_ATTRIBUTES = "includeReadOnlyAttributes";

	/**
	 * Output keys for the list methods are not derived from the method name; for example,
	 * getClassAttributeList returns under "classAttributeList", not "getClassAttributeListResult".
	 */
	public static final String OUT_GET_CLASS_ATTRIBUTE_LIST_RESULT = "classAttributeList";

	public static final String METHOD_GET_CLASS_TYPE_LIST = "getClassTypeList";

	public static final String IN_GET_CLASS_TYPE_LIST_REPOSITORY_NAME = "repositoryName";

	public static final String OUT_GET_CLASS_TYPE_LIST_RESULT = "classTypeList";

	public static final String METHOD_GET_FOLDER_CLASS_TYPE_LIST = "getFolderClassTypeList";

	public static final String IN_GET_FOLDER_CLASS_TYPE_LIST_REPOSITORY_NAME = "repositoryName";

	public static final String OUT_GET_FOLDER_CLASS_TYPE_LIST_RESULT = "folderClassTypeList";

	public static final String METHOD_GET_DOCUMENT_CONTENT_TYPE_LIST = "getDocumentContentTypeList";

	public static final String IN_GET_DOCUMENT_CONTENT_TYPE_LIST_REPOSITORY_NAME = "repositoryName";

	public static final String OUT_GET_DOCUMENT_CONTENT_TYPE_LIST_RESULT = "contentTypeList";

	public static final String METHOD_GET_RELATED = "getRelated";

	public static final String IN_GET_RELATED_LOGIN_SETTINGS = "loginSettings";

	public static final String IN_GET_RELATED_REPOSITORY_NAME = "repositoryName";

	public static final String IN_GET_RELATED_RELATIONSHIP_TYPE = "relationshipType";

	public static final String IN_GET_RELATED_DOCUMENT_ID_OR_PATH = "documentIDOrPath";

	public static final String IN_GET_RELATED_IS_PARENT = "isParent";

	/**
	 * Unlike the list outputs, this key follows an "out...Result" pattern, as do the retrieve,
	 * store and linked-location outputs.
	 */
	public static final String OUT_GET_RELATED_RESULT = "outGetRelatedResult";

	public static final String METHOD_GET_RELATIONSHIP_TYPE_LIST = "getRelationshipTypeList";

	public static final String IN_GET_RELATIONSHIP_TYPE_LIST_REPOSITORY_NAME = "repositoryName";

	public static final String OUT_GET_RELATIONSHIP_TYPE_LIST_RESULT = "relationshipTypeList";

	public static final String METHOD_GET_ALL_ITEMS_LIST = "getAllItemsList";

	public static final String IN_GET_ALL_ITEMS_LIST_REPOSITORY_NAME = "repositoryName";

	public static final String IN_GET_ALL_ITEMS_LIST_PATH = "path";

	public static final String IN_GET_ALL_ITEMS_LIST_SHOW_ONLY_FOLDERS = "showOnlyFolders";

	/**
	 * The all-items output is keyed "nodeChildrenList", which shares no words with the method
	 * name, so callers must use this constant rather than build the key.
	 */
	public static final String OUT_GET_ALL_ITEMS_LIST_RESULT = "nodeChildrenList";

	public static final String METHOD_SET_LINK_TO_LC_ASSETS = "setLinkToLCAssets";

	public static final String OPERATION_NAME_SET_LINK_TO_LC_ASSETS = METHOD_SET_LINK_TO_LC_ASSETS;

	public static final String IN_SET_LINK_TO_LC_ASSETS_LOGIN_SETTINGS = "loginSettings";

	/**
	 * Despite OBJECT_STORE_NAME in the constant name, the value is "repositoryName", so it equals
	 * every other repository-name key in this class.
	 */
	public static final String IN_SET_LINK_TO_LC_ASSETS_OBJECT_STORE_NAME = "repositoryName";

	/**
	 * "ecmObjectPath" is also the value of IN_GET_LINKED_LC_ASSETS_LOCATION_FORM_DATA_PATH, so
	 * both link operations read the path under the same key.
	 */
	public static final String IN_SET_LINK_TO_LC_ASSETS_FORM_DATA_PATH = "ecmObjectPath";

	/**
	 * Same text as IN_GET_LINKED_LC_ASSETS_LOCATION_ASSET_LINK_OBJECT_RELATIONSHIP, so the
	 * relationship set by one link operation is named by the same key in the other.
	 */
	public static final String IN_SET_LINK_TO_LC_ASSETS_RELATIONSHIP_NAME = "assetLinkObjectRelationship";

	public static final String IN_SET_LINK_TO_LC_ASSETS_FORM_DATA_TEMPLATE_URL = "formTemplateURL";

	public static final String IN_SET_LINK_TO_LC_ASSETS_RELATIONSHIP_DESCRIPTION = "relationshipDescription";

	public static final String METHOD_GET_LINKED_LC_ASSETS_LOCATION = "getLinkedLCAssetsLocation";

	public static final String OPERATION_NAME_GET_LINKED_LC_ASSETS_LOCATION = METHOD_GET_LINKED_LC_ASSETS_LOCATION;

	public static final String IN_GET_LINKED_LC_ASSETS_LOCATION_LOGIN_SETTINGS = "loginSettings";

	public static final String IN_GET_LINKED_LC_ASSETS_LOCATION_OBJECT_STORE_NAME = "repositoryName";

	public static final String IN_GET_LINKED_LC_ASSETS_LOCATION_FORM_DATA_PATH = "ecmObjectPath";

	public static final String IN_GET_LINKED_LC_ASSETS_LOCATION_ASSET_LINK_OBJECT_RELATIONSHIP =
		"assetLinkObjectRelationship";

	public static final String OUT_GET_LINKED_LC_ASSETS_LOCATION = "outGetLinkedLCAssetsLocationResult";

	public static final String METHOD_GET_REPOSITORY_NAME_LIST = "getRepositoryNameList";

	/**
	 * getRepositoryNameList has an output key but declares no input keys, not even a
	 * login-settings key.
	 */
	public static final String OUT_GET_REPOSITORY_NAME_LIST = "repositoryNameList";

	public static final String METHOD_RETRIEVE_CONTENT = "retrieveContent";

	public static final String OPERATION_NAME_RETRIEVE_CONTENT = METHOD_RETRIEVE_CONTENT;

	public static final String METHOD_RETRIEVE_CONTENT_IN_WORKFLOW = "retrieveContentInWorkflow";

	/**
	 * The three InWorkflow method groups (retrieve, store, create folders) all use
	 * "executionContext" for this input.
	 */
	public static final String IN_RETRIEVE_CONTENT_IN_WORKFLOW_EXECUTION_CONTEXT = "executionContext";

	public static final String IN_RETRIEVE_CONTENT_LOGIN_SETTINGS = "loginSettings";

	public static final String IN_RETRIEVE_CONTENT_REPOSITORY_NAME = "repositoryName";

	public static final String IN_RETRIEVE_CONTENT_DOCUMENT_ID_OR_PATH = "documentIDOrPath";

	public static final String IN_RETRIEVE_CONTENT_ATTRIBUTE_NAME_LIST = "inAttributeNameList";

	/**
	 * "documentClassType" is also the value of OUT_RETRIEVE_CONTENT_DOC_CLASS_TYPE and
	 * IN_STORE_CONTENT_DOC_CLASS_TYPE, so a single map cannot keep this input apart from the
	 * retrieve output of the same name.
	 */
	public static final String IN_RETRIEVE_CONTENT_IN_WORKFLOW_DOC_CLASS_TYPE = "documentClassType";

	/**
	 * The retrieve workflow map key starts with "in", whereas the store and create-folders
	 * workflow maps use "attributeNameProcessDataMap" without it.
	 */
	public static final String IN_RETRIEVE_CONTENT_IN_WORKFLOW_ATTRIBUTE_NAME_PROCESS_DATA_MAP =
		"inAttributeNameProcessDataMap";

	public static final String OUT_RETRIEVE_CONTENT_RESULT = "outRetrieveContentResult";

	/**
	 * These output names match storeContent's input names for contents, title, subject, keywords,
	 * class type and content type. An entry read under a retrieve output constant can therefore be
	 * found with the matching store input constant.
	 */
	public static final String OUT_RETRIEVE_CONTENT_DOC_CONTENTS = "documentContents";

	public static final String OUT_RETRIEVE_CONTENT_DOC_ID = "documentID";

	public static final String OUT_RETRIEVE_CONTENT_DOC_VERSION = "documentVersion";

	public static final String OUT_RETRIEVE_CONTENT_DOC_TITLE = "documentTitle";

	public static final String OUT_RETRIEVE_CONTENT_DOC_SUBJECT = "documentSubject";

	public static final String OUT_RETRIEVE_CONTENT_DOC_KEYWORDS = "documentKeywords";

	public static final String OUT_RETRIEVE_CONTENT_DOC_CLASS_TYPE = "documentClassType";

	public static final String OUT_RETRIEVE_CONTENT_DOC_CONTENT_TYPE = "documentContentType";

	public static final String OUT_RETRIEVE_CONTENT_DOC_CREATOR_NAME = "documentCreatorName";

	public static final String OUT_RETRIEVE_CONTENT_DOC_CREATION_DATE = "documentCreationDate";

	public static final String OUT_RETRIEVE_CONTENT_DOC_LAST_MODIFIER = "documentLastModifier";

	public static final String OUT_RETRIEVE_CONTENT_DOC_LAST_MODIFICATION_DATE = "documentLastModificationDate";

	/**
	 * The retrieved attribute map is keyed "outAttributeNameValueMap", which differs from
	 * storeContent's input key "attributeNameValueMap".
	 */
	public static final String OUT_RETRIEVE_CONTENT_ATTRIBUTE_NAME_VALUE_MAP = "outAttributeNameValueMap";

	public static final String METHOD_STORE_CONTENT = "storeContent";

	public static final String OPERATION_NAME_STORE_CONTENT = METHOD_STORE_CONTENT;

	public static final String METHOD_STORE_CONTENT_IN_WORKFLOW = "storeContentInWorkflow";

	public static final String IN_STORE_CONTENT_IN_WORKFLOW_EXECUTION_CONTEXT = "executionContext";

	public static final String IN_STORE_CONTENT_LOGIN_SETTINGS = "loginSettings";

	public static final String IN_STORE_CONTENT_REPOSITORY_NAME = "repositoryName";

	public static final String IN_STORE_CONTENT_FOLDER_PATH = "folderPath";

	public static final String IN_STORE_CONTENT_DOC_CLASS_TYPE = "documentClassType";

	public static final String IN_STORE_CONTENT_DOC_CONTENT_TYPE = "documentContentType";

	public static final String IN_STORE_CONTENT_DOC_NAME = "documentName";

	public static final String IN_STORE_CONTENT_DOC_TITLE = "documentTitle";

	public static final String IN_STORE_CONTENT_DOC_SUBJECT = "documentSubject";

	public static final String IN_STORE_CONTENT_DOC_KEYWORDS = "documentKeywords";

	public static final String IN_STORE_CONTENT_DOC_CONTENTS = "documentContents";

	public static final String IN_STORE_CONTENT_UPDATE_VERSION_TYPE = "updateVersionType";

	public static final String IN_STORE_CONTENT_ATTRIBUTE_NAME_VALUE_MAP = "attributeNameValueMap";

	public static final String IN_STORE_CONTENT_IN_WORKFLOW_ATTRIBUTE_NAME_PROCESS_DATA_MAP =
		"attributeNameProcessDataMap";

	public static final String OUT_STORE_CONTENT_RESULT = "outStoreContentResult";

	/**
	 * Each storeContent output key here (id, version, creator, creation date, last modifier, last
	 * modification date) has the same text as the matching retrieveContent output key.
	 */
	public static final String OUT_STORE_CONTENT_DOC_ID = "documentID";

	public static final String OUT_STORE_CONTENT_DOC_VERSION = "documentVersion";

	public static final String OUT_STORE_CONTENT_DOC_CREATOR_NAME = "documentCreatorName";

	public static final String OUT_STORE_CONTENT_DOC_CREATION_DATE = "documentCreationDate";

	public static final String OUT_STORE_CONTENT_DOC_LAST_MODIFIER = "documentLastModifier";

	public static final String OUT_STORE_CONTENT_DOC_LAST_MODIFICATION_DATE = "documentLastModificationDate";

	public static final String METHOD_CREATE_FOLDERS_WITH_TYPE_AND_ATTRIBUTES = "createFoldersWithTypeAndAttributes";

	public static final String METHOD_CREATE_FOLDERS_WITH_TYPE_AND_ATTRIBUTES_IN_WORKFLOW =
		"createFoldersWithTypeAndAttributesInWorkflow";

	public static final String IN_CREATE_FOLDERS_WITH_TYPE_AND_ATTRIBUTES_IN_WORKFLOW_EXECUTION_CONTEXT =
		"executionContext";

	public static final String IN_CREATE_FOLDERS_WITH_TYPE_AND_ATTRIBUTES_LOGIN_SETTINGS = "loginSettings";

	public static final String IN_CREATE_FOLDERS_WITH_TYPE_AND_ATTRIBUTES_REPOSITORY_NAME = "repositoryName";

	public static final String IN_CREATE_FOLDERS_WITH_TYPE_AND_ATTRIBUTES_PARENT_FOLDER_PATH = "parentFolderPath";

	public static final String IN_CREATE_FOLDERS_WITH_TYPE_AND_ATTRIBUTES_FOLDER_NAME = "folderName";

	public static final String IN_CREATE_FOLDERS_WITH_TYPE_AND_ATTRIBUTES_FOLDER_TYPE = "folderType";

	/**
	 * These two map keys are the same strings that storeContent uses for its attribute maps.
	 */
	public static final String IN_CREATE_FOLDERS_WITH_TYPE_AND_ATTRIBUTES_ATTRIBUTE_NAME_VALUE_MAP =
		"attributeNameValueMap";

	public static final String IN_CREATE_FOLDERS_WITH_TYPE_AND_ATTRIBUTES_ATTRIBUTE_NAME_PROCESS_DATA_MAP =
		"attributeNameProcessDataMap";

	/**
	 * "folderId" ends in a lower-case d while document keys use "documentID". String keys compare
	 * case-sensitively, so "folderID" would not match.
	 */
	public static final String OUT_CREATE_FOLDERS_WITH_TYPE_AND_ATTRIBUTES_FOLDER_ID = "folderId";

	public static final String METHOD_DELETE_CONTENT = "deleteContent";

	public static final String IN_DELETE_CONTENT_LOGIN_SETTINGS = "loginSettings";

	public static final String IN_DELETE_CONTENT_REPOSITORY_NAME = "repositoryName";

	/**
	 * deleteContent uses "documentGUIDOrPath", whereas retrieveContent and getRelated use
	 * "documentIDOrPath". A value stored under one key is not found under the other.
	 */
	public static final String IN_DELETE_CONTENT_DOCUMENT_ID_OR_PATH = "documentGUIDOrPath";

	/**
	 * Fields declared in an interface are implicitly public, static and final, and a member
	 * interface is implicitly static. Callers reach these as
	 * ComponentConstants.ExecuteDQLQuery2.METHOD and so on, with no instance needed.
	 */
	public interface ExecuteDQLQuery2
	{
		public static final String METHOD = "executeDQLQuery2";

		public static final String IN_LOGIN_SETTINGS = "loginSettings";

		public static final String IN_REPOSITORY_NAME = "repositoryName";

		public static final String IN_QUERY = "query";

		/**
		 * Both nested interfaces set OUT_RESULT to "outExecuteDQLResult", so the two methods
		 * return under the same key.
		 */
		public static final String OUT_RESULT = "outExecuteDQLResult";

	}

	/**
	 * Every key here equals its counterpart in ExecuteDQLQuery2 except METHOD, so the method name
	 * alone tells the two calls apart.
	 */
	public interface ExecuteDQLQuery
	{
		public static final String METHOD = "executeDQLQuery";

		public static final String IN_LOGIN_SETTINGS = "loginSettings";

		public static final String IN_REPOSITORY_NAME = "repositoryName";

		public static final String IN_QUERY = "query";

		public static final String OUT_RESULT = "outExecuteDQLResult";

	}

}
