package com.adobe.idp;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The stream an invocation request is serialized to. It remembers the Documents it wrote, in
 * order, so that passivations the server reports back with the response (a map from the
 * position of a Document in this stream to the backend id of its content) reach the
 * client's Documents.
 */
public class DocumentRequestOutputStream extends DocumentCustomSerializationStream {

  private List<Document> _documents = new ArrayList<Document>();

  public DocumentRequestOutputStream(OutputStream out) throws IOException {
    super(out);
    enableDocumentCustomSerialization = true;
  }

  protected void writeId(Document doc) throws IOException {
    _documents.add(doc);
    super.writeId(doc);
  }

  public void resolveDocumentPassivations(Map passivations) {
    if (passivations == null) {
      return;
    }
    for (Iterator i = passivations.entrySet().iterator(); i.hasNext();) {
      Map.Entry e = (Map.Entry) i.next();
      int index = ((Integer) e.getKey()).intValue();
      if (index >= 0 && index < _documents.size()) {
        Document doc = _documents.get(index);
        synchronized (doc) {
          if (doc._globalBackendId == null) {
            doc.setGlobalBackendId((DocumentBackendID) e.getValue());
          }
        }
      }
    }
  }
}
