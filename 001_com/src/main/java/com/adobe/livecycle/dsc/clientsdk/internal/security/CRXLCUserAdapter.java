/*
 * Presents a read-only UM User view over a map from LCUserAttributes to strings. Only the user id,
 * family and given name, canonical and common name, domain name, oid and email come from the map,
 * each through a single lookup. Every other getter returns a fixed null, false or 0, and every
 * setter or mutator throws UnsupportedOperationException.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.security;

import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.usermanager.crx.LCUserAttributes;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class CRXLCUserAdapter implements User
{
    /**
     * The constructor stores the caller's map as given, so later changes the caller makes to that
     * map show through the getters. The immutability covers only this class's setters.
     */
    private final Map<LCUserAttributes, String> beanProperties;

    public CRXLCUserAdapter(Map<LCUserAttributes, String> beanProperties)
    {
        this.beanProperties = beanProperties;
    }

    public String getUserid()
    {
        return get(LCUserAttributes.Userid);
    }

    /**
     * Returns null for any attribute missing from the map, so a missing key looks the same as a
     * field the adapter never fills. Fails with NullPointerException if the constructor received a
     * null map.
     */
    private String get(LCUserAttributes attr)
    {
        return beanProperties.get(attr);
    }

    public String getFamilyName()
    {
        return get(LCUserAttributes.FamilyName);
    }

    public String getGivenName()
    {
        return get(LCUserAttributes.GivenName);
    }

    /**
     * Initials, locale, postal address, telephone, timezone and business calendar key have no map
     * attribute and always read as null.
     */
    public String getInitials()
    {
        return null;
    }

    public Locale getLocale()
    {
        return null;
    }

    public String getPostalAddress()
    {
        return null;
    }

    public String getTelephoneNumber()
    {
        return null;
    }

    public TimeZone getTimezone()
    {
        return null;
    }

    public String getBusinessCalendarKey()
    {
        return null;
    }

    /**
     * Reports the user as enabled whatever the map holds.
     */
    public boolean isDisabled()
    {
        return false;
    }

    /**
     * Setters throw rather than write to the map, which keeps the map the only source of values.
     */
    public void setUserid(String userid)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    public void setFamilyName(String familyName)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    public void setGivenName(String givenName)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    public void setInitials(String initials)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    public void setLocale(Locale locale)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    public void setPostalAddress(String postalAddress)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    public void setTelephoneNumber(String telephoneNumber)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    public void setTimezone(TimeZone timeZone)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    public void setBusinessCalendarKey(String businessCalendarKey)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    public void setDisabled(boolean disabled)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    public void setEmailAliases(List emailAliases)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    /**
     * Description and both timestamps are not carried in the map and read as null.
     */
    @Override
    public String getDescription()
    {
        return null;
    }

    @Override
    public Date getTimestampCreated()
    {
        return null;
    }

    @Override
    public Date getTimestampUpdated()
    {
        return null;
    }

    @Override
    public void setDescription(String description)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    /**
     * Canonical name, common name, domain name, oid and email are the map-backed getters in this
     * part of the class.
     */
    public String getCanonicalName()
    {
        return get(LCUserAttributes.CanonicalName);
    }

    public String getCommonName()
    {
        return get(LCUserAttributes.CommonName);
    }

    public String getDomainName()
    {
        return get(LCUserAttributes.DomainName);
    }

    /**
     * Not derived from the map, even though the domain name is.
     */
    @Override
    public String getDomainCommonName()
    {
        return null;
    }

    public String getOid()
    {
        return get(LCUserAttributes.Oid);
    }

    /**
     * Status, org and principal type read as null.
     */
    @Override
    public String getStatus()
    {
        return null;
    }

    public String getEmail()
    {
        return get(LCUserAttributes.Email);
    }

    @Override
    public String getOrg()
    {
        return null;
    }

    @Override
    public void setCommonName(String commonName)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    @Override
    public void setStatus(String status)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    @Override
    public void setDomainName(String domainName)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    @Override
    public void setCanonicalName(String canonicalName)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    @Override
    public void setOid(String oid)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    @Override
    public void setPrincipalType(String principalType)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    @Override
    public void setEmail(String email)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    @Override
    public void setOrg(String org)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    /**
     * The alias and membership collections are null rather than empty, so callers must check for
     * null before iterating.
     */
    @Override
    public List getEmailAlias()
    {
        return null;
    }

    @Override
    public Set getGroupMemberships()
    {
        return null;
    }

    @Override
    public Set getDirectGroupMemberships()
    {
        return null;
    }

    @Override
    public Set getRoleMembership()
    {
        return null;
    }

    /**
     * Visibility is fixed at 0.
     */
    @Override
    public int getVisibility()
    {
        return 0;
    }

    /**
     * isSystem, isLocal and isLocked are all fixed at false.
     */
    @Override
    public boolean isSystem()
    {
        return false;
    }

    /**
     * The alias mutators throw just like the setters.
     */
    @Override
    public void clearEmailAlias()
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    @Override
    public void addEmailAlias(String emailAlias)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    @Override
    public boolean isLocal()
    {
        return false;
    }

    @Override
    public String getPrincipalType()
    {
        return null;
    }

    @Override
    public void setVisibility(int visibility)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    @Override
    public void setIsSystem(boolean system)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    @Override
    public void setLocked(boolean locked)
    {
        throw new UnsupportedOperationException("Immutable instance");
    }

    @Override
    public boolean isLocked()
    {
        return false;
    }

}
