package com.adobe.idp;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * An ObjectInputStream that takes part in the deserialization of the Documents read from
 * it, when enableDocumentCustomDeserialization is set: readDocument reads the stream's own
 * data first (false ends the Document's own input there) and readDocumentAfter sees the
 * restored Document.
 */
public class DocumentCustomDeserializationStream extends ObjectInputStream {

  public boolean enableDocumentCustomDeserialization = false;
  public boolean enableDocumentRequestInputStream = false;

  public DocumentCustomDeserializationStream(InputStream in) throws IOException {
    super(in);
  }

  /**
   * @return false to end the Document's deserialization after this stream's own data
   */
  protected boolean readDocument(DocumentInit doc, ObjectInputStream in) throws IOException {
    return true;
  }

  protected void readDocumentAfter(Document doc) throws IOException {
  }
}
