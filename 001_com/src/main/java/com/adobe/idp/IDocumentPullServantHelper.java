package com.adobe.idp;

/**
 * Narrows object references to IDocumentPullServant.
 */
public class IDocumentPullServantHelper {

  public static String id() {
    return "IDL:com/adobe/idp/IDocumentPullServant:1.0";
  }

  public static IDocumentPullServant narrow(org.omg.CORBA.Object obj) {
    if (obj == null || obj instanceof IDocumentPullServant) {
      return (IDocumentPullServant) obj;
    }
    if (obj._is_a(id())) {
      // a reference to a remote servant: calls go through a stub over the ORB
      _IDocumentPullServantStub stub = new _IDocumentPullServantStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return stub;
    }
    throw new org.omg.CORBA.BAD_PARAM("Not an IDocumentPullServant");
  }
}
