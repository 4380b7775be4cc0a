/*
 * Casts a reference that is null or already an IDocumentCallback; any other reference fails with
 * BAD_PARAM.
 */
package com.adobe.idp;

/**
 * Narrows object references to IDocumentCallback.
 */
public class IDocumentCallbackHelper {

  public static IDocumentCallback narrow(org.omg.CORBA.Object obj) {
    if (obj == null || obj instanceof IDocumentCallback) {
      return (IDocumentCallback) obj;
    }
    throw new org.omg.CORBA.BAD_PARAM("Not an IDocumentCallback");
  }
}
