package com.adobe.idp;

/**
 * How a string given to a Document is read; only URI_STRING (the string is a URI) is known.
 */
public enum DocumentStringType {
  URI_STRING
}
