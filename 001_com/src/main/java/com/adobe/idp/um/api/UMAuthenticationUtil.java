package com.adobe.idp.um.api;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.common.errors.exception.IDPLoggedException;
import com.adobe.idp.common.infomodel.StoreId;
import com.adobe.idp.storeprovider.spi.StoreProvider;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.businesslogic.authentication.SPProxy;
import com.adobe.idp.um.businesslogic.directoryservices.DirectoryServicesManager;
import com.adobe.idp.um.businesslogic.directoryservices.DirectoryServicesManagerHome;
import com.adobe.idp.um.config.util.UMConfigManager;
import com.adobe.idp.um.dpl.DirectoryFactory;
import com.adobe.idp.um.entity.PrincipalEntity;
import com.adobe.idp.um.server.cache.UMCacheManager;
import com.adobe.idp.um.util.EJBUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Declares various variables and methods for use within the program for
 * logging in users.
 */
public class UMAuthenticationUtil
{
    /**
     * Keys into the credentials map passed to validateAuthenticatedPrincipal. storageProviderKey
     * must map to an SPProxy and preAuthUserKey to a Set, because those values are cast without
     * checks.
     */
    public static final String authenticatedUserKey = "AUTHENTICATED_USER_KEY";
    public static final String storageProviderKey = "STORAGE_PROVIDER_KEY";
    public static final String preAuthUserKey = "PRE_AUTH_USER_KEY";
    public static final String provisionedUserListKey = "PROVISIONED_USER_LIST_KEY";
    public static final String authProviderTokens = "AUTH_PROVIDER_SPECIFIC_TOKENS";
    public static final String authProviderReturnTokens = "AUTH_PROVIDER_RETURN_TOKENS";

    /**
     * Get the user object for authentication.
     *
     * @param username the user name.
     * @param domain the directory domain the user belongs to.
     * @return the user object.
     * @throws IDPException when the lookup fails.
     */
    public static User getPrincipal(String username, String domain) throws IDPException
    {
        User user = null;
        DirectoryServicesManager dsm = null;
        try
        {

            DirectoryServicesManagerHome dsmHome = EJBUtil
            .getDirectoryServicesManagerDefaultHome();
            dsm = dsmHome.create();

            user = dsm.getExpandedAuthenticatedUser(domain, username, 2);
        }
        catch (Exception e)
        {
            // Every failure, including EJB home lookup and create, is reported as error 12803 with
            // the cause attached.
            IDPException exp = new IDPException("AuthenticationManagerBean",
                    12803,
                    "Exception while getting principal from Directory manager", e);
            throw exp;
        }
        finally
        {
            // Runs on success and on failure; dsm is still null here if create() threw.
            EJBUtil.removeLocalEJBObject(dsm);
        }

        return user;
    }


    public static User validateAuthenticatedPrincipal(Map credentials, String userName,
            String domain) throws IDPException
    {
        User user = null;
        // This cache key format is upper-cased user name, a colon, then the domain unchanged;
        // "jdoe" in "dom" gives "JDOE:dom". The unlock branch of checkUserStatus builds key2 the
        // same way to invalidate this entry. userName must not be null.
        String key1 = "" + userName.toUpperCase() + ":" + domain;
        //look up the principal cache first, fall back to the directory
        Object initialValueReadFromCache = UMCacheManager.get(UMCacheConstants.principalCache, key1);
        // Any other kind of cached value, or none, falls back to a directory lookup.
        if (initialValueReadFromCache == null || !((initialValueReadFromCache instanceof Principal) || (initialValueReadFromCache instanceof PrincipalReference)))
        {
            user = getPrincipal(userName, domain);
        }
        else
        {
            user = (User) initialValueReadFromCache;
        }

        SPProxy sp = (SPProxy) credentials.get(UMAuthenticationUtil.storageProviderKey);

        Set preAuthUsers = (Set) credentials.get(UMAuthenticationUtil.preAuthUserKey);

        if (preAuthUsers != null)
        {
            // The user is added before checkUserStatus runs, so it stays in the set even when that
            // check throws.
            preAuthUsers.add(user);
        }
        checkUserStatus(sp, user);

        return user;
    }

    /**
     * Checks the status of the current user (obsolete or locked)
     * and throws the corresponding exception if the status is not
     * valid.
     *
     * @param sp the partition storageprovider
     * @param user the current user
     * @throws IDPException the IDPException thrown(logged), if the status of the user is not valid
     * forthe user to login
     */
    public static void checkUserStatus(StoreProvider sp, User user) throws IDPException
    {
       checkUserStatus(new SPProxy(sp),user);
    }

    public static void checkUserStatus(SPProxy proxy,User user) throws IDPException
    {
        //Check for user status
        checkUserState(user);


        PrincipalEntity pe = null;
        //try to look up the authentication principal entity in cache

        Object valueFromCache =  UMCacheManager.get(UMCacheConstants.principalEntityCache,user.getOid());
        // Only a PrincipalEntity counts as a hit; anything else is replaced by a fresh store read.
        if(valueFromCache!=null && valueFromCache instanceof PrincipalEntity)
        {
            pe = (PrincipalEntity)valueFromCache;
        }
        else
        {
            pe = DirectoryFactory.findPrincipalEntity(proxy.getSP(), new StoreId(user.getOid()));
            UMCacheManager.put(UMCacheConstants.principalEntityCache,user.getOid(),pe);
        }

        if (user.isLocked())
        {
            //means the user is locked (according to schema), i.e. we are not sure if the locked time has elapsed ;-)
            Date lockTime = pe.getTimestampLastAuthFailure();
            // A locked flag without a failure timestamp is cleared at once, and the login goes on.
            if(lockTime == null)
            {
                pe.setCountAuthFailure(0);
                pe.setLocked(false);
                proxy.getSP().save(pe);
            }
            else
            {
                Calendar lastUnsuccessful = Calendar.getInstance();
                // Example: last failure at 10:00 with 30 unlock minutes. An attempt at 10:29
                // throws, and one at 10:30 unlocks, because before() is strict.
                int unLockMinutes = UMConfigManager.getAccountUnLockMinutes();
                lastUnsuccessful.setTime(lockTime);
                //Add auto unlock time.
                lastUnsuccessful.add(Calendar.MINUTE,unLockMinutes);
                Calendar currentTime = Calendar.getInstance();


                if (currentTime.before(lastUnsuccessful))
                {
                    throw new IDPLoggedException("AuthenticationManagerBean",
                            12816,
                            "Account of  " + user.getUserid() + " is locked because of too many unsuccessful attempts",true);
                }
                else
                {
                    //Account can be unlocked. Remove from cache
                    pe.setCountAuthFailure(0);
                    // The unlocked state is saved first, then every cached form of the user is
                    // dropped so later reads see it. That covers the oid, the user id and
                    // canonical name keys, and the entity.
                    pe.setLocked(false);
                    proxy.getSP().save(pe);
                    String key1 = user.getOid();
                    String key2 = "" + user.getUserid().toUpperCase() + ":" + user.getDomainName();
                    String key3 = "" + user.getCanonicalName().toUpperCase() + ":" + user.getDomainName();

                    UMCacheManager.invalidate(UMCacheConstants.shallowPrincipalCache,key1);
                    UMCacheManager.invalidate(UMCacheConstants.emailAliasCache,key1.toString());

                    UMCacheManager.invalidate(UMCacheConstants.principalCache,key1);
                    UMCacheManager.invalidate(UMCacheConstants.principalCache,key2);
                    UMCacheManager.invalidate(UMCacheConstants.principalCache,key3);

                    UMCacheManager.invalidate(UMCacheConstants.principalEntityCache,key1);

                }
            }
        }
        else
        {  //remove lock information if already present.
            // Only a nonzero failure count triggers a save, so a normal login writes nothing.
            if(pe.getCountAuthFailure()>0)
            {
                pe.setCountAuthFailure(0);
                pe.setLocked(false);
                proxy.getSP().save(pe);
                // Only the entity cache is dropped here; the user was not locked, so cached
                // principals need no change.
                UMCacheManager.invalidate(UMCacheConstants.principalEntityCache,user.getOid());
            }
        }
    }

    /**
     * Checks for the state of the user (obsolete or disabled) and throws the
     * corresponding exception if the user is not in a valid state
     *
     * @param user the current user
     * @throws IDPLoggedException the IDPLoggedException thrown if the user is obsolete/disabled
     */
    public static void checkUserState(User user) throws IDPLoggedException
    {
        // Obsolete is tested first, so a user who is both obsolete and disabled gets error 12817.
        if ("OBSOLETE".equals(user.getStatus()))
        {
            throw new IDPLoggedException("AuthenticationManagerBean",
                    12817,
                    "The user " + user.getUserid() + " is marked as Obsolete",true);
        }
        if (user.isDisabled())
        {
            throw new IDPLoggedException("AuthenticationManagerBean",
                    12818, "The user "
                            + user.getUserid() + " is disabled",true);
        }
    }

    /**
     * Checks if the user is obsolete or disabled. Returns <code>true</code>
     * if the user is neither obsolete nor disabled. Else, returns
     * <code>false</code>.
     *
     * @param u the User in question
     * @return <code>true</code> if the user is not obsolete/disabled
     */
    public static boolean isUserStateValid(User u)
    {
        // Same conditions as checkUserState, returned as a flag instead of thrown.
        if ("OBSOLETE".equals(u.getStatus()) || u.isDisabled())
        {
            return false;
        }
        else
        {
            return true;
        }
    }
}
