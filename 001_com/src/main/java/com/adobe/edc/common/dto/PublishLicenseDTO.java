/*
 * Carries the data for one published license as a serializable bean: a document key as raw bytes,
 * several string identifiers and XML texts, two encryption flags, an algorithm string and a nested
 * VoucherDTO. Each getter and setter writes a debug entry line through the shared static logger
 * and then reads or writes only its own field. There is no validation, no required order of calls
 * and no derived state between fields. Fields left unset stay null, or false for the two boolean
 * flags.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class PublishLicenseDTO implements Serializable
{

    /**
     * One logger is shared by every instance. Being static, it is not part of the serialized form,
     * and each accessor call adds one debug line to it.
     */
    private static final Logger logger = Logger.getLogger(PublishLicenseDTO.class);
    /**
     * Fixed stream identifier for Java serialization. A serialized copy only reads back into a
     * class with the same value, so changing it makes existing serialized data unreadable.
     */
    private static final long serialVersionUID = -4085806814394186896L;
    
    /**
     * The array passed to setDocKey is stored and returned by getDocKey as is, without a copy, so
     * changes made through either reference show up in this object.
     */
    private byte[] docKey;
    private String edcData;
    private String licenseId;
    private String licenseXml;
    private boolean encryptAttachments;
    private boolean encryptMetadata;
    private String policyId;
    private String policyXml;
    private String policySetId;
    /**
     * The nested voucher is serialized together with this object, so VoucherDTO and everything it
     * holds must stay Serializable.
     */
    private VoucherDTO voucher;
    private String encryptionAlgorithmAndKeySize;

    public byte[] getDocKey()
    {
        logger.debug("Entering Function :\t PublishLicenseDTO::getDocKey");
        return docKey;
    }

    public String getEdcData()
    {
        logger.debug("Entering Function :\t PublishLicenseDTO::getEdcData");
        return edcData;
    }

    public String getLicenseXml()
    {
        logger.debug("Entering Function :\t PublishLicenseDTO::getLicenseXml");
        return licenseXml;
    }

    /**
     * The boolean getters here use the get prefix, unlike the is prefix in VoucherDTO. JavaBeans
     * naming accepts both, so the properties are still seen as encryptAttachments and
     * encryptMetadata.
     */
    public boolean getEncryptAttachments()
    {
        logger.debug("Entering Function :\t PublishLicenseDTO::getEncryptAttachments");
        return encryptAttachments;
    }

    public boolean getEncryptMetadata()
    {
        logger.debug("Entering Function :\t PublishLicenseDTO::getEncryptMetadata");
        return encryptMetadata;
    }

    public String getPolicyXml()
    {
        logger.debug("Entering Function :\t PublishLicenseDTO::getPolicyXml");
        return policyXml;
    }

    public void setDocKey(byte[] docKey)
    {
        logger.debug("Entering Function :\t PublishLicenseDTO::setDocKey");
        this.docKey = docKey;
    }

    public void setEdcData(String edcData)
    {
        logger.debug("Entering Function :\t PublishLicenseDTO::setEdcData");
        this.edcData = edcData;
    }

    public void setLicenseXml(String licenseXml)
    {
        logger.debug("Entering Function :\t PublishLicenseDTO::setLicenseXml");
        this.licenseXml = licenseXml;
    }

    public void setPolicyXml(String policyXml)
    {
        logger.debug("Entering Function :\t PublishLicenseDTO::setPolicyXml");
        this.policyXml = policyXml;
    }

    public void setEncryptAttachments(boolean encryptAttachments)
    {
        logger.debug("Entering Function :\t PublishLicenseDTO::setEncryptAttachments");
        this.encryptAttachments = encryptAttachments;
    }

    public void setEncryptMetadata(boolean encryptMetadata)
    {
        logger.debug("Entering Function :\t PublishLicenseDTO::setEncryptMetadata");
        this.encryptMetadata = encryptMetadata;
    }

    public void setVoucher(VoucherDTO voucher) {
        logger.debug("Entering Function :\t PublishLicenseDTO::setVoucher");
        this.voucher = voucher;
    }

    public VoucherDTO getVoucher() {
        logger.debug("Entering Function :\t PublishLicenseDTO::getVoucher");
        return voucher;
    }

    public String getEncryptionAlgorithmAndKeySize() {
        logger.debug("Entering Function :\t PublishLicenseDTO::getEncryptionAlgorithmAndKeySize");
        return encryptionAlgorithmAndKeySize;
    }

    public void setEncryptionAlgorithmAndKeySize(String encryptionAlgorithmAndKeySize) {
        logger.debug("Entering Function :\t PublishLicenseDTO::setEncryptionAlgorithmAndKeySize");
        this.encryptionAlgorithmAndKeySize = encryptionAlgorithmAndKeySize;
    }

    public String getLicenseId() {
        logger.debug("Entering Function :\t PublishLicenseDTO::getLicenseId");
        return licenseId;
    }

    public void setLicenseId(String licenseId) {
        logger.debug("Entering Function :\t PublishLicenseDTO::setLicenseId");
        this.licenseId = licenseId;
    }
    
    public String getPolicyId() {
        logger.debug("Entering Function :\t PublishLicenseDTO::getPolicyId");
        return policyId;
    }

    public void setPolicyId(String policyId) {
        logger.debug("Entering Function :\t PublishLicenseDTO::setPolicyId");
        this.policyId = policyId;
    }

    public String getPolicySetId() {
        logger.debug("Entering Function :\t PublishLicenseDTO::getPolicySetId");
        return policySetId;
    }

    public void setPolicySetId(String policySetId) {
        logger.debug("Entering Function :\t PublishLicenseDTO::setPolicySetId");
        this.policySetId = policySetId;
    }
}
