package com.adobe.livecycle.content;

/**
 * Constants are grouped into nested classes by area: upload file naming, request parameters and
 * repository storage.
 */
public class Constants {

	/**
	 * File names that carry CRX_PREFIX or CRX_SUFFIX mark an upload's state, so other file names
	 * must not use these markers.
	 */
	public static class FileConstants {
		/**
		 * The file name prefix used to indicate upload file has been uploaded
		 * onto the cq repository store or needs to be removed.
		 */
		public static String CRX_PREFIX = "_crx";
		/**
		 * The file name suffix used to indicate upload file has completed
		 * uploaded to the server.
		 */
		public static String CRX_SUFFIX = ".upload";

		public static String ID_PROPERTY = "id";

		public static String SLING_ORDEREDFOLDER_TYPE = "sling:OrderedFolder";
		
		/**
		 * Default temporary upload folder, under /tmp.
		 */
		public static String DEFAULT_TEMP_UPLOAD_LOCATION = "/tmp/uploadFilesTempDir";
				
		/**
		 * A second default upload folder, under /content rather than /tmp.
		 */
		public static String DEFAULT_OLD_TEMP_UPLOAD_LOCATION = "/content/uploadFilesTempDir";

	}
	public static class RequestParamsConstants {
		/**
		 * Character that joins name=value pairs in a request parameter string.
		 */
		public static char PARAM_SEPERATOR = '&';
		
		/**
		 * The mime type of the object being written
		 */
		public static String MIME_TYPE_PARAM = "mimeType";
		
		/**
		 * The ID of the node to inspect
		 */
		public static String ID_PARAM = "id";
		
		/**
		 * The temp ID of the node
		 */
		public static String TEMP_ID_PARAM = "tempId";
		
		/**
		 * The last modified date for use in determining of the file has been updated
		 */
		public static String LAST_MODIFIED_DATE_PARAM = "lastModifiedDate";
		
		/**
		 * The fallback mime type to be used when the mimeType is not set.
		 */
		public static final String APPLICATION_OCTECT_STREAM_MIMETYPE = "application/octet-stream";
	}
	
	/**
	 * Property names that track temporary content folders, and the limit of 900 child nodes per
	 * container.
	 */
	public static class RepositoryConstants {
		/**
		 * The name of the folder holding the temporary contents
		 */
		public static final String FOLDER_NAME_KEY = "_folder_name";
		
		/**
		 * The name of the property that holds the count on the temporary contents
		 */
		public static final String COUNT_KEY = "_count";
		
		/**
		 * The Maximum number of child nodes allowed for a given container
		 */
		public static final int MAX_NODES_KEY = 900;
		
	}

}
