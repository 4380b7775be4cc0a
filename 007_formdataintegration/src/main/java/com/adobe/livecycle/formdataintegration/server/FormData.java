/*
 * Moves form data into and out of PDF forms, with separate handling for AcroForm and XFA forms.
 * importData reads the data bytes and detects their flavor, then opens the PDF inside a
 * SharedPdfDocumentContext scope. For XFA forms it reshapes the data into an xfa:datasets block
 * and adds dd:dataDescription blocks from the form before importing. exportData and exportData2
 * open the PDF in the same kind of scope and call exportDataInternal, which picks XFDF or datasets
 * XML by form type; exportData2 also reshapes XFA output. Each public entry point ends its scope
 * in a finally block and reports PDF parse or IO failures as ALC-FDI-001-305.
 */
package com.adobe.livecycle.formdataintegration.server;

import com.adobe.formServer.utils.CommonGibsonUtils;
import com.adobe.formServer.utils.StringUtils;
import com.adobe.formServer.utils.XMLUtils;
import com.adobe.idp.Document;
import com.adobe.internal.pdftoolkit.core.exceptions.PDFIOException;
import com.adobe.internal.pdftoolkit.core.exceptions.PDFInvalidDocumentException;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocument;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.formdataintegration.client.DataFormat;
import com.adobe.livecycle.formdataintegration.client.ExportFormDataException;
import com.adobe.livecycle.formdataintegration.client.ImportFormDataException;
import com.adobe.livecycle.formdataintegration.logging.FormDataIntegrationLogger;
import com.adobe.pdfdocumentmanager.client.SharedPdfDocumentContext;

import java.util.Collection;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.transform.dom.DOMSource;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

public class FormData {
	public String getAppearanceCompatibilityMode() {
		return CommonGibsonUtils.getAppearanceCompatibilityMode();
	}

	/**
	 * The setting is passed to a static CommonGibsonUtils method; FormData keeps no field of its
	 * own for it.
	 */
	public void setAppearanceCompatibilityMode(String appearanceCompatibilityMode) {
		CommonGibsonUtils.setAppearanceCompatibilityMode(appearanceCompatibilityMode);
	}

	public Document importData(Document inPdfDoc, Document inDataDoc) throws ImportFormDataException {
		byte[] oDataBytes = StringUtils.getDocumentBytes(inDataDoc);
		String sDataFlavor = CommonGibsonUtils.getDataFlavor(oDataBytes);
		// Missing, empty or unrecognized data is not an error: a warning is logged and the same
		// input PDF Document is returned unchanged.
		if((null == oDataBytes) || (0 == oDataBytes.length) || (null == sDataFlavor)) {
			FormDataIntegrationLogger.logMessage(getClass(), Level.WARNING, "ALC-FDI-001-303");
			return inPdfDoc;
		}
		FormDataIntegrationLogger.logMessage(getClass(), Level.FINE, "ALC-FDI-001-307", new String[]{String.valueOf(inPdfDoc.hashCode())});
		// The scope starts before the PDF is opened, and the finally block ends it on every path,
		// including the thrown validation errors.
		SharedPdfDocumentContext oCtx = SharedPdfDocumentContext.startNewScope();
		try{
			PDFDocument oPdfDocument = CommonGibsonUtils.PDFDocumentFromDocument(inPdfDoc, true);
			if (null == oPdfDocument) {
				throw new ImportFormDataException("ALC-FDI-001-301", Level.SEVERE,true);
			}
			// The checks run in this order (not a PDF, not a form, data changes not allowed), each
			// with its own code, before any data is touched.
			if (!CommonGibsonUtils.isForm(oPdfDocument)) {
				throw new ImportFormDataException("ALC-FDI-001-302", Level.SEVERE,true);
			}
			if (!CommonGibsonUtils.areDataChangesAllowed(oPdfDocument)) {
				throw new ImportFormDataException("ALC-FDI-001-309", Level.SEVERE,true);
			}
			// AcroForms receive the raw bytes in whatever flavor was detected. A form that is
			// neither AcroForm nor XFA gets no import but is still saved and returned.
			if (CommonGibsonUtils.isAcroForm(oPdfDocument)) {
				oPdfDocument = CommonGibsonUtils.importDataToAcroform(oPdfDocument, oDataBytes, true);
			}
	        else if (CommonGibsonUtils.isXFAForm(oPdfDocument)) {
	        	// XFA import accepts only the XDP or XML flavor, compared case-insensitively; any
	        	// other flavor fails with ALC-FDI-001-304.
	        	if(!(sDataFlavor.equalsIgnoreCase("XDP")) && !(sDataFlavor.equalsIgnoreCase("XML")))
	        		throw new ImportFormDataException("ALC-FDI-001-304", Level.SEVERE,true);

	        	if(sDataFlavor.equalsIgnoreCase("XML"))
	        	{
	        		// Plain XML loses its declaration so it can be nested. For example,
	        		// <form><a>1</a></form> is wrapped as xdp:xdp/xfa:datasets/xfa:data/form, and
	        		// then only the xfa:datasets block is cut back out.
	        		oDataBytes = StringUtils.stripXMLDescriptor(oDataBytes);
	        		byte[][] arrayOfByteArrays = { "<?xml version=\"1.0\" encoding=\"UTF-8\"?><xdp:xdp xmlns:xdp=\"http://ns.adobe.com/xdp/\"><xfa:datasets xmlns:xfa=\"http://www.xfa.org/schema/xfa-data/1.0/\"><xfa:data>".getBytes(), oDataBytes, "</xfa:data></xfa:datasets></xdp:xdp>".getBytes() };

	        		oDataBytes = StringUtils.joinArrayOfByteArrays(arrayOfByteArrays);
	        		oDataBytes = StringUtils.getXMLBlockBytes(oDataBytes, "xfa:datasets");
	        	}
	        	else
	        	{
	                // XDP input is cut down to its xfa:datasets block, which keeps namespace
	                // declarations inherited from the xdp:xdp root.
	                oDataBytes = propagateNmspcsFrmXdpToXFA(oDataBytes);
	        	}

	        	// Runs for both flavors, after the data has been reduced to an xfa:datasets block.
	        	oDataBytes = mergeDataDescriptionFromTemplate(oDataBytes, oPdfDocument);
	        	oPdfDocument = CommonGibsonUtils.importDataToXFAForm(oPdfDocument, oDataBytes, true);
		     }
		     Document outDoc = CommonGibsonUtils.convertSharedPdfDocumentForFullSave(oPdfDocument);
		     outDoc.setContentType("application/pdf");
		     return outDoc;
		}
	    catch(ImportFormDataException e){
	   		throw e;
	   	}
	   	catch (Exception e) {
			FormDataIntegrationLogger.dumpErrorLog(this, e);
			if ((e instanceof PDFInvalidDocumentException) || 
				(e instanceof PDFIOException) ||
				(e instanceof SAXParseException)) {
				throw new ImportFormDataException("ALC-FDI-001-305", Level.SEVERE,true);
			}
			else {
				throw new ImportFormDataException(e.getMessage());
			}
		}
		finally {
			oCtx.endScope();
		}

	}

    /**
     * Returns the xfa:datasets element with every namespace declared on xdp:xdp, other than the
     * xdp prefix itself and any prefix that datasets already declares, inserted into its start tag
     * as map values taken verbatim.
     */
    private static byte[] propagateNmspcsFrmXdpToXFA(byte[] oDataBytes)
    {
		Map<String, String> xdpNameSpacePrefixMap = StringUtils.getNamespacesDeclaredInTag(oDataBytes, "xdp:xdp", 0);
		xdpNameSpacePrefixMap.remove("xdp");

		Map<String, String> xfaNameSpacePrefixMap = null;

		if(xdpNameSpacePrefixMap.size() > 0){	
			xfaNameSpacePrefixMap = StringUtils.getNamespacesDeclaredInTag(oDataBytes, "xfa:datasets", 0);
			xdpNameSpacePrefixMap.keySet().removeAll(xfaNameSpacePrefixMap.keySet());
		}

		if(xdpNameSpacePrefixMap.size() > 0){
			String additionalNameSpaces = createNameSpaceString(xdpNameSpacePrefixMap);  
			// Offsets assume the tag starts at this index. With start 10 and "</xfa:datasets" at
			// 100, the copied segment begins at 23 and is 100-10-13+14 = 91 bytes long, so it ends
			// just after "</xfa:datasets"; the ">" is then appended.
			int startIndexOfXFA = StringUtils.getStartBeginTagIndex(oDataBytes, "xfa:datasets", 0);

			String searchString = "</xfa:datasets";
			int lenOfXFABodyAndEndTag = 0;
			int	endIndexOfXFA  = StringUtils.findArraySegmentReverse(oDataBytes, searchString.getBytes());
			// With no end tag, the segment stops just before the first ">" after the start tag,
			// and that ">" is added back.
			if(endIndexOfXFA < 0) {
				endIndexOfXFA = StringUtils.findArraySegment(oDataBytes, startIndexOfXFA, ">".getBytes());
				lenOfXFABodyAndEndTag = (endIndexOfXFA - startIndexOfXFA) - "xfa:datasets".length() - 1;
			}
			else {
				lenOfXFABodyAndEndTag = ((endIndexOfXFA - startIndexOfXFA) - "xfa:datasets".length() - 1) + searchString.length();
			}
			StringBuilder strBuilder = new StringBuilder();
			strBuilder.append('<').append("xfa:datasets").append(" ").append(additionalNameSpaces);

			byte[][] arrayOfByteArrays = { strBuilder.toString().getBytes(), StringUtils.extractArraySegment(oDataBytes, startIndexOfXFA+"xfa:datasets".length()+1, lenOfXFABodyAndEndTag), ">".getBytes() };

			oDataBytes = StringUtils.joinArrayOfByteArrays(arrayOfByteArrays);
		}
		else{
			// Without extra namespaces, only the datasets block is taken, with no rewriting.
			oDataBytes = StringUtils.getXMLBlockBytes(oDataBytes, "xfa:datasets");
		}
		
		return oDataBytes;
    }
    
    /**
     * Each value is padded with spaces on both sides in map iteration order; for example, values a
     * and b give " a  b ".
     */
    private static String createNameSpaceString(Map<String, String> xdpNameSpacePrefixMap){
	    Collection<String> valueCollection = xdpNameSpacePrefixMap.values();
	    
	    if(valueCollection != null){
			StringBuilder strBuilder = new StringBuilder();
	    	for(String nameSpaceStr: valueCollection){
	    		strBuilder.append(" ");
	    		strBuilder.append(nameSpaceStr);
	    		strBuilder.append(" ");
	    	}
	    	return strBuilder.toString();
	    }
	    return "";
    }

	/**
	 * Same scope and error mapping as exportData. For XFA forms, XmlData returns one data record
	 * element; any other format, including null, wraps the datasets in xdp:xdp.
	 */
	@SinceLC(value="9.0.0.1")
	public Document exportData2(Document inPdfDoc, DataFormat dataFormat) throws ExportFormDataException {
		PDFDocument oPdfDocument = null;
		SharedPdfDocumentContext oCtx = SharedPdfDocumentContext.startNewScope();
		try{
			FormDataIntegrationLogger.logMessage(getClass(), Level.FINE, "ALC-FDI-001-308", new String[]{String.valueOf(inPdfDoc.hashCode())});
			// Build SharedPdfDocument from source
			oPdfDocument = CommonGibsonUtils.PDFDocumentFromDocument(inPdfDoc, true);	
			Document outDataDoc = exportDataInternal(oPdfDocument);
			if (CommonGibsonUtils.isXFAForm(oPdfDocument)) {
				if( (null != dataFormat) && (dataFormat.equals(DataFormat.XmlData)))
				{
					org.w3c.dom.Document xmlDataDoc = XMLUtils.initDocument(null, new InputSource(outDataDoc.getInputStream()), false);
					Element oResult = null, oFirstChild = null;
					Node xfaDataNode = XMLUtils.selectNode(xmlDataDoc.getDocumentElement(), "xfa:data", 0);
					// Without an xfa:data node, the plain datasets export is returned as it is.
					if(null == xfaDataNode) {
						return outDataDoc;
					}
					NodeList oNodeList = xfaDataNode.getChildNodes();
					for(int i=0;i<oNodeList.getLength();i++) {
						Node oChild = oNodeList.item(i);
						if(oChild.getNodeType() == Node.ELEMENT_NODE) {
							if (null == oFirstChild) {
								oFirstChild = (Element) oChild;
							}
							if (null == oResult) {
								// Element names of the form FS…_ are skipped. For example,
								// children FSTARGETURL_ and form1 give form1, while a lone FSX_ is
								// used only as the first-element fallback.
								if(!(oChild.getNodeName().startsWith("FS") && oChild.getNodeName().endsWith("_"))) {
									oResult = (Element) oChild;
									break;
								}
							}
						}
					}
					if(null == oResult) {
						oResult = oFirstChild;
					}
					if(null != oResult) {
						DOMSource ds = new DOMSource(oResult);
						byte[] dataXML = XMLUtils.toXML(ds);
						outDataDoc = new Document(dataXML);
					}
					else {
						// An xfa:data node with no element children yields an empty document.
						outDataDoc = new Document(new byte[0]);
					}
				}
				else
				{	// return datasets XML data format (dataFormat is null or not XmlData)
					// The exported datasets lose their XML declaration and are wrapped in an
					// xdp:xdp root with a fresh UTF-8 declaration.
					byte[] dataBytes = StringUtils.getDocumentBytes(outDataDoc);
					dataBytes = StringUtils.stripXMLDescriptor(dataBytes);
					byte[][] arrayOfByteArrays = 
					{
						"<?xml version=\"1.0\" encoding=\"UTF-8\"?><xdp:xdp xmlns:xdp=\"http://ns.adobe.com/xdp/\">".getBytes(),
						dataBytes,
						"</xdp:xdp>".getBytes()
					};
					dataBytes = StringUtils.joinArrayOfByteArrays(arrayOfByteArrays);
		             outDataDoc = new Document(dataBytes);
				}
			}
			return outDataDoc;
		}
		catch (ExportFormDataException e1) {
			throw e1;
    	} catch (Exception e) {
    		if((e instanceof PDFInvalidDocumentException) || (e instanceof PDFIOException)) {
				throw new ExportFormDataException("ALC-FDI-001-305",Level.SEVERE,true);
			}
			else {
				throw new ExportFormDataException(e);
			}
		}		
		finally {
			oCtx.endScope();
		}
	}

	/**
	 * Returns exportDataInternal's result without reshaping: XFDF for AcroForms, datasets XML
	 * otherwise.
	 */
	public Document exportData(Document inPdfDoc) throws ExportFormDataException {
		PDFDocument oPdfDocument = null;
		SharedPdfDocumentContext oCtx = SharedPdfDocumentContext.startNewScope();
		try{
			FormDataIntegrationLogger.logMessage(getClass(), Level.FINE, "ALC-FDI-001-308", new String[]{String.valueOf(inPdfDoc.hashCode())});
			// Build SharedPdfDocument from source
			oPdfDocument = CommonGibsonUtils.PDFDocumentFromDocument(inPdfDoc, true);	
			return exportDataInternal(oPdfDocument);
		}
		catch (ExportFormDataException e1) {
			throw e1;
    	} catch (Exception e) {
    		if((e instanceof PDFInvalidDocumentException) || (e instanceof PDFIOException)) {
				throw new ExportFormDataException("ALC-FDI-001-305",Level.SEVERE,true);
			}
			else {
				throw new ExportFormDataException(e);
			}
		}		
		finally {
			oCtx.endScope();
		}
	}

	/**
	 * The caller provides the PDFDocument and any scope. A PDF that is not a form must hold XFA
	 * data in its resource dictionary, or the call fails with ALC-FDI-001-310. If isForm holds but
	 * the form is neither AcroForm nor XFA, an empty document with no content type is returned.
	 */
	public Document exportDataInternal(PDFDocument oPdfDocument) throws Exception {
		if (null == oPdfDocument) {
			throw new ExportFormDataException("ALC-FDI-001-301",Level.SEVERE,true);
		}
		String sContentType = null;
		byte[] oExportedDataBytes = new byte[0];
		if (!CommonGibsonUtils.isForm(oPdfDocument)) {
		    oExportedDataBytes = CommonGibsonUtils.exportDataFromXFAResourceDictionary(oPdfDocument);
			if( (null == oExportedDataBytes) || (0 == oExportedDataBytes.length) ) {
				throw new ExportFormDataException("ALC-FDI-001-310",Level.SEVERE,true);
			}
			sContentType = "text/xml";
		}
	    else if(CommonGibsonUtils.isAcroForm(oPdfDocument)) {
	         oExportedDataBytes = CommonGibsonUtils.exportXFDFData(oPdfDocument);
	         byte[] oExportedAnnotsBytes = CommonGibsonUtils.exportXFDFAnnots(oPdfDocument);
	         // Annotations are merged into the XFDF data only when some were exported.
	         if((oExportedAnnotsBytes != null) && (oExportedAnnotsBytes.length > 0))
	             oExportedDataBytes = CommonGibsonUtils.mergeDataWithAnnots(oExportedDataBytes, oExportedAnnotsBytes);
	         sContentType = "application/vnd.adobe.xfdf";
	     }
	     else if(CommonGibsonUtils.isXFAForm(oPdfDocument)) {
	         oExportedDataBytes = CommonGibsonUtils.exportXFAData(oPdfDocument);
	    	 if( (null == oExportedDataBytes) || (0 == oExportedDataBytes.length) ) {
	    		 // An empty XFA export becomes an empty datasets skeleton, so callers always get
	    		 // parseable XML.
	    		 oExportedDataBytes = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><xfa:datasets xmlns:xfa=\"http://www.xfa.org/schema/xfa-data/1.0/\"><xfa:data></xfa:data></xfa:datasets>".getBytes("UTF-8");
	    	 }
	         sContentType = "text/xml";
	     }
		 Document outDoc = new Document(oExportedDataBytes);
		 if( (null != sContentType) && (sContentType.length() > 0))
		     outDoc.setContentType(sContentType);
		 return outDoc;
	}

	/**
	 * Data that already carries a dd:dataDescription block is returned as it is. Otherwise every
	 * such block in the form's datasets is joined in document order and inserted before
	 * "</xfa:datasets".
	 */
	private static byte[] mergeDataDescriptionFromTemplate(byte[] newData, PDFDocument pdfDocument){
		if(newData == null){
			return newData;
		}

		try{
			byte[] pdfData = CommonGibsonUtils.getXFAElement(pdfDocument, "datasets");
			byte[] dd = StringUtils.getXMLBlockBytes(newData, "dd:dataDescription");
			
			if(dd == null){
				byte[] ddNew = null;
				byte[] ddFind = "<dd:dataDescription".getBytes();
				
				int nFound = StringUtils.findArraySegment(pdfData, 0, ddFind);
				while(nFound >= 0){
					dd = StringUtils.getXMLBlockBytes(pdfData, "dd:dataDescription", nFound);
					if(dd != null){
						if(ddNew == null){
							ddNew = dd;
						}
						else {
							ddNew = StringUtils.joinArray(ddNew, dd);
						}
					}
					
					// The search resumes past the matched prefix, so each occurrence is read once;
					// matches at 40 and 300 give two joined blocks.
					nFound = StringUtils.findArraySegment(pdfData, nFound+ddFind.length, ddFind);
				}
				
				if(ddNew != null){
					newData = StringUtils.replaceArraySegment(newData,"</xfa:datasets".getBytes(),StringUtils.joinArray(ddNew, "</xfa:datasets".getBytes()));
				}
			}
		}
		catch(Exception ex){
			// Any failure only logs a warning and returns the data unmerged, so the import still
			// continues.
			FormDataIntegrationLogger.logMessage(FormData.class,Level.WARNING, "ALC-FDI-001-306" ,new String[]{ex.getMessage()});
		}
		return newData;
	}


}
