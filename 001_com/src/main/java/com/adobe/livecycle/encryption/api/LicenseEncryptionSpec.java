/*
 * Carries the settings for license-based encryption: a publish license, a free-form encryption
 * type string, and an encryption level that starts at the full-document constant.
 */
package com.adobe.livecycle.encryption.api;

import com.adobe.edc.common.dto.PublishLicenseDTO;

public class LicenseEncryptionSpec
{
  /**
   * The field is public, so direct writes and setPublishLicenseDTO change the same value.
   */
  public PublishLicenseDTO m_license = null;
  private String m_encryptionType = null;

  /**
   * Starts with the same text as ENCRYPTION_LEVEL_FULL, so a spec that never calls
   * setEncryptionLevel still has a level.
   */
  private String m_encryptionLevel = "EncryptionLevelFull";

  public static final String ENCRYPTION_LEVEL_FULL = "EncryptionLevelFull";

  public static final String ENCRYPTION_LEVEL_ATTACHMENT_ONLY = "EncryptionLevelAttachmentOnly";

  public static final String ENCRYPTION_LEVEL_FULL_EXCEPT_METADATA = "EncryptionLevelFullExceptMetadata";

  public PublishLicenseDTO getPublishLicenseDTO()
  {
    return this.m_license;
  }

  public void setPublishLicenseDTO(PublishLicenseDTO license)
  {
    this.m_license = license;
  }

  public String getEncryptionType()
  {
    return this.m_encryptionType;
  }

  public void setEncryptionType(String encType)
  {
    this.m_encryptionType = encType;
  }

  public String getEncryptionLevel()
  {
    return this.m_encryptionLevel;
  }

  /**
   * Stores any string, including null, without checking it against the three ENCRYPTION_LEVEL
   * constants.
   */
  public void setEncryptionLevel(String encType)
  {
    this.m_encryptionLevel = encType;
  }
}
