/*
 * Serializable bean that holds one license's details: policy and license ids, issuer, issue date,
 * publisher, document name and revocation state. It has only a no-argument constructor and one
 * plain getter and setter per field, with no checks or derived values, so callers fill it field by
 * field.
 */
package com.adobe.livecycle.contentservices.client.rm;

import com.adobe.idp.um.api.infomodel.Principal;

import java.io.Serializable;
import java.util.Date;

public class LicenseWrapper implements Serializable {
	private static final long serialVersionUID = 1800004462207036516L;
	private String schemaVersion;
	private int instanceVersion;
	private String policyId;
	private String issuingAuthority;
	private String id;
	private Date issueDate;
	/**
	 * Principal comes from the user-management API; it is stored and returned as the same
	 * reference.
	 */
	private Principal publisher;
	private String documentName;
	private boolean revoked;
	/**
	 * The setter stores any int. Nothing here limits it to the three constants below, and a
	 * freshly built instance holds 0, which matches none of them.
	 */
	private int revocationReason;
	private String revocationUrl;
	private String alternateId;
	/**
	 * Plain int codes; no method in this class reads or compares against them.
	 */
	public static final int DOCUMENT_REVISED = 1;
	public static final int DOCUMENT_TERMINATED = 2;
	public static final int GENERAL_MESSAGE = 3;

	/**
	 * All fields start as null, 0 or false until a setter assigns them, so readers must expect
	 * nulls on a partly filled instance.
	 */
	public LicenseWrapper() {
	}

	public String getSchemaVersion() {
		return schemaVersion;
	}

	public int getInstanceVersion() {
		return instanceVersion;
	}

	public String getPolicyId() {
		return policyId;
	}

	public String getIssuingAuthority() {
		return issuingAuthority;
	}

	public String getId() {
		return id;
	}

	public Date getIssueDate() {
		return issueDate;
	}

	public Principal getPublisher() {
		return publisher;
	}

	public String getDocumentName() {
		return documentName;
	}

	public boolean isRevoked() {
		return revoked;
	}

	public int getRevocationReason() {
		return revocationReason;
	}

	public String getRevocationUrl() {
		return revocationUrl;
	}

	public String getAlternateId() {
		return alternateId;
	}

	public void setSchemaVersion(String v) {
		this.schemaVersion = v;
	}

	public void setInstanceVersion(int v) {
		this.instanceVersion = v;
	}

	public void setPolicyId(String v) {
		this.policyId = v;
	}

	public void setIssuingAuthority(String v) {
		this.issuingAuthority = v;
	}

	public void setId(String v) {
		this.id = v;
	}

	public void setIssueDate(Date v) {
		this.issueDate = v;
	}

	public void setPublisher(Principal v) {
		this.publisher = v;
	}

	public void setDocumentName(String v) {
		this.documentName = v;
	}

	public void setRevoked(boolean v) {
		this.revoked = v;
	}

	public void setRevocationReason(int v) {
		this.revocationReason = v;
	}

	public void setRevocationUrl(String v) {
		this.revocationUrl = v;
	}

	public void setAlternateId(String v) {
		this.alternateId = v;
	}
}
