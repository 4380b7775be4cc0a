/*
 * Names message ids as string constants. When one is passed as the errorMsg argument of
 * CommonBaseException, setErrMsg uses the id as a property key. With no matching entry, the
 * message becomes the default text followed by the id, so the id still appears in the final text.
 */
package com.adobe.livecycle.encryption.client;

public interface EncryptionConstants
{
  /**
   * Values run from 001 through 028 in order, one per constant, with no two sharing a value.
   */
  public static final String COMMON_ERROR_MESSAGE = "ALC-ENC-100-001";
  public static final String INCORRECT_CRED = "ALC-ENC-100-002";
  public static final String INCORRECT_CERTIFICATE_FORMAT = "ALC-ENC-100-003";
  public static final String INVALID_ARG = "ALC-ENC-100-004";
  public static final String INPUT_DOC_SIGNED = "ALC-ENC-100-005";
  public static final String INPUT_DOC_ENC = "ALC-ENC-100-006";
  public static final String CERTIFICATE_NOT_FOUND = "ALC-ENC-100-007";
  public static final String FIPS_COMPLIANCE_SYMMETRIC_ENC_KEYSIZE = "ALC-ENC-100-008";
  public static final String CERT_EXPIRED = "ALC-ENC-100-009";
  public static final String CERT_NOT_YET_VALID = "ALC-ENC-100-010";
  public static final String INCORRECT_KEY_USAGE = "ALC-ENC-100-011";
  public static final String INPUT_DOC_UNENC = "ALC-ENC-100-012";
  public static final String CRED_NOT_FOUND = "ALC-ENC-100-013";
  public static final String INTERNAL_ERROR = "ALC-ENC-100-014";
  public static final String INPUT_DOC_RE = "ALC-ENC-100-015";
  public static final String INSUFF_PRIV = "ALC-ENC-100-016";
  public static final String MULTIPLE_SRC_IN_RECP = "ALC-ENC-100-017";
  public static final String NO_SRC_IN_RECP = "ALC-ENC-100-018";
  public static final String RESTRICTED_256_AES = "ALC-ENC-100-019";
  public static final String FIPS_COMPLIANCE_ALGO = "ALC-ENC-100-020";
  public static final String FIPS_COMPLIANCE_KEYSIZE = "ALC-ENC-100-021";
  public static final String FIPS_COMPLIANCE_PASSWD = "ALC-ENC-100-022";
  public static final String DOC_SEC_REM = "ALC-ENC-100-023";
  public static final String XML_XPATH_NO_MATCH = "ALC-ENC-100-024";
  public static final String XML_XPATH_MULTI_MATCH = "ALC-ENC-100-025";
  public static final String XML_XPATH_INVALID_MATCH = "ALC-ENC-100-026";
  public static final String XML_INVALID_INPUT = "ALC-ENC-100-027";
  public static final String XML_XPATH_CONFLICT = "ALC-ENC-100-028";
}
