package com.adobe.edc.server.spi.storage.pof;

/**
 * Persistent permission (object type prmentity of the user-management store).
 */
public interface BOIPermissionEntity
{
    public String getId();

    public void setId(String aValue);

    public String getPermname();

    public void setPermname(String aValue);
}
