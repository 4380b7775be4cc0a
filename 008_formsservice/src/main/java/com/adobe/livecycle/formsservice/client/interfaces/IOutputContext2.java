package com.adobe.livecycle.formsservice.client.interfaces;

import com.adobe.idp.Document;

/**
 * Separate from IOutputContext and not Serializable; adds a setter for the output content.
 */
public interface IOutputContext2
{

	/**
	 * This is used to set the output content.
	 *
	 * @param output -
	 *            of type com.adobe.idp.Document
	 * @param contentType
	 *            contentType of type String
	 * @throws Exception
	 *             Exception
	 */
	public void setOutputContent(Document output, String contentType) throws Exception;
}
