package com.adobe.idp;

import com.adobe.service.DataBuffer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/**
 * Gives a DocumentWriter (or a custom deserialization stream) the content of the Document
 * being built.
 */
public interface DocumentInit {

  void init(byte[] data);

  void init(InputStream is);

  void init(URL url);

  void init(File file, boolean own);

  void init(File file, DocumentFileInitMode mode);

  void init(DataBuffer db);

  void passivate();

  void passivateGlobally();

  /**
   * Seconds until the Document's content may be disposed.
   */
  long getDisposalTimeout();
}
