/*
 * Exposes a license through the License interface by wrapping an SDKLicense. Most getters read
 * straight from the wrapped object. The revocation flag, reason and URL and the alternate id live
 * only in this class and are filled by setters. Because toXml returns only the wrapped license's
 * XML, those four values never appear in it.
 */
package com.adobe.livecycle.rightsmanagement.client.infomodel.impl;

import com.adobe.edc.common.CommonException;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.impl.PrincipalImpl;
import com.adobe.livecycle.rightsmanagement.client.businessobject.SDKLicense;
import com.adobe.livecycle.rightsmanagement.client.infomodel.License;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;
import com.adobe.rightsmanagement.pdrl.PDRLPrincipal;

import java.util.Date;

/**
 * LicenseImpl is a proxy representation of a license backed by an SDKLicense
 */
public class LicenseImpl implements License
{

	/**
	 * Set once by either constructor and never replaced, and every delegating getter reads from
	 * it.
	 */
	private SDKLicense lic;

	private boolean revoked;

	private String revokeUrl;

	/**
	 * Stays 0 until setRevokeReason is called.
	 */
	private int revokeReason;
	
	private String alternateId;

	public LicenseImpl ()
	{
		try
		{
			lic = new SDKLicense();
		}
		catch (CommonException e)
		{
			// This constructor declares no checked exception, so a failure to build an empty
			// SDKLicense is rethrown unchecked.
			throw new RuntimeException("Cannot construct LicenseImpl from LicBO" + e);
		}
	}

	public LicenseImpl ( byte[] licXml )
			throws PDRLException
	{
		try
		{
			// Parses the supplied XML, and a CommonException from parsing is rethrown as
			// PDRLException with the cause appended as text.
			lic = new SDKLicense(licXml);
		}
		catch (CommonException e)
		{
			throw new PDRLException("Cannot construct LicenseImpl from LicBO xml" + e);
		}
	}

	// Descriptions of methods are contained in the License interface
	public String getSchemaVersion ()
	{
		return lic.getSchemaVersion();
	}

	public int getInstanceVersion ()
	{
		return lic.getInstanceVersion();
	}

	public String getPolicyId ()
	{
		return lic.getPolicyId();
	}

	public String getIssuingAuthority ()
	{
		return lic.getIssuingAuthority();
	}

	public String getId ()
	{
		return lic.getLicenseID();
	}

	public Date getIssueDate ()
	{
		// A null issue time gives null rather than a call on null; otherwise getTime() produces
		// the Date.
		return lic.getIssueTime() == null ? null : lic.getIssueTime().getTime();
	}

	public Principal getPublisher ()
	{
		try
		{
			// Builds a new Principal on each call, copying name, domain and type from the
			// license's publisher.
			PDRLPrincipal pub = lic.getResource().getPublisher();
			Principal ret = new PrincipalImpl();
			ret.setCanonicalName(pub.getName());
			ret.setDomainName(pub.getDomain());
			ret.setPrincipalType(pub.getType());

			return ret;
		}
		catch (CommonException e)
		{
			// getPublisher declares no checked exception, so a CommonException is turned into a
			// RuntimeException carrying its message.
			throw new RuntimeException("cannot get publisher" + e.getMessage());
		}
	}

	public byte[] toXml ()
			throws PDRLException
	{
		try
		{
			return lic.getLicenseXML();
		}
		catch (Exception e)
		{
			// Catches every Exception, including unchecked ones, and passes on only its message.
			throw new PDRLException(e.getMessage());
		}

	}

	public String getDocumentName ()
	{
		return lic.getResource().getDocumentName();
	}

	public boolean isRevoked ()
	{
		return revoked;
	}

	public int getRevocationReason ()
	{
		return revokeReason;
	}

	public String getRevocationUrl ()
	{
		return revokeUrl;
	}
	

	public String getAlternateId() {
		return alternateId;
	}

	public void setAlternateId(String alternateId) {
		this.alternateId = alternateId;
	}
		
	/**
	 * Changes only this object's revocation state, not the wrapped license or its XML.
	 */
	public void setRevoked ( boolean revoked )
	{
		this.revoked = revoked;
	}

	public void setRevokeReason ( int revokeReason )
	{
		this.revokeReason = revokeReason;
	}

	public void setRevokeUrl ( String revokeUrl )
	{
		this.revokeUrl = revokeUrl;
	}

}
