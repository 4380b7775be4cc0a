package com.adobe.repository.infomodel;

import java.io.Serializable;

/**
 * An id used to identify a resource.
 *
 */
public class Id extends Uuid implements Serializable
{
    static final long serialVersionUID = -9361483254L;

    /**
     * Generates a new uuid and gives it the id prefix.
     */
    public Id()
    {
        super();
    }

    /**
     * The string is split at its last colon. For example, "urn:uuid:id:abc" gives prefix
     * "urn:uuid:id:" and uuid "abc".
     */
    public Id(String uuid)
    {
        super(uuid);
    }

    /**
     * @param containsPrefix whether the uuid contains a prefix. If false, then sets the uuid alone to the input paramter,
     *        as indicated by exclusion of the prefix. If true, uuid is used to set the uuid, with the
     *        last singleton colon used to split the prefix from the uuid.
     */
    public Id(String uuid, boolean containsPrefix)
    {
        super(uuid, containsPrefix);
    }

    @Override
    public String getDefaultPrefix()
    {
        // This is called from the Uuid constructor, so it must not rely on fields of this class.
        return Uuid.PREFIX_URN_UUID_ID;
    }
}
