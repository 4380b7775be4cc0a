package com.adobe.idp;

/**
 * How a file given to a Document gets into the backend on passivation: moved (OWN_FILE),
 * copied (COPY_FILE) or adopted in place (ADOPT_FILE).
 */
public enum DocumentFileInitMode {
  NONE,
  OWN_FILE,
  COPY_FILE,
  ADOPT_FILE
}
