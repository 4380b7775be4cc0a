package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.um.api.infomodel.Principal;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

/**
 * List of properties for a entity.
 * 
 */
public class PolicySetCoordinatorBO  implements Serializable
{
	private static final Logger logger = Logger.getLogger(PolicySetCoordinatorBO.class);

	private static final long serialVersionUID = -2587657127630874887L;
	
	private Principal principal = null;
	
	// Maps each aggregate permission name to a map of its fine grained permissions
	private HashMap permMap = new HashMap();

	
	/**
	 * @return Returns the principal.
	 */
	public Principal getPrincipal()
	{
		logger.debug("Entering Function :\t PolicySetCoordinatorBO::HashMap");

		return principal;
	}
	/**
	 * @param principal The principal to set.
	 */
	public void setPrincipal(Principal principal)
	{
		logger.debug("Entering Function :\t PolicySetCoordinatorBO::setPrincipal");

		this.principal = principal;
	}
	
	
	/**
	 * Permission name must be a valid aggregate permission name.
	 * @param aggregatePermName the permission name to check
	 * @return true is aggregatePermName is present else return false
	 * @throws Exception
	 */
	public boolean hasPermission(String aggregatePermName) 
	throws Exception
	{
		logger.debug("Entering Function :\t PolicySetCoordinatorBO::hasPermission");

		// Names outside the accepted set throw. A null name fails with NullPointerException inside
		// verifyAggregatePermName.
		if  (!verifyAggregatePermName (aggregatePermName))
		{
			throw new Exception("Invalid permission name");
		}
		return permMap.containsKey(aggregatePermName);
	}
	
	/**
	 * aggregatePermName must be a valid aggregate permission name.
	 * @param aggregatePermName
	 * @param fgPerm
	 * @return true if fgPerm is present within aggregatePermName
	 * @throws Exception
	 */
	public boolean hasPermission(String aggregatePermName, PolicySetCoordinatorPermsBO fgPerm)
	throws Exception
	{
		logger.debug("Entering Function :\t PolicySetCoordinatorBO::hasPermission");

		if  (!verifyAggregatePermName (aggregatePermName))
		{
			throw new Exception("Invalid permission name");
		}
		Object obj = permMap.get(aggregatePermName);
		// Returns false both when the aggregate is absent and when it has no fine-grained entry
		// under fgPerm's name.
		return (obj==null?false:((HashMap)obj).containsKey(fgPerm.getPermname()));
	}
	
	/**
	 * aggregatePermName must be a valid aggregate permission name.
	 * @param aggregatePermName
	 * @throws Exception
	 */
	public void addPermission(String aggregatePermName)
	throws Exception
	{
		logger.debug("Entering Function :\t PolicySetCoordinatorBO::addPermission");

		if  (!verifyAggregatePermName(aggregatePermName))
		{
			throw new Exception("Invalid permission name");
		}
		// Create a new FGPerm map and add it to the aggregatePermName		
		HashMap fgPermMap = new HashMap();		
		// Replaces any existing fine-grained map for this aggregate with an empty one, discarding
		// its entries.
		permMap.put(aggregatePermName,fgPermMap);
	}
	
	/**
	 * aggregatePermName must be a valid aggregate permission name.
	 * @param aggregatePermName
	 * @param fgPerm
	 * @throws Exception
	 */
	public void addPermission(String aggregatePermName, PolicySetCoordinatorPermsBO fgPerm)
    throws Exception
	{
		logger.debug("Entering Function :\t PolicySetCoordinatorBO::addPermission");

		if  (!verifyAggregatePermName(aggregatePermName))
		{
			throw new Exception("Invalid permission name");
		}
		Object obj = permMap.get(aggregatePermName);
		// The aggregate does not need to be added first; its fine-grained map is created on the
		// first fine-grained permission.
		if (obj==null)
		{
			// Create a new FGPerm map and add it to the aggregatePermName		
			HashMap fgPermMap = new HashMap();
			// Fine-grained permissions are keyed by name, so a second one with the same name
			// replaces the first.
			fgPermMap.put(fgPerm.getPermname(),fgPerm);
			permMap.put(aggregatePermName,fgPermMap);
		}
		else
		{
			((HashMap)obj).put(fgPerm.getPermname(),fgPerm);
		}
	}
	
	/**
	 * Remove the aggregatePermName from the permission map
	 * @param aggregatePermName
	 */
	public void removePermission(String aggregatePermName)
	{
		logger.debug("Entering Function :\t PolicySetCoordinatorBO::removePermission");

		// The name is not validated; removing an absent aggregate does nothing. Its fine-grained
		// entries go with it.
		permMap.remove(aggregatePermName);
	}

	/**
	 * Currently leaves the permission map unchanged.
	 */
	public void removeAllPermissions()
	{
		logger.debug("Entering Function :\t PolicySetCoordinatorBO::removeAllPermissions");
	}


	/**
	 * Remove the fine grained permission from within the aggregate permission.
	 * @param aggregatePermName
	 * @param fgPermName
	 */
	public void removePermission(String aggregatePermName, String fgPermName)
	{
		logger.debug("Entering Function :\t PolicySetCoordinatorBO::removePermission");

		Object obj = permMap.get(aggregatePermName);
		// An absent aggregate or fine-grained name is ignored without error.
		if (obj!=null) ((HashMap)obj).remove(fgPermName);
	}

	/**
	 * Get all the aggregate permissions
	 */
	public String[] getAggregatePermissions()
	{
		logger.debug("Entering Function :\t PolicySetCoordinatorBO::getAggregatePermissions");

		// Returns an empty array when no aggregates are held. The order follows HashMap iteration,
		// not insertion.
		String [] result = new String[permMap.size()];
		Iterator iter = permMap.keySet().iterator();
		int index = 0;
		while (iter.hasNext())
		{
			result[index] = new String((String)iter.next());
			index++;
		}
		return result;
		
	}
	
	/**
	 * Get all the fine grained permission within this aggregate permission,
	 * or null if the aggregate permission is not present.
	 * @param aggregatePermName
	 */
	public String[] getFPermissions(String aggregatePermName)
	{
		logger.debug("Entering Function :\t PolicySetCoordinatorBO::getFPermissions");

		Object obj = permMap.get(aggregatePermName);
		// null means the aggregate is absent; an empty array means it is present with no
		// fine-grained permissions.
		if (obj==null) return null;
		HashMap fgMap = (HashMap)obj;
		String [] result = new String[fgMap.size()];
		Iterator iter = fgMap.keySet().iterator();
		int index = 0;
		while (iter.hasNext())
		{
			result[index] = new String((String)iter.next());
			index++;
		}
		return result;
	}

	
	private boolean verifyAggregatePermName(String permname)
	{
		logger.debug("Entering Function :\t PolicySetCoordinatorBO::verifyAggregatePermName");

		// The first three names must match exactly, but the last three only need to match as
		// suffixes. For example, "Global View_Event" passes, while "Manage_Policy " with a
		// trailing space fails.
		if (   permname.equals("Delegate")
		 ||permname.equals("Manage_Document")
		 ||permname.equals("Manage_Policy")
		 ||permname.endsWith("View_Event")
		 ||permname.endsWith("Manage_DocPublishers")
		 ||permname.endsWith("Rights Management Manage Policy Sets")
		)
			return true;
		else
			return false;
	}
	
}
