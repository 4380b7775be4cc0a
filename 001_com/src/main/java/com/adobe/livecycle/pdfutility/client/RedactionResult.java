/*
 * Serializable holder for what the redact call returns: the resulting document and a flag
 * reporting whether redaction succeeded.
 */
package com.adobe.livecycle.pdfutility.client;

import com.adobe.idp.Document;

import java.io.Serializable;

public class RedactionResult implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private Document document;
    
    /**
     * Starts out false, so unless the flag is set explicitly the result reads as unsuccessful.
     */
    private boolean redactionSuccessful = false;

    public void setDocument(Document document) {
        this.document = document;
    }

    public Document getDocument() {
        return document;
    }

    public void setRedactionSuccessful(boolean redactionSuccessful) {
        this.redactionSuccessful = redactionSuccessful;
    }

    public boolean isRedactionSuccessful() {
        return redactionSuccessful;
    }

}
