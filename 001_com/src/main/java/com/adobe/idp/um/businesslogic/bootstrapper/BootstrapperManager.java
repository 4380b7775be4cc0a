/*
 * Remote EJB component interface for setting up the user-management store, from creating the
 * database with a password to seeding principals, credentials, configuration, a signing key and
 * jobs. Every method declares RemoteException, and only the first five also declare IDPException
 * and IDPSystemException. Only createDatabase returns a value.
 */
package com.adobe.idp.um.businesslogic.bootstrapper;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.common.errors.exception.IDPSystemException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract interface BootstrapperManager extends EJBObject {
	public abstract boolean createDatabase(String password) throws RemoteException,IDPException,IDPSystemException;
	public abstract void bootstrapPrincipals() throws RemoteException,IDPException,IDPSystemException;
	public abstract void bootstrapRemoteCredentials() throws RemoteException,IDPException,IDPSystemException;
	public abstract void loadDefaultConfiguration() throws RemoteException,IDPException,IDPSystemException;
	public abstract void generateSigningKey() throws RemoteException,IDPException,IDPSystemException;
	public abstract void createJobs() throws RemoteException;
	public abstract void updateDomainSubtype() throws RemoteException;
	public abstract void addDefaultReferers() throws RemoteException;
}
