/*
 * Two operations on external users: inviting a list of them, which returns User objects, and
 * resetting one user's password.
 */
package com.adobe.livecycle.rightsmanagement.client;

import com.adobe.edc.sdk.SDKException;
import com.adobe.idp.um.api.infomodel.User;

import java.util.List;

public interface ExternalUserManager {

	 User[] inviteExternalUsers (List externalUsersList) throws SDKException;

     boolean resetExternalUserPassword (User user, String newPwd)throws SDKException;
}
