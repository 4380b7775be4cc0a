package com.adobe.edc.server.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.List;

/**
 * This class represents a PolicyEntry 
 * which contain the principals, permissions and
 * validity periods.
 */
public class AbstractPolicyEntryBO implements Serializable, Cloneable{

		
      private static final Logger logger = Logger.getLogger(AbstractPolicyEntryBO.class);
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -8943825769722797521L;
	private PolicyEntryBO policyEntryBO;

	
	/**
	 * A new entry starts with one placeholder principal, so an entry built this way never has an
	 * empty principal list. A failure is rethrown with its message but without the original as
	 * cause.
	 */
	public AbstractPolicyEntryBO() throws CommonException{
      logger.debug("Entering Function :\t AbstractPolicyEntryBO::AbstractPolicyEntryBO");
        policyEntryBO = new PolicyEntryBO();
		
		try
		{
			policyEntryBO.addPrincipal(createPlaceholderPrincipal());
		}
		catch (CommonException e)
		{
			throw new CommonException ("Error creating AbstractPolicyEntryBO: " + e.getMessage());
		}
	}
	
	/**
	 * Wraps the given entry without copying it, so changes made through this wrapper reach the
	 * policy that holds that entry. AbstractPolicyBO.getPolicyEntries builds its wrappers this
	 * way.
	 */
	AbstractPolicyEntryBO(PolicyEntryBO policyEntryBO){
        this.policyEntryBO = policyEntryBO;
	}

	/**
	 * Returns PolicyEntryBO
	 */
	PolicyEntryBO getPolicyEntryBO(){
        return policyEntryBO;
	}
	
	/**
	 * Returns a list of PermissionBO objects
	 * @return a list of PermissionBO objects
	 */
	public List getPermissions(){
      logger.debug("Entering Function :\t AbstractPolicyEntryBO::AbstractPolicyEntryBO");
        return policyEntryBO.getPermissions();
	}
	
	/**
	 * Returns a list of PrincipalBO objects
	 * @return a list of PrincipalBO objects
	 */
	public List getPrincipals(){
      logger.debug("Entering Function :\t AbstractPolicyEntryBO::getPrincipals");
        return policyEntryBO.getPrincipals();
	}
	
	/**
	 * Returns a list of ValidityPeriodBO objects
	 * @return a list of ValidityPeriodBO objects
	 */
	public List getValidityPeriods(){
      logger.debug("Entering Function :\t AbstractPolicyEntryBO::getValidityPeriods");
        return policyEntryBO.getValidityPeriods();
	}
	
	/**
	 * Adds a PermissionBO object to a PolicyEntry object
	 * 
	 * @param permissionBO
	 * 					is the permission object to add to
	 * 					the PolicyEntry object.
	 * @throws CommonException
	 */
	public void addPermission(PermissionBO permissionBO) throws CommonException{
      logger.debug("Entering Function :\t AbstractPolicyEntryBO::addPermission");
        policyEntryBO.addPermission(permissionBO);
	}
	
	public void removePermission(PermissionBO permissionBO) throws CommonException
	{
      logger.debug("Entering Function :\t AbstractPolicyEntryBO::removePermission");
        policyEntryBO.removePermission(permissionBO);
	}
	
	public void removeAllPermissions(List peemissionBoList) throws CommonException
	{
      logger.debug("Entering Function :\t AbstractPolicyEntryBO::removeAllPermissions");
        policyEntryBO.removeAllPermissions(peemissionBoList);
	}
	
	public void compareAndRemoveAllPermissions(List peemissionBoList) throws CommonException
	{
      logger.debug("Entering Function :\t AbstractPolicyEntryBO::compareAndRemoveAllPermissions");
        policyEntryBO.compareAndRemoveAllPermissions(peemissionBoList);
	}
	/**
	 * Adds a ValidityPeriodBO object to a PolicyEntry object
	 * 
	 * @param validityPeriodBO
	 * 				is the validity period object to add to
	 * 				the PolicyEntry object.
	 * @throws CommonException
	 */
	public void addValidityPeriod(ValidityPeriodBO validityPeriodBO) throws CommonException
	{
      logger.debug("Entering Function :\t AbstractPolicyEntryBO::addValidityPeriod");
        policyEntryBO.addValidityPeriod(validityPeriodBO);
	}
	
	/**
	 * remove a ValidityPeriodBO from the abstract object.
	 * @param validityPeriodBO
	 * @throws CommonException
	 */
	public void removeValidityPeriod(ValidityPeriodBO validityPeriodBO) throws CommonException
	{
      logger.debug("Entering Function :\t AbstractPolicyEntryBO::removeValidityPeriod");
        policyEntryBO.removeValidityPeriod(validityPeriodBO);
	}
	
	/**
	 * The placeholder is a SYSTEM principal named edc_placeholder in the EDC_SPECIAL domain.
	 * Changing these constants changes what every new entry stores.
	 */
	private PrincipalBO createPlaceholderPrincipal() throws CommonException
	{
      logger.debug("Entering Function :\t AbstractPolicyEntryBO::createPlaceholderPrincipal");
	  
       PrincipalBO placeholder = new PrincipalBO();
       placeholder.setType(PRINCIPAL_SYSTEM);
       placeholder.setDomain(SPECIAL_DOMAIN);
       placeholder.setName(PLACEHOLDER);
       return placeholder;
	}
	
	private static final String PLACEHOLDER = "edc_placeholder";
	private static final String SPECIAL_DOMAIN = "EDC_SPECIAL";
	private static final String PRINCIPAL_SYSTEM = "SYSTEM";

	
}
