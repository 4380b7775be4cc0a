package com.adobe.idp;

/**
 * Narrows object references to IDocumentPullServant.
 */
public class IDocumentPullServantHelper {

  public static IDocumentPullServant narrow(org.omg.CORBA.Object obj) {
    if (obj == null || obj instanceof IDocumentPullServant) {
      return (IDocumentPullServant) obj;
    }
    throw new org.omg.CORBA.BAD_PARAM("Not an IDocumentPullServant");
  }
}
