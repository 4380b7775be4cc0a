package com.adobe.idp.dsc.provider.impl.soap.axis.sdk;

import com.adobe.idp.Document;
import com.adobe.idp.DocumentCustomSerializationStream;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import org.apache.axis.client.Call;

public class DocumentDimeSerializationStream extends DocumentCustomSerializationStream {
 

	protected Call _call = null;


	public DocumentDimeSerializationStream(OutputStream out, Call call)
			throws IOException {
		super(out);
		this.enableDocumentCustomSerialization = true;
		this.suppressCallback = true;	
	}

		
	/**
     * Custom serialization of Document. This is called by DocumentCustomSerializationStream
     * when it finds a Document object. Passivates the document globally.
	 * @return always true
	 * @throws IOException
	 */
	protected boolean writeDocument(Document document, ObjectOutputStream out) throws IOException {
		document.passivateGlobally();
		return true;

	}

	
	
	
	
}
