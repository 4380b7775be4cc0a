/*
 * Serializable recipient description with three independent fields: an alias, an X.509 certificate
 * document and an LDAP URI. No field is required or checked here, so any combination, including
 * all null, can be built. It is wrapped by XMLEncryptionIdentity.
 */
package com.adobe.livecycle.encryption.client;

import com.adobe.idp.Document;

import java.io.Serializable;

public class Recipient implements Serializable
{
    private static final long serialVersionUID = 877814271999320864L;

    private String alias;

    private Document x509Cert;

    private String ldapURI;

    public String getAlias()
    {
        return alias;
    }

    public void setAlias(String alias)
    {
        this.alias = alias;
    }

    public Document getX509Cert()
    {
        return x509Cert;
    }

    public void setX509Cert(Document cert)
    {
        this.x509Cert = cert;
    }

    public String getLdapURI()
    {
        return ldapURI;
    }

    public void setLdapURI(String ldapURI)
    {
        this.ldapURI = ldapURI;
    }

    /**
     * Unset fields print as "null"; the certificate prints through the Document's own toString.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Alias : ").append(alias).append(" ");
        sb.append("Cert : ").append(x509Cert).append(" ");
        sb.append("LDAP : ").append(ldapURI);
        return sb.toString();
    }
}
