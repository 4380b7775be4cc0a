package com.adobe.idp.um.api;

import com.adobe.idp.um.api.infomodel.Domain;
import com.adobe.idp.um.api.infomodel.DynamicGroupMembershipCriteria;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.idp.um.api.infomodel.GroupMembershipSearchFilter;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.um.api.infomodel.PrincipalSearchFilter;
import com.adobe.idp.um.api.infomodel.User;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Updates Directory information in UM.
 *
 */
public interface DirectoryManager
{

    /**
     * This method provisions Domain in the LC system.
     * @param dom
     * @throws UMException
     */
    public abstract void createDomain(Domain dom) throws UMException;

    /**
     * Deletes the domain and all its users and groups (only soft delete)
     *
     * @param domainName Which is same as OID
     * @throws UMException When domain has non-obsolete entries.
     */
    public abstract void deleteDomain(String domainName) throws UMException;

    /**
     * Update an existing domain in the LC system.
     *
     * @param dom Domain to update.
     * @throws UMException
     */
    public abstract void updateDomain(Domain dom) throws UMException;

    /**
     * Find the domain for the specified name.
     *
     * @throws UMException
     * @return Domain
     */
    public abstract Domain findDomain(String oid) throws UMException;

    /**
     * Gives the domain as an AdaptedGroup Object.
     * This is used for finding all users in the domain.
     * @param domainName
     * @return
     */
    public abstract Group getDomainAsGroup(String domainName) throws UMException;

    /**
     * Get status of principals regarding whether they have been syncd or not.
     * @return Map the keys are the principal oids that have been syncd for
     * the rest there is no directory syncing present. The values are the last
     * time the principal was syncd.
     * @throws UMException
     */
    public abstract Map getDirectorySyncStatus(Set principalOids) throws UMException;

    /**
     * Creates a directory principal.
     * @return the oid of the created principal.
     */

    public abstract String createDirectoryPrincipal(Principal principal) throws UMException;

    /**
     * Returns a String, like createDirectoryPrincipal and createLocalUser, whose documented result
     * is the oid of the new principal.
     */
    public abstract String createLocalGroup(Group grp) throws UMException;

    /**
     * add Dynamic group criteria for a principal.
     *
     * @param oid The AVN domain:groupname id
     * @param criteria The dynamic group membership criteria to add.
     * @throws UMException
     */
    public abstract void updateDynamicGroupMembershipCriteria(String oid,
            DynamicGroupMembershipCriteria criteria) throws UMException;

    /**
     * get dynamic group criteria set for user based on principal id
     *
     * @param oid Avn domain:groupname id
     * @return Dynamics group criteria
     * @throws UMException
     */
    public abstract DynamicGroupMembershipCriteria getDynamicGroupMembershipCriteria(String oid)
            throws UMException;

    public abstract void deleteLocalGroup(String grpId) throws UMException;

    /**
     * Update an existing group in the local system.
     *
     * @param grp
     * @throws UMException
     */
    public abstract void updateLocalGroup(Group grp) throws UMException;

    /**
     * Creates a local user with an initial password.
     *
     */
    public abstract String createLocalUser(User lc, String Password)
            throws UMException;

    /**
     * Creates a local user.
     *
     * @param user
     * @param password the intial password.
     * @param domain
     * @return the oid of the newly created user. The oid is composed of domain:username.
     * @throws UMException
     */
    public abstract String createLocalUser(User user,String password,String domain) throws UMException;

    /**
     * Creates local users with an initial password.
     *
     * @param lcu set of users.
     * @return a map of uid,oid pairs of newly created users. The oid is composed as domain:username.
     * @throws UMException
     */
    public abstract Map createLocalUsers(Set lcu) throws UMException;

    /**
     * <strong>Used by the system only, no application user will be able to invoke this call.</strong>
     *
     * This api is used internally by our server to create a local system user.
     *
     * @param lc
     * @return
     * @throws UMException
     */
    public abstract String createLocalSystemUser(User lc) throws UMException;

    /**
     * @param LCUserId
     * @throws UMException
     */
    public abstract void deleteLocalUser(String LCUserId) throws UMException;

    /**
     * This api updates all user attributes except the userid , isInternal, and isEnabled
     * Those attributes should only be changed by the specific setXXX and enableXXX apis
     * which also have the additional logic to take into account the application specific owner
     * and user information.
     *
     * @param user
     * @throws UMException - if trying to update userid, etc.
     */
    public abstract void updateLocalUser(User user, String oldUseridInLowercase) throws UMException;

    /**
     * Update an existing user in the local system.
     *
     * @param user
     * @param oldUserIdInLowerCase
     * @throws UMException
     */
    public abstract void updateLocalUser(User user, String oldUserIdInLowerCase,String domain) throws UMException;

    /**
     * Adds a member to a group.
     *
     * @param oidForParent
     * @param oidForChild
     * @throws UMException
     */
    public abstract void addPrincipalToLocalGroup(String oidForParent,
            String oidForChild) throws UMException;

    /**
     * Remove a member from a group.
     *
     * @param oidForParent
     * @param oidForChild
     */
    public abstract void removePrincipalFromLocalGroup(String oidForParent, String oidForChild)
    throws UMException;

    /**
     * Returns a raw List; the signature fixes no element type, so callers cast each element.
     */
    public abstract List findDomains() throws UMException;

    public abstract List findGroups(PrincipalSearchFilter filter) throws UMException;

    public abstract List findUsers(PrincipalSearchFilter filter) throws UMException;

    /**
     * Finds principals constrained by starting letter of principalid/name and also the domain.
     * @param paf
     * @param domainName
     * @return
     * @throws UMException
     */
    public abstract List findPrincipals(PrincipalSearchFilter paf, String domainName) throws UMException;

    /**
     * Finds principals constrained by starting letter of principalid/name and also list of domains in the system.
     * @param paf
     * @return
     * @throws UMException
     */
    public abstract List findPrincipals(PrincipalSearchFilter paf) throws UMException;

    /**
     * Finds principal references efficiently than a shallow adapted principal object.
     * Used for just identifying the principal for enumeration purposes.
     * @param paf
     * @param domainName
     * @return
     * @throws UMException
     */
    public abstract List findPrincipalReferences(PrincipalSearchFilter paf, String domainName) throws UMException;

    /**
     * Finds principals efficiently than a shallow adapted principal object.
     * Used for enumerating the principals in an lc system.
     * @param paf
     * @return
     * @throws UMException
     */
    public abstract List findPrincipalReferences(PrincipalSearchFilter paf) throws UMException;

    /**
     * Finds a principal by its id.
     *
     * @param userId
     * @return
     *@throws UMException
     */
    public abstract Principal findPrincipal(String userId) throws UMException;

    /**
     * This method finds and obtains the reference of the provided principal oid (OK if this is in
     * fully qualified AVN form !!) Will return exception if principal is not found
     *
     * @param oid
     * @return PrincipalNode
     * @throws UMException If the principal is not found.
     */
    public abstract PrincipalReference findPrincipalReference(String oid) throws UMException;

    /**
     * Find and return the principal reference for each principal oid.
     * @param oids List of strings.
     * @return Map of principal oid vs. principal reference. If a principal oid is not found,
     * corresponding principal reference entry will be null in the Map.
     * @throws UMException
     */
    public abstract Map findPrincipalReference(List oids) throws UMException;

    /**
     * Takes the login name first, then the domain. findPrincipalReference(String, String) below
     * takes the domain first, so arguments must not be copied between the two calls unchanged.
     */
    public abstract Principal findPrincipal(String loginName, String domainName) throws UMException;

    /**
     * Finds the reference of the principal with the given login name in the given domain.
     *
     * @param domainName
     * @param loginName
     * @return the principal reference
     * @throws UMException
     */
    public abstract PrincipalReference findPrincipalReference(String domainName, String loginName) throws UMException;

    /**
     * Which overload runs depends on the declared type of the argument: a List variable calls this
     * one and a Set variable calls findPrincipals(Set). A plain Collection matches neither.
     */
    public abstract Map findPrincipals(List oids) throws UMException;

    /**
     * findPrincipals(paf, null) does not compile, because the List and String overloads are
     * equally specific; a null second argument needs a cast.
     */
    public abstract List findPrincipals(PrincipalSearchFilter paf, List principals) throws UMException;

    /**
     * Get status of principal from the idbusinesslayer
     * @param principalIds list of string
     * @return map of strings mapping to int
     */
    public abstract Map findPrincipalStatus(Set principalIds) throws UMException;

    /**
     * Finds principal/s for the specified list of email Alias.
     *
     * @param emailIds List of strings.
     * @return Map of emailAlias vs. principal.
     * @throws UMException
     */
    public abstract Map findPrincipalsByEmailId(Set emailIds) throws UMException;

    public abstract List findGroupMembers(GroupMembershipSearchFilter gm) throws UMException;

    public abstract Map findPrincipals(Set oids) throws UMException;

    /**
     * Get the businesscalendar key for the user
     * @param userOid, gettting the businessCalendar key for this user.
     * @return String businessCalendarKey.
     * @throws UMException
     */
    public abstract String getBusinessCalendarKeyforUser(String userOid) throws UMException;

    /**
     * Get all the business calendar keys.
     * @return String businessCalendarKey.
     * @throws UMException
     */
    public abstract List getAllBusinessCalendarKeys()throws UMException;

    /**
     * Create a new AllowedURIs list.
     *
     * @param allowedURIsName Name of the allowed URI list.
     * @param allowedURIsList The list of all the URIs.
     * @throws UMException
     */
    public abstract void createAllowedURIsList(String allowedURIsName,
            List allowedURIsList)
            throws UMException;

    /**
     * Get the list of all URIs for a particular allowedURIsName.
     *
     * @param allowedURIsName Name of the allowed URI list.
     * @return The list of all the URIs for this allowedURIsName.
     * @throws UMException
     */
    public abstract List getAllowedURIsList(String allowedURIsName)
            throws UMException;

    /**
     * Update the AllowedList of URIs.
     *
     * @param allowedURIsName Name of the allowed URI list.
     * @param allowedURIsList The updated list of all URIs.
     * @throws UMException
     */
    public abstract void updateAllowedURIsList(String allowedURIsName,
            List allowedURIsList) throws UMException;

    /**
     * Delete a AllowedURIsList.
     *
     * @param allowedURIsName Name of the allowed URIs list.
     * @throws UMException
     */
    public abstract void deleteAllowedURIsList(String allowedURIsName)
            throws UMException;

    /**
     * Get all the AllowedReferers in the system.
     *
     * @return The list of all the allowed referers.
     * @throws UMException
     */
    public abstract List getAllowedReferers() throws UMException;

    /**
     * Get all the attributes in the system for creating dynamic group criteria.
     *
     * @return The list of all the attributes in the system.
     * @throws UMException
     */
    public abstract List getDynamicGroupCriteriaAttributes() throws UMException;

    /**
     * Add an allowed referer exception list.
     *
     * @param allowedReferer The allowed referer.
     * @param allowedReferersList The exception list of referers.
     * @throws UMException
     */
    public abstract void addAllowedRefererExceptions(String allowedReferer,
            List allowedReferersList) throws UMException;

    /**
     * Get all the principas which are not allowed visibilty into this allowed referer.
     *
     * @param allowedReferer The allowed referer.
     * @return The list of all the principals who are not allowed visibilty into the allowedReferer.
     * @throws UMException
     */
    public abstract List getAllowedRefererExceptions(String allowedReferer)
            throws UMException;
    /**
     * Update the exception list for an allowed referer.
     *
     * @param allowedReferer The allowed referer.
     * @param updatedAllowedRefererExceptionsList The updated exception list of principals who
     *                                            are not allowed to access this allowed referer.
     * @throws UMException
     */
    public abstract void updateAllowedRefererExceptions(
            String allowedReferer, List updatedAllowedRefererExceptionsList)
            throws UMException;

    /**
     * Deletes an allowed referer and its associated list of exception (if exists).
     *
     * @param allowedReferer The allowed referer which is to be deleted.
     * @throws UMException
     */
    public abstract void deleteAllowedRefererExceptions(String allowedReferer)
            throws UMException;
}
