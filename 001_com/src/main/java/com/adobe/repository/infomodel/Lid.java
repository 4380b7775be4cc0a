package com.adobe.repository.infomodel;

import java.io.Serializable;

/**
 * A uuid whose default prefix is "urn:uuid:lid:".
 */
public class Lid extends Uuid implements Serializable
{
    static final long serialVersionUID = -8435672914L;

    public Lid()
    {
        super();
    }

    /**
     * The string is split at its last colon. A string without a colon gets the lid prefix.
     */
    public Lid(String uuid)
    {
        super(uuid);
    }

    /**
     * @param containsPrefix whether the uuid contains a prefix. If false, then sets the uuid alone to the input paramter,
     *        as indicated by exclusion of the prefix. If true, uuid is used to set the uuid, with the
     *        last singleton colon used to split the prefix from the uuid.
     */
    public Lid(String uuid, boolean containsPrefix)
    {
        super(uuid, containsPrefix);
    }

    @Override
    public String getDefaultPrefix()
    {
        // This is called from the Uuid constructor, so it must not rely on fields of this class.
        return Uuid.PREFIX_URN_UUID_LID;
    }
}
