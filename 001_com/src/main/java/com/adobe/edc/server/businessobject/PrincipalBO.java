/*
 * Principal value type on top of PDRLPrincipal, identified by type, name and domain. Constructors
 * build it from an oid alone, a PDRL PrincipalType, a UM Principal or a PrincipalReference. In
 * non-legacy mode the name is the oid and the domain is the literal "OID"; in legacy mode the
 * canonical name and domain name are used. Equality and hashing look only at name and domain,
 * while getConstructableId joins all three parts. Fixed checks recognise external users and the
 * anonymous and publisher system principals by literal values.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.constants.PrincipalBOConstants;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.rightsmanagement.pdrl.PDRLPrincipal;
import com.adobe.schema._1_0.pdrl.PrincipalType;

import java.io.Serializable;
import java.util.logging.Logger;

/**
 * BO Object used for defining principal details.
 */
public class PrincipalBO extends PDRLPrincipal implements Serializable {
    private static final long serialVersionUID = -5364242257755943137L;
    private static final String loggerCategory = PrincipalBO.class.getName();

    private static final Logger logger = Logger.getLogger(PrincipalBO.class.getName());
    
    private static final String ID_SEPARATOR = "\ufdef";
    
    /**
     * construct() runs before the setters. Any CommonException is only logged as a warning, so the
     * object can come back partly filled rather than failing.
     */
    public PrincipalBO(String oid) {
        try {
            construct();
            setType("USER");
            setName(oid);
            setDomain("OID");
        } catch (CommonException ce) { 
        	logger.warning("Exception in creation of PrincipalBO from oid as user"+ce);
        }
    }
    
    public PrincipalBO(PrincipalType principalPDRL) {
        super(principalPDRL);
    }
    
    /**
     * Example: in legacy mode, a principal with canonical name "jdoe" in domain "CORP" gives name
     * "jdoe" and domain "CORP". Otherwise the name is its oid and the domain is "OID".
     */
    public PrincipalBO(Principal umPrincipal, boolean legacyMode) {
        try {
            construct();
            
            setType(umPrincipal.getPrincipalType());
            
            if(legacyMode) {
                setName(umPrincipal.getCanonicalName());
                setDomain(umPrincipal.getDomainName());
            } else {
                setName(umPrincipal.getOid());
                setDomain("OID");
            }
        } catch (CommonException ce) { 
        	logger.warning("Exception in creation of PrincipalBO"+ce);
        }
    }
    
    public PrincipalBO(PrincipalReference umPrincipalRef, boolean legacyMode) {
        try {            
            setType(umPrincipalRef.getPrincipalType());
            
            if(legacyMode) {
                setName(umPrincipalRef.getCanonicalName());
                setDomain(umPrincipalRef.getDomainName());
            } else {
                setName(umPrincipalRef.getOid());
                setDomain("OID");
            }
        } catch (CommonException ce) { 
        	logger.warning("Exception in creation of PrincipalBO"+ce);
        }
    }
    
    /**
     * Sets no fields; createConstant starts from this constructor and fills type, name and domain
     * afterwards.
     */
    public PrincipalBO() {        
    }




	/**
	 * The literals are the receivers of equals, so a null type or domain simply yields false
	 * instead of throwing.
	 */
	public boolean isExternalUser() {
		boolean isExternalUser = false;
        if ("USER".equals(this.getType()) && "EDC_EXTERNAL_REGISTERED".equals(this.getDomain())){
			isExternalUser = true;
		}
		return isExternalUser;
	}

	/**
	 * Delegates in the order name, domain, type, and that order fixes the layout of the joined id.
	 */
	@Override
	public String getConstructableId() {
        return getConstructableId(this.getName(), this.getDomain(), this.getType());
	}


    /**
     * Joins name, domain and type with ID_SEPARATOR; null parts become "(null)".
     */
    private static String getConstructableId(String name, String domain, String type) {

        String n = (name == null) ? "(null)" : name;
        String d = (domain == null) ? "(null)" : domain;
        String t = (type == null) ? "(null)" : type;

        // Example: name "a1", domain "OID" and type "USER" give "a1", the separator, "OID", the
        // separator, then "USER". A null domain puts "(null)" in the middle slot.
        String id = (n + ID_SEPARATOR + d + ID_SEPARATOR + t);

        return id;
    }

	public void setPrincipalNameType(String principalType)
			throws CommonException {
        // The type is checked against PrincipalBOConstants.Type before storing. An invalid value
        // throws CommonException and leaves the current type unchanged.
        if (!PrincipalBOConstants.Type.verify(principalType)) {
        	throw new CommonException("Attempt to set invalid principalbo type");
        }
		this.setType(principalType);
	}

    @Override
    public int hashCode() {
        // Sums the name and domain hashes, counting null as 0, and leaves out the type to match
        // equals. Two principals that differ only in type therefore hash and compare equal.
        return (this.getName() == null ? 0 : this.getName().hashCode())
                + (this.getDomain() == null ? 0 : this.getDomain().hashCode()); 
    }

    @Override public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Classes are compared by name, so an instance of a subclass is never equal to a plain
        // PrincipalBO.
        if (!obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }

        PrincipalBO po = (PrincipalBO) obj;
        if ((po.getName() == null ? this.getName() == null : po.getName().equals(this.getName()))
                && (po.getDomain() == null ? this.getDomain() == null : po.getDomain().equals(this.getDomain()))) {
            return true;
        }
        return false;
    }
    
    
    
    /**
     * Creates a principal with the given name, domain and type.
     *  
     * NOTE that this does NOT throw an exception (ie, return value is null if an issue occurs) 
     * @param autogenstr
     * @param name
     * @param domain
     * @param type
     * @param friendlyName
     * @param friendlyOrganization
     * @param role
     * @return
     */
    public static PrincipalBO createConstant(String autogenstr,
									        String name,
									        String domain,
									        String type,
									        String friendlyName,
									        String friendlyOrganization,
									        PrincipalBO role)
	{
    	PrincipalBO ret = null;
    	
    	// Any exception raised while creating the object or setting its type makes the method
    	// return null instead of propagating. Name and domain are set outside the try.
    	try { 
    	ret = new PrincipalBO();
        ret.setType(type);
        } catch ( Exception e ) { 
        	return null;
        }

        ret.setName(name);
        ret.setDomain(domain);
		
		return ret;
	}

    /**
     * True when this is the special anonymous system principal.
     */
    @Override
    public boolean isAnonymous() {

        // Starts true, and any one mismatch clears it. All three values must match exactly, case
        // included: type "SYSTEM", name "edc_anonymous" and domain "EDC_SPECIAL".
        boolean ret = true;

        if ( !"SYSTEM".equals(getType()) ) { ret = false; }        
        if ( !"edc_anonymous".equals(getName()) ) { ret = false; }        
        if ( !"EDC_SPECIAL".equals(getDomain()) ) { ret = false; }    

        return ret;
    }

    /**
     * True when this is the special publisher system principal.
     */
    @Override
    public boolean isPublisher() {
        // Same test as isAnonymous, but the name must be "publisher"; type "SYSTEM" and domain
        // "EDC_SPECIAL" are still required.
        boolean ret = true;

        if ( !"SYSTEM".equals(getType()) ) { ret = false; }        
        if ( !"publisher".equals(getName()) ) { ret = false; }        
        if ( !"EDC_SPECIAL".equals(getDomain()) ) { ret = false; }    

        return ret;
    }
        
        
}
