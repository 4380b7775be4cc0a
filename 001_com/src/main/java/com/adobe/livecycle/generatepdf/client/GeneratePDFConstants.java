package com.adobe.livecycle.generatepdf.client;

import com.adobe.livecycle.SinceLC;

/**
 * The following classes contains the constants used to invoke Generate PDF services.
 * <br>
 * <TABLE BORDER='1' CELLPADDING='0' CELLSPACING='0'>
 *    <COL WIDTH=79*><COL WIDTH=180*>
 *    <TR VALIGN=TOP>
 *       <TD WIDTH=46% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left">Service</P>
 *       </TD>
 *       <TD WIDTH=53% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left"><BR>
 *       </P>
 *       </TD>
 *    </TR>
 *    <TR VALIGN=TOP>
 *       <TD WIDTH=46% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left">CreatePDF Service</P>
 *       </TD>
 *       <TD WIDTH=53% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *		<P ALIGN=LEFT STYLE="text-align: left">converts any type of file into a
 *       PDF file</P>
 *       </TD>
 *    </TR>
 *    <TR VALIGN=TOP>
 *       <TD WIDTH=46% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left">CreatePDF2 Service</P>
 *       </TD>
 *       <TD WIDTH=53% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left">converts any type of file into a
 *       PDF</P>
 *       </TD>
 *    </TR>
 *    <TR VALIGN=TOP>
 *       <TD WIDTH=46% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left">ExportPDF Service</P>
 *       </TD>
 *       <TD WIDTH=53% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left">converts a PDF file into a
 *       requested document type</P>
 *       </TD>
 *    </TR>
 *    <TR VALIGN=TOP>
 *       <TD WIDTH=46% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left"><BR>
 *       </P>
 *       <P ALIGN=LEFT STYLE="text-align: left">ExportPDF2 Service</P>
 *       </TD>
 *       <TD WIDTH=53% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left">exports a PDF file into a
 *       requested document type</P>
 *       </TD>
 *    </TR>
 *    <TR VALIGN=TOP>
 *       <TD WIDTH=46% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *		<P ALIGN=LEFT STYLE="text-align: left">HtmlToPDF Service</P>
 *       </TD>
 *       <TD WIDTH=53% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left">converts an HTML file into a PDF</P>
 *       </TD>
 *    </TR>
 *    <TR VALIGN=TOP>
 *       <TD WIDTH=46% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left">HtmlFileToPDF Service</P>
 *       </TD>
 *       <TD WIDTH=53% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left">converts an HTML file into a PDF</P>
 *       </TD>
 *    </TR>
 *    <TR VALIGN=TOP>
 *       <TD WIDTH=46% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left">HtmlToPDF2Service</P>
 *       </TD>
 *       <TD WIDTH=53% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left">converts an HTML file into a PDF</P>
 *       </TD>
 *    </TR>
 *    <TR VALIGN=TOP>
 *       <TD WIDTH=46% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left">CreatePDF3 Service (Introduced in form server 11.0.1)</P>
 *       </TD>
 *       <TD WIDTH=53% STYLE="border: 1px solid #000000; padding: 0in 0.08in">
 *       <P ALIGN=LEFT STYLE="text-align: left">converts any type of files into a PDF</P>
 *       </TD>
 *    </TR>
 * </TABLE>
 * 
 * 
 */
public class GeneratePDFConstants {

    // Parameters related to the CreatePDF service
    public static class CreatePDFParameters {

        /*
         * inputDocument - Impl. of PDFIntfc or Document dy (if a Document object, then fileName must be set) fileName -
         * String fileTypeSettings - Default Impl. of Adobe_FileTypeSettingsIntfc is used pdfSettings - Impl. of
         * Adobe_PDFSettingsIntfc securitySettings - Impl. of Adobe_SecuritySettingsIntfc a. settingsDocument - either
         * an XML file or a Settings document b. xmpDocument - an XML file
         */

        public static final String INPUT_DOCUMENT = "inputDocument";

        /**
         * Each string here is a parameter name of the CreatePDF operation and must match it
         * exactly. These static final fields are set from literals, so they are compile-time
         * constants copied into calling classes. A change takes effect there only after those
         * classes are recompiled.
         */
        public static final String INPUT_FILENAME = "fileName";

        public static final String FILETYPE_SETTING = "fileTypeSettings";

        public static final String ADOBE_PDF_SETTING = "pdfSettings";

        public static final String SECURITY_SETTING = "securitySettings";

        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        public static final String XMP_DOCUMENT = "xmpDocument";

        public static final String OPERATION_NAME = "CreatePDF";

        /**
         * Every operation in this file names its output Result, and each class keeps its own copy
         * of that literal.
         */
        public static final String CREATEPDF_RESULT = "Result";
    }

    // Parameters related to the CreatePDF2 service
    public static class CreatePDF2Parameters {

        // Parameters must match those used for the CreatePDF service
        public static final String INPUT_DOCUMENT = CreatePDFParameters.INPUT_DOCUMENT;

        /**
         * CreatePDF2 takes a file extension where CreatePDF takes a file name. The other parameter
         * names are taken from CreatePDFParameters, so changing one there changes both services.
         */
        public static final String INPUT_FILE_EXTENSION = "fileExtension";

        public static final String FILETYPE_SETTING = CreatePDFParameters.FILETYPE_SETTING;

        public static final String ADOBE_PDF_SETTING = CreatePDFParameters.ADOBE_PDF_SETTING;

        public static final String SECURITY_SETTING = CreatePDFParameters.SECURITY_SETTING;

        public static final String SETTINGS_DOCUMENT = CreatePDFParameters.SETTINGS_DOCUMENT;

        public static final String XMP_DOCUMENT = CreatePDFParameters.XMP_DOCUMENT;

        public static final String OPERATION_NAME = "CreatePDF2";

        public static final String CREATEPDF_RESULT = "Result";
    }
    
    // Parameters related to the CreatePDF3 service
    @SinceLC("11.0.1")
    public static class CreatePDF3Parameters {

        /**
         * CreatePDF3 uses the plural inputDocuments in place of inputDocument, and it has no
         * INPUT_DOCUMENT or INPUT_FILENAME constant.
         */
        public static final String INPUT_DOCUMENTS = "inputDocuments";
        
        public static final String PRIMARY_FILE_TO_CONVERT_FILTER = "primaryFileToConvertFilter";
        
        // Parameters must match those used for the CreatePDF and CreatePDF2 services
        public static final String INPUT_FILE_EXTENSION = CreatePDF2Parameters.INPUT_FILE_EXTENSION;

        /**
         * These reference CreatePDFParameters directly rather than CreatePDF2Parameters, but
         * resolve to the same strings.
         */
        public static final String FILETYPE_SETTING = CreatePDFParameters.FILETYPE_SETTING;

        public static final String ADOBE_PDF_SETTING = CreatePDFParameters.ADOBE_PDF_SETTING;

        public static final String SECURITY_SETTING = CreatePDFParameters.SECURITY_SETTING;

        public static final String SETTINGS_DOCUMENT = CreatePDFParameters.SETTINGS_DOCUMENT;

        public static final String XMP_DOCUMENT = CreatePDFParameters.XMP_DOCUMENT;

        public static final String OPERATION_NAME = "CreatePDF3";

        public static final String CREATEPDF_RESULT = "Result";
    }

    // Parameters related to the ExportPDF service
    public static class ExportPDFParameters {

        /*
         * inputDocument - A Document object with or without pdf extension fileName - name of file exportSettings - Impl.
         * of Adobe_FileTypeSettingsIntfc or default versionSettings - Impl. of Adobe_FileTypeSettingsIntfc or default
         */
        public static final String INPUT_DOCUMENT = "inputDocument";

        /**
         * ExportPDF identifies the input by fileName, whereas ExportPDF2 uses fileExtension, so
         * the two parameter sets are not interchangeable.
         */
        public static final String INPUT_FILENAME = "fileName";

        public static final String FORMAT_TYPE = "formatType";

        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        public static final String OPERATION_NAME = "ExportPDF";

        public static final String EXPORTPDF_RESULT = "Result";
    }

    // Parameters related to the OptimizePDF service
    @SinceLC("9.0")
    public static class OptimizePDFParameters {

        /*
         * inputDocument - A Document object with or without pdf extension fileTypeSettings - Impl. of
         * Adobe_FileTypeSettingsIntfc or default optimizeSettings - Impl. of Adobe_FileTypeSettingsIntfc or default
         */
        public static final String INPUT_DOCUMENT = "inputDocument";

        /**
         * OptimizePDF repeats the literal values rather than referencing CreatePDFParameters, so a
         * change in one class does not reach the other.
         */
        public static final String INPUT_FILE_EXTENSION = "fileExtension";

        public static final String FILETYPE_SETTING = "fileTypeSettings";

        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        public static final String OPERATION_NAME = "OptimizePDF";

        public static final String OPTIMIZEPDF_RESULT = "Result";
    }

    // Parameters related to the ExportPDF2 service
    public static class ExportPDF2Parameters {

        /*
         * inputDocument - A Document object with or without pdf extension fileExtension - extension of file
         * exportSettings - Impl. of Adobe_FileTypeSettingsIntfc or default versionSettings - Impl. of
         * Adobe_FileTypeSettingsIntfc or default
         */
        public static final String INPUT_DOCUMENT = "inputDocument";

        public static final String INPUT_FILE_EXTENSION = "fileExtension";

        public static final String FORMAT_TYPE = "formatType";

        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        public static final String OPERATION_NAME = "ExportPDF2";

        public static final String EXPORTPDF_RESULT = "Result";
    }

    // Parameters related to the HTMLToPDF service
    public static class HtmlToPDFParameters {

        /**
         * HtmlToPDF and HtmlToPDF2 take a URL under inputURL, while HtmlFileToPDF takes a document
         * under inputDocument.
         */
        public static final String INPUT_URL = "inputURL";

        /**
         * These literals equal the CreatePDF ones but are separate copies.
         */
        public static final String FILETYPE_SETTING = "fileTypeSettings";

        public static final String SECURITY_SETTING = "securitySettings";

        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        public static final String XMP_DOCUMENT = "xmpDocument";

        public static final String OPERATION_NAME = "HtmlToPDF";

        /**
         * Holds the same literal as HtmlToPDF2Parameters.OPERATION_NAME. The two are not linked,
         * so both must be changed together.
         */
        public static final String OPERATION_NAME2 = "HtmlToPDF2";

        public static final String HTMLTOPDF_RESULT = "Result";
    }

    // Parameters related to the HTMLFileToPDF service
    public static class HtmlFileToPDFParameters {

        public static final String INPUT_DOCUMENT = "inputDocument";

        public static final String FILETYPE_SETTING = "fileTypeSettings";

        public static final String SECURITY_SETTING = "securitySettings";

        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        public static final String XMP_DOCUMENT = "xmpDocument";

        public static final String OPERATION_NAME = "HtmlFileToPDF";

        public static final String HTMLTOPDF_RESULT = "Result";
    }

    // Parameters related to the HtmlToPDF2 service
    public static class HtmlToPDF2Parameters {

        /**
         * Same parameter names as HtmlToPDFParameters, repeated as literals rather than
         * referenced.
         */
        public static final String INPUT_URL = "inputURL";

        public static final String FILETYPE_SETTING = "fileTypeSettings";

        public static final String SECURITY_SETTING = "securitySettings";

        public static final String SETTINGS_DOCUMENT = "settingsDocument";

        public static final String XMP_DOCUMENT = "xmpDocument";

        public static final String OPERATION_NAME = "HtmlToPDF2";

        public static final String HTMLTOPDF_RESULT = "Result";
    }

}
