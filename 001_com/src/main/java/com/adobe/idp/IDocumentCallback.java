package com.adobe.idp;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;

/**
 * The callback a sending host offers for the Documents it sent: the receiver asks it to
 * passivate a Document's content, which comes back inline or as a backend id.
 */
public interface IDocumentCallback extends org.omg.CORBA.Object {

  RemotePassivationResult handleRemotePassivation(int callbackId, boolean global, byte[] attributes,
      ByteArrayHolder data) throws NoSuchDocument, RemoteFailure;

  RemotePassivationResult handleRemotePassivation2(int callbackId, boolean global, byte[] p2pAttributes,
      ByteArrayHolder data, StringHolder pullServantJndiName, LongHolder length, StringHolder contentType)
      throws NoSuchDocument, RemoteFailure;
}
