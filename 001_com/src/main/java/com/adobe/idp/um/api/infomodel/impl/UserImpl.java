/*
 * Extends the principal bean with user details: user id, names, initials, telephone, postal
 * address, locale, time zone, a disabled flag and a business calendar key. A new user starts with
 * the JVM default locale and time zone, on top of the empty alias list and group set that
 * PrincipalImpl sets up. getClone creates a fresh UserImpl, copies the principal fields through
 * populateFields, then copies the user fields.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;

public class UserImpl extends PrincipalImpl
  implements Serializable, User
{
  private static final long serialVersionUID = -8087955418408875263L;
  private String userid;
  private String familyName;
  private String givenName;
  private String initials;
  private String telephoneNumber;
  private String postalAddress;
  private Locale locale;
  private TimeZone timezone;
  private boolean isDisabled;
  private String bizCalKey;

  /**
   * The superclass constructor has already run, so the alias list and group set exist. Locale and
   * time zone are taken from the JVM defaults at the moment of construction.
   */
  public UserImpl()
  {
    setLocale(Locale.getDefault());
    setTimezone(TimeZone.getDefault());
  }

  public String getFamilyName() {
    return this.familyName;
  }

  public String getGivenName() {
    return this.givenName;
  }

  public String getInitials() {
    return this.initials;
  }

  public Locale getLocale() {
    return this.locale;
  }

  public String getPostalAddress() {
    return this.postalAddress;
  }

  public String getTelephoneNumber() {
    return this.telephoneNumber;
  }

  public TimeZone getTimezone() {
    return this.timezone;
  }

  public String getUserid() {
    return this.userid;
  }

  public void setFamilyName(String familyName) {
    this.familyName = familyName;
  }

  public void setGivenName(String givenName) {
    this.givenName = givenName;
  }

  public void setInitials(String initials) {
    this.initials = initials;
  }

  public void setLocale(Locale locale) {
    this.locale = locale;
  }

  public void setPostalAddress(String postalAddress) {
    this.postalAddress = postalAddress;
  }

  public void setTelephoneNumber(String telephoneNumber) {
    this.telephoneNumber = telephoneNumber;
  }

  public void setTimezone(TimeZone timezone) {
    this.timezone = timezone;
  }

  public void setUserid(String userid) {
    this.userid = userid;
  }

  public boolean isDisabled()
  {
    return this.isDisabled;
  }

  public void setDisabled(boolean isDisabled) {
    this.isDisabled = isDisabled;
  }

  /**
   * Copies from the argument, not from this object; the argument must be a UserImpl, because its
   * fields are read through casts. The new UserImpl meets populateFields' requirement that the
   * target be a PrincipalImpl. Because populateFields passes references, the copy shares its alias
   * list and membership sets with the original.
   */
  public User getClone(User originalValue) {
    User clonedUser = new UserImpl();

    populateFields(originalValue, clonedUser);

    clonedUser.setUserid(((UserImpl)originalValue).userid);
    clonedUser.setTelephoneNumber(((UserImpl)originalValue).telephoneNumber);
    clonedUser.setFamilyName(((UserImpl)originalValue).familyName);
    clonedUser.setGivenName(((UserImpl)originalValue).givenName);
    clonedUser.setInitials(((UserImpl)originalValue).initials);
    clonedUser.setLocale(((UserImpl)originalValue).locale);
    clonedUser.setDisabled(originalValue.isDisabled());
    // Reads the calendar key and postal address through getters on the cast original rather than
    // through its fields; the values are the same either way.
    clonedUser.setBusinessCalendarKey(((UserImpl)originalValue).getBusinessCalendarKey());
    clonedUser.setPostalAddress(((UserImpl)originalValue).getPostalAddress());

    return clonedUser;
  }

  @SinceLC("8.2.1")
  public String getBusinessCalendarKey() {
    return this.bizCalKey;
  }
  /**
   * Stores the key as given; getClone carries it over to copies.
   */
  public void setBusinessCalendarKey(String bizCalKey) {
    this.bizCalKey = bizCalKey;
  }
}
