package com.adobe.idp.dsc.boi;

/**
 * Persistent reference of an application component to an application (object type sc_application_reference).
 */
public interface BOIApplicationReference
{
    public long getApplicationOid();

    public void setApplicationOid(long aValue);

    public String getApplicationComponentGuid();

    public void setApplicationComponentGuid(String aValue);
}
