package com.adobe.livecycle.formsservice.client.interfaces;

import com.adobe.idp.Document;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Interface used by Client application to be notified about the generated
 * output.
 */

public interface IOutputContext extends Serializable
{
	/**
	 * Returns the output content.
	 * 
	 * @return the output content
	 */
	public Document getOutputContent() throws UnsupportedEncodingException;

	/**
	 * Returns the output content type.
	 * @return the output content type.
	 */
	public String getContentType();

	/**
	 * Returns the output charset.
	 * @return the output charset.
	 */
	public String getCharSet();

	/**
	 * Returns the clicked button name.
	 * @return the clicked button name
	 */
	public String getClickedBtn();

	/**
	 * Returns the output string.
	 * @return the output string
	 */
	public String getOutputString();

	/**
	 * Returns the output as <code>com.adobe.idp.Document</code>.
	 * @return  output as <code>com.adobe.idp.Document</code>
	 */
	public Document getOutputXML();

	/**
	 * Sets the form model XML.
	 * @param doc The document to be set as form model's XML
	 */
	public void setOutputXML(Document doc);

	/**
	 * Returns the list of validation errors.
	 * @return Document
	 */
	public Document getValidationErrorsList();

	/**
	 * It returns the last action performed
	 * @return short
	 */
	public short getAction();

	/**
	 * It returns the last transformation Id specified
	 * for generation of the cached model
	 * @return String
	 */
	public String getTransformationID();

	/**
	 * Retrieves the last set of options specified while loading
	 * the model.
	 *
	 * @return a String having the <code>'&'</code>
	 * separated list of key=value pairs containing the option specifications.
	 */
	public String getOptions();
	/**
	 * Returns the value of the specified option.
	 *
	 * @param key The Form Server Option name
	 * @return String The value of the specified option
	 */
	public String getOption(String key);



	/**
	 * Last XML data associated with the output
	 * @return a <code>com.adobe.idp.Document</code> object
	 * containing the model XML data.
	 */
	public Document getXMLData();
	/**
	 * Retrieves the URL query corresponding to the form that was
	 * used by the client to access the FormServer.
	 *
	 * @return A query string.
	 */
	public String getFormQuery();

	/**
	 * Returns current page number this output context represents
	 * @return current page number this output context represents
	 */
	public long getPageNumber();

	/**
	 * Returns total page count
	 * @return total page count
	 */
	public long getPageCount();

	/**
	 * Returns a List of attachments or data object names.
	 * @return List of attachments
	 */
	public List getAttachments();

}
