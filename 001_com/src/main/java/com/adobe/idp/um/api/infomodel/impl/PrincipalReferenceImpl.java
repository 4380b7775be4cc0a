/*
 * Carries a principal's identifying and descriptive attributes as a serializable value, without
 * memberships, timestamps or aliases. equals and hashCode follow the same rule as PrincipalImpl:
 * exact canonical name plus domain ignoring case. A reference and a full principal for the same
 * entry therefore compare equal and share a hash code.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;

import java.io.Serializable;

public class PrincipalReferenceImpl implements PrincipalReference, Serializable {
	private static final long serialVersionUID = -5372427100360717752L;
	private String commonName;
	private String canonicalName;
	private String domainName;
	private String domainCommonName;
	private String oid;
	private String principalType;
	private String status;
	private String org;
	private String email;
	/**
	 * Defaults to 2, the same starting value PrincipalImpl uses.
	 */
	private int visibility = 2;
	private boolean isSystem;

	public String toString() {
		return new StringBuilder().append("canonicalName:").append(this.canonicalName).append("__").append("domain:").append(this.domainName).append("__").append("type:").append(this.principalType).toString();
	}

	public boolean equals(Object o) {
		// Null and any type that is neither a Principal nor a PrincipalReference are unequal.
		if ((!(o instanceof PrincipalReference)) && (!(o instanceof Principal))) {
			return false;
		}

		// Compares the canonical name exactly and the domain ignoring case, which lets a reference
		// match the corresponding full principal.
		if ((o instanceof Principal) && (this.canonicalName.equals(((Principal)o).getCanonicalName())) && (this.domainName.toLowerCase().equals(((Principal)o).getDomainName().toLowerCase())))
		{
			return true;
		}

		if ((o instanceof PrincipalReference) && (this.canonicalName.equals(((PrincipalReference)o).getCanonicalName())) && (this.domainName.toLowerCase().equals(((PrincipalReference)o).getDomainName().toLowerCase())))
		{
			return true;
		}

		return false;
	}

	public int hashCode() {
		// Uses the same formula as PrincipalImpl.hashCode. For example, "jdoe" with "Corp" hashes
		// the string "jdoecorp".
		return (this.canonicalName + this.domainName.toLowerCase()).hashCode();
	}

	public String getCanonicalName() {
		return this.canonicalName;
	}

	public String getCommonName() {
		return this.commonName;
	}

	public String getDomainName() {
		return this.domainName;
	}

	public String getOid() {
		return this.oid;
	}

	public void setCanonicalName(String s) {
		this.canonicalName = s;
	}

	public void setCommonName(String s) {
		this.commonName = s;
	}

	public void setDomainName(String s) {
		this.domainName = s;
	}

	public void setOid(String s) {
		this.oid = s;
	}

	public String getPrincipalType() {
		return this.principalType;
	}

	public void setPrincipalType(String s) {
		this.principalType = s;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String s) {
		this.status = s;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String s) {
		this.email = s;
	}

	public String getOrg() {
		return this.org;
	}

	public void setOrg(String s) {
		this.org = s;
	}

	public String getDomainCommonName() {
		return this.domainCommonName;
	}

	public void setDomainCommonName(String domainCommonName) {
		this.domainCommonName = domainCommonName;
	}

	public int getVisibility() {
		return this.visibility;
	}

	public void setVisibility(int visibility) {
		this.visibility = visibility;
	}

	public boolean isSystem() {
		return this.isSystem;
	}
	/**
	 * setSystem, setIsSystem, isSystem and isIsSystem all read or write the single isSystem field,
	 * so either naming convention sees the same value.
	 */
	public void setSystem(boolean isSystem) {
		setIsSystem(isSystem); }

	public boolean isIsSystem() {
		return this.isSystem;
	}
	public void setIsSystem(boolean isSystem) {
		this.isSystem = isSystem;
	}
}
