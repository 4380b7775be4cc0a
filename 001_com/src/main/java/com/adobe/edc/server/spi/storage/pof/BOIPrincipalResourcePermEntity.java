package com.adobe.edc.server.spi.storage.pof;

/**
 * Persistent grant of a permission to a principal on a resource (object type priresprmentity of
 * the user-management store).
 */
public interface BOIPrincipalResourcePermEntity
{
    public String getId();

    public void setId(String aValue);

    public String getRefprinid();

    public void setRefprinid(String aValue);

    public String getResourceid();

    public void setResourceid(String aValue);

    public String getRefpermid();

    public void setRefpermid(String aValue);
}
