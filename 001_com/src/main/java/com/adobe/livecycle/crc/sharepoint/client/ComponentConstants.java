package com.adobe.livecycle.crc.sharepoint.client;

/**
 * This class stores the constant component properties
 * 
 * 
 */
public class ComponentConstants 
{
	//service permalink for MSSharePointContentRepositoryConnector 
	public static final String SERVICE_MS_SHARE_POINT_CONTENT_REPOSITORY_CONNECTOR = "MSSharePointContentRepositoryConnector";

	//parameter name username
	public static final String USERNAME = "userName";
	//parameter name password
	public static final String PASSWORD = "password";
	//parameter name hostname
	public static final String HOSTNAME = "hostName";
	//parameter name domainname
	public static final String DOMAIN  = "domainName";
	//parameter name version
	public static final String VERSION = "sharepointVersion";
	
	
	//method name CreateDocument
	public static final String METHOD_CREATE_DOCUMENT           							= "createDocument";
	//input parameter loginSettings for CreateDocument method
	public static final String IN_CREATE_DOCUMENT_LOGIN_SETTINGS	                        = "loginSettings";
	//input parameter siteUrl for CreateDocument method
	public static final String IN_CREATE_DOCUMENT_SITE_URL									= "siteUrl";
	//input parameter documentLibraryName for CreateDocument method
	public static final String IN_CREATE_DOCUMENT_DOCUMENT_LIBRARY_NAME                     = "documentLibraryName";
	//input parameter inputDoc for CreateDocument method
	public static final String IN_CREATE_DOCUMENT_INPUT_DOCUMENT                            = "inputDoc";
	//input parameter folderUrl for CreateDocument method
	public static final String IN_CREATE_DOCUMENT_FOLDER_URL                                = "folderUrl";
	//input parameter newFileName for CreateDocument method
	public static final String IN_CREATE_DOCUMENT_NEW_FILE_NAME								= "newFileName";
	//input parameter properties for CreateDocument method
	public static final String IN_CREATE_DOCUMENT_PROPERTIES                           		= "properties";
	//input parameter updateInSameTransaction for CreateDocument method
	public static final String IN_CREATE_DOCUMENT_UPDATE_IN_SAME_TRANSACTION				= "updateInSameTransaction";
	//output parameter result for CreateDocument method
	public static final String OUT_CREATE_DOCUMENT_RESULT        							= "result";
	
	
	
	//method name CheckIn
	public static final String METHOD_CHECK_IN           									= "checkIn";
	//input parameter loginSettings for CheckIn method
	public static final String IN_CHECK_IN_LOGIN_SETTINGS                                   = "loginSettings";
	//input parameter siteUrl for CheckIn method
	public static final String IN_CHECK_IN_SITE_URL                                    		= "siteUrl";
	//input parameter documentLibraryName for CheckIn method
	public static final String IN_CHECK_IN_DOCUMENT_LIBRARY_NAME                            = "documentLibraryName";
	//input parameter fileUrl for CheckIn method
	public static final String IN_CHECK_IN_FILE_URL                                    		= "fileUrl";
	//input parameter isMajor for CheckIn method
	public static final String IN_CHECK_IN_IS_MAJOR                                    		= "isMajor";
	//input parameter comment for CheckIn method
	public static final String IN_CHECK_IN_COMMENT                                    		= "comment";
	//output parameter result for CheckIn method
	public static final String OUT_CHECK_IN_RESULT        									= "result";
	
	
	//method name CheckOut
	public static final String METHOD_CHECK_OUT           									= "checkOut";
	//input parameter loginSettings for CheckOut method
	public static final String IN_CHECK_OUT_LOGIN_SETTINGS                                  = "loginSettings";
	//input parameter siteUrl for CheckOut method
	public static final String IN_CHECK_OUT_SITE_URL                                    	= "siteUrl";
	//input parameter documentLibraryName for CheckOut method
	public static final String IN_CHECK_OUT_DOCUMENT_LIBRARY_NAME                        	= "documentLibraryName";
	//input parameter fileUrl for CheckOut method
	public static final String IN_CHECK_OUT_FILE_URL                                    	= "fileUrl";
	//output parameter result for CheckOut method
	public static final String OUT_CHECK_OUT_RESULT           								= "result";
	
	
	//method name CancelCheckOut
	public static final String METHOD_CANCEL_CHECK_OUT           						= "cancelCheckOut";
	//input parameter loginSettings for CancelCheckOut method
	public static final String IN_CANCEL_CHECK_OUT_LOGIN_SETTINGS                                  	= "loginSettings";
	//input parameter siteUrl for CancelCheckOut method
	public static final String IN_CANCEL_CHECK_OUT_SITE_URL 	                                   	= "siteUrl";
	//input parameter documentLibraryName for CancelCheckOut method
	public static final String IN_CANCEL_CHECK_OUT_DOCUMENT_LIBRARY_NAME                        	= "documentLibraryName";
	//input parameter fileUrl for CancelCheckOut method
	public static final String IN_CANCEL_CHECK_OUT_FILE_URL                                    		= "fileUrl";
	//output parameter result for CancelCheckOut method
	public static final String OUT_CANCEL_CHECK_OUT_RESULT           								= "result";		
	
	
	//method name Delete
	public static final String METHOD_DELETE_OBJECT        									= "delete";
	//input parameter loginSettings for Delete method
	public static final String IN_DELETE_OBJECT_LOGIN_SETTINGS                                  	= "loginSettings";
	//input parameter siteUrl for Delete method
	public static final String IN_DELETE_OBJECT_SITE_URL                                    		= "siteUrl";
	//input parameter documentLibraryName for Delete method
	public static final String IN_DELETE_OBJECT_DOCUMENT_LIBRARY_NAME                         	= "documentLibraryName";
	//input parameter fileUrl for Delete method
	public static final String IN_DELETE_OBJECT_FILE_URL                                    		= "fileUrl";
	
	//method name CreateFolder
	public static final String METHOD_CREATE_FOLDER        									= "createFolder";
	//input parameter loginSettings for CreateFolder method
	public static final String IN_CREATE_FOLDER_LOGIN_SETTINGS                                  	= "loginSettings";
	//input parameter siteUrl for CreateFolder method
	public static final String IN_CREATE_FOLDER_SITE_URL                                    		= "siteUrl";
	//input parameter documentLibraryName for CreateFolder method
	public static final String IN_CREATE_FOLDER_DOCUMENT_LIBRARY_NAME                        		= "documentLibraryName";
	//input parameter folderUrl for CreateFolder method
	public static final String IN_CREATE_FOLDER_FOLDER_URL                                    	= "folderUrl";
	//input parameter newFolderName for CreateFolder method
	public static final String IN_CREATE_FOLDER_NEW_FOLDER_NAME                                  	= "newFolderName";
	//output parameter result for CreateFolder method
	public static final String OUT_CREATE_FOLDER_RESULT        									= "result";
	
	//method name Query
	public static final String METHOD_QUERY              									= "query";
	//input parameter loginSettings for Query method
	public static final String IN_QUERY_LOGIN_SETTINGS                                  			= "loginSettings";
	//input parameter siteUrl for Query method
	public static final String IN_QUERY_SITE_URL                                  					= "siteUrl";
	//input parameter documentLibraryName for Query method
	public static final String IN_QUERY_DOCUMENT_LIBRARY_NAME                         			= "documentLibraryName";
	//input parameter folderUrl for Query method
	public static final String IN_QUERY_FOLDER_URL                                  				= "folderUrl";
	//input parameter keyword for Query method
	public static final String IN_QUERY_KEYWORD                                  					= "keyword";
	//input parameter customScope for Query method
	public static final String IN_QUERY_CUSTOM_SCOPE                                  				= "customScope";
	//input parameter maxResults for Query method
	public static final String IN_QUERY_MAX_RESULTS                                  				= "maxResults";
	//output parameter result for Query method
	public static final String OUT_QUERY_KEYWORD_RESULT                                             = "result";
	
	//method name AddPermission
	public static final String METHOD_ADD_PERMISSION                                             		= "addPermission";
	//input parameter loginSettings for AddPermission method
	public static final String IN_ADD_PERMISSION_LOGIN_SETTINGS                                  	= "loginSettings";
	//input parameter siteUrl for AddPermission method
	public static final String IN_ADD_PERMISSION_SITE_URL                                  			= "siteUrl";
	//input parameter documentLibraryName for AddPermission method
	public static final String IN_ADD_PERMISSION_DOCUMENT_LIBRARY_NAME                            	= "documentLibraryName";
	//input parameter permissionObjectType for AddPermission method
	public static final String IN_ADD_PERMISSION_PERMISSION_OBJECT_TYPE                             = "permissionObjectType";
	//input parameter permissionType for AddPermission method
	public static final String IN_ADD_PERMISSION_PERMISSION_TYPE                             		= "permissionType";
	//input parameter permissionIdentifier for AddPermission method
	public static final String IN_ADD_PERMISSION_PERMISSION_IDENTIFIER                              = "permissionIdentifier";
	//input parameter permissionMask for AddPermission method
	public static final String IN_ADD_PERMISSION_PERMISSION_MASK                           			= "permissionMask";
	
	//method name RemovePermission
	public static final String METHOD_REMOVE_PERMISSION                                          		= "removePermission";
	//input parameter loginSettings for RemovePermission method
	public static final String IN_REMOVE_PERMISSION_LOGIN_SETTINGS                                  = "loginSettings";
	//input parameter siteUrl for RemovePermission method
	public static final String IN_REMOVE_PERMISSION_SITE_URL                                  		= "siteUrl";
	//input parameter documentLibraryName for RemovePermission method
	public static final String IN_REMOVE_PERMISSION_DOCUMENT_LIBRARY_NAME                         	= "documentLibraryName";
	//input parameter permissionObjectType for RemovePermission method
	public static final String IN_REMOVE_PERMISSION_PERMISSION_OBJECT_TYPE                         	= "permissionObjectType";
	//input parameter permissionType for RemovePermission method
	public static final String IN_REMOVE_PERMISSION_PERMISSION_TYPE                                 = "permissionType";
	//input parameter permissionIdentifier for RemovePermission method
	public static final String IN_REMOVE_PERMISSION_PERMISSION_IDENTIFIER                           = "permissionIdentifier";
	
	//method name UpdatePermission
	public static final String METHOD_UPDATE_PERMISSION                                          		= "updatePermission";
	//input parameter loginSettings for UpdatePermission method
	public static final String IN_UPDATE_PERMISSION_LOGIN_SETTINGS                                  = "loginSettings";
	//input parameter siteUrl for UpdatePermission method
	public static final String IN_UPDATE_PERMISSION_SITE_URL                                  		= "siteUrl";
	//input parameter documentLibraryName for UpdatePermission method
	public static final String IN_UPDATE_PERMISSION_DOCUMENT_LIBRARY_NAME                         	= "documentLibraryName";
	//input parameter permissionObjectType for UpdatePermission method
	public static final String IN_UPDATE_PERMISSION_PERMISSION_OBJECT_TYPE                         	= "permissionObjectType";
	//input parameter permissionType for UpdatePermission method
	public static final String IN_UPDATE_PERMISSION_PERMISSION_TYPE                                 = "permissionType";
	//input parameter permissionIdentifier for UpdatePermission method
	public static final String IN_UPDATE_PERMISSION_PERMISSION_IDENTIFIER                           = "permissionIdentifier";
	//input parameter permissionMask for UpdatePermission method
	public static final String IN_UPDATE_PERMISSION_PERMISSION_MASK                                 = "permissionMask";
	
	//method name GetAllSitesList
	public static final String METHOD_GET_ALL_SITES_LIST                                          = "getAllSitesList";
	//input parameter loginSettings for GetAllSitesList method
	public static final String IN_GET_ALL_SITES_LIST_LOGIN_SETTINGS                                  = "loginSettings";
	//input parameter parentSite for GetAllSitesList method
	public static final String IN_GET_ALL_SITES_LIST_PARENT_SITE                                  		= "parentSite";
	//output parameter nodeChildrenList for GetAllSitesList method
	public static final String OUT_GET_ALL_SITES_LIST_NODE_CHILDREN_LIST                         	= "nodeChildrenList";
	
	//method name GetAllDocumentLibrariesList
	public static final String METHOD_GET_ALL_DOCUMENT_LIRARIES_LIST                                  = "getAllDocumentLibrariesList";
	//input parameter loginSettings for GetAllDocumentLibrariesList method
	public static final String IN_GET_ALL_DOCUMENT_LIRARIES_LIST_LOGIN_SETTINGS                                  = "loginSettings";
	//input parameter parentSite for GetAllDocumentLibrariesList method
	public static final String IN_GET_ALL_DOCUMENT_LIRARIES_LIST_PARENT_SITE                                  		= "parentSite";
	//output parameter nodeChildrenList for GetAllDocumentLibrariesList method
	public static final String OUT_GET_ALL_DOCUMENT_LIRARIES_NODE_CHILDREN_LIST                         	= "nodeChildrenList";
	
	//method name GetAllContentsList
	public static final String METHOD_GET_ALL_CONTENTS_LIST                                          = "getAllContentsList";
	//input parameter loginSettings for GetAllContentsList method
	public static final String IN_GET_ALL_CONTENTS_LIST_LOGIN_SETTINGS                               = "loginSettings";
	//input parameter parentSite for GetAllContentsList method
	public static final String IN_GET_ALL_CONTENTS_LIST_PARENT_SITE                                  = "parentSite";
	//input parameter documentLibraryName for GetAllContentsList method
	public static final String IN_GET_ALL_CONTENTS_LIST_DOCUMENT_LIBRARY_NAME                        = "documentLibraryName";
	//input parameter parentFolderPath for GetAllContentsList method
	public static final String IN_GET_ALL_CONTENTS_LIST_PARENT_FOLDER_PATH                           = "parentFolderPath";
	//input parameter isShowOnlyFolderTrue for GetAllContentsList method
	public static final String IN_GET_ALL_CONTENTS_LIST_IS_SHOW_ONLY_FOLDER_TRUE                     = "isShowOnlyFolderTrue";
	//output parameter nodeChildrenList for GetAllContentsList method
	public static final String OUT_GET_ALL_CONTENTS_LIST_NODE_CHILDREN_LIST                          = "nodeChildrenList";
	
	
	//method name GetProperties
	public static final String METHOD_GET_PROPERTIES                                         	= "getProperties";
	//input parameter loginSettings for GetProperties method
	public static final String IN_GET_PROPERTIES_LOGIN_SETTINGS                                  	= "loginSettings";
	//input parameter siteUrl for GetProperties method
	public static final String IN_GET_PROPERTIES_SITE_URL                                  			= "siteUrl";
	//input parameter documentLibraryName for GetProperties method
	public static final String IN_GET_PROPERTIES_DOCUMENT_LIBRARY_NAME                            	= "documentLibraryName";
	//input parameter fileUrl for GetProperties method
	public static final String IN_GET_PROPERTIES_FILE_URL                                  			= "fileUrl";
	//output parameter result for GetProperties method
	public static final String OUT_GET_PROPERTIES_RESULT                                        	= "result";
	
	
	//method name GetContentStream
	public static final String METHOD_GET_CONTENT_STREAM                                         	= "getContentStream";
	//input parameter loginSettings for GetContentStream method
	public static final String IN_GET_CONTENT_STREAM_LOGIN_SETTINGS                                  = "loginSettings";
	//input parameter siteUrl for GetContentStream method
	public static final String IN_GET_CONTENT_STREAM_SITE_URL                                  		= "siteUrl";
	//input parameter documentLibraryName for GetContentStream method
	public static final String IN_GET_CONTENT_STREAM_DOCUMENT_LIBRARY_NAME                        	= "documentLibraryName";
	//input parameter fileUrl for GetContentStream method
	public static final String IN_GET_CONTENT_STREAM_FILE_URL                                  		= "fileUrl";
	//output parameter result for GetContentStream method
	public static final String OUT_GET_CONTENT_STREAM_RESULT                                        = "result";
	
	
	//method name SetContentStream
	public static final String METHOD_SET_CONTENT_STREAM                                         	= "setContentStream";
	//input parameter loginSettings for SetContentStream method
	public static final String IN_SET_CONTENT_STREAM_LOGIN_SETTINGS                                  = "loginSettings";
	//input parameter siteUrl for SetContentStream method
	public static final String IN_SET_CONTENT_STREAM_SITE_URL                                  		= "siteUrl";
	//input parameter documentLibraryName for SetContentStream method
	public static final String IN_SET_CONTENT_STREAM_DOCUMENT_LIBRARY_NAME                        	= "documentLibraryName";
	//input parameter inputDoc for SetContentStream method
	public static final String IN_SET_CONTENT_STREAM_INPUT_DOCUMENT                                  = "inputDoc";
	//input parameter fileUrl for SetContentStream method
	public static final String IN_SET_CONTENT_STREAM_FILE_URL                                  		= "fileUrl";
	//output parameter result for SetContentStream method
	public static final String OUT_SET_CONTENT_STREAM_RESULT                                        = "result";
	
	//method name UpdateProperties
	public static final String METHOD_UPDATE_PROPERTIES                                          	= "updateProperties";
	//input parameter loginSettings for UpdateProperties method
	public static final String IN_UPDATE_PROPERTIES_LOGIN_SETTINGS                                  = "loginSettings";
	//input parameter siteUrl for UpdateProperties method
	public static final String IN_UPDATE_PROPERTIES_SITE_URL                                  		= "siteUrl";
	//input parameter documentLibraryName for UpdateProperties method
	public static final String IN_UPDATE_PROPERTIES_DOCUMENT_LIBRARY_NAME                         	= "documentLibraryName";
	//input parameter fileUrl for UpdateProperties method
	public static final String IN_UPDATE_PROPERTIES_FILE_URL                                  		= "fileUrl";
	//input parameter updateInSameTransaction for UpdateProperties method
	public static final String IN_UPDATE_PROPERTIES_UPDATE_IN_SAME_TRANSACTION                     = "updateInSameTransaction";
	//input parameter properties for UpdateProperties method
	public static final String IN_UPDATE_PROPERTIES_PROPERTIES                                  	= "properties";
	
	//input parameter property of search method
	public static final String SEARCH_FILTER      									= "searchFilter";
	
	//method name AdvancedQuery
	public static final String METHOD_ADVANCED_QUERY              = "advancedQuery";
	
	/*
	 * parameter strings used in exceptions
	 * 
	 */
	public static final String EXCEPTION_STRING_SITE_URL                        = "siteUrl";
	/**
	 * These names identify the offending value in exception text. File URLs come in relative and
	 * absolute forms because callers pass a relative URL and the connector computes the absolute
	 * one.
	 */
	public static final String EXCEPTION_STRING_RELATIVE_FILE_URL               = "relativeFileUrl";
	public static final String EXCEPTION_STRING_ABSOLUTE_FILE_URL               = "absoluteFileUrl";
	/**
	 * This is not the parameter name used by the method constants above; those use
	 * "loginSettings".
	 */
	public static final String EXCEPTION_STRING_LOGIN_SETTING_STRING            = "loginSettingString";
	/**
	 * Folder URLs follow the same split as file URLs: the caller's relative folderUrl, and the
	 * absolute URL computed from it.
	 */
	public static final String EXCEPTION_STRING_ABSOLUTE_FOLDER_URL             = "absoluteFolderUrl";
	public static final String EXCEPTION_STRING_RELATIVE_FOLDER_URL             = "relativeFolderUrl";
}
