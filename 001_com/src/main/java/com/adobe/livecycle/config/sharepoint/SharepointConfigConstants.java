/*
 * Holds the service names and the parameter and result key strings used to build invocation maps
 * and read outputs. Because these are plain map keys, a wrong value shows up only at runtime as a
 * missing input or a null output.
 */
package com.adobe.livecycle.config.sharepoint;

/**
 * Common constants shared across sharepoint config files
 */
public class SharepointConfigConstants {

	/**
	 * These must match registered service names exactly, because they are passed to the registry
	 * lookup in isLiveCycleServiceInstalled.
	 */
	public static final String SERVICE_NAME_DISTILLER_SERVICE = "DistillerService";
	public static final String SERVICE_NAME_GENERATE_PDF = "GeneratePDFService";
	public static final String SERVICE_NAME_RIGHTS_MANAGEMENT = "RightsManagementService";

	public static final String SERVICE_NAME_REPOSITORY_SERVICE = "RepositoryService";
	
	/**
	 * This class shares operation name "CreatePDF2" and result key "Result" with
	 * CreatePDF2Parameters below. It has no file-type setting or custom map key.
	 */
	public static class CreateDistillerPDF2Parameters{
		public static final String INPUT_DOCUMENT = "inputDocument";
		public static final String INPUT_FILE_EXTENSION = "fileExtension";
		public static final String ADOBE_PDF_SETTING = "pdfSettings";
		public static final String SECURITY_SETTING = "securitySettings";
		public static final String SETTINGS_DOCUMENT = "settingsDocument";
		public static final String XMP_DOCUMENT = "xmpDocument";
		public static final String OPERATION_NAME = "CreatePDF2";
		public static final String CREATEPDF_RESULT = "Result";
	}

	public static class CreatePDF2Parameters {
		public static final String INPUT_DOCUMENT = "inputDocument";
		public static final String INPUT_FILE_EXTENSION = "fileExtension";
		public static final String FILETYPE_SETTING = "fileTypeSettings";
		public static final String ADOBE_PDF_SETTING = "pdfSettings";
		public static final String SECURITY_SETTING = "securitySettings";
		public static final String SETTINGS_DOCUMENT = "settingsDocument";
		public static final String XMP_DOCUMENT = "xmpDocument";
		public static final String CUSTOM_MAP =  "customMap";
		public static final String OPERATION_NAME = "CreatePDF2";
		public static final String CREATEPDF_RESULT = "Result";
	}

	/**
	 * The HTML operation takes no file extension or PDF settings key, only file-type and security
	 * settings plus the two documents.
	 */
	public static class HtmlFileToPDFParameters {
		public static final String INPUT_DOCUMENT = "inputDocument";
		public static final String FILETYPE_SETTING = "fileTypeSettings";
		public static final String SECURITY_SETTING = "securitySettings";
		public static final String SETTINGS_DOCUMENT = "settingsDocument";
		public static final String XMP_DOCUMENT = "xmpDocument";
		public static final String OPERATION_NAME = "HtmlFileToPDF";
		public static final String HTMLTOPDF_RESULT = "Result";
	}

	public static class SearchRepositoryParameters {
		public static final String BASE_PATH = "basePath";
		public static final String QUERY_STRING = "queryString";
		public static final String DEPTH = "depth";
		public static final String OFFSET = "offset";
		public static final String MAX_RESULTS = "maxResults";
		public static final String SORT_ORDER = "sortOrder";
		public static final String REPOSITORY_LOAD_PROFILE = "repositoryLoadProfile";

		/**
		 * The key is the plural "attributes" even though the constant name is singular.
		 */
		public static final String ATTRIBUTE = "attributes";
		public static final String OPERATION_NAME = "searchProperties";
		/**
		 * Lower-case "result" here, unlike "Result" in the conversion parameter classes. Output
		 * parameters are looked up by exact name, so the two spellings are not interchangeable.
		 */
		public static final String SEARCH_PROPERTIES_RESULT = "result";

	}
	
	
}
