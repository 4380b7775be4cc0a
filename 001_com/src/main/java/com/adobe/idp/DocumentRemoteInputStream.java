/*
 * Streams a Document's content by asking its pull servant for slices of at most chunkSize bytes.
 * Each request names the sender's local and global backend ids and the byte position reached so
 * far. An empty slice marks the end, after which no further request is made. Remote and
 * serialization failures surface as unchecked DocumentError.
 */
package com.adobe.idp;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a Document's content from the sending host's pull servant, one slice at a time.
 */
class DocumentRemoteInputStream extends InputStream {

  private final Document _doc;
  private final int _chunkSize;
  private long _position = 0;
  private byte[] _buffer = new byte[0];
  private int _offset = 0;
  private boolean _eof = false;

  DocumentRemoteInputStream(Document doc, int chunkSize) {
    _doc = doc;
    _chunkSize = chunkSize;
  }

  static byte[] pullContent(IDocumentPullServant servant, DocumentBackendID[] ids, long position, int size) {
    try {
      return servant.pullContent(DocumentManagerClient.objectToByteArray(ids), position, size);
    } catch (RemoteFailure e) {
      throw new DocumentError(e.message, e);
    } catch (IOException e) {
      throw new DocumentError(e);
    }
  }

  private boolean fill() {
    if (_offset < _buffer.length) {
      return true;
    }
    if (_eof) {
      return false;
    }
    _buffer = pullContent(_doc.getPullServant(),
        new DocumentBackendID[] {_doc._senderLocalBackendId, _doc._senderGlobalBackendId}, _position, _chunkSize);
    _offset = 0;
    // The position advances by the bytes actually received, so a short slice is followed by a
    // request starting exactly where it stopped.
    _position += _buffer.length;
    if (_buffer.length == 0) {
      _eof = true;
      return false;
    }
    return true;
  }

  public int read() throws IOException {
    if (!fill()) {
      return -1;
    }
    return _buffer[_offset++] & 0xFF;
  }

  public int read(byte[] b, int off, int len) throws IOException {
    if (len == 0) {
      return 0;
    }
    if (!fill()) {
      return -1;
    }
    // A read returns at most what is left of the current slice; for example, asking for 100 bytes
    // with 30 left gives 30.
    int n = Math.min(len, _buffer.length - _offset);
    System.arraycopy(_buffer, _offset, b, off, n);
    _offset += n;
    return n;
  }
}
