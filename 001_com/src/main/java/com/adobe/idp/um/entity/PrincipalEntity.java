/*
 * Holds a principal's stored record as plain serializable properties: identity fields plus the
 * login failure state of failure count, locked flag and time of the last failure. It has no logic
 * of its own. Callers read and change the record through the accessors, and MemoryStoreProvider
 * keys it by its oid.
 */
package com.adobe.idp.um.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * The stored record of a principal, with the login failure state used for account locking.
 */
public class PrincipalEntity implements Serializable
{
    private static final long serialVersionUID = -1744409260371957380L;

    /**
     * MemoryStoreProvider builds its key from this value at save, so changing it afterwards leaves
     * the entity under its old key.
     */
    private String oid;
    private String commonName;
    private String email;
    private String organization;
    /**
     * Starts at 0. Nothing in this class bounds it or resets it.
     */
    private int countAuthFailure;
    /**
     * Defaults to false. Setting it changes neither the count nor the timestamp.
     */
    private boolean locked;
    /**
     * Null until a failure is recorded. The setter keeps the caller's Date instance and the getter
     * returns that same instance.
     */
    private Date timestampLastAuthFailure;

    public String getOid()
    {
        return oid;
    }

    public void setOid(String oid)
    {
        this.oid = oid;
    }

    public String getCommonName()
    {
        return commonName;
    }

    public void setCommonName(String commonName)
    {
        this.commonName = commonName;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getOrganization()
    {
        return organization;
    }

    public void setOrganization(String organization)
    {
        this.organization = organization;
    }

    /**
     * @return the number of failed logins since the last successful one
     */
    public int getCountAuthFailure()
    {
        return countAuthFailure;
    }

    public void setCountAuthFailure(int countAuthFailure)
    {
        this.countAuthFailure = countAuthFailure;
    }

    public boolean isLocked()
    {
        return locked;
    }

    public void setLocked(boolean locked)
    {
        this.locked = locked;
    }

    public Date getTimestampLastAuthFailure()
    {
        return timestampLastAuthFailure;
    }

    public void setTimestampLastAuthFailure(Date timestampLastAuthFailure)
    {
        this.timestampLastAuthFailure = timestampLastAuthFailure;
    }
}
