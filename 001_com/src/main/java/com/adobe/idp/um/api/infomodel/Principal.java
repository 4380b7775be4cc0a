package com.adobe.idp.um.api.infomodel;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * A user or group known to User Management: its identity (canonical name within a domain),
 * its display fields and its memberships.
 */
public interface Principal {

	public String getOid();

	public void setOid(String oid);

	public String getCanonicalName();

	public void setCanonicalName(String canonicalName);

	public String getCommonName();

	public void setCommonName(String commonName);

	public String getDomainName();

	public void setDomainName(String domainName);

	public String getDomainCommonName();

	/**
	 * @return "USER" or "GROUP"
	 */
	public String getPrincipalType();

	public void setPrincipalType(String principalType);

	public String getStatus();

	public void setStatus(String status);

	public String getEmail();

	public void setEmail(String email);

	public List getEmailAlias();

	public void setEmailAliases(List emailAliases);

	public void clearEmailAlias();

	public void addEmailAlias(String emailAlias);

	public String getOrg();

	public void setOrg(String org);

	public String getDescription();

	public void setDescription(String description);

	public int getVisibility();

	public void setVisibility(int visibility);

	public boolean isSystem();

	public void setIsSystem(boolean isSystem);

	public boolean isLocal();

	public boolean isLocked();

	public void setLocked(boolean locked);

	public Date getTimestampCreated();

	public Date getTimestampUpdated();

	/**
	 * @return the groups this principal belongs to, directly or through other groups
	 */
	public Set getGroupMemberships();

	public Set getDirectGroupMemberships();

	public Set getRoleMembership();
}
