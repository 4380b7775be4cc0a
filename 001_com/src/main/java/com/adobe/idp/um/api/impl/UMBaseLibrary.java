package com.adobe.idp.um.api.impl;

import com.adobe.idp.um.api.infomodel.Domain;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.idp.um.api.infomodel.Permission;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.um.api.infomodel.ReliantApplication;
import com.adobe.idp.um.api.infomodel.ResourceType;
import com.adobe.idp.um.api.infomodel.ResourceTypeACL;
import com.adobe.idp.um.api.infomodel.Role;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.idp.um.api.infomodel.UserInfo;
import com.adobe.idp.um.api.infomodel.impl.DomainImpl;
import com.adobe.idp.um.api.infomodel.impl.GroupImpl;
import com.adobe.idp.um.api.infomodel.impl.PermissionImpl;
import com.adobe.idp.um.api.infomodel.impl.PrincipalReferenceImpl;
import com.adobe.idp.um.api.infomodel.impl.ReliantApplicationImpl;
import com.adobe.idp.um.api.infomodel.impl.ResourceTypeACLImpl;
import com.adobe.idp.um.api.infomodel.impl.ResourceTypeImpl;
import com.adobe.idp.um.api.infomodel.impl.RoleImpl;
import com.adobe.idp.um.api.infomodel.impl.UserImpl;

import java.util.Date;

/**
 * Static factories that build the in-memory implementation objects for User Manager types.
 * Principals built here start with status "CURRENT", and created and updated timestamps taken when
 * the call runs.
 */
public class UMBaseLibrary {
	
	
	
	public UMBaseLibrary(){}
	/**
	 * Creates a new principal reference.
     * @param canonicalName the canonical name
     * @param domainCanonicalName the domain
     * @param principalType the principal type
	 * 
	 */
	public static PrincipalReference createPrincipalReference(String canonicalName, String domainCanonicalName, String principalType)
	 {
	 	// Only these three fields are set. Other fields keep whatever defaults the implementation
	 	// class has.
	 	PrincipalReferenceImpl principalReference = new PrincipalReferenceImpl();
        principalReference.setCanonicalName(canonicalName);
        principalReference.setDomainName(domainCanonicalName);
        principalReference.setPrincipalType(principalType);
        return principalReference;
	 }
	
	/**
	 * Always builds a local group. The group type is stored as given and is not checked against
	 * the Group.GROUPTYPE_* constants.
	 */
	public static Group createGroup(String canonicalName, String domainCanonicalName, String groupType) {
		return (GroupImpl)createPrincipalGroup(canonicalName,domainCanonicalName,groupType, true);
    }
	/**
	 * Creates a non-persistent dynamic group
	 * @param canonicalName
	 * @param domainName
	 * @return the local dynamic group
	 */
	public static Group createDynamicGroup(String canonicalName, String domainName) {
		// Sets the same fields as createPrincipalGroup, with the type fixed to
		// Group.GROUPTYPE_DYNAMIC and the local flag forced on. Changes to the shared group setup
		// have to be repeated here.
		GroupImpl group = new GroupImpl();
		group.setCanonicalName(canonicalName);
		group.setDomainName(domainName);
		group.setGroupType(GroupImpl.GROUPTYPE_DYNAMIC);
		group.setLocal(true);
		group.setPrincipalType("GROUP");
		// Two separate Date objects are taken, so created and updated can differ by a millisecond
		// when the clock ticks between them.
		group.setTimestampCreated(new Date());
		group.setTimestampUpdated(new Date());
		group.setStatus("CURRENT");  
		return group;
	}
	/**
	 * Creates a new system group.
     * @param canonicalName the canonical name
     * @param domainCanonicalName the domain
     * @param groupType
	 * 
	 */
	public static Group createSystemGroup(String canonicalName, String domainCanonicalName, String groupType) {
		// Same as createGroup with the system flag set afterwards, so the cast to GroupImpl must
		// stay valid for createPrincipalGroup's result.
		GroupImpl ret = (GroupImpl)createPrincipalGroup(canonicalName,domainCanonicalName,groupType, true);
        ret.setIsSystem(true); 
        return ret;
	}
	
	
	/**
	 * Creates a new non-local (directory) group.
     * @param canonicalName 
     * @param domainCanonicalName
	 * 
	 */
	public static Group createDirectoryGroup(String canonicalName, String domainCanonicalName) {
		// Directory groups always get the literal group type "GROUP" and the local flag false.
		return (GroupImpl)createPrincipalGroup(canonicalName,domainCanonicalName,"GROUP", false);
	}
		

	/**
	 * Creates a new group.
     * @param canonicalName the canonical name
     * @param domainCanonicalName the domain
	 * 
	 */
	private static Group createPrincipalGroup(String canonicalName, String domainCanonicalName, String groupType, boolean isLocal) {		
		// Shared builder for all groups except dynamic ones. The principal type is always "GROUP",
		// whatever groupType is.
		GroupImpl group = new GroupImpl();
		group.setCanonicalName(canonicalName);
		group.setDomainName(domainCanonicalName);
		group.setGroupType(groupType);
		group.setLocal(isLocal);
		group.setPrincipalType("GROUP");
		// Two separate Date objects, so the two timestamps are not guaranteed to be identical.
		group.setTimestampCreated(new Date());
		group.setTimestampUpdated(new Date());
		group.setStatus("CURRENT");  
		return group;
	}          
	

	/**
	 * principalType must not be null because equals is called on it. "SYSTEM" is never stored as a
	 * principal type.
	 */
	private static User createPrincipalUser(String canonicalName, String domainCanonicalName, String userId, String principalType, boolean isLocal) {
		UserImpl ret = new UserImpl();
		ret.setCanonicalName(canonicalName);
		ret.setDomainName(domainCanonicalName);
		ret.setUserid(userId);
		ret.setLocal(isLocal);
		// A "SYSTEM" request ends up with the same fields as createSystemUser: local, type "USER",
		// system flag set.
		if (principalType.equals("SYSTEM")){
			ret.setIsSystem(true);
			ret.setPrincipalType("USER");	// treat system principal as normal user with is_system=1;
		}else{
			ret.setPrincipalType(principalType);
		}
		// Timestamps come from two separate calls and may differ slightly.
		ret.setTimestampCreated(new Date());
		ret.setTimestampUpdated(new Date());
		ret.setStatus("CURRENT");
		
		return ret;
	}
	/**
	 * Creates a new system principal object.
     * @param canonicalName the canonicalName
     * @param domainCanonicalName the domain
     * @param userId the user id
	 * 
	 */
	public static User createSystemPrincipal(String canonicalName, String domainCanonicalName, String userId) {
		// Passing "SYSTEM" lets createPrincipalUser turn this into a local "USER" with the system
		// flag set.
		return createPrincipalUser(canonicalName,domainCanonicalName,userId,"SYSTEM", true);
	}
	/**
	 * Creates a new local user.
     * @param canonicalName the canonicalName
     * @param domainCanonicalName the domain
     * @param userId the user id
	 * 
	 */
	public static User createUser(String canonicalName, String domainCanonicalName, String userId) {
		return createPrincipalUser(canonicalName,domainCanonicalName, userId,"USER", true);
	}
    
    /**
     * Creates a new user info object holding a {@link User} and its password.
     * @param canonicalName the canonicalName
     * @param domainName the domain
     * @param userId the user id
     * @param password the password
     * 
     */
    public static UserInfo createUserInfo(String canonicalName, String domainName, String userId,String password){
        // The user is always local with principal type "USER". The password is only passed to the
        // UserInfo constructor.
        User user = createUser(canonicalName,domainName,userId);
        return new UserInfo(user,password);
    }
	                                                                                         
	/**
	 * Creates a new local system user.
     * @param canonicalName the canonicalName
     * @param domainCanonicalName the domain
     * @param userId the user id
	 * 
	 */
	public static User createSystemUser(String canonicalName, String domainCanonicalName, String userId) {
		// Sets the system flag after building, so the result matches createSystemPrincipal.
		UserImpl ret = (UserImpl)createPrincipalUser(canonicalName,domainCanonicalName,userId, "USER", true);
        ret.setIsSystem(true);   
        return ret;
	}
	
	/**
	 * Creates a new non-local (directory) user.
     * @param canonicalName the canonicalName
     * @param domainCanonicalName the domain
     * @param userId the user id
	 * 
	 */
	public static User createDirectoryUser(String canonicalName, String domainCanonicalName, String userId) {
		return (UserImpl)createPrincipalUser(canonicalName,domainCanonicalName,userId,"USER", false);	
	}	
  
	/**
	 * Creates a new domain object of local
	 * @param domainName
	 * @return the local domain
	 */
	public static Domain createDomain(String domainName){
		// Only the name and local flag are set. The status, OID and common name stay at the
		// DomainImpl defaults.
		DomainImpl ret = new DomainImpl();
		ret.setDomainName(domainName);
		ret.setLocal(true);
		return ret;
	}
	
    /**
     * Creates a new role object.
     * 
     * @param roleId
     *            
     * @return RoleImpl
     * 
     */
    public static Role createRole(String roleId) {
        return RoleImpl.create(roleId);
    }   	
	
    /**
     * Creates a new ReliantApplication object.
     * 
     * @param relAppName
     *            the ReliantApplication Name or canonical Id
     * 
     * @return ReliantApplication
     * 
     */
    public static ReliantApplication createReliantApplication(String relAppName) {
        return ReliantApplicationImpl.create(relAppName);
    }
    

    /**
     * Creates a new ResourceType object.
     * 
     * @param resType
     *            the ResourceType name or canonical ID
     * 
     * @return ResourceType
     * 
     */
    public static ResourceType createResourceType(String resType) {
        return ResourceTypeImpl.create(resType);
    }
    
    /**
     * Creates a new ResourceTypeACL object.
     * 
     * @param resTypeId
     *            the resource type id
     * 
     * @return ResourceTypeACL
     * 
     */
    public static ResourceTypeACL createResourceTypeACL(String resTypeId) {
        // create() takes no id, so the resource type id is set afterwards. A null id is stored as
        // given.
        ResourceTypeACLImpl ret = ResourceTypeACLImpl.create();
        ret.setResTypeId(resTypeId);
        return ret;
    }    
    
    
    /**
     * Creates a new permission object.
     * 
     * @param perm the permission name
     * @return Permission
     */
    public static Permission createPermission(String perm) {
    	return PermissionImpl.create(perm);
    }
    
}
