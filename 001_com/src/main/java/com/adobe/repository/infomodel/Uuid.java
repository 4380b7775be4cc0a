package com.adobe.repository.infomodel;

import com.adobe.uuid.UUIDGenerator;

import java.io.Serializable;

/**
 * A uuid identifies an object or link in the repository.
 *
 */
public class Uuid implements Serializable
{
    static final long serialVersionUID = -23887446291L;
    private String prefix = null;
    private String uuid = null;

    /**
     * Shared by every instance, including Id and Lid.
     */
    protected static final UUIDGenerator uuidGenerator = new UUIDGenerator();
    public static final String PREFIX_URN_UUID = "urn:uuid:";
    public static final String PREFIX_URN_UUID_ID = PREFIX_URN_UUID + "id:";
    /**
     * These build "urn:uuid:id:" and "urn:uuid:lid:", which Id and Lid use as their default
     * prefixes.
     */
    public static final String PREFIX_URN_UUID_LID = PREFIX_URN_UUID + "lid:";

    public Uuid()
    {
        // A generated uuid has no prefix to parse, so false applies the default prefix of the
        // runtime class.
        this(uuidGenerator.nextUUID(false), false);
    }

    public Uuid(String uuid)
    {
        // The string is parsed for a prefix. Without a colon, the default prefix is used.
        this(uuid, true);
    }

    /**
     * @param uuid        the uuid, with or without a prefix
     * @param checkPrefix whether the uuid contains a prefix. If false, then sets the uuid alone to the input paramter,
     *        as indicated by exclusion of the prefix. If true, uuid is used to set the uuid, with the
     *        last singleton colon used to split the prefix from the uuid.
     */
    public Uuid(String uuid, boolean checkPrefix)
    {
        if (checkPrefix)
        {
            // With checkPrefix true, a null uuid throws NullPointerException here.
            int lastIndex = uuid.lastIndexOf(':');
            if (lastIndex == -1)
            {
                // getDefaultPrefix is overridable and runs during construction, so Id and Lid get
                // their own prefixes here.
                this.prefix = getDefaultPrefix();
                this.uuid = uuid;
            }
            else
            {
                // Example: "urn:uuid:id:1234" gives prefix "urn:uuid:id:" and uuid "1234". A
                // trailing colon leaves an empty uuid.
                lastIndex = lastIndex + 1;  //include the colon in the prefix.
                this.prefix = uuid.substring(0, lastIndex);
                this.uuid = uuid.substring(lastIndex, uuid.length());
            }
        }
        else
        {
            this.prefix = getDefaultPrefix();
            this.uuid = uuid;
        }
    }

    @Override
    public String toString()
    {
        // new Uuid(x.toString()) rebuilds the same prefix and uuid only when the uuid part holds
        // no colon.
        return prefix + uuid;
    }

    public String getPrefix()
    {
        return prefix;
    }

    public void setPrefix(String prefix)
    {
        this.prefix = prefix;
    }

    public String getUuid()
    {
        return uuid;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public String getDefaultPrefix()
    {
        return Uuid.PREFIX_URN_UUID;
    }

    @Override
    public boolean equals(Object o)
    {
    	boolean equals = false;
    	if(null != o)
    	{ 
	        // A Uuid can equal an Id or a Lid with the same strings, but an Id never equals a Lid,
	        // as neither class is an instance of the other.
	        if (o.getClass().equals(this.getClass()) || o.getClass().isInstance(this) || this.getClass().isInstance(o))
	        {
	            Uuid other = (Uuid)o;
	            // Both prefix and uuid must match. A null uuid or prefix on the other object
	            // throws NullPointerException.
	            equals = (other.getUuid().equals(this.uuid) && other.getPrefix().equals(this.prefix));
	        }
    	}
        return  equals;
    }
    
    @Override
    public int hashCode()
    {
    	// Only the prefix is hashed, which stays consistent with equals. All values sharing a
    	// prefix collide, and a null prefix throws NullPointerException.
    	return prefix.hashCode();
    }
}
