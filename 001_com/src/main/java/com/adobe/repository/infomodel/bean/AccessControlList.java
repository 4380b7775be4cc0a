package com.adobe.repository.infomodel.bean;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds at most one entry per principal, because entries are keyed by principal. Adding a
 * principal again replaces its entry rather than merging permissions.
 */
public class AccessControlList
    implements Serializable
{
    /**
     * AccessControlList permission is propagated to all resources
     * that have direct containment relation to this resource, but not 
     * recursively.
     *     
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public static final short PROPAGATION_MODE_DEFER_TO_PROPAGATE = 0;
    
    /**
     * AccessControlList permission is not propagated to any 
     * resources. This directly on the resource in context.    
     * 
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public static final short PROPAGATION_MODE_NONE = 1;
    
    /**
     * AccessControlList permission is propagated to files 
     * contained within this hierarchy, non recursively.
     * 
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public static final short PROPAGATION_MODE_CONTAINED_FILES_ONLY = 2;
    
    /**
     * AccessControlList permission is propagated recursively 
     * to all resources contained in the hierarchy.
     * 
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public static final short PROPAGATION_MODE_RECURSIVE = 3;
    
    
    static final long serialVersionUID = 2307110990L;

    /** Stores AccessControlEntries, with a
     * key being the userid of each entry
     */
    private Map principalToEntryMap = new HashMap();

    private String aclId;


    /**
     *  Sets the acl id of this object
     */
    public void setAclId(String id)
    {
        this.aclId = id;
    }


    /**
     *  Gets the acl id of this object
     */
    public String getAclId()
    {
        return this.aclId;
    }

    /**
     * get all the access control entries for this acl
     */
    public List getEntries()
    {
        // The list is a new copy, so adding or removing items does not change this ACL. The
        // entries in it are shared, though. Order follows the hash map, not insertion order.
        List retList = new java.util.ArrayList();
        retList.addAll( this.principalToEntryMap.values() );
        return retList;
    }


    /**
     * set all the access control entries for this acl
     *
     * entries are keyed by user id, so a later entry with the same
     * user id replaces an earlier one.
     */
    public void setEntries( List entries )
    {
        // Clearing first means a null list leaves the ACL empty rather than keeping the old
        // entries.
        this.principalToEntryMap.clear();
        if ( null != entries )
        {
            Iterator it = entries.iterator();
            while ( it.hasNext() )
            {
                AccessControlEntry entry = (AccessControlEntry) it.next();
                // A null element in the list throws NullPointerException here. An entry whose
                // principal is null is stored under a null key.
                this.principalToEntryMap.put( entry.getPrincipal(), entry );
            }
        }
    }


    /**
     * get the permissions for this user name
     *
     * @return look into the ACL's and get the permissions for
     *         this user. If there are none return an empty list.
     */
    public List getPermissionsForUser( String user )
    {
        List ret = null;
        AccessControlEntry entry = (AccessControlEntry) this.principalToEntryMap.get( user );
        if ( entry == null )
        {
            // This shared empty list cannot be modified; adding to it throws
            // UnsupportedOperationException. For a known user the entry's live list is returned,
            // so edits to it change this ACL.
            ret = Collections.EMPTY_LIST;
        }
        else
        {
            ret = entry.getPermissions();
        }
        return ret;
    }


    /**
     * get a list of users assigned permissions in this ACL
     *
     * @return list of UserId's associated with this ACL
     */
    public List getUsersWithPermissions()
    {
        List ret = null;
        Set users = this.principalToEntryMap.keySet();
        // Both branches give the caller a new modifiable list that is detached from the map.
        if ( users.isEmpty() )
        {
            ret = new ArrayList();
        }
        else
        {
            ret = new ArrayList( users );
        }
        return ret;
    }


    /**
     * set the permissions for this user
     */
    public void setPermissionsForUser( final String user, 
        final List permissions )
    {
        // Null and empty lists are both rejected, so removeUserAndPermissions is the only way to
        // drop a user.
        if ( null == permissions )
        {
            throw new RuntimeException( "empty permissions parameter is null" );
        }
        if ( permissions.isEmpty() )
        {
            throw new RuntimeException( "empty permissions parameter" );
        }

        // package into an ACL entry
        AccessControlEntry entry = new AccessControlEntry();
        entry.setPrincipal( user );
        // Permissions are copied into a new entry, and the caller's list is not kept. A non-String
        // element throws ClassCastException.
        for ( int i = 0; i < permissions.size(); i++ )
        {
            entry.addPermission( (String) permissions.get( i ) );
        }

        // Replaces any existing entry for this user wholesale; earlier permissions are not merged.
        this.principalToEntryMap.put( user, entry );
    }


    /**
     * Delete a userid and permissions from an ACL
     *
     * @param user UserId to delete from ACL
     */
    public void removeUserAndPermissions( String user )
    {
        // An unknown user is a no-op.
        this.principalToEntryMap.remove( user );
    }
}
