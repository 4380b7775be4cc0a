/*
 * Declares a user principal's attributes as getter and setter pairs on top of Principal: login
 * name, name parts, telephone and postal contact, locale, time zone, a disabled flag and a
 * business calendar key. The interface holds no state and sets no call order; each implementation
 * decides how the values are stored.
 */
package com.adobe.idp.um.api.infomodel;

import java.util.Locale;
import java.util.TimeZone;

/**
 * A user principal.
 */
public interface User extends Principal {

	/**
	 * @return the login name
	 */
	public String getUserid();

	public void setUserid(String userid);

	public String getFamilyName();

	public void setFamilyName(String familyName);

	public String getGivenName();

	public void setGivenName(String givenName);

	public String getInitials();

	public void setInitials(String initials);

	public String getTelephoneNumber();

	public void setTelephoneNumber(String telephoneNumber);

	public String getPostalAddress();

	public void setPostalAddress(String postalAddress);

	public Locale getLocale();

	public void setLocale(Locale locale);

	public TimeZone getTimezone();

	public void setTimezone(TimeZone timezone);

	public boolean isDisabled();

	public void setDisabled(boolean disabled);

	public String getBusinessCalendarKey();

	public void setBusinessCalendarKey(String businessCalendarKey);
}
