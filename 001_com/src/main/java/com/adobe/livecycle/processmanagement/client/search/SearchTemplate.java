package com.adobe.livecycle.processmanagement.client.search;

import java.io.Serializable;

import org.w3c.dom.Document;

/**
 * Holds an XML document containing a search template definition.
 */
public class SearchTemplate implements Serializable
{
    private static final long serialVersionUID = -2544565694870401126L;

    private Document template;

    /**
     * Leaves the template null until setTemplate is called.
     */
    public SearchTemplate() {
    }

    /**
     * Constructs the object from the search template document.
     * 
     * @param aTemplate
     *            the search template as a XML document.
     */
    public SearchTemplate(Document aTemplate) {
      // Holds the given document by reference, so later edits to it are visible through
      // getTemplate.
      template = aTemplate;
    }

    /**
     * Get the search template document held by this object.
     * 
     * @return the search template as a XML document.
     */
    public Document getTemplate() {
      return template;
    }

    /**
     * Set the search template document held by this object.
     * 
     * @param aTemplate the search template as a XML document.
     */
    public void setTemplate(Document aTemplate) {
      template = aTemplate;
    }
}
