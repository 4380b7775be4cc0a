package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Business Object class for serializing voucher data
 *
 */
public class VoucherBO implements Serializable {

	private static final Logger logger = Logger.getLogger(VoucherBO.class);
	private static final long serialVersionUID = 1109046574229000216L;
	private String dockey;
	private ArrayList permissions;
	/**
	 * License and policy are held as serialized XML text, not as parsed objects.
	 */
	private String licensexml;
	private String policyxml;
	/**
	 * Created eagerly so addErrorData works on a new voucher; every other field stays null until
	 * set.
	 */
	private HashMap errorData = new HashMap();
	private WatermarkBO watermark;
	private java.util.ArrayList offlineKeys;
	private PolicyMetaDataBO policyMeta;

	/**
	 * Serializing a voucher also serializes the permission and offline key lists, the watermark
	 * and the policy metadata, so all of them and their contents must be Serializable.
	 */
	public VoucherBO() {
	}

	/**
	 * get document key
	 * @return String
	 */
	public String getDockey() {
		logger.debug("Entering Function :\t VoucherBO::HashMap");
		return dockey;
	}

	/**
	 * get serialized license XML
	 * @return String
	 */
	public String getLicense() {
		logger.debug("Entering Function :\t VoucherBO::getLicense");
		return licensexml;
	}

	/**
	 * get permissions
	 * @return ArrayList
	 */
	public ArrayList getPermissions() {
		logger.debug("Entering Function :\t VoucherBO::getPermissions");
		return permissions;
	}

	/**
	 * set document key
	 * @param value
	 */
	public void setDockey(String value) {
		logger.debug("Entering Function :\t VoucherBO::setDockey");
		dockey = value;
	}

	/**
	 * set serialized license value
	 * @param value
	 */
	public void setLicense(String value) {
		logger.debug("Entering Function :\t VoucherBO::setLicense");
		licensexml = value;
	}

	/**
	 * set permission array
	 * @param perms
	 */
	public void setPermissions(ArrayList perms) {
		logger.debug("Entering Function :\t VoucherBO::setPermissions");
		permissions = perms;
	}

	/**
	 * get serialized policy 
	 * @return String
	 */
	public String getPolicy() {
		logger.debug("Entering Function :\t VoucherBO::getPolicy");
		return policyxml;
	}

	/**
	 * set serialized policy 
	 * @param policy
	 */
	public void setPolicy(String policy) {
		logger.debug("Entering Function :\t VoucherBO::setPolicy");
		policyxml = policy;
	}

	/**
	 * add data if error occurs
	 * @param key
	 * @param value
	 */
	public void addErrorData(String key, String value) {
		logger.debug("Entering Function :\t VoucherBO::addErrorData");
		// A repeated key overwrites the earlier value.
		errorData.put(key, value);
	}

	/**
	 * get error data 
	 * @return HashMap
	 */
	public HashMap getErrorData() {
		logger.debug("Entering Function :\t VoucherBO::getErrorData");
		// Returns the live map, so entries the caller adds or removes change this voucher.
		return errorData;
	}

	/**
	 * Get watermark data in the voucher 
	 * @return WatermarkBO
	 */
	public WatermarkBO getWatermarkBO() {
		logger.debug("Entering Function :\t VoucherBO::getWatermarkBO");
		return watermark;
	}

	/**
	 * set serialized watermark data 
	 * @param watermark WatermarkBO
	 */
	public void setWatermarkBO(WatermarkBO watermark) {
		logger.debug("Entering Function :\t VoucherBO::setWatermarkBO");
		this.watermark = watermark;
	}

	/**
	 * set serialized offline keys
	 * @param keys
	 */
	public void setOfflineKeys(ArrayList keys) {
		logger.debug("Entering Function :\t VoucherBO::setOfflineKeys");
		this.offlineKeys = keys;
	}

	/**
	 * get serialized offline keys
	 * @return ArrayList
	 */
	public ArrayList getOfflineKeys() {
		logger.debug("Entering Function :\t VoucherBO::getOfflineKeys");
		return this.offlineKeys;
	}
    public PolicyMetaDataBO getPolicyMeta(){
        logger.debug("Entering Function :\t VoucherBO::getPolicyMeta");
        return policyMeta;
    }
    public void setPolicyMeta(PolicyMetaDataBO dataBO){
        logger.debug("Entering Function :\t VoucherBO::setPolicyMeta");
        policyMeta = dataBO;    
    }    
}
