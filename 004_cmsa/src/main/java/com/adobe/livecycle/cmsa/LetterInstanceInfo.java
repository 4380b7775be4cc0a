/*
 * Serializable holder that pairs one letter layout template with its attachment documents;
 * RenderServiceWrapper.getLetterInstanceInfo fills both fields, and the getters return the
 * references as they were set.
 */
package com.adobe.livecycle.cmsa;

import com.adobe.idp.Document;

import java.io.Serializable;
import java.util.List;

public class LetterInstanceInfo implements Serializable{

    private Document letterTemplate;
    private List<Document> letterAttachments;
    public Document getLetterTemplate()
    {
        return letterTemplate;
    }
    public void setLetterTemplate(Document letterTemplate)
    {
        this.letterTemplate = letterTemplate;
    }
    public List<Document> getLetterAttachments()
    {
        return letterAttachments;
    }
    public void setLetterAttachments(List<Document> letterAttachments)
    {
        this.letterAttachments = letterAttachments;
    }
}
