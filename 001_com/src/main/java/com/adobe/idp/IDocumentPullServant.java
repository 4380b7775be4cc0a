package com.adobe.idp;

import org.omg.CORBA.LongHolder;

/**
 * The servant of a host from which other hosts pull the content of its Documents in slices,
 * or renew it in the global storage.
 */
public interface IDocumentPullServant extends org.omg.CORBA.Object {

  /**
   * @param ids the serialized DocumentBackendID[] naming the content
   * @return up to size bytes from position; none at the end
   */
  byte[] pullContent(byte[] ids, long position, int size) throws RemoteFailure;

  void renewGlobalContent(byte[] id, byte[] attr, ByteArrayHolder newId, LongHolder length) throws RemoteFailure;
}
