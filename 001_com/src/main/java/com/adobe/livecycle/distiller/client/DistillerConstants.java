package com.adobe.livecycle.distiller.client;

public class DistillerConstants
{

	/**
	 * Keys under which DistillerServiceClient.createPDF puts its arguments. The service sees the
	 * string values, not the constant names, so the values must match its declared parameter
	 * names.
	 */
	public static class CreatePDFParameters
	{
		/* Input Document */
		public static final String INPUT_DOCUMENT				= "inputDocument";

		/* Input FileName */
		public static final String INPUT_FILENAME				= "fileName";

		/* PDF Settings */
		public static final String ADOBE_PDF_SETTING			= "pdfSettings";

		/* Security Settings */
		public static final String SECURITY_SETTING				= "securitySettings";

		/* Settings Document */
		public static final String SETTINGS_DOCUMENT			= "settingsDocument";

		/* XMP Document */
		public static final String XMP_DOCUMENT					= "xmpDocument";

		/* Operation Name */
		public static final String OPERATION_NAME				= "CreatePDF";

		/* Result Parameter */
		public static final String CREATEPDF_RESULT				= "Result";

	}

	/**
	 * Same keys as CreatePDFParameters apart from the operation name. INPUT_FILE_EXTENSION still
	 * maps to "fileName", so the extension is sent under that key.
	 */
	public static class CreatePDF2Parameters
	{
		/* Input Document */
		public static final String INPUT_DOCUMENT				= "inputDocument";

		/* Input FileName */
		public static final String INPUT_FILE_EXTENSION			= "fileName";

		/* PDF Settings */
		public static final String ADOBE_PDF_SETTING			= "pdfSettings";

		/* Security Settings */
		public static final String SECURITY_SETTING				= "securitySettings";

		/* Settings Document */
		public static final String SETTINGS_DOCUMENT			= "settingsDocument";

		/* XMP Document */
		public static final String XMP_DOCUMENT					= "xmpDocument";

		/* Operation Name */
		public static final String OPERATION_NAME				= "CreatePDF2";

		/* Result Parameter */
		public static final String CREATEPDF_RESULT				= "Result";

	}

}
