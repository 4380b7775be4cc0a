package com.adobe.idp;

import com.adobe.service.DataBuffer;

import java.io.File;
import java.io.InputStream;

/**
 * Gives a DocumentReader the content of a Document.
 */
public interface DocumentAccess {

  InputStream getInputStream();

  File getFile();

  void copyToFile(File file);

  DataBuffer getDataBuffer();
}
