package com.adobe.idp.dsc.boi;

import java.util.Collection;

/**
 * Persistent application (object type sc_application): its name, owning component, archive and head configuration; id is the key given on write.
 */
public interface BOIApplication
{
    public long getId();

    public String getName();

    public void setName(String aValue);

    public String getComponentId();

    public void setComponentId(String aValue);

    public String getImplementationVersion();

    public void setImplementationVersion(String aValue);

    public long getArchiveOid();

    public void setArchiveOid(long aValue);

    public String getHeadApplicationConfigurationUuid();

    public void setHeadApplicationConfigurationUuid(String aValue);

    public void setHeadApplicationConfiguration(BOIApplicationConfiguration aValue);

    public Collection getApplicationConfigurations();
}
