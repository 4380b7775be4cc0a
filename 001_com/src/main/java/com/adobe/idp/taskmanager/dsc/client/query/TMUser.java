/*
 * Declares a read-mostly view of a user for task queries; setEmailAliases and setDescription are
 * its only mutators. Several getters come in pairs that TMUserImpl backs with one field each, so
 * there the two results of a pair always agree.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

@SinceLC ("8.2.1")
public interface TMUser extends Serializable{

	// TMUserImpl returns the same field from getId and getOid.
	public String getId();
 	// Paired with getUserid in TMUserImpl.
 	public String getLoginId();
	// Paired with getCommonName in TMUserImpl.
	public String getDisplayName();
	public String getEmail();
	// Paired with getTelephoneNumber in TMUserImpl.
	public String getTelephone();
	public boolean isOutOfOffice();
	
	@SinceLC ("10")
	public String getUserid();
	@SinceLC ("10")
	public String getFamilyName();
	@SinceLC ("10")
	public String getGivenName();
	@SinceLC ("10")
	public String getInitials();
	@SinceLC ("10")
	public Locale getLocale();
	@SinceLC ("10")
	public String getPostalAddress();
	@SinceLC ("10")
	public String getTelephoneNumber();
	@SinceLC ("10")
	public TimeZone getTimezone();
	@SinceLC ("10")
	public String getBusinessCalendarKey();
	@SinceLC ("10")
	public boolean isDisabled();
	@SinceLC ("10")
	public void setEmailAliases(List aliases);
	@SinceLC ("10")
	public String getDescription();
	@SinceLC ("10")
	public Date getTimestampCreated();
	@SinceLC ("10")
	public Date getTimestampUpdated();
	@SinceLC ("10")
	public void setDescription(String desc);
	@SinceLC ("10")
	public String getCanonicalName();
	@SinceLC ("10")
	public String getCommonName();
	@SinceLC ("10")
	public String getDomainName();
	@SinceLC ("10")
	public String getDomainCommonName();
	@SinceLC ("10")
	public String getOid();
	@SinceLC ("10")
	public String getStatus();
	
	// Raw collection types declare no element type, so callers cast each element.
	public List getEmailAlias();
	public Set getGroupMemberships();
	public Set getDirectGroupMemberships();
	public Set getRoleMembership();
	// A plain int; this interface defines no constants for its values.
	public int getVisibility();
	
	@SinceLC ("10")
	public String getPrincipalType();
	@SinceLC ("10")
	public String getOrg();
	@SinceLC ("10")
	public boolean isSystem() ;
	@SinceLC ("10")
	public boolean isLocal();
	public boolean isLocked();
}
