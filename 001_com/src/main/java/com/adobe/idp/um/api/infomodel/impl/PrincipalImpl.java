/*
 * Holds a directory principal's attributes as a serializable bean: names, domain, identifiers,
 * contact details, flags, timestamps and membership collections. Identity is the pair of canonical
 * name and domain name. equals and hashCode use only these two, with the domain compared ignoring
 * case, so an instance can match any Principal or PrincipalReference that names the same entry.
 * The constructor supplies an empty alias list and an empty group set, which addEmailAlias relies
 * on. Subclasses build copies through populateFields, which moves every principal attribute from
 * one instance onto another.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PrincipalImpl
	implements Principal, Serializable
{
	private static final long serialVersionUID = -5064595307012059731L;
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
	 * Starts at 2 for each new instance; only setVisibility and populateFields change it.
	 */
	private int visibility = 2;
	private String description;
	private Date timestampCreated;
	private Date timestampUpdated;
	private List emailAlias;
	/**
	 * Starts as an empty set from the constructor, while directGroupMemberships and roleMembership
	 * start null until a setter or populateFields fills them.
	 */
	private Set groupMemberships;
	private Set directGroupMemberships;
	private Set roleMembership;
	private boolean isLocal;
	private boolean isSystem;
	private boolean locked;

	public String toString()
	{
		// Produces text such as canonicalName:X__domain:Y__type:Z, printing "null" for any field
		// that is unset.
		return new StringBuilder().append("canonicalName:").append(this.canonicalName).append("__").append("domain:").append(this.domainName).append("__").append("type:").append(this.principalType).toString();
	}

	public boolean equals(Object o)
	{
		// Anything that is neither a Principal nor a PrincipalReference, including null, is
		// unequal.
		if ((!(o instanceof PrincipalReference)) && (!(o instanceof Principal)))
		{
			return false;
		}

		// The canonical name must match exactly, while the domain matches ignoring case. So
		// "jdoe"/"CORP" equals "jdoe"/"corp", but "JDoe"/"corp" does not equal either.
		if ((o instanceof Principal) && (this.canonicalName.equals(((Principal)o).getCanonicalName())) && (this.domainName.toLowerCase().equals(((Principal)o).getDomainName().toLowerCase())))
		{
			return true;
		}

		// Applies the same test to a reference object; PrincipalReferenceImpl applies the mirror
		// rule, so the two types compare equal in both directions.
		if ((o instanceof PrincipalReference) && (this.canonicalName.equals(((PrincipalReference)o).getCanonicalName())) && (this.domainName.toLowerCase().equals(((PrincipalReference)o).getDomainName().toLowerCase())))
		{
			return true;
		}

		return false;
	}

	public int hashCode()
	{
		// Lowercases the domain so hashing stays consistent with equals: "jdoe" with "CORP" and
		// "jdoe" with "corp" both hash the string "jdoecorp". PrincipalReferenceImpl uses the same
		// formula, so a principal and its reference get the same hash code.
		return (this.canonicalName + this.domainName.toLowerCase()).hashCode();
	}

	public String getCanonicalName()
	{
		return this.canonicalName;
	}

	public String getCommonName()
	{
		return this.commonName;
	}

	public String getDomainName()
	{
		return this.domainName;
	}

	public String getOid()
	{
		return this.oid;
	}

	public void setCanonicalName(String s)
	{
		this.canonicalName = s;
	}

	public void setCommonName(String s)
	{
		this.commonName = s;
	}

	public void setDomainName(String s)
	{
		this.domainName = s;
	}

	public void setOid(String s)
	{
		this.oid = s;
	}

	public String getPrincipalType()
	{
		return this.principalType;
	}

	public void setPrincipalType(String s)
	{
		this.principalType = s;
	}

	public String getStatus()
	{
		return this.status;
	}

	public void setStatus(String s)
	{
		this.status = s;
	}

	public String getEmail()
	{
		return this.email;
	}

	public void setEmail(String s)
	{
		this.email = s;
	}

	public String getOrg()
	{
		return this.org;
	}

	public void setOrg(String s)
	{
		this.org = s;
	}

	public String getDomainCommonName()
	{
		return this.domainCommonName;
	}

	public void setDomainCommonName(String domainCommonName)
	{
		this.domainCommonName = domainCommonName;
	}

	public int getVisibility()
	{
		return this.visibility;
	}

	public void setVisibility(int visibility) {
		this.visibility = visibility;
	}
	public void setEmailAliases(List l) {
		this.emailAlias = l;
	}

	public void setGroupMemberships(Set memberships) { this.groupMemberships = memberships; }

	public void setDirectGroupMemberships(Set groups)
	{
		this.directGroupMemberships = groups;
	}

	public String getDescription()
	{
		return this.description;
	}

	public Date getTimestampCreated() {
		return this.timestampCreated;
	}

	public Date getTimestampUpdated() { return this.timestampUpdated; }

	public void setDescription(String desc)
	{
		this.description = desc; }

	public void setTimestampCreated(Date timestampCreated) {
		this.timestampCreated = timestampCreated;
	}

	public void setTimestampUpdated(Date timestampUpdated) {
		this.timestampUpdated = timestampUpdated;
	}

	/**
	 * Starting with an empty list and an empty set lets addEmailAlias and callers of
	 * getGroupMemberships work without a null check.
	 */
	public PrincipalImpl() {
		clearEmailAlias();
		clearGroupMemberships();
	}

	public List getEmailAlias() {
		return this.emailAlias;
	}
	public Set getGroupMemberships() {
		return this.groupMemberships;
	}

	public boolean isSystem() {
		return this.isSystem;
	}

	public void clearEmailAlias()
	{
		// Replaces the list instead of emptying it, so a list handed out earlier by getEmailAlias
		// keeps its old entries.
		this.emailAlias = new ArrayList();
	}

	public void addEmailAlias(String emailAlias)
	{
		// Null aliases are skipped. Duplicates are kept, because the store is a list.
		if (emailAlias != null)
			this.emailAlias.add(emailAlias);
	}

	public void clearGroupMemberships()
	{
		// Replaces the set instead of emptying it, so a set returned earlier by
		// getGroupMemberships keeps its old contents.
		this.groupMemberships = new HashSet();
	}

	public boolean isLocal()
	{
		return this.isLocal;
	}

	public void setLocal(boolean b) {
		this.isLocal = b;
	}

	public boolean isLocked()
	{
		return this.locked;
	}

	public void setLocked(boolean b)
	{
		this.locked = b;
	}

	public Set getRoleMembership()
	{
		return this.roleMembership;
	}

	public void setRoleMembership(Set roleMembership)
	{
		this.roleMembership = roleMembership;
	}

	public Set getDirectGroupMemberships()
	{
		return this.directGroupMemberships;
	}

	public void setIsSystem(boolean isSystem)
	{
		this.isSystem = isSystem;
	}

	/**
	 * Copies every principal attribute from originalPrincipal onto clone. The clone must be a
	 * PrincipalImpl, because the later setters are reached through a cast; otherwise a
	 * ClassCastException is thrown after the first setters have already run. Collections and dates
	 * are handed over as references, so when both objects are PrincipalImpl the copy shares the
	 * alias list, the membership sets and the Date objects with the original.
	 */
	protected void populateFields(Principal originalPrincipal, Principal clone)
	{
		clone.setCanonicalName(originalPrincipal.getCanonicalName());
		clone.setCommonName(originalPrincipal.getCommonName());
		clone.setDescription(originalPrincipal.getDescription());
		clone.setDomainName(originalPrincipal.getDomainName());
		clone.setEmail(originalPrincipal.getEmail());
		clone.setOid(originalPrincipal.getOid());
		clone.setOrg(originalPrincipal.getOrg());
		clone.setIsSystem(originalPrincipal.isSystem());
		clone.setEmailAliases(originalPrincipal.getEmailAlias());
		clone.setLocked(originalPrincipal.isLocked());
		clone.setStatus(originalPrincipal.getStatus());
		clone.setVisibility(originalPrincipal.getVisibility());
		clone.setPrincipalType(originalPrincipal.getPrincipalType());

		((PrincipalImpl)clone).setTimestampCreated(originalPrincipal.getTimestampCreated());
		((PrincipalImpl)clone).setDomainCommonName(originalPrincipal.getDomainCommonName());
		((PrincipalImpl)clone).setLocal(originalPrincipal.isLocal());
		((PrincipalImpl)clone).setTimestampUpdated(originalPrincipal.getTimestampUpdated());
		((PrincipalImpl)clone).setDirectGroupMemberships(originalPrincipal.getDirectGroupMemberships());
		((PrincipalImpl)clone).setGroupMemberships(originalPrincipal.getGroupMemberships());
		((PrincipalImpl)clone).setRoleMembership(originalPrincipal.getRoleMembership());
	}
}
