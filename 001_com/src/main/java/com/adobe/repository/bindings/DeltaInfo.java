package com.adobe.repository.bindings;

import com.adobe.repository.infomodel.bean.Resource;

import java.io.Serializable;

/**
 * Change and lock state of one resource in a delta list. The status is a bit set of the flags
 * below, where zero means no change and no locks.
 */
public class DeltaInfo implements Serializable
{
    private static final long serialVersionUID = 6526979076087988200L;

    //NO_CHANGE = AND (NO_CHANGE_AND_NO_LOCKS | LOCKED_BY_USER | LOCKED_BY_OTHERS); not used as None(0) AND any other bit = 0; 
    //implicit NO_CHANGE can be inferred by having no status.
    public static final short NO_CHANGE_AND_NO_LOCKS = 0x0000;	
    /**
     * Each flag is a separate bit, so several can be set at once. For example, 0x0005 means the
     * content changed and the user holds a lock.
     */
    public static final short CHANGE_TO_CONTENT = 0x0001;
    public static final short CHANGE_TO_METADATA = 0x0002;
    public static final short LOCKED_BY_USER = 0x0004;
    public static final short LOCKED_BY_OTHERS = 0x0008;

    private Resource resource;

    private short status;

    public DeltaInfo()
    {
        status = NO_CHANGE_AND_NO_LOCKS;
    }

    /**
     * Replaces any earlier resource, since one DeltaInfo holds a single resource.
     */
    public void addResource(Resource theResource)
    {
        this.resource = theResource;
    }

    public Resource getResource()
    {
        return resource;
    }

    public short getStatus()
    {   
        return this.status;        
    }

    //Toggles the given flag bits in the status field.
    public void setStatus(short status)
    {
        // Example: status 0x0001 with setStatus(0x0006) gives 0x0007, and setStatus(0x0001) then
        // gives 0x0006. Passing a flag that is already set clears it, so the same flag must not be
        // set twice.
        this.status = (short)(this.status ^ status); 
    }

    //Test for a particular flag.
    public boolean testStatus(short status)
    {
        // True only when every given bit is set. Status 0x0005 passes for 0x0004 and 0x0005 but
        // fails for 0x0003. Testing NO_CHANGE_AND_NO_LOCKS is always true, since it requires no
        // bits.
        if( (this.status & status) == status)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Because setStatus toggles, this is how an existing object gets back to a known value before
     * flags are set again.
     */
    public void initStatus()
    {   
        this.status = NO_CHANGE_AND_NO_LOCKS;
    }
}
