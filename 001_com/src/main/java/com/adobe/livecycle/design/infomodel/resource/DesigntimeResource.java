package com.adobe.livecycle.design.infomodel.resource;

import java.util.Date;

/**
 * <code>DesigntimeResource</code> is the interface that represent the design time services information model
 * resource. It should be extended by any supported information model resource
 */
public interface DesigntimeResource
{

    /**
     * This returns identifier of repository resource provided by the repository. This identifier should be used to
     * reference unique resource on repository
     *
     * @return unique identifier for this repository resource to be used in other API
     */
    String getResourceIdentifier();

    /**
     * This enumerator defines all resource types supported by this service
     */
    enum Type
    {
        /**
         * ApplicationResourceImpl reports APPLICATION even though it extends FolderResourceImpl,
         * so an instanceof check against the folder class also matches applications. Use this
         * value to tell the two apart. Only these three kinds exist, so any switch over them needs
         * a branch for each.
         */
        FOLDER, TLO, APPLICATION;
    }

    /**
     * This returns the type of Resource that this object represents
     *
     * @return Type Returns one of DesigntimeResource.Type value
     */
    Type getType();

    /**
     * This returns the user defined friendly name of this resource
     *
     * @return String user defined friendly name of this resource
     */
    String getName();

    /**
     * This returns description of this resource.
     *
     * @return String describing information about this resource
     */
    String getDescription();

    /**
     *
     * This sets description of this resource.
     *
     * @param description
     */
    void setDescription(String description);

    /**
     * This returns timestamp when this resource was created
     *
     * @return time stamp of when resource was created
     */
    Date getCreateTime();

    /**
     * This returns timestamp when this resource metadata was last updated
     *
     * @return time stamp of when resource was updated last
     */
    Date getUpdateTime();

}
