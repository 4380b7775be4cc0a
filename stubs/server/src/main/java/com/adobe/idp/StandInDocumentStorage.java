package com.adobe.idp;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Part of the stand-in document server (not a rebuild of a server): its document storage is
 * the document layer's global file backend, and the Documents it answers with name their
 * content there by a global backend id, the way clients expect of the server's document
 * manager.
 */
public class StandInDocumentStorage {

  /**
   * Stores uploaded content for the given number of seconds (negative: the default disposal
   * timeout) and returns the Document that names it, as the document manager answers an upload.
   */
  public static Document store(InputStream content, int timeoutSeconds) {
    int timeout = (timeoutSeconds < 0) ? Document.getDefaultDisposalTimeout() : timeoutSeconds;
    DocumentFileBackend backend = Document.getGlobalBackend();
    DocumentBackendID id = backend.write(content, -1L, new DocumentBackendAttributes(
        DocumentQueue.currentTimeInSeconds() + timeout));
    return storedDocument(id, backend.getFile(id).length());
  }

  private static Document storedDocument(DocumentBackendID id, long length) {
    Document doc = new Document(new byte[0]);
    doc._inline = null;
    doc._globalBackendId = id;
    doc._length = length;
    doc._passivated = true;
    doc._state = Document.PASSIVE;
    return doc;
  }

  /**
   * The stored file named by a path relative to the storage root ("docm<time>/<name>");
   * null for a path that leaves the root.
   */
  public static File file(String relativePath) {
    if (relativePath.startsWith("/") || relativePath.contains("..")) {
      return null;
    }
    return new File(Document.getGlobalBackend()._rootDir, relativePath);
  }

  /**
   * Writes the id of stored content the way the document manager answers a renewal: protocol
   * version, global backend id, length.
   */
  public static boolean writeRenewal(String relativePath, ObjectOutputStream out) throws IOException {
    File f = file(relativePath);
    if (f == null || !f.isFile()) {
      return false;
    }
    DocumentFileBackend backend = Document.getGlobalBackend();
    DocumentFileID id = new DocumentFileID(backend, relativePath, new DocumentBackendAttributes(
        DocumentQueue.currentTimeInSeconds() + Document.getDefaultDisposalTimeout()));
    out.writeInt(1);
    out.writeObject(id);
    out.writeLong(f.length());
    return true;
  }

  /**
   * The stream the server writes its responses to: a new Document whose content exceeds its
   * inline limit (or is held in a file, stream or URL) is moved into the storage, so the
   * client reads it through the document manager.
   */
  public static ObjectOutputStream responseStream(OutputStream out) throws IOException {
    return new ResponseStream(out);
  }

  static class ResponseStream extends DocumentCustomSerializationStream {

    ResponseStream(OutputStream out) throws IOException {
      super(out);
      enableDocumentCustomSerialization = true;
      suppressCallback = true;
    }

    public boolean customPassivate(Document doc, boolean isLazy, boolean deserialized, boolean passivate) {
      if (doc._deserialized || doc._passivated || doc._state != Document.ACTIVE || doc._cacheId != null) {
        return false;
      }
      InputStream content;
      try {
        if (doc._inline != null) {
          if (doc._inline.length <= doc.getMaxInlineSize()) {
            return false;
          }
          content = new ByteArrayInputStream(doc._inline);
        } else if (doc._file != null) {
          content = new FileInputStream(doc._file);
        } else if (doc._inputStream != null) {
          content = doc._inputStream;
        } else if (doc._url != null) {
          content = doc._url.openStream();
        } else {
          return false;
        }
      } catch (IOException e) {
        throw new DocumentError(e);
      }
      Document stored = store(content, doc.getDisposalTimeout());
      doc._inline = null;
      doc._file = null;
      doc._inputStream = null;
      doc._url = null;
      doc._globalBackendId = stored._globalBackendId;
      doc._length = stored._length;
      doc._passivated = true;
      doc._state = Document.PASSIVE;
      return true;
    }
  }
}
