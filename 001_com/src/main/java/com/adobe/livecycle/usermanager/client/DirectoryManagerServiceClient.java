/*
 * Forwards directory operations to a remote service named "DirectoryManagerService". Those
 * operations cover domains, local users and groups, principal lookups, dynamic group criteria,
 * business calendar keys, and allowed URI and referer lists. Every method follows one pattern. It
 * puts any arguments into a fresh HashMap under fixed key names, builds an invocation request from
 * the shared ServiceClientFactory, and invokes it through that factory's service client; methods
 * that return a value then cast the "result" output parameter. Any exception along the way goes to
 * the inherited handleException, and because the factory is the only shared state, the calls need
 * no particular order.
 */
package com.adobe.livecycle.usermanager.client;

import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.DirectoryManager;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.infomodel.Domain;
import com.adobe.idp.um.api.infomodel.DynamicGroupMembershipCriteria;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.idp.um.api.infomodel.GroupMembershipSearchFilter;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.um.api.infomodel.PrincipalSearchFilter;
import com.adobe.idp.um.api.infomodel.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements DirectoryManager purely as a remote proxy: no method inspects, validates or caches
 * data locally, so each call's behaviour depends on the service behind the factory, and each call
 * costs one round trip.
 */
public class DirectoryManagerServiceClient extends ManagerServiceClient
        implements DirectoryManager
    {
        /**
         * Assigned once by the constructor and read by every method; it both builds each request
         * and supplies the client that sends it.
         */
        private ServiceClientFactory serviceFactory=null;

        /**
         * Constructs a DirectoryManagerServiceClient using a ServiceClientFactory.
         * 
         * @param serviceClientFactory
         *            factory used to create and send the service invocation requests.
         */
        public DirectoryManagerServiceClient(ServiceClientFactory serviceClientFactory) {
                // Stored as given; if it is null, each later call throws a NullPointerException
                // inside its try block, and that exception is passed to handleException like any
                // other failure.
                this.serviceFactory = serviceClientFactory;
        }

        /**
         * Sends the domain under the key "d", the parameter name the remote operation reads; the
         * response is ignored, so success shows only as the absence of an exception.
         */
        public void createDomain(Domain d) throws UMException {
            try {
                // A new map per call keeps one request's arguments out of another; HashMap accepts
                // null values, so a null domain is sent as an explicit null entry rather than
                // being rejected here.
                HashMap input = new HashMap();
                input.put("d", d);
                // The request names its target only by these strings, so a misspelt service,
                // operation or key name fails only at run time; every method in this class passes
                // true as the final argument, so keep new methods consistent.
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "createDomain", input, true);
                this.serviceFactory.getServiceClient().invoke(request);
            }
            catch (Exception e) {
                // Catching Exception sends checked invocation failures, a null factory and cast
                // errors alike to the inherited handler; if that handler returns instead of
                // throwing, this void method simply ends.
                handleException(e);
            }
        }

        /**
         * Identifies the domain by its name alone; the name is not checked before the request is
         * sent.
         */
        public void deleteDomain(String domainName) throws UMException {
            try {
                HashMap input = new HashMap();
                input.put("domainName", domainName);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "deleteDomain", input, true);
                this.serviceFactory.getServiceClient().invoke(request);
            }
            catch (Exception e) {
                handleException(e);
            }
        }

        /**
         * The key "updatedDom" must match the remote parameter name; renaming the Java parameter
         * is harmless, but renaming this key is not.
         */
        public void updateDomain(Domain updatedDom) throws UMException {
            try {
                HashMap input = new HashMap();
                input.put("updatedDom", updatedDom);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "updateDomain", input, true);
                this.serviceFactory.getServiceClient().invoke(request);
            }
            catch (Exception e) {
                handleException(e);
            }
        }

        /**
         * returnValue starts as null, so if handleException returns without throwing, the caller
         * gets null rather than a partly set value.
         */
        public Domain findDomain(String domainName) throws UMException {
            Domain returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("domainName", domainName);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findDomain", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                // If the service sends back an object of another type, the cast throws
                // ClassCastException, which the catch below also passes to handleException.
                returnValue = (Domain)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Sends the whole set of domain names in one request and returns the raw Map the service
         * produces; its keys and values are shaped remotely, not here.
         */
        public Map getDirectorySyncStatus(Set domainNames) throws UMException {
            Map returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("domainNames", domainNames);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "getDirectorySyncStatus", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (Map)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Same shape as findDomain, but the "result" output is cast to Group instead of Domain.
         */
        public Group getDomainAsGroup(String domainName) throws UMException {
            Group returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("domainName", domainName);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "getDomainAsGroup", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (Group)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Returns the String the service puts under "result", or null if the call fails and
         * handleException returns.
         */
        public String createDirectoryPrincipal(Principal principal) throws UMException {
            String returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("principal", principal);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "createDirectoryPrincipal", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (String)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * The group is sent under "localGroup", and the String "result" is passed straight back to
         * the caller.
         */
        public String createLocalGroup(Group localGroup) throws UMException {
            String returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("localGroup", localGroup);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "createLocalGroup", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (String)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }
      
        /**
         * The group id and the new criteria travel as two keys of one request, so a single call
         * targets exactly one group. The parameter type is written fully qualified, but it is the
         * same class that is imported above.
         */
        public void updateDynamicGroupMembershipCriteria(String groupOid, com.adobe.idp.um.api.infomodel.DynamicGroupMembershipCriteria criteria)
        throws UMException {
            try {
                HashMap input = new HashMap();
                input.put("groupOid", groupOid);
                input.put("criteria", criteria);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "updateDynamicGroupMembershipCriteria", input, true);
                this.serviceFactory.getServiceClient().invoke(request);
            }
            catch (Exception e) {
                handleException(e);
            }
        }
        
        /**
         * Reads the criteria for one group by its id.
         */
        public DynamicGroupMembershipCriteria getDynamicGroupMembershipCriteria(String groupOid)
        throws UMException {
                // Unlike the other getters, ret starts as a new empty criteria object instead of
                // null. A caller receives that empty object only if the invocation or cast fails
                // and handleException returns; a null "result" from the service still overwrites
                // it with null.
                DynamicGroupMembershipCriteria ret = new DynamicGroupMembershipCriteria();
            try {
                HashMap input = new HashMap();
                input.put("groupOid", groupOid);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "getDynamicGroupMembershipCriteria", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                ret = (DynamicGroupMembershipCriteria)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return ret;
        }     

        /**
         * Removes one local group, identified by its id under the key "groupOid".
         */
        public void deleteLocalGroup(String groupOid) throws UMException {
            try {
                HashMap input = new HashMap();
                input.put("groupOid", groupOid);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "deleteLocalGroup", input, true);
                this.serviceFactory.getServiceClient().invoke(request);
            }
            catch (Exception e) {
                handleException(e);
            }
        }

        /**
         * Sends the whole updated group object; nothing here merges it with the stored state.
         */
        public void updateLocalGroup(Group updatedGroup) throws UMException {
            try {
                HashMap input = new HashMap();
                input.put("updatedGroup", updatedGroup);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "updateLocalGroup", input, true);
                this.serviceFactory.getServiceClient().invoke(request);
            }
            catch (Exception e) {
                handleException(e);
            }
        }

        /**
         * The password is sent as given under "password" alongside the user; this overload shares
         * its Java name with the hashed-password variant below.
         */
        public String createLocalUser(User localUser, String password) throws UMException {
            String returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("localUser", localUser);
                input.put("password", password);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "createLocalUser", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (String)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Maps to the separate operation "createLocalUserWithHashPwd" because the remote side
         * tells overloads apart only by operation name; the hash and salt travel as separate keys
         * and are neither computed nor checked here.
         */
        public String createLocalUser(User localUser, String hashedPassword, String salt) throws UMException {
            String returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("localUser", localUser);
                input.put("hashedPassword", hashedPassword);
                input.put("salt", salt);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "createLocalUserWithHashPwd", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (String)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Creates many users in one request; the returned Map is the service's raw "result", and
         * no per-user failure handling happens on this side.
         */
        public Map createLocalUsers(Set userInfo) throws UMException {
            Map returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("userInfo", userInfo);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "createLocalUsers", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (Map)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * The user object goes under the short key "p", the name the remote operation expects.
         */
        public String createLocalSystemUser(User p) throws UMException {
            String returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("p", p);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "createLocalSystemUser", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (String)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Deletes one local user by id; the response is not read.
         */
        public void deleteLocalUser(String userOid) throws UMException {
            try {
                HashMap input = new HashMap();
                input.put("userOid", userOid);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "deleteLocalUser", input, true);
                this.serviceFactory.getServiceClient().invoke(request);
            }
            catch (Exception e) {
                handleException(e);
            }
        }

        /**
         * Sends the updated user together with a password in one request, under the keys
         * "updatedUser" and "password".
         */
        public void updateLocalUser(User updatedUser, String password) throws UMException {
            try {
                HashMap input = new HashMap();
                input.put("updatedUser", updatedUser);
                input.put("password", password);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "updateLocalUser", input, true);
                this.serviceFactory.getServiceClient().invoke(request);
            }
            catch (Exception e) {
                handleException(e);
            }
        }

        /**
         * Both ids are plain strings, so swapped arguments still build a valid request; callers
         * must keep the principal first and the group second.
         */
        public void addPrincipalToLocalGroup(String principalOid, String localGroupOid) throws UMException {
            try {
                HashMap input = new HashMap();
                input.put("principalOid", principalOid);
                input.put("localGroupOid", localGroupOid);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "addPrincipalToLocalGroup", input, true);
                this.serviceFactory.getServiceClient().invoke(request);
            }
            catch (Exception e) {
                handleException(e);
            }
        }

        /**
         * Takes the same argument order as addPrincipalToLocalGroup, principal first and group
         * second, and sends the same two keys.
         */
        public void removePrincipalFromLocalGroup(String principalOid, String localGroupOid) throws UMException {
            try {
                HashMap input = new HashMap();
                input.put("principalOid", principalOid);
                input.put("localGroupOid", localGroupOid);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "removePrincipalFromLocalGroup", input, true);
                this.serviceFactory.getServiceClient().invoke(request);
            }
            catch (Exception e) {
                handleException(e);
            }
        }

        /**
         * Takes no arguments, yet still builds an empty input map because createInvocationRequest
         * is always given one.
         */
        public List findDomains() throws UMException {
            List returnValue=null;
            try {
                HashMap input = new HashMap();
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findDomains", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (List)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Sends the search filter and returns the raw List from "result"; findUsers below sends
         * the same filter type to a different operation.
         */
        public List findGroups(PrincipalSearchFilter searchFilter) throws UMException {
            List returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("searchFilter", searchFilter);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findGroups", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (List)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Same as findGroups, but it calls the "findUsers" operation.
         */
        public List findUsers(PrincipalSearchFilter searchFilter) throws UMException {
            List returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("searchFilter", searchFilter);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findUsers", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (List)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * This overload calls "findPrincipalWithOid", not "findPrincipal", so it does not collide
         * with the domain-and-name lookup further down.
         */
        public Principal findPrincipal(String oid) throws UMException {
            Principal returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("oid", oid);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalWithOid", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (Principal)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Calls "findPrincipalReferenceWithOid" for the same reason: each Java overload needs its
         * own remote operation name.
         */
        public PrincipalReference findPrincipalReference(String oid) throws UMException {
            PrincipalReference returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("oid", oid);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalReferenceWithOid", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (PrincipalReference)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Takes a List of ids and returns a Map, via the plural operation
         * "findPrincipalReferencesWithOids"; the whole list is sent in one request.
         */
        public Map findPrincipalReference(List principalOids) throws UMException {
            Map returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("principalOids", principalOids);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalReferencesWithOids", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (Map)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Looks a principal up by domain name plus canonical name; this is the overload that uses
         * the plain operation name "findPrincipal".
         */
        public Principal findPrincipal(String domainName, String canonicalName) throws UMException {
            Principal returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("domainName", domainName);
                input.put("canonicalName", canonicalName);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipal", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (Principal)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Same pair of keys as the findPrincipal overload above, but it asks for a reference
         * instead of the full principal.
         */
        public PrincipalReference findPrincipalReference(String domainName, String canonicalName) throws UMException {
            PrincipalReference returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("domainName", domainName);
                input.put("canonicalName", canonicalName);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalReference", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (PrincipalReference)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Routed to "findPrincipalsWithOids"; the method has four siblings that share the Java
         * name findPrincipals, and each maps to a different operation.
         */
        public Map findPrincipals(List principalOids) throws UMException {
            Map returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("principalOids", principalOids);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalsWithOids", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (Map)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * The filter is sent under the short key "gsf", matching the parameter name the remote
         * operation reads.
         */
        public List findGroupMembers(GroupMembershipSearchFilter gsf) throws UMException {
            List returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("gsf", gsf);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findGroupMembers", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (List)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Sends both a filter and a list of ids under the operation
         * "findPrincipalsWithFilterWithinList"; the filter is applied on the service side, not to
         * the list here.
         */
        public List findPrincipals(PrincipalSearchFilter searchFilter, List principalOids) throws UMException {
            List returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("searchFilter", searchFilter);
                input.put("principalOids", principalOids);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalsWithFilterWithinList", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (List)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Sends the set of references in one request and returns the service's Map unchanged.
         */
        public Map findPrincipalStatus(Set principalReferences) throws UMException {
            Map returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("principalReferences", principalReferences);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalStatus", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (Map)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Looks up principals for a whole set of email ids in one request and returns the raw Map
         * from "result".
         */
        public Map findPrincipalsByEmailId(Set emailIds) throws UMException {
            Map returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("emailIds", emailIds);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalsByEmailId", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (Map)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * The principal type is a free-form String passed unchanged; nothing here restricts it to
         * particular values.
         */
        public List findPrincipalReferences(PrincipalSearchFilter searchFilter, String principalType) throws UMException {
            List returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("searchFilter", searchFilter);
                input.put("principalType", principalType);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalReferencesWithType", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (List)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Without a type argument this overload calls "findPrincipalReferencesWithFilter" instead
         * of the "WithType" operation.
         */
        public List findPrincipalReferences(PrincipalSearchFilter searchFilter) throws UMException {
            List returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("searchFilter", searchFilter);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalReferencesWithFilter", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (List)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Mirrors findPrincipalReferences with a type, but it returns full principals through
         * "findPrincipalsWithType".
         */
        public List findPrincipals(PrincipalSearchFilter searchFilter, String principalType) throws UMException {
            List returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("searchFilter", searchFilter);
                input.put("principalType", principalType);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalsWithType", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (List)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * Routed to "findPrincipalsWithFilter"; its single-argument overload taking a Set below
         * uses the plain name "findPrincipals".
         */
        public List findPrincipals(PrincipalSearchFilter searchFilter) throws UMException {
            List returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("searchFilter", searchFilter);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipalsWithFilter", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (List)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        /**
         * The only findPrincipals overload that sends a Set of references; it returns a Map.
         */
        public Map findPrincipals(Set principalReferences) throws UMException {
            Map returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("principalReferences", principalReferences);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "findPrincipals", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (Map)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
        }

        
        
		/**
		 * Routed to "updateLocalUserChgPwd" so that it stays distinct from the two-argument
		 * updateLocalUser; the old and new passwords travel as separate keys, and no comparison
		 * happens here.
		 */
		public void updateLocalUser(User updatedUser, String oldPassword, String newPassword)throws UMException {
                try {
                    HashMap input = new HashMap();
                    input.put("updatedUser", updatedUser);
                    input.put("oldPassword", oldPassword);
                    input.put("newPassword", newPassword);
                    InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "updateLocalUserChgPwd", input, true);
                    this.serviceFactory.getServiceClient().invoke(request);
                }
                catch (Exception e) {
                        handleException(e);
                }
        }
		
		/**
		 * Returns the String key the service reports for the principal with this oid, or null if
		 * handleException returns after a failure.
		 */
		public String getBusinessCalendarKeyforUser(String oid)  throws UMException{
                String returnValue=null;
                try {
                    HashMap input = new HashMap();
                    input.put("oid", oid);
                    InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "getBusinessCalendarKeyforUser", input, true);
                    InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                    returnValue = (String)response.getOutputParameter("result");
                }
                catch (Exception e) {
                    handleException(e);
                }
                return returnValue;
		}
		
	    /**
	     * Takes no arguments; it sends an empty map and returns the raw List of keys.
	     */
	    public List getAllBusinessCalendarKeys() throws UMException {
            List returnValue=null;
            try {
                HashMap input = new HashMap();
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "getAllBusinessCalendarKeys", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (List)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
	    }
	    
	    /**
	     * The list id and its entries go in one request, so the remote side receives both
	     * together.
	     */
	    public void createAllowedURIsList(String listId, List allowedURIs)throws UMException {
                try {
                    HashMap input = new HashMap();
                    input.put("listId", listId);
                    input.put("allowedURIs", allowedURIs);
                    InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "createAllowedURIsList", input, true);
                    this.serviceFactory.getServiceClient().invoke(request);
                }
                catch (Exception e) {
                        handleException(e);
                }
	    	
	    }
	    
	    /**
	     * Deletes the list by id only; its contents are not sent.
	     */
	    public void	   deleteAllowedURIsList(String listId) throws UMException{
	    	
                try {
                    HashMap input = new HashMap();
                    input.put("listId", listId);
                    InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "deleteAllowedURIsList", input, true);
                    this.serviceFactory.getServiceClient().invoke(request);
                }
                catch (Exception e) {
                        handleException(e);
                }
	    }
	    
	    /**
	     * Unlike getAllowedURIsList, it takes no list id, so the empty map is the whole input.
	     */
	    public List getAllowedReferers()throws UMException{
            List returnValue=null;
            try {
                HashMap input = new HashMap();
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "getAllowedReferers", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (List)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
	    	
	    }
	    
	    /**
	     * Returns the List stored under the given id, cast from "result".
	     */
	    public List getAllowedURIsList(String listId)throws UMException {
            List returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("listId", listId);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "getAllowedURIsList", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (List)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
	    	
	    }
	    
	    /**
	     * Sends the complete replacement list with the same keys as createAllowedURIsList; only
	     * the operation name differs.
	     */
	    public void updateAllowedURIsList(String listId, List allowedURIs)throws UMException{
                try {
                    HashMap input = new HashMap();
                    input.put("listId", listId);
                    input.put("allowedURIs", allowedURIs);
                    InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "updateAllowedURIsList", input, true);
                    this.serviceFactory.getServiceClient().invoke(request);
                }
                catch (Exception e) {
                        handleException(e);
                }
	    	
	    }
	    
	    
	    /**
	     * Takes no arguments; the returned List is the service's "result", cast and passed back
	     * unchanged.
	     */
	    public List getDynamicGroupCriteriaAttributes() throws UMException{

            List returnValue=null;
            try {
                HashMap input = new HashMap();
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "getDynamicGroupCriteriaAttributes", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (List)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
	    	
	    }
	    
	    
	    /**
	     * Sends "listId" and "refererExceptions" together; the same key pair is used by
	     * updateAllowedRefererExceptions.
	     */
	    public void addAllowedRefererExceptions(String listId, List refererExceptions) throws UMException{
                try {
                    HashMap input = new HashMap();
                    input.put("listId", listId);
                    input.put("refererExceptions", refererExceptions);
                    InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "addAllowedRefererExceptions", input, true);
                    this.serviceFactory.getServiceClient().invoke(request);
                }
                catch (Exception e) {
                        handleException(e);
                }
	    	
	    }
	    
	    /**
	     * Takes only the list id, like deleteAllowedURIsList.
	     */
	    public void deleteAllowedRefererExceptions(String listId )throws UMException{
	    	
                try {
                    HashMap input = new HashMap();
                    input.put("listId", listId);
                    InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "deleteAllowedRefererExceptions", input, true);
                    this.serviceFactory.getServiceClient().invoke(request);
                }
                catch (Exception e) {
                        handleException(e);
                }
	    }
	    
	    /**
	     * Reads the exceptions for one list id; it returns null if handleException returns after a
	     * failure.
	     */
	    public List getAllowedRefererExceptions(String listId) throws UMException{
            List returnValue=null;
            try {
                HashMap input = new HashMap();
                input.put("listId", listId);
                InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "getAllowedRefererExceptions", input, true);
                InvocationResponse response = this.serviceFactory.getServiceClient().invoke(request);
                returnValue = (List)response.getOutputParameter("result");
            }
            catch (Exception e) {
                handleException(e);
            }
            return returnValue;
	    	
	    }
	    
	    /**
	     * Same keys as addAllowedRefererExceptions; only the operation name
	     * "updateAllowedRefererExceptions" tells the two requests apart.
	     */
	    public void updateAllowedRefererExceptions(String listId, List refererExceptions )throws UMException{
                try {
                    HashMap input = new HashMap();
                    input.put("listId", listId);
                    input.put("refererExceptions", refererExceptions);
                    InvocationRequest request = this.serviceFactory.createInvocationRequest("DirectoryManagerService", "updateAllowedRefererExceptions", input, true);
                    this.serviceFactory.getServiceClient().invoke(request);
                }
                catch (Exception e) {
                        handleException(e);
                }
	    	
	    }

    }
