package com.adobe.idp;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * An ObjectOutputStream that takes part in the serialization of the Documents written to it.
 * Document.writeObject asks it to passivate the document (customPassivate, else
 * defaultPassivate), lets it write its own data first (writeDocument; false ends the
 * Document's own output there), writes the content id through writeId, and, when
 * persistence is enabled, stores the content through writeDocumentAsPersistent.
 */
public class DocumentCustomSerializationStream extends ObjectOutputStream {

  public boolean enableDocumentCustomSerialization = false;
  public boolean enableDocumentCustomSerializationAsPersistent = false;
  public boolean persistenceRequiresGlobalPassivation = false;
  public boolean persistenceRequiresLocalBackend = false;
  public boolean suppressCallback = false;

  public DocumentCustomSerializationStream(OutputStream out) throws IOException {
    super(out);
  }

  void passivate(Document doc, boolean isLazy, boolean deserialized, boolean passivate) {
    if (!customPassivate(doc, isLazy, deserialized, passivate)) {
      defaultPassivate(doc, isLazy, deserialized, passivate);
    }
  }

  /**
   * @return true when the stream passivated the document itself
   */
  public boolean customPassivate(Document doc, boolean isLazy, boolean deserialized, boolean passivate) {
    return false;
  }

  protected void defaultPassivate(Document doc, boolean isLazy, boolean deserialized, boolean passivate) {
    if (passivate) {
      doc.passivate();
    }
  }

  /**
   * @return false to end the Document's serialization after this stream's own data
   */
  protected boolean writeDocument(Document doc, ObjectOutputStream out) throws IOException {
    return true;
  }

  /**
   * Stores the content for persistence and returns its backend id; none by default.
   */
  protected DocumentBackendID writeDocumentAsPersistent(Document doc) throws IOException {
    return null;
  }

  /**
   * Writes the id that the receiver reads as the Document's cache id.
   */
  protected void writeId(Document doc) throws IOException {
    writeObject(doc._cacheId);
  }
}
