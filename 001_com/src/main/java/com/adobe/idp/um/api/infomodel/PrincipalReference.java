package com.adobe.idp.um.api.infomodel;

/**
 * The identity and summary fields of a principal, without its memberships.
 */
public interface PrincipalReference {

	public String getOid();

	public String getCanonicalName();

	public String getCommonName();

	public String getDomainName();

	public String getDomainCommonName();

	public String getPrincipalType();

	public String getStatus();

	public String getEmail();

	public String getOrg();

	public int getVisibility();

	public boolean isSystem();
}
