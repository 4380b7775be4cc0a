/*
 * Holds one invited user's record: email address, last-modified date, nonce, principal id and an
 * integer status. Each field has a getter and a setter that log entry at debug level and then read
 * or write the field with no checks.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.Date;

/**
 * InvitedUserBO holds the details of an invited user
 *
 */

public class InvitedUserBO implements Serializable
{
  private static final Logger logger = Logger.getLogger(InvitedUserBO.class);
  /**
   * Fixes the serialized form's version, so that stored or transferred instances stay readable
   * while this id is unchanged.
   */
  private static final long serialVersionUID = -6803520155548976773L;

  private String              emailAddress;

  /**
   * The Date is stored and returned as the same object, so a caller that mutates it also changes
   * this record.
   */
  private Date                lastModifiedDate;

  private String              nonce;

  private String              principalId;

  /**
   * Is 0 until setStatus is called; no range of values is enforced.
   */
  private int                 status;

  public String getEmailAddress()
  {
    logger.debug("Entering Function :\t"+
    				 " InvitedUserBO::getEmailAddress");
    return emailAddress;
  }

  public void setEmailAddress(String emailAddress)
  {
    logger.debug("Entering Function :\t"+
    				 " InvitedUserBO::setEmailAddress");
    this.emailAddress = emailAddress;
  }

  public Date getLastModifiedDate()
  {
    logger.debug(
        "Entering Function :\t" + " InvitedUserBO::getLastModifiedDate");
    return lastModifiedDate;
  }

  public void setLastModifiedDate(Date lastModifiedDate)
  {
    logger.debug(
        "Entering Function :\t" + " InvitedUserBO::setLastModifiedDate");
    this.lastModifiedDate = lastModifiedDate;
  }

  public String getNonce()
  {
    logger.debug("Entering Function :\t"+
    				 " InvitedUserBO::getNonce");
    return nonce;
  }

  public void setNonce(String nonce)
  {
    logger.debug("Entering Function :\t"+
    				 " InvitedUserBO::setNonce");
    this.nonce = nonce;
  }

  public String getPrincipalId()
  {
    logger.debug("Entering Function :\t"+
    				 " InvitedUserBO::getPrincipalId");
    return principalId;
  }

  public void setPrincipalId(String principalId)
  {
    logger.debug("Entering Function :\t"+
    				 " InvitedUserBO::setPrincipalId");
    this.principalId = principalId;
  }

  public int getStatus()
  {
    logger.debug("Entering Function :\t"+
    				 " InvitedUserBO::getStatus");
    return status;
  }

  public void setStatus(int status)
  {
    logger.debug("Entering Function :\t"+
    				 " InvitedUserBO::setStatus");
    this.status = status;
  }
}
