package com.adobe.idp;

import com.adobe.util.FileCollector;
import com.adobe.util.FileUtil;

import java.io.File;
import java.io.IOException;

/**
 * Hands out temporary files of a file backend whose lifetime is written in their name (a
 * short lifetime marker), so the collector removes them once expired.
 */
class NewTempFileManager {

  private final DocumentFileBackend _backend;

  private NewTempFileManager(DocumentFileBackend backend) {
    _backend = backend;
  }

  static NewTempFileManager forBackend(DocumentFileBackend backend) {
    return new NewTempFileManager(backend);
  }

  File getTempFile(int timeoutInSeconds) {
    long now = System.currentTimeMillis();
    File dir = new File(_backend._rootDir, FileUtil.timeToDirName(now));
    dir.mkdirs();
    File file = FileCollector.getShortLifeTimeMarker(new File(dir, FileUtil.getRandomFileNameBase36(1)), timeoutInSeconds);
    try {
      file.createNewFile();
    } catch (IOException e) {
      throw new DocumentError(e);
    }
    return file;
  }
}
