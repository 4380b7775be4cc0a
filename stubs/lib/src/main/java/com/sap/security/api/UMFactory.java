package com.sap.security.api;

import java.security.AccessController;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.security.auth.Subject;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the NetWeaver user management factory. The engine's user store is a host and is
 * not rebuilt: this plain stand-in keeps a user table in memory (register), hands out the roles its users hold
 * as "ROLE.&lt;name&gt;" ids, and takes the logged-in user from the current JAAS subject.
 */
public final class UMFactory
{
    private static final Map<String, User> USERS = new ConcurrentHashMap<String, User>();

    private UMFactory()
    {
    }

    /** Stand-in setting: adds a user with its password, roles and groups (by unique name). */
    public static void register(String name, String password, String[] roles, String[] groups)
    {
        USERS.put(name, new User(name, password, roles, groups));
    }

    public static IUser authenticate(String name, char[] password)
    {
        User user = USERS.get(name);
        return user != null && password != null && user.password.equals(new String(password)) ? user : null;
    }

    public static LogonAuthenticator getLogonAuthenticator()
    {
        return new LogonAuthenticator();
    }

    public static LogonAuthenticator getAuthenticator()
    {
        return new LogonAuthenticator();
    }

    public static RoleFactory getRoleFactory()
    {
        return new RoleFactory();
    }

    public static class LogonAuthenticator
    {
        @SuppressWarnings("removal")
        public IUser getLoggedInUser()
        {
            Subject subject = Subject.getSubject(AccessController.getContext());
            if (subject != null)
            {
                for (IUser user : subject.getPrincipals(IUser.class))
                {
                    return user;
                }
            }
            return null;
        }

        public boolean logout(HttpServletRequest request, HttpServletResponse response)
        {
            if (request != null && request.getSession(false) != null)
            {
                request.getSession(false).invalidate();
            }
            return true;
        }
    }

    public static class RoleFactory
    {
        /**
         * A role is found only when some registered user holds it, whereas UME keeps roles in its
         * store apart from users; otherwise a UMException follows.
         */
        public IRole getRoleByUniqueName(final String uniqueName) throws UMException
        {
            boolean known = false;
            for (User user : USERS.values())
            {
                known |= user.roles.contains("ROLE." + uniqueName);
            }
            if (!known)
            {
                throw new UMException("No role " + uniqueName);
            }
            return new IRole()
            {
                public String getUniqueName()
                {
                    return uniqueName;
                }

                public String getUniqueID()
                {
                    return "ROLE." + uniqueName;
                }
            };
        }
    }

    private static final class User implements IUser
    {
        final String name;
        final String password;
        final Set<String> roles = new HashSet<String>();
        final Set<String> groups = new HashSet<String>();

        User(String name, String password, String[] roles, String[] groups)
        {
            this.name = name;
            this.password = password;
            for (String r : roles == null ? new String[0] : roles)
            {
                this.roles.add("ROLE." + r);
            }
            if (groups != null)
            {
                this.groups.addAll(Arrays.asList(groups));
            }
        }

        public String getName()
        {
            return name;
        }

        /**
         * Ignores recursive: only roles given at register count, while UME with recursive true
         * also counts roles held through groups.
         */
        public boolean isMemberOfRole(String roleUniqueId, boolean recursive)
        {
            return roles.contains(roleUniqueId);
        }

        /**
         * Ignores recursive too, where UME would then also count parent groups.
         */
        public boolean isMemberOfGroup(String groupUniqueId, boolean recursive)
        {
            return groups.contains(groupUniqueId);
        }
    }
}
