package com.adobe.idp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the document manager bean.
 */
public interface DocumentManagerEJBHome extends EJBHome {

  DocumentManagerEJBRemote create() throws CreateException, RemoteException;
}
