package com.adobe.repository;

import com.adobe.idp.Context;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
* Defines an Object that is passed by the caller to the repository for each
* state-less interface call to the repository.
**/
public class RepositoryContext implements Serializable {

   /** A version ID for serialization. */
   static final long serialVersionUID = -606510722544667119L;

   /** TRUE if we are using this service remotely; FALSE if locally */
   public static final boolean REMOTE = true;
   /**
    * Values for the constructor's isRemote argument.
    */
   public static final boolean LOCAL = false;

   private boolean returnByValue = false;


   /**
   * The context of the current user, or NULL if the engine user
   **/
   private Context userContext;

   /** An object describing the data to be loaded for performance optimization */
   private RepositoryLoadProfile loadProfile = RepositoryLoadProfile.PROJECT_ALL;

   /**
    * A boolean indicating whether this context is being used remotely or locally.
    */
   private boolean isRemote;

   /**
   * The collection of lock tokens.
   **/
   private HashSet lockTokens;
   
 /**
   * The collection of group memberships.
   **/
   private List  groupMemberships = null; 	

   /**
   * A map of attributes made available via get and set methods for internal use.
   **/
   private Map otherAttributes;
   
   private boolean cacheEnabled = false;


	/**
	* Constructor for internal use.
	* @param isRemote If TRUE, indicates that the user is invoking this service
	* remotely.
	*/

	public RepositoryContext(boolean isRemote)
	{
		this.isRemote = isRemote;
		// A set, so the same token added twice is kept once. It is created only here, so every
		// context has one.
		lockTokens = new HashSet();
	}

   /**
   * Returns the user context associated with this object.
   * @return The user context of the current user. This will be null if the current
   * user is the LiveCycle engine user.
   **/
   public Context getUserContext(){
      return userContext;
   }

   /**
   * Returns the load profile associated with this object.
   * @return The load profile to use for operations on the PSObject tree.
   **/
   public RepositoryLoadProfile getLoadProfile(){
        // PROJECT_ALL until setLoadProfile is called. The stored instance is returned, not a copy.
        return loadProfile;
   }

   /**
   * Returns a boolean indicating whether this context object corresponds to the user
   * invoking the service remotely.
   */

   public boolean isRemote(){
      return this.isRemote;
   }


   /**
   * Returns the list of lock tokens associated with this object.
   *
   * @return The list of lock tokens sent by this user.
   **/
   public List getLockTokens(){
      // Each call returns a fresh list, so changing it leaves the context's tokens alone. Order
      // follows the HashSet and is not fixed.
      return new ArrayList(lockTokens);
   }

   /**
   * Returns the list of group contexts associated with the current session .
   * @return List, a list of group contexts the current session's user is a member of.
   */
   public List getGroupMemberships(){
      // Null until setGroupMemberships is called.
      return groupMemberships;
   }
   
 /**
   * Sets the user context for this object.
   *
   * @param userContext The user context for this object. If the user context is
   * null, then users are running under the LiveCycle engine itself. Note this also
   * clears any previously set lock tokens.
   **/
   public void setUserContext(Context userContext){
      this.userContext = userContext;
      // Lock tokens belong to the user who sent them, so switching user drops all of them.
      clearLockTokens();
   }

   /**
   * Clears all the lock tokens.
   **/
   public void clearLockTokens(){
      lockTokens.clear();
   }

   /**
   * Sets the load profile for this object.
   * @param loadProfile The LoadProfile for this object.
   **/
   public void setLoadProfile(RepositoryLoadProfile loadProfile ){
      this.loadProfile = loadProfile;
   }

   /**
   * Adds a lock token.
   *
   * @param lockToken The lock token to add.
   **/
   public void addLockToken(String lockToken){
      lockTokens.add(lockToken);
   }

   /**
   * Adds several lock tokens.
   *
   * @param lockTokens A collection of lock tokens.
   **/
   public void addAllLockTokens(Collection lockTokens){
      // Tokens already present are ignored. A null collection throws NullPointerException.
      this.lockTokens.addAll(lockTokens);
   }

   /**
   * Removes a lock token.
   *
   * @param lockToken The lock token to remove.
   **/
   public void removeLockToken(String lockToken){
      lockTokens.remove(lockToken);
   }
   
   /**
   * Specifies whether calls to IRepository and LiveCycle repository are pass by value 
   * or not.
   */
   public void setReturnByValue(boolean returnByValue){
   		this.returnByValue = returnByValue;
   }

  /**
   * Sets the group membership context for the current session. 
   **/
   public void setGroupMemberships(List groupMemberships){
         // Keeps the caller's list itself, so later changes to it show through
         // getGroupMemberships.
         this.groupMemberships = groupMemberships;
   }

   /**
   * Returns the flag indicating return-by-value behavior.
   * @return boolean
   */
   public boolean getReturnByValue(){
   		return returnByValue;
   }

   /**
   * Returns boolean indicating whether cache is enabled for the current session.
   */
   public boolean getCacheEnabled(){
   		return cacheEnabled;
   }

   /**
   * Enable or disable cache for the current session.
   */
   public void setCacheEnabled(boolean cacheEnabled){
   		this.cacheEnabled = cacheEnabled;
   }


   /**
	* Returns the repository context OtherProperties for storing state,
	* creating the map on first use.
	*/
	private Map getOtherProperties(){
		// The map is created lazily, so contexts that never use attributes carry none. It is
		// serialized with the context, so its keys and values must be Serializable for that to
		// succeed.
		if(null == otherAttributes)
				otherAttributes = new HashMap();
		return otherAttributes;
	}
	
	/**
	* Returns an attribute.
	*/
	public Object getAttribute(Object attributeKey){
		 // A missing key and a key stored with null both return null.
		 Map atts = getOtherProperties();
			return atts.get(attributeKey);
	}

   /**
	* Sets an attribute.
	* This operation doesn't modify the context itself; only its contents.
	*/
	public void setAttribute(Object attributeKey, Object attributeValue){
		Map atts = getOtherProperties();
		// Replaces any earlier value for the same key. HashMap accepts null keys and values.
		atts.put(attributeKey, attributeValue);
	}
	
	/**
	* Removes all attributes that have been set on the context.
	* @since LC8.2.1
	*/
	@SinceLC("8.2.1")
	public void clearAttributes()
	{
		// Empties the map but keeps it for later attributes.
		getOtherProperties().clear();
	}
   
}
