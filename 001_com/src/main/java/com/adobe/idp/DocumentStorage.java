package com.adobe.idp;

/**
 * Keeps documents that must outlive the session that made them, such as a task's form data and
 * attachments: the stored copy is persistent, so it is not disposed of with its session.
 */
public class DocumentStorage {

  private static final DocumentStorage INSTANCE = new DocumentStorage();

  public static DocumentStorage instance() {
    return INSTANCE;
  }

  /**
   * Returns a persistent copy of the document.
   *
   * @param doc the document to keep
   * @param namePrefix the prefix of the stored document's name (the owner's kind and id)
   */
  public Document persist(Document doc, String namePrefix) {
    Document stored = new Document(doc);
    stored._persistent = true;
    return stored;
  }
}
