package com.adobe.rightsmanagement.pdrl;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.util.JAXBUtil;
import com.adobe.schema._1_0.pdrl.ObjectFactory;
import com.adobe.schema._1_0.pdrl.PrincipalNameTypeEnumeration;
import com.adobe.schema._1_0.pdrl.PrincipalType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Object that represents the information known about a principal.
 * Principals can be of any type including users and groups. 
 *
 */
public class PDRLPrincipal implements Serializable 
{
    /* *  @serial */
    private static final long serialVersionUID = 3214227311636187407L;

    private static final String loggerCategory = PDRLPrincipal.class.getName();
    private static final Logger logger = Logger.getLogger(loggerCategory);

    private PrincipalType jaxbPrincipal;

    private ObjectFactory getPdrlFactory()
    {
        return new ObjectFactory();
    }

    public PDRLPrincipal(PrincipalType principalPDRL)
    {
        jaxbPrincipal = principalPDRL;
    }

    public void construct() throws CommonException
    {
        try
        {
            jaxbPrincipal = new PrincipalType();
        }
        catch (Exception e)
        {
            throw new CommonException("Exception in the PrincipalBO construct method", e);
        }

    }

    /**
     * Never throws. If construct fails the warning is logged and jaxbPrincipal stays null, so
     * every getter and setter would then throw.
     */
    public PDRLPrincipal()
    {
        try
        {
            construct();
        }
        catch (CommonException e)
        {
            logger.log(Level.WARNING, "Creation of PDRLPrincipal failed. " + e.getMessage());
        }

    }

    public String getConstructableId()
    {
        return getConstructableId(this.getName(), this.getDomain(), this.getType());
    }

    /**
     * A Unicode noncharacter, chosen so that it should not occur inside names or domains.
     */
    private static final String ID_SEPARATOR = "\uFDEF";

    /**
     * Null parts become "(null)", so the id always has three parts, e.g. name "editors", domain
     * "d1", type "t" gives "editors", "d1", "t" joined by the separator. A real value "(null)"
     * cannot be told apart from null.
     */
    private static String getConstructableId(String name, String domain, String type)
    {
        if (name == null)
            name = "(null)";
        if (domain == null)
            domain = "(null)";
        if (type == null)
            type = "(null)";

        String id = name + ID_SEPARATOR + domain + ID_SEPARATOR + type;
        return id;
    }

    public String getDomain()
    {
        return jaxbPrincipal.getPrincipalDomain();
    }

    public String getName()
    {
        return jaxbPrincipal.getPrincipalName();
    }

    /** Types of principals are fixed and identified by their names */
    public String getType()
    {
        // Throws NullPointerException if no name type has been set.
        return jaxbPrincipal.getPrincipalNameType().value();
    }

    public void setDomain(String doamin)
    {
        jaxbPrincipal.setPrincipalDomain(doamin);
    }

    public void setName(String principalName)
    {
        this.jaxbPrincipal.setPrincipalName(principalName);
    }

    public void setType(String principalType) throws CommonException
    {

        // valueOf takes the enum constant name; an unknown name or null throws, and the type is
        // left unchanged.
        jaxbPrincipal.setPrincipalNameType(PrincipalNameTypeEnumeration.valueOf(principalType));

    }

    public PrincipalType getJaxbPrincipal()
    {
        return jaxbPrincipal;
    }

    /** Hash code must have a constant identity for the object. */
    public int hashCode()
    {
        // Uses name and domain only, matching equals; type is ignored. A null part counts as 0.
        return (getName() == null ? 0 : getName().hashCode())
                + (getDomain() == null ? 0 : getDomain().hashCode());
    }

    /**
     * customized equals for Principal Object
     */
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        // Compares class names, so a subclass instance never equals a base instance.
        if (!obj.getClass().getName().equals(this.getClass().getName()))
            return false;
        PDRLPrincipal po = (PDRLPrincipal) obj;
        if ((po.getName() == null ? this.getName() == null : po.getName().equals(this.getName()))
                && (po.getDomain() == null ? this.getDomain() == null : po.getDomain().equals(this.getDomain())))
            return true;
        return false;
    }

    /**
     * Deep copy by marshalling and unmarshalling the JAXB principal. Returns null if either step
     * fails.
     */
    public Object clone()
    {
        PDRLPrincipal clonedPrincipal = null;
        try
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            JAXBUtil.getMarshaller().marshal(getPdrlFactory().createPrincipal(jaxbPrincipal), bos);

            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            PrincipalType clonedJaxbPrincipal = (PrincipalType) JAXBUtil.getUnmarshaller().unmarshal(bis);
            clonedPrincipal = new PDRLPrincipal(clonedJaxbPrincipal);

        }

        catch (Exception e)
        {
            logger.log(Level.WARNING, "Cloning of PDRLPrincipal failed. " + e.getMessage());
        }
        return clonedPrincipal;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(" PrincipalBO:");
        sb.append(" getName: ").append(getName());
        sb.append(" getDomain: ").append(getDomain());
        sb.append(" getType: ").append(getType());
        return sb.toString();
    }

    /** Factory to create an Principal object representing a special constant.
     * @param autogenstr The autogenerated string for the constant.
     * @param name The unique name given to the constant (can be null).
     * @param domain The ID value for the domain to which the constant belongs.
     * @param type The type of principal to be created.
     * 
     * @return A PDRLPrincipal object of the given type with supplied
     * unique name and domain ID.
     */
    public static PDRLPrincipal createConstant(String autogenstr, String name, String domain, String type,
            String friendlyName, String friendlyOrganization, PDRLPrincipal role)
    {
        PDRLPrincipal ret = null;
        try
        {
            ret = new PDRLPrincipal();
            // The type is set first, so an unaccepted type returns null before name and domain are
            // touched.
            ret.setType(type);
        }
        catch (Exception e)
        {

            return null;
        }

        ret.setName(name);
        ret.setDomain(domain);
        return ret;
    }

    /** Test to see if this principal is the anonymous principal. */
    public boolean isAnonymous()
    {
        // True only when type, name and domain all match. Throws if the type is unset.
        boolean ret = true;
        if (!"SYSTEM".equals(getType()))
        {
            ret = false;
        }
        if (!"edc_anonymous".equals(getName()))
        {
            ret = false;
        }
        if (!"EDC_SPECIAL".equals(getDomain()))
        {
            ret = false;
        }

        return ret;
    }

    /**
     * Test to see if this principal is publisher.
     * 
     * @return boolean
     */
    public boolean isPublisher()
    {
        // check for the PrincipalNameType = SYSTEM, Principal name = publisher
        // and domain = EDC_SPECIAL

        boolean ret = true;
        // Same three-part test as isAnonymous, with name "publisher".
        if (!"SYSTEM".equals(getType()))
        {
            ret = false;
        }
        if (!"publisher".equals(getName()))
        {
            ret = false;
        }
        if (!"EDC_SPECIAL".equals(getDomain()))
        {
            ret = false;
        }
        return ret;
    }
}
