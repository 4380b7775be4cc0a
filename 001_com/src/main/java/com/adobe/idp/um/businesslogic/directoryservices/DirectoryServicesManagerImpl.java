package com.adobe.idp.um.businesslogic.directoryservices;

import com.adobe.idp.um.api.UMConstants;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.api.infomodel.impl.PrincipalImpl;
import com.adobe.idp.um.api.infomodel.impl.UserImpl;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A directory held in memory for the life of the process: users are found by login name
 * (ignoring case) within their domain (ignoring case).
 */
public class DirectoryServicesManagerImpl implements DirectoryServicesManager
{
    private static final Map<String, User> users = new ConcurrentHashMap<String, User>();

    private static String key(String domainName, String userId)
    {
        return userId.toUpperCase() + ":" + domainName.toUpperCase();
    }

    /**
     * Adds a user to the directory, replacing the one with the same login name and domain.
     */
    public static void addUser(User user)
    {
        users.put(key(user.getDomainName(), user.getUserid()), user);
    }

    public static void removeUser(String domainName, String userId)
    {
        users.remove(key(domainName, userId));
    }

    /**
     * Returns a copy of the stored user whose group memberships hold its direct groups and,
     * for a depth above 1, the groups those belong to, up to the depth.
     */
    public User getExpandedAuthenticatedUser(String domainName, String userId, int depth) throws UMException
    {
        User user = users.get(key(domainName, userId));
        if (user == null)
        {
            throw new UMException(DirectoryServicesManagerImpl.class.getName(),
                    UMConstants.ErrorCodes.E_NO_SUCH_ENTITY, "No user " + userId + " in domain " + domainName);
        }
        UserImpl expanded = (UserImpl) ((UserImpl) user).getClone(user);
        Set groups = new HashSet();
        Set level = user.getDirectGroupMemberships();
        for (int i = 0; i < depth && level != null && !level.isEmpty(); i++)
        {
            Set next = new HashSet();
            for (Iterator it = level.iterator(); it.hasNext();)
            {
                Principal group = (Principal) it.next();
                if (groups.add(group) && group instanceof Group && group.getDirectGroupMemberships() != null)
                {
                    next.addAll(group.getDirectGroupMemberships());
                }
            }
            level = next;
        }
        ((PrincipalImpl) expanded).setGroupMemberships(groups);
        return expanded;
    }
}
