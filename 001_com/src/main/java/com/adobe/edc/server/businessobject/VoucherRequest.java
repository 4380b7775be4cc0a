package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

/**
 * 
 *	Voucher request business object 
 */
public class VoucherRequest {

		private static final Logger logger = Logger.getLogger(VoucherRequest.class);
        /**
         * Unlike the business objects beside it, this class is not Serializable, so it cannot be
         * written with Java serialization as it stands.
         */
        private String      licenseId;
	    private String      policyId;
	    private String      licenseVersion;
	    private String      policyVersion;
	             
	    
	    /**
	     * 
	     * @param licenseId
	     * @param licenseVersion
	     * @param policyId
	     * @param policyVersion
	     */
	    public VoucherRequest(String licenseId, String licenseVersion, String policyId, String policyVersion)
	    {
	        // The parameter order is license id, license version, policy id, policy version, which
	        // differs from the field order; swapping two strings still compiles. No value is
	        // checked, so nulls are stored as given.
	        this.licenseId =    licenseId;
	        this.licenseVersion = licenseVersion;
	        this.policyId = policyId;
	        this.policyVersion= policyVersion;
	    }    
	    
	    /**
	     * Get license id
	     * @return String
	     */
	    public String getLicenseId()
	    {
	    	logger.debug("Entering Function :\t VoucherRequest::getLicenseId");
	            return licenseId;
	    }
	    /**
	     * set license id
	     * @param licenseId
	     */
	    public void setLicenseId(String licenseId)
	    {
	    	logger.debug("Entering Function :\t VoucherRequest::setLicenseId");
	            this.licenseId = licenseId;
	    }
	    /**
	     * Get policy Id
	     * @return String
	     */
	    public String getPolicyId()
	    {
	    	logger.debug("Entering Function :\t VoucherRequest::getPolicyId");
	            return policyId;
	    }
	    /**
	     * Set policy Id
	     * @param policyId
	     */
	    public void setPolicyId(String policyId)
	    {
	    	logger.debug("Entering Function :\t VoucherRequest::setPolicyId");
	            this.policyId = policyId;
	    }
	    /**
	     * Get license version
	     * @return String
	     */
	    public String getLicenseVersion()
	    {
	    	logger.debug("Entering Function :\t VoucherRequest::getLicenseVersion");
	            return licenseVersion;
	    }
	    /**
	     * Set license version
	     * @param licenseVersion
	     */
	    public void setLicenseVersion(String licenseVersion)
	    {
	    	logger.debug("Entering Function :\t VoucherRequest::setLicenseVersion");
	            this.licenseVersion = licenseVersion;
	    }
	    /**
	     * Get policy version
	     * @return String
	     */
	    public String getPolicyVersion()
	    {
	    	logger.debug("Entering Function :\t VoucherRequest::getPolicyVersion");
	            return policyVersion;
	    }
	    /**
	     * Set policy version
	     * @param policyVersion
	     */
	    public void setPolicyVersion(String policyVersion)
	    {
	    	logger.debug("Entering Function :\t VoucherRequest::setPolicyVersion");
	            this.policyVersion = policyVersion;
	    }

}
