package com.adobe.livecycle.signatures.client.types.exceptions;

import com.adobe.logging.Msg0;
import com.adobe.logging.Msg1;
import com.adobe.logging.Msg2;

import java.util.logging.Level;

/**
 * Exception Message IDs: identifiers of the error messages associated with the
 * signature exceptions, plus the log messages of the signature component. The
 * IDs are of the form ALC-DSS-XXX-YYY where XXX specifies the message group and
 * YYY the sequence number within that group.
 */

public interface ExceptionMsgIds
{
    // general exception class
	public static final String GENERAL_EXCEPTION_EXN = "ALC-DSS-300-001";
    
    // PDF handling exception class: general PDF handling exception
    public static final String PDF_HANDLING_EXN = "ALC-DSS-300-002";   
    
    // PDF permissions exception class: LC cannot edit PDF due to permissions
    // class
    public static final String PDF_PERMISSIONS_EXN = "ALC-DSS-300-003";
    
    // PDF security exception class
    public static final String PDF_SECURITY_EXN = "ALC-DSS-300-004";
    
    // Invalid page number in request
    public static final String PDF_PAGE_NUMBER_EXN = "ALC-DSS-300-005";
    
    // PDF Encryption exception class: PDF Document that to be edited is not 
    // Encrypted
    public static final String PDF_ENCRYPTION_HANDLING_EXN = "ALC-DSS-300-006";
    
    // An exception occurred while adding the signature field to the Shell XFA
    // doc
    public static final String XFA_DOC_ADD_SIG_FIELD_EXN =  "ALC-DSS-300-007";
    
    // XFA Shell PDF handling exception
    public static final String XFA_SHELL_DOC_HANDLING_EXN = "ALC-DSS-300-008";
    
    // XFA Dynamic PDF handling exception
    public static final String XFA_DYN_DOC_HANDLING_EXN = "ALC-DSS-300-009";
    
    /**
     * CanNotArchiveRevInfo still belongs to the 300 group despite its mixed-case name. The group
     * comes only from the middle digits of the string, never from a constant's name or naming
     * style. Renaming a constant therefore never moves it to another group.
     */
    public static final String CanNotArchiveRevInfo = "ALC-DSS-300-010";
    
    // PDFDocument Object Not accessible
    public static final String CAN_NOT_CONVERT_PDFDOCUMENT_TO_DOCUMENT = "ALC-DSS-300-011";
    
    // Either the Byte Array or the input Document is NULL
    public static final String CAN_NOT_READ_INPUT_DOCUMENT = "ALC-DSS-300-012";
    
    // UB PDF permissions exception class: UB cannot edit PDF due to permissions
    public static final String UBPDF_PERMISSIONS_EXN = "ALC-DSS-300-013";
    
    // An exception occurred in operation certify one page on XFA shell PDF
    public static final String XFA_SHELL_DOC_CERTIFY_HANDLING_EXN =  "ALC-DSS-300-014";
    
    /**
     * Although the name ends in MESSG, the value is an ID of the 300 group like its neighbours,
     * not a message text. Message texts in this interface appear only in the Msg0, Msg1 and Msg2
     * constants further down.
     */
    public static final String UNRESOLVABLE_SLOTINDEX_EXCP_MESSG = "ALC-DSS-300-015";
    
    /**
     * Within a group the last three digits count up, as in 300-015 and 300-016. A new ID in the
     * 300 group must take the next number after the highest one in use, 300-021, so no two
     * constants share a value and two errors stay distinguishable.
     */
    public static final String CONFIG_FILE_CREATION_EXCP = "ALC-DSS-300-016";
    
    // An exception occured in Certify operation on static XFA pdf
    public static final String XFA_STATIC_SHELL_DOC_CERTIFY_HANDLING_EXN = "ALC-DSS-300-017";
    
    /**
     * Fields of an interface are implicitly public, static and final, so the modifiers written on
     * each line change nothing. Every value is a compile-time String constant and is copied into
     * the classes that use it, so callers compiled against an older value keep that value until
     * they are recompiled.
     */
    public static final String PROV_REMOVAL_ERROR = "ALC-DSS-300-018";
    
    // An exception occurred while modifying the signature field in the Shell XFA
    // doc
    public static final String XFA_DOC_MODIFY_SIG_FIELD_EXN =  "ALC-DSS-300-019";
    
    // The XFA PDF cannot be certified
    public static final String XFA_DOC_CANNOT_CERTIFY_EXN=  "ALC-DSS-300-020";
    
	// PDF Encryption exception class: PDF Document that to be edited is Encrypted
    public static final String PDF_DOC_ENCRYPTION_HANDLING_EXN = "ALC-DSS-300-021";
    
    // INVALID ARGUEMENT OR INCONSISTENCY IN ARGUEMENT
    public static final String INVALID_ARGUEMENT_EXN = "ALC-DSS-301-001";
    
    // INVALID VALUE OF ARGUEMENT
    public static final String INVALID_ARGUEMENT_VALUE_EXN = "ALC-DSS-301-002";
    
    // INVALID ARGUEMENT/INCONSISTENCY WITH IN ARGUEMENT MEMBER
    public static final String INVALID_ARGUEMENT_MEMBER_EXN = "ALC-DSS-301-003";
    
    // INVALID VALUE OF ARGUEMENT MEMBER
    public static final String INVALID_ARGUEMENT_MEMBER_VALUE_EXN = "ALC-DSS-301-004";
    
    // Certificate Encoded bytes is NULL
    public static final String CertificateEncodingNull = "ALC-DSS-301-005";
    
    /**
     * Group 301 holds the argument checks, from 301-001 to 301-007. Constants are referenced by
     * name exactly as spelt here, so renaming one means changing every place that uses it.
     */
    public static final String  INCOMPATIBLE_DEF_EXCP = "ALC-DSS-301-006";
    
    /**
     * This is the highest number in the 301 group. The next group, 302, starts again at 001,
     * because sequence numbers restart in every group.
     */
    public static final String OUT_OF_RANGE_EXCP = "ALC-DSS-301-007";
    
    // ADD-SIG-FIELD
    // class
    public static final String ADD_SIG_FIELD_EXN = "ALC-DSS-302-001";
    
    // REMOVE-SIG-FIELD
    // class
    public static final String REMOVE_SIG_FIELD_EXN = "ALC-DSS-302-002";
    
    // CLEAR-SIG-FIELD
    // class
    public static final String CLEAR_SIG_FIELD_EXN = "ALC-DSS-302-003";
    
    // GET-SIG-FIELD-LIST
    // class
    public static final String GET_SIG_FIELD_LIST_EXN = "ALC-DSS-302-004";
    
    // GET-SIGNED-VERSION
    // class
    public static final String GET_SIGNED_VERSION_EXN = "ALC-DSS-302-005";
    
    // GET CERTIFYING SIGNATURE FIELD
    // class
    public static final String  GET_CERTIFYING_SIG_FIELD_EXN = "ALC-DSS-302-006";
    
    // GET SIGNATURE VALUES
    // class
    public static final String GET_SIGNATURE_EXN = "ALC-DSS-302-007";
    
    // GET LEGAL ATTESTATION
    // class
    public static final String GET_LEGAL_ATTESTATION_EXN = "ALC-DSS-302-008";
    
    // MISSING SIGNATURE FIELD
    // class
    public static final String SIG_FIELD_MISSING_EXN = "ALC-DSS-302-009";
    
    // SIGNATURE FIELD EXISTING
    // class
    public static final String SIG_FIELD_EXISTING_EXN = "ALC-DSS-302-010";
    
	// MODIFY SIGNATURE FIELD
    // class
    public static final String MODIFY_SIG_FIELD_EXN = "ALC-DSS-302-011";
    
    // SIGN-SIG-FIELD
    // class
    public static final String SIGN_SIG_FIELD_EXN = "ALC-DSS-303-001";
    
    // CERTIFYING SIGNATURE FIELD
    // class
    public static final String CERTIFY_SIG_FIELD_EXN = "ALC-DSS-303-002";

    // SIGNATURE FIELD SIGNED
    // class
    public static final String SIG_FIELD_SIGNED_EXN = "ALC-DSS-303-003";

    // SIGNATURE FIELD SIGNED BY SOME OTHER SIGNATURE
    // class
    public static final String SIG_FIELD_OTHER_SIGNED_EXN = "ALC-DSS-303-004";

    // SIGNATURE FIELD SIGN NOT ALLOWED
    // class
    public static final String SIG_FIELD_SIGN_NOTALLOWED_EXN = "ALC-DSS-303-005";

    // CREDENTIAL EXPIRED
    // class
    public static final String CREDENTIAL_EXPIRED_EXN = "ALC-DSS-303-006";
    
    // RSA CERT PKUP EXPIRED
    // class
    public static final String PKUP_EXPIRED_EXN = "ALC-DSS-303-007";
    
    // RSA CERT PKUP
    // class
    public static final String PKUP_EXN = "ALC-DSS-303-008";
    
    // CERT SIGNED BY CA TYPE, BUT CA DOES NOT HAVE ENOUGH POWER
    // class
    public static final String CA_CERT_SIGNING_EXN = "ALC-DSS-303-009";
    
    // KEY USAGE
    // class
    public static final String KEY_USAGE_EXN = "ALC-DSS-303-010";
    
    // SIGNATURE FIELD OUT OF PAGE BOUND
    // class
    public static final String SIG_FIELD_OUTSIDE_PAGE_EXN = "ALC-DSS-303-011";
    
    // CERTIFYING SIG FIELD DOES NOT EXIST
 	public static final  String CERTIFYING_SIG_DOES_NOT_EXIST= "ALC-DSS-303-012";
 	
 	// SIGNATURE FIELD NOT SIGNED
 	public static final  String SIGNATURE_FIELD_NOT_SIGNED= "ALC-DSS-303-013";
 	
    // Both syubject Name and Subject Alternate Name Missing
    public static final String SUBJECT_NAME_AND_SUBJECT_ALT_NAME_MISSING = "ALC-DSS-303-014";
  
    // Subject Alternative Name Extension is not Critical
    public static final String SUBJECT_ALT_NAME_NOT_CRITICAL= "ALC-DSS-303-015";

    // Credential Alias Not found
    public static final String CRED_ALIAS_NOT_FOUND_EXN = "ALC-DSS-303-016";

    //signature field name is mandatory to certify a document
    public static final String CAN_NOT_CERTIFY_WITH_NO_SIG_FIELD_NAME = "ALC-DSS-303-017";
    
    // Logo Invalid
    public static final String LOGO_INVALID_EXN = "ALC-DSS-303-018";

    // Image Invalid
    public static final String IMAGE_INVALID_EXN = "ALC-DSS-303-019";
    
    // Problem With UBCredentials
  	public final static String UB_CRED_EXN = "ALC-DSS-303-022";
  	
    // Credentials usage type invalid
    public static final String CRED_INVALID_USAGE_TYPE = "ALC-DSS-303-020";
    
    // Signature field found but it is read only
    public static final String SIG_FIELD_READ_ONLY_EXN = "ALC-DSS-303-021";
    
    //Malicious Javascript Content Found in the Document
    public static final String MALICIOUS_JS_EXN = "ALC-DSS-303-023";
        
    /**
     * 303-024 to 303-026 continue the 303 signing group. UB_CRED_EXN, 303-022, sits above 303-020
     * and 303-021 in this file, so a constant's position says nothing about its number. Look up
     * the highest value in the group before adding one.
     */
    public static final String DOC_TS_EXN = "ALC-DSS-303-024";
    
	/**
	 * DOC_CERTIFIED_TS_EXN and DOC_DYNAMIC_TS_EXN each have their own number next to DOC_TS_EXN
	 * rather than sharing it. This keeps the three cases apart by ID alone.
	 */
	public static final String DOC_CERTIFIED_TS_EXN = "ALC-DSS-303-025";
    
	/**
	 * Moving a declaration within an interface has no effect on its value, so constants can be
	 * reordered freely. Only the quoted strings must stay as they are.
	 */
	public static final String DOC_DYNAMIC_TS_EXN = "ALC-DSS-303-026";
	
	
    // VERIFY SIGNATURE FIELD
    // class
    public static final String VERIFY_SIG_FIELD_EXN = "ALC-DSS-304-001";

    // Signature Filter not supported
    public static final String SIGNATURE_FILTER_NOT_SUPPORTED = "ALC-DSS-304-002";
    
    // Signature SubFilter not supported
    public static final String SIGNATURE_SUBFILTER_NOT_SUPPORTED = "ALC-DSS-304-003";
    
    // For some XML signatures validation may fail more information
    public static final String CAN_NOT_VALIDATE_XML_SIG = "ALC-DSS-304-004";

    // Signature does not contain signing time, cannot perform complaince 
    // check.
    public static final String SIG_DOES_NOT_CONTAIN_SIGNING_TIME = "ALC-DSS-304-005";

    // Signatures which are using pre-release algorithms, even if successfully 
    // validated, have no legal validity. These signatures are not supported.
    public static final String SIGNATURE_PRERELEASE_NOT_SUPPORTED = "ALC-DSS-304-006";
    
    // Signatures which have signing time in the future are not supported.
    public static final String SIG_SIGNED_IN_FUTURE = "ALC-DSS-304-007";
    
    // Only for DoD mode: If a document is not compliant ALC fails to digitally sign document and 
    // explicitly report the Identrus compliance status.
    public static final String IDENTRUS_COMPLIANCE_EXCP = "ALC-DSS-304-008";
    
    // Verify Document Exception
    public static final String VERIFY_DOC_EXN = "ALC-DSS-304-009";
    
	// Add Validation Information EXCEPTION
    public static final String ADD_VALIDATION_INFO_EXN = "ALC-DSS-304-010";

    // Cannot evaluate if signature identity is trusted qualified or not
    public static final String SIGNATURE_IDENTITY_NOT_TRUSTED = "ALC-DSS-304-011";
    
    // Signature filtered PKCS7 exception
    public static final String SIGNATURE_PKCS7_EXN = "ALC-DSS-304-012";
    
    // Certified Dcoument has been modified exception
    public static final String DOC_CERTIFIED_NO_CHANGES_EXN = "ALC-DSS-304-013";
    
    // Signature is Not valid because document is modified after signing
    public static final String SIGNATURE_NOT_VALID_EXN = "ALC-DSS-304-014";
   
    // Document Locked and has been modified
    public static final String DOC_LOCKED_NO_CHANGES_EXN = "ALC-DSS-304-015";
    
    // Incomplete VRI
    public static final String INCOMPLETE_VRI_EXN = "ALC-DSS-304-016";
    
    // UNABLE TO RETRIEVE SIGNING TIME
    public static final String UNABLE_TO_RETRIEVE_SIGNINGTIME = "ALC-DSS-304-017";
    
    // SEED VALUE OPERATION EXCEPTION
    // class
    public static final String PDF_SEEDVALUE_EXN = "ALC-DSS-305-001";
    
    // SEED VALUE Certification Exception
    public static final String PDF_SEEDVALUE_CERTIFY_EXN = "ALC-DSS-305-002";   
    
    // A SV has mandatory SV Constraint SV_CONSTRAINT_FLAG_SUBFILTER, but it doesnot
    // have a corresponding SVSubFilter entry.
    public static final String SVSubFilterMissing = "ALC-DSS-305-003";
    
    // Seed Value Constraint failure with explicit reasons
    public static final String SeedValueFailureReason = "ALC-DSS-305-004";
    
    // Seed Value specified unsupported Filter Value
    public static final String UnsupportedSVFilter = "ALC-DSS-305-005";
    
    // Seed Value specified unsupported SubFilter Value
    public static final String UnsupportedSVSubFilter = "ALC-DSS-305-006";
    
    // Seed Value specifies the reason for signing, but not matching/not in the ordered
    // list
    public static final String SVInvalidReasonSigning = "ALC-DSS-305-007";
    
    // Seed values specify the issuing CA id but the document does not have that 
    // on it's path
    public static final String SVCertMissing = "ALC-DSS-305-008";
    
    // The imstsnce of seedvaluedictionary is explicitly created by the user and is mapped 
    // by hand. So there is high probablility that the policy ids specified by the used are 
    // invalid or applied on the wrong document
    public static final String InvalidSVPolicy = "ALC-DSS-305-009";
    
    // InvalidSVOID
    // OID type string specified as the seed value(SubFilter is adbe.pkcs7.sha1) is
    // not a valid OID string
    public static final String InvalidSVOID = "ALC-DSS-305-010";
    
   // CERT_SUBJECT OR CERT-URL both uses REV infoI DL and not supported by ALC
    public static final String CERTIFICATE_ENCODING_EXN = "ALC-DSS-305-011";
    
    // ISSUER_CERT not supported 
	public static final String ISSUER_CERT_SV_EXN= "ALC-DSS-305-012";
	
	// Filter Missing
	public static final String SVFilterMissing= "ALC-DSS-305-013";
	
	// Legal Attestation Missing, although the SV_FLAG for the same is specified
    public static final String SVMissingLegalAttestation= "ALC-DSS-305-014";
    
    // Specified Legal Attestation not part of the VVR Legal Attestaion list
    public static final String SVInvalidLegalAttestation= "ALC-DSS-305-015";
    
    // Subject Missing, Although Indicated to be supplied by th SV_SUBJECT flag
    public static final String SVMissingSubject= "ALC-DSS-305-016";
    
    // Issuer CN is missing, although specified a chain is available for the 
    // construction of the new signature
   public static final String SVMissingIssuers= "ALC-DSS-305-017";

   // OID is missing from the seed values, but the adbe.pkcs7.sha1 subfilter is there
   // in the seed value dictionary
   public static final String SVMissingOID= "ALC-DSS-305-018";
  
   // For Author Only Law, a sig fields needs to be declared as the "DocMDPSigFields"
   // in the Seed value dictionary of th created signature upon open
   public static final String NON_AUTHOR_SIG_FIELD= "ALC-DSS-305-019";
   
   // adbe.pkcs#7.sha1 SubFilter Not supported in seed artifact
   public static final String SVUnsupportedSubFilter= "ALC-DSS-305-020";
   
   // TSP Server URL Not Assosiated with th child field, but a TSP Server is required
   // for the timestamp requirement specified by the seed value dictionary
   public static final String MissingTSPURL= "ALC-DSS-305-021";
   
   // Seed value dictionary has an unsupported version value
   public static final String UnsupportedSVVersion= "ALC-DSS-305-022";
   
   // SV RevocaitonInfo Existence must be indicated
   public static final String SVRevocationInfoRequired= "ALC-DSS-305-023";
   
   // Invalid Digest Algorithm specified in the Revinfo archival preference
   public static final String SVInvalidDigestMethod= "ALC-DSS-305-024";
   
   // ALC does not support OCSP fetching 
   public static final String SVUnsupportedURLType= "ALC-DSS-305-025";
   
   // The Certificate specified on signature field is not part of the suubject of
   // the trusted certificates in the VVR of this document 
   public static final String SVInvalidSubjectDN= "ALC-DSS-305-026";
   
   // Invalid Key Usage, no revocation is possible in current implementation 
   public static final String SVInvalidKeyUsage= "ALC-DSS-305-027";
   
   // subfilter not adbe.ppkcs#7.detached in archival signature filter  
   public static final String SVInvalidSubFilterForRevInfoArchival= "ALC-DSS-305-028";
   
   // certificate parse exception
   public static final String CertificateParseException= "ALC-DSS-305-029";
   
   // TSP Provider exception
   public static final String TSP_PROVIDER_SV_EXN= "ALC-DSS-305-030";
   
   // ETSI.RFC 3161is specified for DoD timestamping 
   public static final String SVInvalidSubFilterForTimestamp= "ALC-DSS-305-031";
	
   // Timestamp signatures are not supported in the context of shared Adbe.Pubsec
   // In ALC only ETSI.RFC3161 is supported
   public static final String SVAppFilterUnsupp= "ALC-DSS-305-032";


    // The input algorithm is not available
    public static final String AlgoNotAvailable_Exn = "ALC-DSS-306-001";
    
    // Unable to sign input document 
    public static final String  SignatureError_Exn= "ALC-DSS-306-002";
    
    // Signature size is greater than allowed signature size exception
    public static final String  SignatureSizeError_Exn = "ALC-DSS-306-003"; 

    // Verifier PKCS1 Init
    public static final String VerifierPKCS1Init_Exn = "ALC-DSS-306-004"; 
  
    // Verifier PKCS1 Verify
    public static final String VerifierPKCS1Verify_Exn = "ALC-DSS-306-005";  

    // Signer PKCS7 Attribute encoding
    public static final String SignerPKCS7AttributeEncoding_Exn = "ALC-DSS-306-006"; 

    // Signer PKCS7 try and embed exception 
	public static final String  SignerPKCS7Embed_Exn=  "ALC-DSS-306-007";
	
    // Verifier PKCS7 Verify
	public static final String  VerifierPKCS7Verify_Exn=  "ALC-DSS-306-008";
	
    // PublicKeyNotFound
    public static final String  PublicKeyNotFound_Exn=  "ALC-DSS-306-009";  
  
    // Message digester create exception
    public static final String MessageDigesterCreate_Exn = "ALC-DSS-306-010"; 
    
    // Key Store Generation Error
    public final static String KS_GEN_EXCP = "ALC-DSS-306-011";
   
    // HSM Provider Creation Error
    public final static String HSM_PROVIDER_CREATION_EXCP = "ALC-DSS-306-012";
    
    // Illegal State Exception
    public final static String ILLEGAL_STATE_EXCP = "ALC-DSS-306-013";
    
    // Key Store Load Exception
    public final static String KEYSTORE_LOAD_EXCP = "ALC-DSS-306-014";
    
    // Certificate/Key Match Internal Exception
    public final static String CERT_MATCH_INTERNAL_EXCP = "ALC-DSS-306-015";

   // FIPS compliance digest algorithm check exception
   public static final String FIPSDigestAlgoCompliance_Exn= "ALC-DSS-309-001";

   // FIPS compliance encryption algorithm check exception
   public static final String FIPSEncryptAlgoCompliance_Exn= "ALC-DSS-309-002";

   // FIPS compliance encryption algorithm check exception
   public static final String FIPSEncryptAlgoCheck_Exn= "ALC-DSS-309-003";

   // FIPS compliance signature algorithm check exception
   public static final String FIPSSignatureAlgoCompliance_Exn= "ALC-DSS-309-004";

   // Format the the message indicate that Slot ID could not be accessed
   public final static String SLOT_ID_ACCESS_EXCP_MESSG = "ALC-DSS-311-001";
   
   // Format for the message indicating some problem with the PKCS11 Interface provider
   public final static String PKCS11_IMPL_EXCP = "ALC-DSS-311-002";
   
   // Format for the message indicating some illegal state exception while operation on
   // a particular Slot ID
   public final static String ILLEGAL_STATE_EXCP_MESSG = "ALC-DSS-311-003";
   
   // Format for the message indicating an incorrect PIN
   public final static String INCORRECT_PIN_EXCP_MESSG= "ALC-DSS-311-004";
   
   // Format for the message indicating insufficient privileges
   public final static String INSUFF_PRIV_EXCP = "ALC-DSS-311-005";
   
   // Invalid Library
   public final static String INVALID_LIB = "ALC-DSS-311-006";
   
   // Unknwon Provider Error
   public final static String UNKNOWN_ERR = "ALC-DSS-311-007";
   
   // Unsupported configration error
   public  final static String UNSUPP_PROV ="ALC-DSS-311-008";
   
   // PKCS11 provider not exist
   public final static String NO_PKCS11_PROV = "ALC-DSS-311-009";  

   // Connection failure
   public final static String CONN_FAILURE = "ALC-DSS-311-010";
   
   // Missing the object defined by the containername
   public final static String MISSING_PKCS11_OBJECT = "ALC-DSS-311-011";
   
   // Unable to complete the synch opearation between LC and HSM
   public final static String HSM_LC_SYNC_ISSUE = "ALC-DSS-311-012";

   // Common Objects
   public final static Msg1 CAN_NOT_PARSE_REV_INFO = new Msg1(
           "ALC-DSS-000-001", Level.FINEST,
           "Could not parse Other Revocation data {0}");
   
   /**
    * These Msg constants each pair an ID with a java.util.logging Level and a text. The 000 group
    * is logged at FINEST and the 100 and 103 groups at FINE, except one at INFO. The 203 group is
    * logged at WARNING. A log handler must let through at least that level for a message to
    * appear.
    */
   public final static Msg1 CAN_NOT_CONVERT_BYTE_ARRAY_TO_CERTIFICATE = 
	   new Msg1("ALC-DSS-000-002",	Level.FINEST,
           "Could not convert byte array to Certificate Info {0}");

   /**
    * In every Msg constant here, the digit in the class name equals the number of placeholders in
    * the text. Msg0 texts have none, Msg1 texts use {0}, and Msg2 texts use {0} and {1}. A text
    * that gains or loses a placeholder should move to the class with the matching count.
    */
   public final static Msg1 CAN_NOT_GET_DER_BYTES_FROM_RSA_CERT = 
	   new Msg1("ALC-DSS-000-003", Level.FINEST,
           "Could not get DER bytes from RSA cert {0}");
    // Common fine
   public final static Msg1 OPERATION_STARTED_FINE = new Msg1(
           "ALC-DSS-100-001", Level.FINE, "Operation {0} started.");

    //	 Success
    public final static Msg1  OPERATION_COMPLETED_FINE = new Msg1(
            "ALC-DSS-100-002", Level.FINE, "Operation {0} completed Successfully.");    
    
   // Cache Reset
   public final static Msg1  CACHE_RESET_OPERATION = new Msg1(
           "ALC-DSS-100-003", Level.FINE, "Resetting {0} TrustStore cache as TrustStore has been invalidated");    
 
    // Adobe Logo is used
    public final static Msg1 LOGO_ADOBE_USED_FINE = new Msg1(
            "ALC-DSS-103-001", Level.FINE, "Using the default Adobe Logo for signature field {0}");

    // Could not create logo
	public final static Msg1 COULD_NOT_CREATE_DEFAULT_LOGO = 
		new Msg1("ALC-DSS-103-002",	Level.FINE,	"Could not get default logo {0}");
   
	// Timestamp Version is not supported
    public final static Msg1 TIMESTAMP_VERSION_FINE = new Msg1(
		"ALC-DSS-103-003", Level.FINE, "Timestamp Extenson Version {0} is not supported");

    // No TSP URL in Certificate
    public final static Msg0 NO_TSP_URL = new Msg0(
    	"ALC-DSS-103-004", Level.FINE, "No TSP URL in the Certificate");   
    
    // Document version upgrade
    public final static Msg2 DOC_UPGRADE_FINE = new Msg2("ALC-DSS-103-005", Level.FINE,
    		"The version of the input Document is being updated to version {0} because of the opeartion {1}");
     
    /**
     * This one is logged at INFO, unlike the FINE messages around it, so it appears under the
     * default java.util.logging setting of INFO. Its ID, 100-004, belongs to the 100 group even
     * though it follows the 103 messages in the file.
     */
    public final static Msg0 PDFMM_COMPAT_INTERFACE_REGISTERED = new Msg0(
            "ALC-DSS-100-004", Level.INFO, "PDFMM Compatibility interfaces for signatures functionality registered");    
  
    
    // Common Warnings
    // Sig field inersects
    public final static  Msg0 SIGFIELD_INTERSECTS_WARN = new Msg0(
        "ALC-DSS-203-001", 
        Level.WARNING,
        "Given sig field size crosses the pdf boundary. Size of the added SigField will be different from that of the input.");
    
    /**
     * SIGFIELD_INTERSECTS_WARN above is a Msg0 and cannot name a field. This warning takes the
     * name of the missing signature field as {0}.
     */
    public final static  Msg1 MISSING_SIGFIELD_WARN = new Msg1(
        "ALC-DSS-203-002", 
        Level.WARNING,
        "The Given sig field {0} does not exist in the input PDF.");
    
    /**
     * The text promises a fallback opacity of 0.5. Nothing here ties that number to the value
     * actually applied when an opacity is rejected, so the two must be changed together.
     */
    public final static  Msg1 LOGO_INVALID_OPACITY_WARN= new Msg1(
        "ALC-DSS-203-003", 
        Level.WARNING,
        "Given Logo Opacity {0} Invalid, setting ito 0.5");
    
    /**
     * As a Msg0, this warning takes no arguments, so it cannot say which signature field was left
     * unlocked. Its text covers only dynamic and shell XFA PDFs.
     */
    public final static  Msg0 FIELD_LOCK_IGNORED_WARN = new Msg0(
            "ALC-DSS-203-004", 
            Level.WARNING,
            "The signature filed being certified could not be locked, as the PDF is a dynamic or shell XFA PDF");   
    
    // Output warnings for signature validation
    public final static Msg2 SIGNATURE_VALIDATION_WARN = new Msg2(
        	    "ALC-DSS-203-006",
        	    Level.WARNING,
        	    "Could not complete signature validation for signature field {0}. More Info: {1}");
        
    /**
     * Like SIGNATURE_VALIDATION_WARN above, each Msg2 warning here expects the signature field
     * name as {0} and further detail as {1}. Passing the arguments in the other order puts the
     * detail where the field name belongs.
     */
    public final static Msg2  SIGNER_VERIFICATION_WARN = new Msg2(
        	    "ALC-DSS-203-007",
        	    Level.WARNING,
        	    "Could not complete identity verification of the signer for signature field {0}. More Info: {1}");
    
    /**
     * Certificate info, signer identity and signature validation each have their own ID, 203-006
     * to 203-008. A failure in one can therefore be logged without being mistaken for the others.
     */
    public final static Msg2  CERTIFICATE_DETAILS_WARN = new Msg2(
        	    "ALC-DSS-203-008",
        	    Level.WARNING,
        	    "Could not populate the certificate info for signature field {0}. More Info: {1}");

    /**
     * PKCS#7 is the container that holds the signature. This warning concerns the container
     * itself, while 203-010 and 203-011 below concern the timestamp token carried inside it.
     */
    public final static Msg2  PKCS7_PARSING_WARN = new Msg2(
        	    "ALC-DSS-203-009",
        	    Level.WARNING,
        	    "Could not parse the PKCS#7 content of the signature for the field {0}. More Info: {1}");
    
    /**
     * Parsing the timestamp token and verifying its identity status are separate IDs, 203-010 and
     * 203-011. A token that parses but cannot be checked can therefore be reported on its own.
     */
    public final static Msg2  TIMESTAMP_PARSING_WARN = new Msg2(
        	    "ALC-DSS-203-010",
        	    Level.WARNING,
        	    "Could not parse the Timestamp Token within the PKCS#7 content of the signature for the field {0}. More Info: {1}");
    
    /**
     * The text says "identity status", matching SIGNER_VERIFICATION_WARN for the signer. This one
     * concerns the timestamp token rather than the signer.
     */
    public final static Msg2  TIMESTAMP_VERIFICATION_WARN = new Msg2(
        	    "ALC-DSS-203-011",
        	    Level.WARNING,
        	    "Could not verify the identity status of the Timestamp Token within the PKCS#7 content of the signature for the field {0}. More Info: {1}");

    /**
     * This is a Msg1 with only the field name, because the text carries no detail slot. Use a Msg2
     * if a cause has to be reported.
     */
    public final static Msg1  MISSING_SIGNERINFO_WARN = new Msg1(
        	    "ALC-DSS-203-012",
        	    Level.WARNING,
        	    "No Signer Info available for the signature field {0}.");

    /**
     * Cert is the entry of the PDF signature dictionary that can carry certificates. The warning
     * covers the case where that entry holds none for the given field.
     */
    public final static Msg1  MISSING_CERTIFICATES_WARN = new Msg1(
        	    "ALC-DSS-203-013",
        	    Level.WARNING,
        	    "No certificates in the Cert entry in the signature dictionary for the signature field {0}.");
    
    /**
     * The text states that the current time replaces secure time. Any signer identity checked
     * after this warning was checked against the time of verification, not a trusted signing time.
     */
    public final static Msg1  SECURETIME_NOT_AVAILABLE_WARN = new Msg1(
        	    "ALC-DSS-203-014",
        	    Level.WARNING,
        	    "No secure time available for the identity verification of the signer of signature field {0}. Using current time instead.");

    /**
     * As a Msg0, this warning does not carry the estimated or the retrieved timestamp size. It
     * only reports that the estimate was smaller, which the text says can make timestamping fail.
     */
    public final static Msg0 TIMESTAMP_LENGHT_CONSTRAINT_VIOLATED_WARN = new Msg0(
    		"ALC-DSS-203-015",Level.WARNING,
    		"Timestamp Estimated length preference is lower than the retrieved timestamp size. Timestamping can fail");

    /**
     * The text is joined from string literals at compile time, so it remains a single constant. It
     * explains that adding seed values needs a version upgrade and a full save, which the text
     * says a signed PDF does not support.
     */
    public final static Msg1 SEEDVALUE_NOT_ADEDED_WARN = new Msg1(
    		"ALC-DSS-203-016",
    		Level.WARNING, 
    		"Specified Seed Values not added for signature filed {0}. " +
    				"Addition of the seed values requires a version upgrade and " +
    				"a full save. However the input PDF is a signed PDF, " +
    				"and does not support a full save.");
}
