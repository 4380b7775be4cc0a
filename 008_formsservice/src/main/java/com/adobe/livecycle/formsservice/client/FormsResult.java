package com.adobe.livecycle.formsservice.client;

import com.adobe.idp.Document;
import com.adobe.livecycle.formsservice.client.interfaces.IOutputContext;
import com.adobe.livecycle.formsservice.client.interfaces.IOutputContext2;
import com.adobe.livecycle.formsservice.utils.FormsServiceClientUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * This class implements IOutputContext/IOutputContext2 for Forms Service
 * 
 */
public class FormsResult implements IOutputContext, IOutputContext2,
		Serializable {

	static final long serialVersionUID = 2753066154777654131L;

	/**
	 * These fields are static, so transient has no effect on them. They are also not final, so
	 * they can be reassigned.
	 */
	private static transient String XML_CONTENT = "text/xml";

	private static transient String XDP_XML_CONTENT = "application/vnd.adobe.xdp+xml";

	private static transient String HTML_CONTENT = "text/html";

	private static transient String NBSP = "&nbsp;";

	private static transient String DEF_CHARSET = "iso-8859-1";

	private static transient String DEF_LOCALE = "en";

	/**
	 * Each instance gets its own empty Document, which the other Document fields start from.
	 */
	private Document Null_Document = new Document(new byte[0]);

	private Document outputContent = new Document(Null_Document); // outputContent

	private String contentType; // content type of the output content

	private String clickedBtn; // clicked button

	private Document outputXML; // outputContentXML

	private Document validationErrorsList = new Document(Null_Document); // ErrorList

	private short action; // Action

	private String transformationID; // transformation id

	private String options; // output options

	private Document xMLData = new Document(Null_Document); // XMLData

	private String formQuery; // query string

	private long pageNumber; // page number

	private long pageCount; // total number of pages

	private List attachments; // attachments

	private String charSet;

	private String locale;

	private int outputType;

	/**
	 * Empty options select the defaults "iso-8859-1", "en" and outputType 0. contentType starts as
	 * "", so the content-type getters can call equalsIgnoreCase on it.
	 */
	public FormsResult() {
		setOptions("");
		this.pageNumber = 0;
		this.pageCount = 0;
		this.formQuery = null;
		this.contentType = "";
		this.outputXML = new Document(Null_Document);
		this.outputContent = new Document(Null_Document);
	}

	/**
	 * This constructor leaves contentType and outputXML unset. Call setOutputContent or
	 * setContentType before getOutputContent or getContentType, which call methods on contentType.
	 */
	public FormsResult(short action, String options, // output options
			String tratransformationID, // transformation id
			String formQuery, // Query string
			long pageNumber, // page number
			long pageCount, // Pagecount
			List attachments, // Attachments
			Document validationErrorsList, // Error List
			String clickedBtn, // Clicked Button
			Document xMLData // XMLData
	) {
		this.action = action;
		setOptions(options);
		this.transformationID = tratransformationID;
		this.formQuery = formQuery;
		this.pageNumber = pageNumber;
		this.pageCount = pageCount;
		this.attachments = attachments;
		// A null list keeps the empty default; a non-null list is tagged text/xml.
		setValidationErrorsList(validationErrorsList);
		this.clickedBtn = clickedBtn;
		this.xMLData = xMLData;
	}

	/**
	 * Non-empty options fill charSet, locale and outputType from the option string. An OutputType
	 * of "3" gives 3, and a non-integer throws NumberFormatException. Null or empty options
	 * restore the defaults and reset outputContent.
	 */
	private void setOptions(String opts) {
		this.options = opts;
		// Get the charset and locale of the Form
		if (options != null && options.length() > 0) {
			this.charSet = getOption(BeanConstants.CHARSET);
			// The key here is the literal "Locale", not BeanConstants.LOCALE ("locale"). The same
			// holds for "OutputType".
			this.locale = getOption("Locale");
			if (getOption("OutputType") != null)
				this.outputType = Integer
						.valueOf(getOption("OutputType"))
						.intValue();
		} else {
			this.charSet = DEF_CHARSET;
			this.locale = DEF_LOCALE;
			this.outputContent = new Document(Null_Document);
			this.outputType = 0;
		}
	}

	private void setValidationErrorsList(Document cValidationErrorsList) {
		if (cValidationErrorsList != null) {
			this.validationErrorsList = cValidationErrorsList;
			validationErrorsList.setContentType(XML_CONTENT);
		}
	}

	@Override
	public Document getOutputContent() throws UnsupportedEncodingException {
		Document doc = null;
		byte[] convertedBytes = new byte[0];
		byte[] cOut = new byte[0];

		// HTML is read from outputXML, because setOutputContent stores text/html there.
		if (contentType.equalsIgnoreCase(HTML_CONTENT)) { // if contenttype is
															// html then get the
															// out content and
															// send
			// get the outputbytes and check if the charset is UTF8
			// if yes directly return the doc if not convert it in the specified
			// charset and then return it
			convertedBytes = convertOutputContent(FormsServiceClientUtils
					.getBytes(outputXML));

			// A null, empty, "UTF-8" or "UTF8" charset keeps the converted bytes as they are.
			// Otherwise they are re-encoded: with "iso-8859-1", a two-byte UTF-8 "é" becomes the
			// single byte 0xE9. Characters the charset cannot represent become the charset's
			// replacement byte. An unknown charset name throws UnsupportedEncodingException.
			if (charSet == null
					|| charSet.length() <= 0
					|| (charSet.equalsIgnoreCase("UTF-8") || charSet
							.equalsIgnoreCase("UTF8"))) {
				cOut = convertedBytes;
			} else {
				// we first create a string with the result of the conversion
				// (which in this case is always UTF-8) and then get the byte
				// array back by encoding it in the output charset
				String temp = new String(convertedBytes, "UTF8");
				cOut = temp.getBytes(charSet);
			}
			doc = new Document(cOut);
		}

		// If the content type is xml, then return the xml as the output always
		// else return the out content set
		else if (contentType.equalsIgnoreCase(XML_CONTENT)
				|| contentType.equalsIgnoreCase(XDP_XML_CONTENT)) {
			doc = outputXML;
		} else {
			doc = outputContent;
		}

		// For the XML and other branches, doc is the stored Document itself, so this also changes
		// the stored object's content type.
		doc.setContentType(this.getContentType());
		return doc;
	}

	@Override
	public String getContentType() {
		String charset = getCharSet();

		// For example "text/html; charset=iso-8859-1". Other types, and HTML without a charset,
		// come back unchanged.
		if (contentType.equalsIgnoreCase(HTML_CONTENT) && charset != null
				&& charset.length() > 0) {
			return contentType + "; charset=" + charset;
		} else {
			return contentType;
		}
	}

	// get the charset in which content needs to be sent
	@Override
	public String getCharSet() {
		// XML and XDP always report "UTF8", whatever charSet holds.
		if (contentType != null) {
			if (contentType.equalsIgnoreCase(HTML_CONTENT)) {
				return charSet;
			} else if (contentType.equalsIgnoreCase(XML_CONTENT)
					|| contentType.equalsIgnoreCase(XDP_XML_CONTENT)) {
				return "UTF8";
			}
		}
		return charSet;
	}

	@Override
	public String getClickedBtn() {
		return clickedBtn;
	}

	@Override
	public String getOutputString() {
		// Returns null for empty output, a null content type, a non-text type or an encoding
		// failure. "text/" may appear anywhere in the type string.
		try {
			if (this.contentType == null)
				return null;
			byte[] cOut = FormsServiceClientUtils.getBytes(this
					.getOutputContent());
			if (cOut.length <= 0 || this.contentType == null)
				return null;
			if (this.contentType.equalsIgnoreCase(XML_CONTENT)
					|| this.contentType.equalsIgnoreCase(XDP_XML_CONTENT)) {
				return new String(FormsServiceClientUtils
						.getBytes(getOutputXML()), "UTF8");
			} else if (this.contentType.toLowerCase().indexOf("text/") >= 0) {
				String cs = getCharSet();
				if (this.contentType.equalsIgnoreCase(HTML_CONTENT)
						&& cs != null && cs.length() > 0)
					return new String(cOut, cs);
				return new String(cOut, "UTF8");
			} else {
				return null;
			}
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}

	@Override
	public Document getOutputXML() {
		return outputXML;
	}

	@Override
	public Document getValidationErrorsList() {
		return validationErrorsList;
	}

	@Override
	public short getAction() {
		return action;
	}

	@Override
	public String getTransformationID() {
		return transformationID;
	}

	@Override
	public String getOptions() {
		return options;
	}

	@Override
	public Document getXMLData() {
		return xMLData;
	}

	@Override
	public String getFormQuery() {
		return formQuery;
	}

	@Override
	public long getPageNumber() {
		return pageNumber;
	}

	@Override
	public long getPageCount() {
		return pageCount;
	}

	@Override
	public List getAttachments() {
		return attachments;
	}

	public String getLocale() {
		return locale;
	}

	public int getOutputType() {
		return outputType;
	}

	/*
	 * Sets the output content; XML and HTML content is kept as the output XML.
	 */
	@Override
	public void setOutputContent(Document contentDoc, String sContentType)
			throws Exception {

		// Both checks run before any field changes, so a thrown exception leaves the previous
		// state intact.
		if (contentDoc == null) {
			throw new Exception("contentDoc is null.");
		} else if (sContentType == null || sContentType.length() == 0) {
			throw new Exception("sContentType is not specified.");
		} else {
			contentType = sContentType;

			// Matching ignores case but not parameters, so "text/html; charset=utf-8" goes to
			// outputContent, not outputXML.
			if (sContentType.equalsIgnoreCase(XML_CONTENT)
					|| sContentType.equalsIgnoreCase(XDP_XML_CONTENT)
					|| sContentType.equalsIgnoreCase(HTML_CONTENT)) {
				outputXML = contentDoc;
			} else {
				outputContent = contentDoc;
			}
		}
	}

	/*
	 * Returns the value of the given option from the output options.
	 */
	@Override
	public String getOption(String opt) {
		return FormsServiceClientUtils.getParameter(options, opt);
	}

	/**
	 * this function is used to set the outputXML in the FormsResult object
	 */
	@Override
	public void setOutputXML(Document outputXML) {
		this.outputXML = outputXML;
	}

	/**
	 * this function is used to set the charset of output content
	 */
	public void setCharSet(String charSet) {
		this.charSet = charSet;
	}

	/**
	 * this function is used to set the content type of the output content
	 */

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	/**
	 * helper method to set the transformation id
	 */

	public void setTransformationID(String transformationID) {
		this.transformationID = transformationID;
	}

	// For HTML output: drops the '/' of "/>" for HTML4 and replaces UTF-8
	// non-breaking spaces with "&nbsp;"
	private byte[] convertOutputContent(byte[] cInput)
			throws UnsupportedEncodingException {
		if (cInput == null) {
			return cInput;
		} else if (contentType == null || contentType.length() == 0) {
			return cInput;
		} else if (!contentType.equalsIgnoreCase(HTML_CONTENT)) {
			return cInput;
		} else {
			int nInputLength = cInput.length;
			int nOrigInputLength = nInputLength;

			String transID = this.getTransformationID();
			// Only a transformation ID of "HTML4", in any case, enables stripping. transID must
			// not be null here.
			boolean bStripTags = transID.equalsIgnoreCase("HTML4");

			byte[] cNewArray = new byte[nInputLength * 3];
			int j = 0;
			int i = 0;
			if (bStripTags) {
				// When stripping, bytes before the first "<html", such as a doctype, are dropped.
				// A negative result means not found, and copying then starts at 0.
				byte[] cBArray = "<html".getBytes();
				i = FormsServiceClientUtils.findArraySegment(cInput, 0, cBArray);
				if (i < 0)
					i = 0;
			}

			for (; i < nOrigInputLength; i++) {
				// "<br/>" becomes "<br>": only the '/' is skipped, and the '>' is copied on the
				// next pass.
				if (bStripTags && i < (nInputLength - 1)
						&& cInput[i] == (byte) '/'
						&& cInput[i + 1] == (byte) '>') {
					continue;
				} else if (bStripTags && i < (nInputLength - 1)
						&& cInput[i] == (byte) '/'
						&& cInput[i + 1] == (byte) '>') {
					continue;
				} else if (cInput[i] == (byte) 0xc2
						&& cInput[i + 1] == (byte) 0xa0) {
					byte[] cBytes = NBSP.getBytes("UTF8");
					for (int k = 0; k < cBytes.length; k++, j++) {
						cNewArray[j] = cBytes[k];
					}
					// Skips the second byte of the pair, which has already been replaced.
					i++;
				} else {
					cNewArray[j++] = cInput[i];
				}
			}

			// Trims the result to the j bytes actually written.
			byte[] cTempArray = new byte[j];
			for (i = 0; i < j; i++)
				cTempArray[i] = cNewArray[i];
			return cTempArray;
		}
	}
}
