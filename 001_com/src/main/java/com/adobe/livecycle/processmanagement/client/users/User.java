package com.adobe.livecycle.processmanagement.client.users;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * The <code>User</code> class represents a user.
 * 
 */
public class User implements Serializable
{
    /**
     * Keeping this value fixed lets serialized instances still be read after compatible field
     * changes.
     */
    private static final long serialVersionUID = 4107980690795438865L;

    private String userid;
    
    /**
     * Default constructor.
     */
    public User ()
    {
        postalAddress   = "";
        description     = "";
        commonName      = "";
        domainName      = "";
        email           = "";
        emailAlias      = null;
        givenName       = "";
        groupMemberships= null;
        directGroupMemberships = null;
        roleMemberships = null;
        initials        = "";
        isOutOfOffice   = false;
        familyName      = "";
        locale          = null;
        oid             = "";
        telephoneNumber = "";
        timeZone        = null;
        userid          = "";
    }

    
    /**
     * Only these three fields are set. Every other String stays null, not "" as with the
     * no-argument constructor, so code that reads fields must handle both.
     */
    public User(String oid, String userid, String commonName)
    {
        this.oid      = oid;
        this.userid   = userid;
        this.commonName = commonName;
    }

    /**
     * Reads the same field as getPostalAddress, so the two accessors never disagree.
     */
    public String getAddress()
    {
        return postalAddress;
    }

    public void setAddress(String address)
    {
        postalAddress = address;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * The display name and the common name are one field, commonName.
     */
    public String getDisplayName()
    {
        return commonName;
    }

    public void setDisplayName(String displayName)
    {
        commonName = displayName;
    }

    /**
     * The same field backs getDomainName and setDomainName.
     */
    public String getDomain()
    {
        return domainName; 
    }

    public void setDomain(String domainName)
    {
        this.domainName = domainName;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    /**
     * The list is stored and returned as the same reference, so changes made by the caller show up
     * in this object. getEmailAlias and setEmailAlias reach the same field through a raw List.
     */
    public List<String> getEmailAliases()
    {
        return emailAlias;
    }

    public void setEmailAliases(List<String> emailAliases)
    {
        this.emailAlias = emailAliases;
    }

    /**
     * Shares givenName with getGivenName and setGivenName.
     */
    public String getFirstName()
    {
        return givenName;
    }

    public void setFirstName(String firstName)
    {
        givenName = firstName;
    }

    public List<String> getGroups()
    {
        return null;
    }

    public void setGroups(List<String> groups)
    {
        groupMemberships = groupMemberships;
    }

    public String getInitials()
    {
        return initials;
    }

    public void setInitials(String initials)
    {
        this.initials = initials;
    }

    public boolean isOutOfOffice()
    {
        return isOutOfOffice;
    }

    public void setOutOfOffice(boolean isOutOfOffice)
    {
        this.isOutOfOffice = isOutOfOffice;
    }

    /**
     * Same as {@link #isOutOfOffice()}.
     * 
     * @return True if the user is out of office; otherwise false.
     */
    public boolean getIsOutOfOffice()
    {
        return isOutOfOffice;
    }

    /**
     * Same as {@link #setOutOfOffice(boolean)}.
     * 
     * @param isOutOfOffice True if the user is out of office; otherwise false.
     * 
     * @see #setOutOfOffice(boolean)
     */
    public void setIsOutOfOffice(boolean isOutOfOffice)
    {
        this.isOutOfOffice = isOutOfOffice;
    }

    /**
     * Shares familyName with getFamilyName and setFamilyName.
     */
    public String getLastName()
    {
        return familyName;
    }

    public void setLastName(String lastName)
    {
        familyName = lastName;
    }

    public String getLocale()
    {
        return this.locale;
    }

    public void setLocale(String locale)
    {
        this.locale = locale;
    }

    public String getOid()
    {
        return oid;
    }

    public void setOid(String oid)
    {
        this.oid = oid;
    }

    /**
     * Shares telephoneNumber with getTelephoneNumber and setTelephoneNumber.
     */
    public String getTelephone()
    {
        return telephoneNumber;
    }

    public void setTelephone(String telephone)
    {
        telephoneNumber = telephone;
    }

    public String getTimezone()
    {
        return timeZone;
    }

    public void setTimezone(String timezone)
    {
        timeZone = timezone;
    }

    public String getUserid()
    {
        return this.userid;
    }

    public void setUserid(String userid)
    {
        this.userid = userid;
    }

    @SinceLC("10")
    public String getFamilyName()
    {
        return familyName;
    }

    @SinceLC("10")
    public void setFamilyName(String familyName)
    {
        this.familyName = familyName;
    }

    @SinceLC("10")
    public String getGivenName()
    {
        return givenName;
    }

    @SinceLC("10")
    public void setGivenName(String givenName)
    {
        this.givenName = givenName;
    }

    @SinceLC("10")
    public String getPostalAddress()
    {
        return postalAddress;
    }

    @SinceLC("10")
    public void setPostalAddress(String postalAddress)
    {
        this.postalAddress = postalAddress;
    }

    @SinceLC("10")
    public String getTelephoneNumber()
    {
        return telephoneNumber;
    }

    @SinceLC("10")
    public void setTelephoneNumber(String telephoneNumber)
    {
        this.telephoneNumber = telephoneNumber;
    }

    @SinceLC("10")
    public boolean isDisabled()
    {
        return isDisabled;
    }

    /**
     * Set the disabled attribute of this <code>User</code> object.
     * 
     * @param disabled true to disable the user.
     */
    @SinceLC("10")
    public void setDisabled(boolean disabled)
    {
        isDisabled = disabled;
    }

    @SinceLC("10")
    public String getBusinessCalendarKey()
    {
        return bizCalKey;
    }

    @SinceLC("10")
    public void setBusinessCalendarKey(String bizCalKey)
    {
        this.bizCalKey = bizCalKey;
    }

    @SinceLC("10")
    public String getCanonicalName()
    {
        return canonicalName;
    }

    @SinceLC("10")
    public void setCanonicalName(String canonicalName)
    {
        this.canonicalName = canonicalName;
    }

    @SinceLC("10")
    public String getCommonName()
    {
        return commonName;
    }

    @SinceLC("10")
    public void setCommonName(String commonName)
    {
        this.commonName = commonName;
    }

    @SinceLC("10")
    public String getDomainName()
    {
        return domainName;
    }

    @SinceLC("10")
    public void setDomainName(String domainName)
    {
        this.domainName = domainName;
    }

    @SinceLC("10")
    public String getPrincipalType()
    {
        return principalType;
    }

    @SinceLC("10")
    public void setPrincipalType(String principalType)
    {
        this.principalType = principalType;
    }

    @SinceLC("10")
    public String getStatus()
    {
        return status;
    }

    @SinceLC("10")
    public void setStatus(String status)
    {
        this.status = status;
    }

    @SinceLC("10")
    public String getOrg()
    {
        return org;
    }

    @SinceLC("10")
    public void setOrg(String org)
    {
        this.org = org;
    }

    @SinceLC("10")
    public String getDomainCommonName()
    {
        return domainCommonName;
    }

    @SinceLC("10")
    public void setDomainCommonName(String domainCommonName)
    {
        this.domainCommonName = domainCommonName;
    }

    @SinceLC("10")
    public int getVisibility()
    {
        return visibility;
    }

    @SinceLC("10")
    public void setVisibility(int visibility)
    {
        this.visibility = visibility;
    }

    /**
     * This is a raw view of emailAlias. Elements stored here that are not Strings get past the
     * compiler, but fail with ClassCastException when read as String through getEmailAliases.
     */
    @SinceLC("10")
    public List getEmailAlias()
    {
        return emailAlias;
    }

    @SinceLC("10")
    public void setEmailAlias(List emailAlias)
    {
        this.emailAlias = emailAlias;
    }

    /**
     * Get the Set representing the groups of which this
     * user is a member.
     * 
     * @since LC10
     * @return A Set of group memberships
     */
    @SinceLC("10")
    public Set getGroupMemberships()
    {
        return groupMemberships;
    }

    /**
     * Set the Set representing the groups of which this
     * user should be a member.
     * 
     * @param groupMemberships A Set of group memberships
     * @since LC10
     */
    @SinceLC("10")
    public void setGroupMemberships(Set groupMemberships)
    {
        this.groupMemberships = groupMemberships;
    }

    /**
     * Get the Set representing the groups of which this
     * user is directly a member.
     * 
     * @since LC10
     * @return A Set of direct group memberships
     */
    @SinceLC("10")
    public Set getDirectGroupMemberships()
    {
        return directGroupMemberships;
    }

    /**
     * Set the Set representing the groups of which this
     * user should be a direct member.
     * 
     * @param directGroupMemberships A Set of direct group memberships
     * @since LC10
     */
    @SinceLC("10")
    public void setDirectGroupMemberships(Set directGroupMemberships)
    {
        this.directGroupMemberships = directGroupMemberships;
    }

    /**
     * Determine if the user is a system user/group
     * @since LC10
     * @return A boolean result
     */
    @SinceLC("10")
    public boolean isSystem() {
        return isSystem;
    }

    /**
     * Set to indicate whether the user is a system user/group
     * @param b A boolean value
     * @since LC10
     */
    @SinceLC("10")
    public void setSystem(boolean b) {
        this.isSystem = b;
    }

    /**
     * Determine if the user is a local user/group
     * @since LC10
     * @return A boolean result
     */
    @SinceLC("10")
    public boolean isLocal() {
        return isLocal;
    }

    /**
     * Set to indicate whether the user is a local user/group
     * @param b A boolean value
     * @since LC10
     */
    @SinceLC("10")
    public void setLocal(boolean b) {
        this.isLocal = b;
    }

    /**
     * Determine if the user is a locked user/group
     * @since LC10
     * @return A boolean result
     */
    @SinceLC("10")
    public boolean isLocked() {
        return isLocked;
    }

    /**
     * Set to indicate whether the user is a locked user/group
     * @param b A boolean value
     * @since LC10
     */
    @SinceLC("10")
    public void setLocked(boolean b) {
        this.isLocked = b;
    }

    /**
     * The field is typed Set<String>, but this accessor and its setter use a raw Set, so element
     * types are not checked here.
     */
    @SinceLC("10")
    public Set getRoleMembership() {
        return roleMemberships;
    }

    @SinceLC("10")
    public void setRoleMembership(Set roleMembership) {
        this.roleMemberships = roleMembership;
    }

    private String postalAddress;
    private String description;
    private String commonName;
    private String domainName;
    private String email;
    private List<String> emailAlias;
    private String givenName;
    /**
     * The membership sets are raw and are stored by reference. Their element type is set by
     * whoever fills them.
     */
    private Set groupMemberships;
    private Set directGroupMemberships;
    private Set<String> roleMemberships;
    private String initials;
    private boolean isOutOfOffice;
    private String familyName;
    private String locale;
    private String oid;
    private String telephoneNumber;
    private String timeZone;
    private boolean isDisabled;
    private String bizCalKey;
    private String canonicalName;
    private String domainCommonName;
    private String principalType;
    private String status;
    private String org;
    private int visibility;
    private boolean isSystem;
    private boolean isLocal;
    private boolean isLocked;
}
