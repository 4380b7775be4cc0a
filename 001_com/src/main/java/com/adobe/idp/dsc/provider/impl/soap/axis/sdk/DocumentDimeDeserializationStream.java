package com.adobe.idp.dsc.provider.impl.soap.axis.sdk;

import com.adobe.idp.dsc.util.ClassLoaderAwareObjectInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.apache.axis.attachments.Attachments;
import org.apache.axis.client.Call;

public class DocumentDimeDeserializationStream extends ClassLoaderAwareObjectInputStream {


	protected Attachments _attachments; 

    /**
     * Create a new DocumentDimeDeserializationStream.
     * @param in
     *          A InputStream from which to read stream data.
     */
	public DocumentDimeDeserializationStream(InputStream in, Call call, ClassLoader classLoader, Map classCache)
			throws IOException {
		super(in, classLoader, classCache);

	}
    
    /*
     * Prepare stream for custom deserialization.
     * 
     **/
	public void enableDocumentRequestInputStream(){
		this.enableDocumentCustomDeserialization = true;
		this.enableDocumentRequestInputStream = true;
	
	}
	
	
	
	
}
