package com.adobe.idp.applicationmanager.application;

import java.util.Date;
import java.util.List;

/**
 * Wraps information about a runtime configuration for a tlo.
 * 
 */
public interface TLOConfiguration extends TLOHandle, AssetConfiguration {

    /**
     * Returns the createTime for the TLO.
     */
    public Date getCreateTime();

    /**
     * Returns the tlo description.
     */
    public String getDescription();

    /**
     * Returns user lock information on the TLO.
     * 
     */
    public String getLockedByUser();

    /**
     * Returns the timestamp when the TLO was last updated.
     */
    public Date getUpdateTime();

    /**
     * returns the UUID for this instance of the TLO. This differs from the id
     * in that it cannot be specified at design time. The UUID will be generated
     * by the destination store on first implant.
     */
    public String getUuid();


    /**
     * Returns the set of configurations for all the secondary tlo's that are
     * used by this instance.
     */
    public List<AssetConfiguration> getSecondaryContents();

    /**
     * 
     * Returns the configuration for the secondary asset with the specified id.
     * 
     * @param id
     *            the id of the secondary asset.
     */
    public AssetConfiguration getSecondaryContent(String id);


    /**
     * The set of internal tlo references that are contained in this instance.
     */
    public List<AssetReference> getAllReferences();

    /**
     * The set of <u>near references</u> contained in this TLO. <u>near
     * references</u> connect 2 purely internal pieces of the checkout. For e.g.
     * they can connect two secondary assets, but do not connect a primary asset
     * with a secondary asset.
     * 
     */
    public List<AssetReference> getNearReferences();

    /**
     * The set of <u>far references</u> contained in this instace.
     */
    public List<AssetReference> getFarReferences();

    /**
     * Return the referencer that is capable of handling this tlo.
     */
    public String getHandlerName();


    /**
     * Test to see if the configuration has a deployment id.
     */
    public boolean hasDeploymentId();

    /**
     * If this TLO has not been deployed then this will return true as well.
     * 
     * @return true if the TLO has had it's deployment id explicitly removed.
     */
    public boolean isDeploymentIdRemoved();
}
