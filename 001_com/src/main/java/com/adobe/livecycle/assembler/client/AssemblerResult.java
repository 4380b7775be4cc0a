package com.adobe.livecycle.assembler.client;

import com.adobe.idp.Document;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The result of invokeDDX: the documents the DDX produced, by their result names.
 */
public class AssemblerResult implements Serializable
{
  private static final long serialVersionUID = 1L;
  private Map<String, Document> documents = new HashMap<String, Document>();

  public Map<String, Document> getDocuments()
  {
    return this.documents;
  }

  public void setDocuments(Map<String, Document> documents)
  {
    this.documents = documents;
  }
}
