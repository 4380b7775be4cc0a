/*
 * Interface over one stored application version: its state, status, major and minor version,
 * descriptor text and list of top-level objects. The lock holder and the creation and update times
 * have getters only, so whatever implements the interface fills them.
 */
package com.adobe.idp.dsc.boi;

import java.util.Date;
import java.util.List;

/**
 * Persistent version of an application (object type sc_application_configuration), with its descriptor (appinfo) and its TLOs.
 */
public interface BOIApplicationConfiguration
{
    public long getApplicationId();

    public void setApplicationId(long aValue);

    public String getUuid();

    public void setUuid(String aValue);

    public short getState();

    public void setState(short aValue);

    public String getStatus();

    public void setStatus(String aValue);

    public short getMajorVersion();

    public void setMajorVersion(short aValue);

    public short getMinorVersion();

    public void setMinorVersion(short aValue);

    public String getAppinfo();

    public void setAppinfo(String aValue);

    public String getLockedby();

    public Date getCreateTime();

    public Date getUpdateTime();

    /**
     * Raw list; addTlo is the only adder declared here.
     */
    public List getTlos();

    public void addTlo(BOITLOConfiguration aValue);
}
