/*
 * Groups what a voucher carries: an array of PermissionDTO entries, a document key held as a
 * string, a WatermarkDTO and three flags for plaintext metadata, auditing and attachment-only
 * encryption. Each accessor logs a debug entry line and then reads or writes a single field, with
 * no checks or links between fields. Unset flags read as false and unset references as null, so a
 * missing watermark shows up as null.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class VoucherDTO implements Serializable {
    private static final Logger logger = Logger.getLogger(VoucherDTO.class);
    private static final long serialVersionUID = 3318195248819747038L;
    
    /**
     * The same array reference is stored and returned, without a copy. PermissionDTO must be
     * Serializable for this object to serialize.
     */
    private PermissionDTO[] permissions;
    /**
     * This is a String here, while PublishLicenseDTO keeps its docKey as a byte array. These
     * classes do no conversion between the two forms.
     */
    private String docKey;
    private WatermarkDTO watermark;
    private boolean plaintextMetadata;
    /**
     * Exposed as the audited property through isAudited and setAudited rather than by this field's
     * name, so bean tools see the property as audited.
     */
    private boolean shouldAudit;
    private boolean onlyEncryptAttachments;

    public String getDocKey() {
        logger.debug("Entering Function :\t VoucherDTO::getDocKey");
        return docKey;
    }
    
    public PermissionDTO[] getPermissions() {
        logger.debug("Entering Function :\t VoucherDTO::getPermissions");
        return permissions;
    }

    public void setDocKey(String docKey) {
        logger.debug("Entering Function :\t VoucherDTO::setDocKey");
        this.docKey = docKey;
    }
    
    public void setPermissions(PermissionDTO[] permissions) {
        logger.debug("Entering Function :\t VoucherDTO::setPermissions");
        this.permissions = permissions;
    }
    
    public void setWatermark(WatermarkDTO watermark) {
        logger.debug("Entering Function :\t VoucherDTO::setWatermark");
        this.watermark = watermark;
    }
    
    public WatermarkDTO getWatermark() {
        logger.debug("Entering Function :\t VoucherDTO::getWatermark");
        return watermark;
    }

    public boolean isAudited() {
        logger.debug("Entering Function :\t VoucherDTO::isAudited");
        return shouldAudit;
    }

    public void setAudited(boolean shouldAudit) {
        logger.debug("Entering Function :\t VoucherDTO::setAudited");
        this.shouldAudit = shouldAudit;
    }
    
    public boolean isPlaintextMetadata() {
        logger.debug("Entering Function :\t VoucherDTO::isPlaintextMetadata");
        return plaintextMetadata;
    }

    public void setPlaintextMetadata(boolean plaintextMetadata) {
        logger.debug("Entering Function :\t VoucherDTO::setPlaintextMetadata");
        this.plaintextMetadata = plaintextMetadata;
    }
    
    public void setOnlyEncryptAttachments(boolean onlyEncryptAttachments) {
        logger.debug("Entering Function :\t VoucherDTO::setOnlyEncryptAttachments");
        this.onlyEncryptAttachments = onlyEncryptAttachments;
    }
    
    public boolean isOnlyEncryptAttachments() {
        logger.debug("Entering Function :\t VoucherDTO::isOnlyEncryptAttachments");
        return onlyEncryptAttachments;
    }
    
}
