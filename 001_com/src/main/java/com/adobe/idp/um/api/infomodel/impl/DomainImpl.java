package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.Domain;
import com.adobe.livecycle.SinceLC;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Bean holding the domain information.
 */
public class DomainImpl implements Domain, Serializable {

    /**
     * Fixed so that streams from older servers still load and reach readObject below.
     */
    private static final long serialVersionUID = -4294754795925426022L;

    /**
     * Commod name of the domain.
     */
    private String domainCommonName;

    /**
     * The domain name as represented in the LDAP directory.
     */
    private String domainName;

    /**
     * The domain oid
     */
    private String oid;

    /**
     * if the domain is a local domain or not
     */
    private boolean isLocal;

    /**
     * if the domain is sync'd or not
     */
    private String syncState;

    /**
     * This domain status.
     */
    private String status;

    /**
     * The visibility level on the domain.
     */
    private int visibility = 2;

    /**
     * The account locking enable/disable
     */
    private boolean accountLocking = true;

    /**
     * Domain subtype.
     */
    private int domainSubtype = 1;

    public String getDomainCommonName() {
        return domainCommonName;
    }

    public String getDomainName() {
        return domainName;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public String getOid() {
        return oid;
    }

    public String getStatus() {
        return status;
    }

    public String getSyncState() {
        return syncState;
    }

    /**
     * setter of domain name (not canonical name)
     */
    public void setDomainCommonName(String domainCommonName) {
        this.domainCommonName = domainCommonName;
    }

    /**
     * setter of domain name (canonical name )
     */
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * set local status of domain (true/false)
     */
    public void setLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    /**
     * setter of the oid
     */
    public void setOid(String oid) {
        this.oid = oid;
    }

    /**
     * setter of the domain status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * setter syncState
     */
    public void setSyncState(String syncState) {
        this.syncState = syncState;
    }

    public int getVisibility() {
        return visibility;
    }

    /**
     * setter of the visibility level on the domain
     */
    public void setVisibility(int visibility) {
        // Stored without a range check. The field starts at 2 when constructed normally.
        this.visibility = visibility;
    }

    public boolean isAccountLockingEnabled() {
        return accountLocking;
    }

    public void setAccountLocking(boolean accountLocking) {
        this.accountLocking = accountLocking;
    }

    /**
     * The default of 1 applies only to normally constructed objects. See readObject for
     * deserialized ones.
     */
    @SinceLC("8.2.1")
    public int getDomainSubtype() {
        return domainSubtype;
    }

    public void setDomainSubtype(int domainSubtype) {
        this.domainSubtype = domainSubtype;
    }

    /**
     * Custom deserialization behavior to ensure we correctly initialize the
     * domainSubType . This is needed to maintain compatibility with older
     * serialized domains that lack this field.
     */
    private void readObject(ObjectInputStream ois) throws IOException,
            ClassNotFoundException {
        // Field initializers do not run during deserialization. A stream without domainSubtype
        // leaves it at 0 instead of 1, and the check below sets it to 1.
        ois.defaultReadObject();
        // If we read a serialized object from a pre-8.2.1
        // server (that sent domainSubType as 0 as this field was non-existent)
        if (getDomainSubtype() == 0) {
            // Fix read to the domainSubtype
            if (isLocal) {
                setDomainSubtype(1);
            } else {
                setDomainSubtype(1);
            }
        }
    }
}
