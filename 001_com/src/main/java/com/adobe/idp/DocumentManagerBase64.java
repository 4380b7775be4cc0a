package com.adobe.idp;

/**
 * Base64 encoding of the document manager's HTTP headers and URLs.
 */
class DocumentManagerBase64 {

  /** Option: no line breaks in the output (the only form produced). */
  static final int DONT_BREAK_LINES = 8;

  static String encodeBytes(byte[] source, int options) {
    return java.util.Base64.getEncoder().encodeToString(source);
  }
}
