package com.adobe.idp;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The server's document manager bean, used when no HTTP document root is set: it appends
 * pushed slices to a Document's content and names the server's pull servant.
 */
public interface DocumentManagerEJBRemote extends EJBObject {

  String getDocumentPullServantIor() throws RemoteException;

  /**
   * Appends buffer at position to the content named by globalId (null for a new one).
   * @return the Document holding the content, with its global backend id
   */
  Document pushContent(DocumentBackendID globalId, byte[] buffer, long position, int timeout) throws RemoteException;
}
