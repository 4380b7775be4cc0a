/*
 * Adapts a JAXB ResourceType to the document-oriented names used by the license code: document ID,
 * location and name map to the resource ID, location and name, and the publisher is converted to
 * and from PDRLPrincipal. Wrappers made by AbstractPDRLLicense.getResource share the license's own
 * ResourceType, so each setter here edits that license directly. Unlike the license classes, this
 * wrapper is not Serializable.
 */
package com.adobe.rightsmanagement.pdrl;

import com.adobe.edc.common.CommonException;
import com.adobe.schema._1_0.pdrl.ObjectFactory;
import com.adobe.schema._1_0.pdrl.PrincipalType;
import com.adobe.schema._1_0.pdrl.ResourceType;

import java.util.Calendar;

public class PDRLLicenseResource {

	/**
	 * Every getter and setter reads or writes this object, and getJaxbResource hands it out
	 * unchanged.
	 */
	private ResourceType jaxbResource;
	
	private ObjectFactory getPdrlFactory()
    {
        return new ObjectFactory();
    }

	/**
	 * Wraps the given element without copying it, so changes made here show up in its owner.
	 */
	public PDRLLicenseResource(ResourceType resource)
    {
        jaxbResource = resource;
    }

    public PDRLLicenseResource() throws CommonException
    {
        try
        {
            jaxbResource = new ResourceType();
        }
        catch (Exception e)
        {
            throw new CommonException("Exception in the PDRLLicenseResource constructor", e);
        }
    }

    public String getDocumentID()
    {
        return jaxbResource.getResourceID();
    }

    public String getDocumentLocation()
    {
        return jaxbResource.getResourceLocation();
    }

    public String getDocumentName()
    {
        return jaxbResource.getResourceName();
    }

    /**
     * Builds a fresh PDRLPrincipal from the publisher's domain, name and name-type string; returns
     * null when no publisher is set.
     */
    public PDRLPrincipal getPublisher() throws CommonException
    {
        if (jaxbResource.getPublisher() != null)
        {
            PrincipalType pub = jaxbResource.getPublisher();
            PDRLPrincipal pBo = new PDRLPrincipal();
            pBo.setDomain(pub.getPrincipalDomain());
            pBo.setName(pub.getPrincipalName());
            // The name type is carried as the enumeration's value() string.
            pBo.setType(pub.getPrincipalNameType().value());
            return pBo;
        }
        return null;
    }

    public Calendar getPublishTime()
    {
        return jaxbResource.getPublishTime();
    }

    public void setDocumentID(String id)
    {
        jaxbResource.setResourceID(id);
    }

    public void setDocumentLocation(String loc)
    {
        jaxbResource.setResourceLocation(loc);
    }

    public void setDocumentName(String docName)
    {
        jaxbResource.setResourceName(docName);
    }

    public void setPublisher(PDRLPrincipal principalBO) throws CommonException
    {
        try
        {
            // A null principal leaves any existing publisher in place rather than clearing it.
            if (principalBO != null)
            {
                // A new principal element is built from the source's three fields, so later edits
                // to the passed principal do not reach this resource.
                PrincipalType jaxbPri = this.getPdrlFactory().createPrincipalType();
                jaxbPri.setPrincipalDomain(principalBO.getJaxbPrincipal().getPrincipalDomain());
                jaxbPri.setPrincipalName(principalBO.getJaxbPrincipal().getPrincipalName());
                jaxbPri.setPrincipalNameType(principalBO.getJaxbPrincipal().getPrincipalNameType());
                jaxbResource.setPublisher(jaxbPri);
            }
        }
        catch (Exception e)
        {
            // Failures are rethrown as CommonException, with the original exception kept as the
            // cause.
            throw new CommonException("Exception in the setPublisher", e);
        }
    }

    public void setPublishTime(Calendar calendar)
    {
        jaxbResource.setPublishTime(calendar);
    }

	public ResourceType getJaxbResource() {
		return jaxbResource;
	}

}
