package com.adobe.idp.um.api.infomodel;

import com.adobe.livecycle.SinceLC;

import java.util.Comparator;

/**
 * Object reference for a Domain. 
 * 
 * 
 */
public interface Domain{
	/** Status value for current active domain */	
	public final static String STATUS_CURRENT = "CURRENT"; 
	/** Status value for domain in "pre-obsolete" state. */
	public final static String STATUS_PRE_OBSOLETE = "PRE_OBSOLETE"; 
	/** Status value for domain in "obsolete" state. */
	public final static String STATUS_OBSOLETE = "OBSOLETE";  
	

	/**
	 * Get the domain name or domain Id.
	 * For Local domains, the domain name will be same as domain common name.
	 * 
	 * @return the domain name/Id.
	 */
	public String getDomainName();
	
	
	/**
	 * Whether the domain is local/db or directory domain 
	 * @return the local flag of the domain
	 */
	public boolean isLocal();
	
	/**
	 * domain object unique OID.
	 */
	public String getOid();
	
	
	/**
	 *Domain common name, a user friendly name that has no DN structure. It serves for display purposes.
	 *A domain may also not have domain common name. 
	 *
	 * @return domain common name.
	 */
	public String getDomainCommonName();  
	
	
	/**
	 * Returns whether user accounts lockout is enabled.
	 * 
	 * @return true if the account locking feature is enabled, false otherwise.
	 */
	public boolean isAccountLockingEnabled(); 
	
	
	
	/**
	 * Returns the domain visibility.
	 * 
	 * @return the visibility flag
	 */
	public int getVisibility();
	
	
	
	/**
	 * Sets the visibility flag.
	 * @param visibility
	 */
	public void setVisibility(int visibility);
	
	
	/**
	 * Sets the locking flag.
	 * @param accountLocking
	 */
	public void setAccountLocking(boolean accountLocking); 
	
	
	/** 
	 * "CURRENT"  - active domain<br>
	 * "PRE_OBSOLETE"  - pre-obsolete domain<br>
	 * "OBSOLETE" - obsolete domain<br>
	 * 
	 * @return domain status 
	 */
	public String getStatus();

	

	/**
	 * A tag set when the domain was last synced to a group state. 
	 * 
	 * @return the sync state, depending on the implementation
	 */
	public String getSyncState();


	/**
	 * sets the common name of the domain.
	 * 
	 * @param domainCommonName
	 */
	public void setDomainCommonName(String domainCommonName);
	
	
	/**
	 * Gets the domain subtype.
	 *
	 * @return the domain subtype
	 */
	@SinceLC("8.2.1")
	public int getDomainSubtype();

	
	
	/** 
	 * Inner comparator class for comparing the domain names
	 */
	public class DomainNameComprator implements Comparator {

		/**
		 * Both arguments must be Domain instances, or the cast throws ClassCastException. Both
		 * must have non-null domain names.
		 */
		public int compare(Object arg0, Object arg1) {
			Domain d1 =(Domain)arg0;
			Domain d2 = (Domain)arg1;
		
			// String.compareTo is case-sensitive and compares UTF-16 code units, so "Zeta" sorts
			// before "alpha".
			return d1.getDomainName().compareTo(d2.getDomainName());
		}
		
	}    
	
}
