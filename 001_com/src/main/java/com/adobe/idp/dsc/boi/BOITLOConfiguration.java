/*
 * Interface over one stored top-level object of an application version, which points back to that
 * version by its uuid and keeps design-time and runtime store URLs. Unlike
 * BOIApplicationConfiguration, its state and versions are int and its lock holder can be set.
 */
package com.adobe.idp.dsc.boi;

import java.util.Date;
import java.util.List;

/**
 * Persistent top-level object of an application version (object type sc_application_tlo).
 */
public interface BOITLOConfiguration
{
    public String getUuid();

    public void setUuid(String aValue);

    public String getApplicationConfigurationUuid();

    public void setApplicationConfigurationUuid(String aValue);

    public String getName();

    public void setName(String aValue);

    public String getType();

    public void setType(String aValue);

    public String getStatus();

    public void setStatus(String aValue);

    public int getState();

    public void setState(int aValue);

    public int getMajorVersion();

    public void setMajorVersion(int aValue);

    public int getMinorVersion();

    public void setMinorVersion(int aValue);

    public String getDesigntimeStoreUrl();

    public void setDesigntimeStoreUrl(String aValue);

    public String getRuntimeStoreUrl();

    public void setRuntimeStoreUrl(String aValue);

    /**
     * Write-only here: no matching getter is declared.
     */
    public void setIsexternal(boolean aValue);

    public String getLockedby();

    public void setLockedby(String aValue);

    public String getCallbackhandler();

    public void setCallbackhandler(String aValue);

    /**
     * Creation and update times have no setters here.
     */
    public Date getCreateTime();

    public Date getUpdateTime();
}
