/*
 * Serializable container for the parts of a published license: id, document key, license XML, EDC
 * data, encrypted policy, watermark, offline keys, license hash, permissions and a friendly policy
 * aggregate. Callers fill it through setters and read it through getters. Each accessor logs its
 * entry at debug level and stores or returns the reference exactly as given, with no validation.
 * Every field is null until its setter runs.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.ArrayList;

public class PublishLicenseBO implements Serializable {
    private static final Logger logger = Logger.getLogger(PublishLicenseBO.class);

    /**
     * A fixed serialVersionUID keeps serialized licenses readable across recompiles; changing it
     * breaks deserialization of earlier forms.
     */
    private static final long serialVersionUID = 6401416844838199532L;

    private String licenseId;
    private String dockey;    
    /**
     * Exposed as getLicense and setLicense, not under the field's own name, so callers work with
     * "license".
     */
    private String licensexml;
    private EDCDataBO edcdata;
    private String encryptedPolicy;
    /**
     * Reached through getWatermarkBO and setWatermarkBO, not getWatermark.
     */
    private WatermarkBO watermark;
    /**
     * A raw ArrayList with no declared element type, so readers must cast each element to the type
     * the producer put in.
     */
    private ArrayList offlinekeys;
    /**
     * Stored exactly as supplied; nothing in this class computes it or compares it with the
     * license XML.
     */
    private String licenseHash;
    /**
     * Also a raw ArrayList; the element type depends on whoever calls setPermissions.
     */
    private ArrayList permissions;
    private FriendlyPolicyAggBO policy;

    /**
     * Getter for property 'dockey'.
     * 
     * @return Value for property 'dockey'.
     */
    public String getDockey() {
        logger.debug("Entering Function :\t PublishLicenseBO::getDockey");
        return dockey;
    }

    public EDCDataBO getEdcdata() {
        logger.debug("Entering Function :\t PublishLicenseBO::getEdcdata");
        return edcdata;
    }

    public String getEncryptedPolicy() {
        logger.debug("Entering Function :\t PublishLicenseBO::getEncryptedPolicy");
        return encryptedPolicy;
    }

    /**
     * Setter for property 'dockey'.
     * 
     * @param string
     *            Value to set for property 'dockey'.
     */
    public void setDockey(String string) {
        logger.debug("Entering Function :\t PublishLicenseBO::setDockey");
        this.dockey = string;
    }

    public void setEdcdata(EDCDataBO dataBO) {
        logger.debug("Entering Function :\t PublishLicenseBO::setEdcdata");
        this.edcdata = dataBO;
    }

    public void setEncryptedPolicy(String string) {
        logger.debug("Entering Function :\t PublishLicenseBO::setEncryptedPolicy");
        this.encryptedPolicy = string;
    }

    public String getLicense() {
        logger.debug("Entering Function :\t PublishLicenseBO::getLicense");
        return licensexml;
    }

    /**
     * Writes licensexml, the field that getLicense returns.
     */
    public void setLicense(String license) {
        logger.debug("Entering Function :\t PublishLicenseBO::setLicense");
        this.licensexml = license;
    }

    public WatermarkBO getWatermarkBO() {
        logger.debug("Entering Function :\t PublishLicenseBO::getWatermarkBO");
        return watermark;
    }

    public void setWatermarkBO(WatermarkBO watermark) {
        logger.debug("Entering Function :\t PublishLicenseBO::setWatermarkBO");
        this.watermark = watermark;
    }

    public ArrayList getOfflinekeys() {
        logger.debug("Entering Function :\t PublishLicenseBO::getOfflinekeys");
        return offlinekeys;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getOfflinekeys.
     */
    public void setOfflinekeys(ArrayList map) {
        logger.debug("Entering Function :\t PublishLicenseBO::setOfflinekeys");
        this.offlinekeys = map;
    }

    public String getLicenseHash() {
        logger.debug("Entering Function :\t PublishLicenseBO::getLicenseHash");
        return licenseHash;
    }

    public void setLicenseHash(String hash) {
        logger.debug("Entering Function :\t PublishLicenseBO::setLicenseHash");
        this.licenseHash = hash;
    }

    public ArrayList getPermissions() {
        logger.debug("Entering Function :\t PublishLicenseBO::getPermissions");
        return permissions;
    }

    /**
     * Keeps the caller's list by reference, just as setOfflinekeys does.
     */
    public void setPermissions(ArrayList list) {
        logger.debug("Entering Function :\t PublishLicenseBO::setPermissions");
        this.permissions = list;
    }

    public FriendlyPolicyAggBO getPolicy() {
        logger.debug("Entering Function :\t PublishLicenseBO::getPolicy");
        return policy;
    }

    public void setPolicy(FriendlyPolicyAggBO dataBO) {
        logger.debug("Entering Function :\t PublishLicenseBO::setPolicy");
        this.policy = dataBO;
    }

    public String getLicenseId() {
        logger.debug("Entering Function :\t PublishLicenseBO::getLicenseId");
        return licenseId;
    }

    public void setLicenseId(String licenseId) {
        logger.debug("Entering Function :\t PublishLicenseBO::setLicenseId");
        this.licenseId = licenseId;
    }
    
    
}
