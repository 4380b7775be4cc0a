/*
 * Carries an invited user's profile as public mutable fields, filled from a user-management User
 * by the static factory, which accepts only local users.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.edc.server.errors.exception.EDCServerLoggedException;
import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.um.api.infomodel.User;

import java.util.Locale;
import java.util.TimeZone;

/**
 * InvitedUserProfileBO stores information about the external user
 *
 */

public class InvitedUserProfileBO
{
  private static final Logger logger = Logger.getLogger(InvitedUserProfileBO.class);
  
  public String                    primaryEmail;

  public String                    commonName;

  public String                    familyName;

  public String                    givenName;

  public String                    telephoneNumber;

  public String                    org;

  public Locale                    locale;

  public TimeZone                  timezone;

  public String                    postalAddress;

  /**
   * The factory sets neither password field; both stay null until a caller assigns them.
   */
  public String                    oldPassword;

  public String                    newPassword;

  /**
   * Builds a new profile by copying nine attributes of existingInvitedUser. existingInvitedUser
   * must not be null, since its methods are called directly.
   */
  public static InvitedUserProfileBO createInvitedUserProfileBO(
      User existingInvitedUser) throws IDPException
  {
    logger.debug("Entering Function :\t"+
  		 " InvitedUserProfileBO::createInvitedUserProfileBO");
    InvitedUserProfileBO ret = new InvitedUserProfileBO();

    // A non-local user is rejected with EDCServerLoggedException before any field is copied, so no
    // partly filled profile is returned.
    if (!existingInvitedUser.isLocal())
    {
      throw new EDCServerLoggedException(
        "InvitedUserProfileBO", 
        1032, 1, 
          "existingInvitedUser isn't locla");

    }
    // Values are copied exactly as User returns them, nulls included; nothing is validated or
    // trimmed.
    ret.commonName = existingInvitedUser.getCommonName();
    ret.familyName = existingInvitedUser.getFamilyName();
    ret.givenName = existingInvitedUser.getGivenName();
    ret.locale = existingInvitedUser.getLocale();
    ret.org = existingInvitedUser.getOrg();
    ret.primaryEmail = existingInvitedUser.getEmail();
    ret.telephoneNumber = existingInvitedUser.getTelephoneNumber();
    ret.timezone = existingInvitedUser.getTimezone();
    ret.postalAddress = existingInvitedUser.getPostalAddress();

    return ret;
  }
}
