package com.adobe.idp.um.api;

/**
 * Class which contains static constants that are used as keys
 * for UM cache Namespaces. 
 *
 * Note that a namespace is defined by an instance of a cache. So every time we invalidate
 * a cache instance that is one namespace out the door !!
 *
 *
 */
public class UMCacheConstants
{
    /**
     * Each string value names one namespace; two constants with the same value would share one
     * namespace.
     */
    public final static String entityCache = "UM_ENTITY_CACHE";

    /**
     * UMAuthenticationUtil stores PrincipalEntity objects here keyed by user oid.
     */
    public final static String principalEntityCache = "UM_PRINCIPAL_ENTITY_CACHE";

    public final static String localAccountEntityCache = "UM_LOCAL_ENTITY_CACHE";

    public final static String immediateParentGroupsCache = "UM_IMMEDIATE_PARENT_GROUPS_CACHE";

    /**
     * Entries for one user may sit under the oid, "USERID:domain" and "CANONICALNAME:domain"; all
     * three must be invalidated together.
     */
    public final static String principalCache = "UM_PRINCIPAL_CACHE";

    public final static String rolePermissionCache = "UM_ROLE_PERMISSION_CACHE";

    public final static String permissionCache = "UM_PERMISSION_CACHE";

    public final static String roleCache = "UM_ROLE_CACHE";

    public final static String resTypeCache = "UM_RES_TYPE_CACHE";

    public final static String domainGroupCache = "UM_DOMAIN_GROUP_CACHE";

    public final static String directSystemPermissionCache = "UM_DIRECT_SYSTEM_PERMISSION_CACHE";

    public final static String principalResourcePermissionCache = "UM_PRINCIPAL_RESOURCE_PERMISSION_CACHE";

    public final static String directSystemPermissionPrincipalCache = "UM_DIRECT_PERMISSION_PRINCIPAL_CACHE";

    public final static String preferencesCache = "UM_PREFERENCES_CACHE";

    public final static String miscellaneuousCache = "UM_MISCELLANEOUS_CACHE";

    public final static String clusterInvalidationCache = "UM_CLUSTER_INVALIDATION_CACHE";

    public final static String shallowPrincipalCache = "UM_SHALLOW_PRINCIPAL_CACHE";
    //To cache the alias ids for a given user oid
    public final static String emailAliasCache = "UM_EMAIL_ALIAS_CACHE";

    //To cache assertion information.
    public final static String assertionCache = "UM_ASSERTION_CACHE";

    public final static String allDynamicGroupsInSystemCache = "UM_ALL_DYNAMIC_GROUPS_IN_SYSTEM_CACHE";

    public final static String dynamicGroupCache = "UM_DYNAMIC_GROUP_CACHE";

    public final static String cookieSessionCache = "UM_COOKIE_SESSION_CACHE";

    /**
     * A namespace defined above is left intact during sync unless it is also listed here.
     * principalEntityCache, localAccountEntityCache, preferencesCache, clusterInvalidationCache,
     * assertionCache and allDynamicGroupsInSystemCache are not listed.
     */
    public static final String [] CacheNamespacesToBeInvalidatedDuringSync =
    {
        entityCache,
        immediateParentGroupsCache,
        principalCache,
        rolePermissionCache,
        permissionCache,
        roleCache,
        resTypeCache,
        domainGroupCache,
        directSystemPermissionCache,
        principalResourcePermissionCache,
        directSystemPermissionPrincipalCache,
        miscellaneuousCache,
        cookieSessionCache,
        dynamicGroupCache,
        shallowPrincipalCache,
        emailAliasCache,
    };

    /*Keys for the dynamic group object cache.*/
    public static final String dynamicGroupsInSystemCacheKey = "DYNAMIC_GROUPS_IN_SYSTEM_KEY";


}
