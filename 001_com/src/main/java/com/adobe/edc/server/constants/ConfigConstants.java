/*
 * Holds the string keys of the server's settings in the Config table, grouped into nested static
 * classes, one for each node of that table; many keys are followed by a DEFAULT_ field carrying a
 * value of the boolean, int, long or String type the setting takes. There are no methods and no
 * instance state; callers read the fields directly as ConfigConstants.Node.FIELD. Every field set
 * from a String or primitive literal is a compile-time constant, which the Java compiler copies
 * into each class that reads it, so changing such a value needs those reading classes recompiled
 * too. Fields initialized to null are not compile-time constants and are read at run time instead.
 * Several key strings, such as "enabled", "name" and "server", recur in more than one node, so a
 * key string is only distinct inside its own nested class.
 */
package com.adobe.edc.server.constants;

import com.adobe.edc.server.errors.Logger;

/**
 * A class with constants that are used as config setting keys in the Config table.
 */
public class ConfigConstants {

/**
 * Set once, when ConfigConstants is first initialized. Reading a compile-time constant from a
 * nested class does not initialize this outer class, so that alone never creates the logger.
 */
private static final Logger logger = Logger.getLogger(ConfigConstants.class);

    // nested static class constants for each node in Config table
    public static class ServerSettingsNode{
        
        /**
         * The key this default pairs with, BASE_URL_KEY, is declared a few fields further down.
         * The two are linked only by their names, not by their position in the node.
         */
        public static final String DEFAULT_BASE_URL = "";

        /**
         * Throughout this node a *_KEY string names the Config entry, and the DEFAULT_ field
         * beside it holds the value named as its default, of the type the setting uses. Here that
         * type is a String path starting with a slash.
         */
        public static final String WEB_RELATIVE_PATH_KEY = "WebServiceRelativePath";
        public static final String DEFAULT_WEB_RELATIVE_PATH = "/edcws/services/urn:EDCLicenseService";

        public static final String BASE_URL_KEY = "BaseUrl";

        /**
         * The int defaults in this node, like the 30 below, carry no unit in the code. The unit is
         * implied only by the name and by the code that reads the setting, so a new default must
         * be written in that same unit.
         */
        public static final String OFFLINE_LEASE_PERIOD_KEY = "DefaultOfflineLeasePeriod";
        public static final int DEFAULT_OFFLINE_LEASE_PERIOD = 30;

        public static final String SESSION_TIMEOUT_KEY = "SessionTimeout";
        public static final int DEFAULT_SESSION_TIMEOUT = 30;
        
        /**
         * Caching and its lifetime are two separate entries: a boolean that is off by default, and
         * an int count of days (30) two fields below. Nothing in these constants ties one to the
         * other.
         */
        public static final String CACHE_CLIENT_CREDENTIAL_KEY = "CacheClientCredential";
        public static final boolean DEFAULT_CACHE_CLIENT_CREDENTIAL = false;
        
        public static final String CACHE_CLIENT_CREDENTIAL_EXPIRE_IN_DAYS_KEY = "CacheClientCredentialExpireInDays";
        public static final int DEFAULT_CACHE_CLIENT_CREDENTIAL_EXPIRE_IN_DAYS = 30;

        /**
         * The boolean defaults in this node are mixed, so each pair has to be read on its own.
         * Anonymous users default to false here, while for example three of the four auth token
         * types below default to true.
         */
        public static final String ALLOW_ANONYMOUS_USERS_KEY = "AllowAnonymousUsers";
        public static final boolean DEFAULT_ALLOW_ANONYMOUS_USERS = false;

        /**
         * Unlike most keys in this node, this constant has no _KEY suffix. Only the string value
         * identifies the Config entry, so a rename of the constant does not change what is stored.
         */
        public static final String OFFLINE_MODE_PER_DOC = "OfflineModePerDoc";
        public static final boolean DEFAULT_OFFLINE_MODE_PER_DOC = false;

        /**
         * The three locale defaults are null, not literals. They are therefore not compile-time
         * constants and are not inlined into callers. Any caller that passes one straight to new
         * java.util.Locale(...) or calls a String method on it gets a NullPointerException, so a
         * caller must check for null first.
         */
        public static final String SERVER_DEFAULT_LOCALE_LANG = "ServerDefaultLocaleLanguage";
        public static final String DEF_SERVER_DEFAULT_LOCALE_LANG = null;

        public static final String SERVER_DEFAULT_LOCALE_COUNTRY = "ServerDefaultLocaleCountry";
        public static final String DEF_SERVER_DEFAULT_LOCALE_COUNTRY = null;

        public static final String SERVER_DEFAULT_LOCALE_VARIANT = "ServerDefaultLocaleVariant";
        public static final String DEF_SERVER_DEFAULT_LOCALE_VARIANT = null;

        /**
         * Both version lists default to the empty string rather than null, so String methods can
         * be called on the default without a null check. Splitting that default with any separator
         * still yields a one-element array holding an empty string, not an empty array.
         */
        public static final String SERVER_VERSION_ENFORCE_WHITE_LIST_KEY = "ServerVersionEnforceWhiteList";
        public static final String DEFAULT_SERVER_VERSION_ENFORCE_WHITE_LIST = "";

        public static final String SERVER_VERSION_ENFORCE_BLACK_LIST_KEY = "ServerVersionEnforceBlackList";
        public static final String DEFAULT_SERVER_VERSION_ENFORCE_BLACK_LIST = "";

        /**
         * The four token-type flags are independent booleans. Username/password, Kerberos and
         * certificate default to true; the third-party type below defaults to false.
         */
        public static final String SERVER_AUTH_TOKEN_TYPE_USERNAME_PWD_KEY = "ServerUserNameAuthTokenType";
        public static final boolean DEFAULT_SERVER_AUTH_TOKEN_TYPE_USERNAME_PWD = true;

        public static final String SERVER_AUTH_TOKEN_TYPE_KERBEROS_KEY = "ServerKerberosAuthTokenType";
        public static final boolean DEFAULT_SERVER_AUTH_TOKEN_TYPE_KERBEROS = true;

        public static final String SERVER_AUTH_TOKEN_TYPE_CERTIFICATE_KEY = "ServerCertificateAuthTokenType";
        public static final boolean DEFAULT_SERVER_AUTH_TOKEN_TYPE_CERTIFICATE = true;

        public static final String SERVER_AUTH_TOKEN_TYPE_THIRDPARTY_KEY = "ServerThirdPartyAuthTokenType";
        public static final boolean DEFAULT_SERVER_AUTH_TOKEN_TYPE_THIRDPARTY = false;

        /**
         * The landing path default starts with a slash and names a JSP page. The dialog size keys
         * and the panel width that follow belong to the same third-party setup.
         */
        public static final String SERVER_AUTH_THIRDPARTY_LANDINGURL_KEY = "ServerThirdPartyLandingURL";
        public static final String DEFAULT_SERVER_AUTH_THIRDPARTY_LANDING_URL = "/edc/extendedauthentication/welcome.jsp";
        
        public static final String SERVER_AUTH_THIRDPARTY_DIALOG_HEIGHT_KEY = "ServerThirdPartyDialogHeight";
        public static final int DEFAULT_SERVER_AUTH_THIRDPARTY_DIALOG_WIDTH = 600;
        public static final String SERVER_AUTH_THIRDPARTY_DIALOG_WIDTH_KEY = "ServerThirdPartyDialogWidth";
        public static final int DEFAULT_SERVER_AUTH_THIRDPARTY_DIALOG_HEIGHT = 540;
        
        /**
         * A default width of 0 is an int like the dialog sizes above. What a width of zero does to
         * the layout is decided by the code reading it, not here.
         */
        public static final String SERVER_AUTH_THIRDPARTY_STATIC_PANEL_WIDTH_KEY = "ServerStaticPanelWidth";
        public static final int DEFAULT_SERVER_AUTH_THIRDPARTY_STATIC_PANEL_WIDTH = 0;
        

        /**
         * The watermark and doc-level-config flags both default to false. A stored true is needed
         * before code reading these keys sees either feature as on.
         */
        public static final String SERVER_USE_NEW_WATERMARK_KEY = "ServerUseNewWatermark";
        public static final boolean DEFAULT_SERVER_USE_NEW_WATERMARK = false;

        public static final String SERVER_SUPPORTS_DOC_LEVEL_CONFIG = "ServerSupportsDocLevelConfig";
        public static final boolean DEFAULT_SERVER_SUPPORTS_DOC_LEVEL_CONFIG = false;
        
        /**
         * These two admin lockout defaults, 10 attempts and 10 minutes, have no key string in this
         * node. ExternalUserNode declares a matching pair of values, also 10 and 10, for user
         * accounts.
         */
        public static final int DEFAULT_MAX_ADMIN_LOGIN_ATTEMPTS = 10;
        public static final int DEFAULT_UNLOCK_ADMIN_ACCOUNT_MINS = 10;

        /**
         * Both audit switches default to true. The external provider defaults to an empty string,
         * so the default is a non-null String, unlike the null defaults elsewhere.
         */
        public static final String RM_INTERNALAUDITPROVIDER_ENABLED_KEY = "InternalAuditProviderEnabled";
        public static final boolean DEFAULT_RM_INTERNALAUDITPROVIDER_ENABLED = true;

        public static final String RM_LOG_AUDIT_EVENTS = "LogAuditEvents";
        public static final boolean DEFAULT_RM_LOG_AUDIT_EVENTS = true;
        
        public static final String RM_EXTERNAL_AUDIT_PROVIDER_KEY = "ExternalAuditProvider";
        public static final String DEFAULT_RM_EXTERNAL_AUDIT_PROVIDER = "";
                
        /**
         * The key is named in the negative, DisableRMCaching. Its default of false therefore
         * leaves caching on, and storing true turns it off. DISABLE_OFFLINE_SYNC below follows the
         * same inverted sense.
         */
        public static final String RM_CACHE_DISABLED_KEY = "DisableRMCaching";
        public static final boolean DEFAULT_RM_DISABLE_CACHE_SETTING = false;
        
        /**
         * In these DSC entries the key strings equal the upper-case constant names, unlike the
         * mixed-case keys elsewhere in the node. Each one is paired with a String default.
         */
        public static final String DSC_TRANSPORT_PROTOCOL = "DSC_TRANSPORT_PROTOCOL";
        public static final String DEFAULT_DSC_TRANSPORT_PROTOCOL = "EJB";
        
        public static final String DSC_SERVER_TYPE = "DSC_SERVER_TYPE";
        public static final String DEFAULT_DSC_SERVER_TYPE = "JBoss";
        
        public static final String DSC_DEFAULT_ENDPOINT = "DSC_DEFAULT_ENDPOINT";
        public static final String DEFAULT_DSC_DEFAULT_ENDPOINT = "jnp://localhost:1099";
        
        public static final String DSC_CREDENTIAL_USERNAME = "DSC_CREDENTIAL_USERNAME";
        public static final String DEFAULT_DSC_CREDENTIAL_USERNAME = "administrator";
        
        public static final String DSC_CREDENTIAL_PASSWORD = "DSC_CREDENTIAL_PASSWORD";
        public static final String DEFAULT_DSC_CREDENTIAL_PASSWORD = "password";

        /**
         * The three watermark limit keys are grouped here, and their int defaults come after the
         * blank lines below in a different order: element, element count, total size.
         */
        public static final String WATERMARK_ELEMENT_MAX_SIZE = "maximumSizeOfWatermarkElement";
        public static final String WATERMARK_MAX_SIZE = "maximumSizeOfWatermark";
        public static final String WATERMARK_MAX_ELEMENTS = "maximumWatermarkElementsPerWatermark";

        
        /**
         * Worked example of the defaults: 5 elements of at most 100 each add up to 500, which
         * equals the default total size. Raising either per-element value without the total lets
         * the total limit bind first, for example 5 elements × 120 = 600 > 500.
         */
        public static final int DEFAULT_WATERMARK_ELEMENT_MAX_SIZE = 100;
        public static final int DEFAULT_WATERMARK_MAX_ELEMENTS = 5;
        public static final int DEFAULT_WATERMARK_MAX_SIZE = 500;

        /**
         * With the default chunk size of 25, a batch of 60 vouchers splits into chunks of 25, 25
         * and 10, or three chunks in all, if the reader slices by this size.
         */
        public static final String BATCH_VOUCHER_CHUNK_SIZE = "BatchChunkSize";
        public static final int DEFAULT_BATCH_VOUCHER_CHUNK_SIZE = 25;
        
        public static final String DISABLE_OFFLINE_SYNC = "DisableOfflineSynchronization";
        public static final boolean DEFAULT_OFFLINE_SYNC_STATUS = false;

        /**
         * No DEFAULT_ field accompanies this key; instead -1 is given as the unset marker. As a
         * negative int it cannot be confused with any zero or positive frequency.
         */
        public static final String BACKGROUND_SYNC_FREQUENCY_KEY = "BackgroundSyncFrequency";
        public static final int UNSET_BACKGROUND_SYNC_FREQUENCY = -1;
        
        /**
         * This key has no default or unset value declared in this node, and the whole node ends
         * after it.
         */
        public static final String DISABLE_GLOBAL_OFFLINE_SYNC_DATA = "DisableGlobalOfflineSynchronizationData";
    }
    
    public static class AuditAndPrivacySettingsNode{
    
    	/**
    	 * Server auditing defaults to false here, while every flag in the Events class below
    	 * defaults to true. The individual event flags and this master flag are separate entries.
    	 */
    	public static final String ENABLE_AUDITING_KEY = "EnableServerAuditing";
        public static final boolean DEFAULT_ENABLE_AUDITING = false;

        public static final String ENABLE_PRIVACY_NOTICE_KEY = "EnablePrivacyNotice";
        public static final boolean DEFAULT_ENABLE_PRIVACY_NOTICE = true;

        public static final String PRIVACY_URL_KEY = "PrivacyUrl";
        public static final String DEFAULT_PRIVACY_URL = "";
        
        public static final String PRIVACY_TEXT_KEY = "PrivacyNotificationText";
        public static final String DEFAULT_PRIVACY_TEXT = "";

        /**
         * Tracking and the tracking default are two distinct keys, EnableTracking and
         * EnableTrackingDefault, and both default to false.
         */
        public static final String ENABLE_TRACKING_KEY = "EnableTracking";
        public static final boolean DEFAULT_ENABLE_TRACKING = false;

        public static final String ENABLE_TRACKING_DEFAULT_KEY = "EnableTrackingDefault";
        public static final boolean DEFAULT_ENABLE_TRACKING_DEFAULT = false;
        
        /** Nested static class for audited events. Names for each event are fixed and hence constant here. */
        public static class Events{        	
        	
            /**
             * Each flag in Events, from ChangedPassword to AllPolicysetEvents, has a boolean
             * default of true. An event is turned off only by a stored false.
             */
            public static final String CHANGED_PASSWORD_KEY = "ChangedPassword";
            public static final boolean DEFAULT_CHANGED_PASSWORD = true;

            public static final String SUCCESSFUL_LOGIN_KEY = "SuccessfulLogin";
            public static final boolean DEFAULT_SUCCESSFUL_LOGIN = true;

            public static final String FAILED_LOGIN_KEY = "FailedLogin";
            public static final boolean DEFAULT_FAILED_LOGIN = true;

            public static final String PREREGISTERED_USERS_KEY = "PreRegisteredUsers";
            public static final boolean DEFAULT_PREREGISTERED_USERS = true;

            public static final String ACTIVATED_USERS_KEY = "ActivatedUsers";
            public static final boolean DEFAULT_ACTIVATED_USERS = true;

            public static final String DEACTIVATED_USERS_KEY = "DeactivatedUsers";
            public static final boolean DEFAULT_DEACTIVATED_USERS = true;

            public static final String ACCOUNT_LOCKED_KEY = "AccountLocked";
            public static final boolean DEFAULT_ACCOUNT_LOCKED = true;

            public static final String PROFILE_UPDATED_KEY = "ProfileUpdated";
            public static final boolean DEFAULT_PROFILE_UPDATED = true;

            public static final String DELETED_USERS_KEY = "DeletedUsers";
            public static final boolean DEFAULT_DELETED_USERS = true;

            // Events relating to Documents
            public static final String VIEW_DOCUMENT_KEY = "ViewDocument";
            /**
             * Document events follow the same key-and-default pairing as the user events above.
             * The key strings spell out names more fully than some constants do, for example
             * ANNOT_ becomes "AnnotateDocument".
             */
            public static final boolean DEFAULT_VIEW_DOCUMENT = true;

            /**
             * Low- and high-resolution printing are separate keys, so each print mode can be
             * audited on its own.
             */
            public static final String PRINT_LOWRES_DOCUMENT_KEY = "PrintLowresDocument";
            public static final boolean DEFAULT_PRINT_LOWRES_DOCUMENT = true;

            public static final String PRINT_HIGHRES_DOCUMENT_KEY = "PrintHighresDocument";
            public static final boolean DEFAULT_PRINT_HIGHRES_DOCUMENT = true;

            public static final String CHANGE_DOCUMENT_KEY = "ChangeDocument";
            public static final boolean DEFAULT_CHANGE_DOCUMENT = true;

            public static final String REVOKE_DOCUMENT_KEY = "RevokeDocument";
            public static final boolean DEFAULT_REVOKE_DOCUMENT = true;

            public static final String UNREVOKE_DOCUMENT_KEY = "UnrevokeDocument";
            public static final boolean DEFAULT_UNREVOKE_DOCUMENT = true;

            public static final String SWITCH_POLICY_ON_DOCUMENT_KEY = "SwitchPolicyOnDocument";
            public static final boolean DEFAULT_SWITCH_POLICY_ON_DOCUMENT = true;

            public static final String SECURE_DOCUMENT_KEY = "SecureDocument";
            public static final boolean DEFAULT_SECURE_DOCUMENT = true;

            public static final String SIGN_DOCUMENT_KEY = "SignDocument";
            public static final boolean DEFAULT_SIGN_DOCUMENT = true;

            public static final String ANNOT_DOCUMENT_KEY = "AnnotateDocument";
            public static final boolean DEFAULT_ANNOT_DOCUMENT = true;

            /**
             * The constant says FORM_FILLING but the stored key is "FormFill". Callers must always
             * use the constant rather than a typed string.
             */
            public static final String FORM_FILLING_KEY = "FormFill";
            public static final boolean DEFAULT_FORM_FILLING = true;

            public static final String CLOSE_DOCUMENT_KEY = "CloseDocument";
            public static final boolean DEFAULT_CLOSE_DOCUMENT = true;

            // Change Security handler
            public static final String CHANGE_SECURITY_HANDLER_KEY = "ChangeSecurityHandler";
            public static final boolean DEFAULT_CHANGE_SECURITY_HANDLER = true;

            // Change Revoke Url
            public static final String CHANGE_REVOKE_URL_KEY = "ChangeRevokeUrl";
            public static final boolean DEFAULT_CHANGE_REVOKE_URL = true;

            // Events related to Offline Documents
            public static final String PUBLISHAS_KEY = "PublishAs";
            /**
             * These two offline-document events, PublishAs and Iterate, both default to true like
             * the rest.
             */
            public static final boolean DEFAULT_PUBLISHAS = true;

            public static final String ITERATE_KEY = "Iterate";
            public static final boolean DEFAULT_ITERATE = true;

            /// Events relating to Policies
            public static final String CREATED_POLICY_KEY = "CreatedPolicy";
            public static final boolean DEFAULT_CREATED_POLICY = true;

            public static final String CHANGED_POLICY_KEY = "ChangedPolicy";
            public static final boolean DEFAULT_CHANGED_POLICY = true;

            public static final String DELETED_POLICY_KEY = "DeletedPolicy";
            public static final boolean DEFAULT_DELETED_POLICY = true;

            public static final String ENABLED_POLICY_KEY = "EnabledPolicy";
            public static final boolean DEFAULT_ENABLED_POLICY = true;

            public static final String DISABLED_POLICY_KEY = "DisabledPolicy";
            public static final boolean DEFAULT_DISABLED_POLICY = true;

            public static final String CHANGE_POLICY_OWNER_KEY = "ChangePolicyOwner";
            public static final boolean DEFAULT_CHANGE_POLICY_OWNER = true;

            // System Events
            public static final String SYNC_CLIENT_KEY = "SynchronizedClient";
            /**
             * Of the system event keys, some strings differ from their constant names: SYNC_CLIENT
             * maps to "SynchronizedClient", and SERVER_CONF_CHANGE maps to
             * "ServerConfigurationChanged".
             */
            public static final boolean DEFAULT_SYNC_CLIENT = true;

            public static final String REGISTERED_EXTERNAL_USERS_KEY = "RegisteredExternalUsers";
            public static final boolean DEFAULT_REGISTERED_EXTERNAL_USERS = true;

            public static final String SYNC_USER_DIR_KEY = "SynchronizedUserDir";
            public static final boolean DEFAULT_SYNC_USER_DIR = true;

            public static final String SYNC_GROUPS_KEY = "SynchronizedGroups";
            public static final boolean DEFAULT_SYNC_GROUPS = true;

            public static final String VERSION_MISMATCH_KEY = "VersionMismatch";
            public static final boolean DEFAULT_VERSION_MISMATCH = true;

            public static final String SERVER_CONF_CHANGE_KEY = "ServerConfigurationChanged";
            public static final boolean DEFAULT_SERVER_CONF_CHANGE = true;

            public static final String CLIENT_ENABLE_OFFLINE_ACCESS_KEY = "ClientEnableOfflineAccess";
            public static final boolean DEFAULT_CLIENT_ENABLE_OFFLINE_ACCESS = true;

            /**
             * The administrator and policy-set events are packed without blank lines, each key
             * followed directly by its true default.
             */
            public static final String ADDED_ADMIN_KEY = "AddedAdministrator";
            public static final boolean DEFAULT_ADDED_ADMIN = true;
            public static final String DELETED_ADMIN_KEY = "DeletedAdministrator";
            public static final boolean DEFAULT_DELETED_ADMIN = true;
            public static final String EDITED_ADMIN_KEY = "EditedAdministrator";
            public static final boolean DEFAULT_EDITED_ADMIN = true;
            public static final String ACTIVATED_ADMIN_KEY = "ActivatedAdministrator";
            public static final boolean DEFAULT_ACTIVATED_ADMIN = true;
            public static final String DEACTIVATED_ADMIN_KEY = "DeactivatedAdministrator";
            public static final boolean DEFAULT_DEACTIVATED_ADMIN = true;
            public static final String CREATED_POLICYSET_KEY = "CreatedPolicyset";
            public static final boolean DEFAULT_CREATED_POLICYSET = true;
            public static final String MODIFIED_POLICYSET_KEY = "ModifiedPolicyset";
            public static final boolean DEFAULT_MODIFIED_POLICYSET = true;
            public static final String DELETED_POLICYSET_KEY = "DeletedPolicyset";
            public static final boolean DEFAULT_DELETED_POLICYSET = true;
            
            /**
             * The LdapUnavailable event belongs to no category key below, and it defaults to true
             * like the others.
             */
            public static final String LDAP_UNAVAILABLE_KEY = "LdapUnavailable";
            public static final boolean DEFAULT_LDAP_UNAVAILABLE = true;
            
            // Keys covering all events of a category

            public static final String ALL_DOC_EVENTS_KEY="AllDocumentEvents";
            /**
             * The category keys are entries of their own, each with a true default. Which single
             * events make up a category is not encoded in these constants.
             */
            public static final boolean DEFAULT_ALL_DOC_EVENTS=true;
            
            public static final String ALL_POLICY_EVENTS_KEY="AllPolicyEvents";
            public static final boolean DEFAULT_ALL_POLICY_EVENTS=true;
            
            public static final String ALL_USER_EVENTS_KEY="AllUserEvents";
            public static final boolean DEFAULT_ALL_USER_EVENTS=true;
            
            public static final String ALL_SYSTEM_EVENTS_KEY="AllSystemEvents";
            public static final boolean DEFAULT_ALL_SYSTEM_EVENTS=true;
            
            public static final String ALL_POLICYSET_EVENTS_KEY="AllPolicysetEvents";
            public static final boolean DEFAULT_ALL_POLICYSET_EVENTS=true;

        }
    }

    public static class PerDocOfflineSettingsNode{

        /**
         * This is the only key in the per-document offline node, and its boolean default is true.
         */
        public static final String REVOCATION_DATA_ALLOWED="RevocationDataAllowed";
        public static final boolean DEFAULT_REVOCATION_DATA_ALLOWED = true;

    }

    public static class KeyManagementNode{

        /**
         * Rollover frequency (30) and the per-key count (100) are int defaults, while the
         * timestamp below is a long, so stored values of all three must parse to those types.
         */
        public static final String KEY_ROLLOVER_FREQUENCY = "KeyRolloverFrequency";
        public static final int DEFAULT_KEY_ROLLOVER_FREQUENCY = 30;

        public static final String ROLLOVER_PER_KEY = "RolloverPerKey";
        public static final int DEFAULT_ROLLOVER_PER_KEY = 100;
        
        public static final String ROLLOVER_TIMESTAMP_KEY = "RolloverTimestamp";
        /**
         * A default of 0 is smaller than any positive timestamp. Any later time stored in
         * RolloverTimestamp therefore compares as newer than the default.
         */
        public static final long DEFAULT_ROLLOVER_TIMESTAMP = 0;
        
        public static final String KEY_DECODE_CHARACTERSET = "KeyDecodeCharacterSet";
        /**
         * "UTF8" is a charset name string. Java's Charset.forName accepts it as an alias of UTF-8.
         */
        public static final String DEFAULT_KEY_DECODE_CHARACTERSET = "UTF8";

    }

    /** Settings for enhanced clients */
    public static class EnhancedClientSettingNode{
        
        /**
         * The string "enabled" is also ProviderNode.KEY_ENABLED. The two are separate constants,
         * so changing one leaves the other alone.
         */
        public static final String CLIENT_ENABLED = "enabled";
        public static final boolean DEFAULT_CLIENT_ENABLED_VALUE = false;
    
        /** Contains the client id of an enhanced client and its default enabled flag. */
        public static class EnabledClients {
            
            /**
             * CLIENT_ID is an int value, 1, not a key string. It is the only non-String,
             * non-default field used in this way in the class.
             */
            public static final int CLIENT_ID = 1;
            public static final boolean DEFAULT_CLIENT_ID_ENABLED = false;
        }
        
    }
    
    public static class EDCUISettingsNode{
        
        // General
        public static final String UI_RESTRICTION_ENABLED = "UIRestrictionEnabled";        
        // Auditing and Extended Usage Tracking
        public static final String ENABLE_AUDITING_SELECTED = "EnableAuditingSelected";        
        /**
         * No DEFAULT_ fields exist in this node. Strings that end in DefaultValue are key names in
         * their own right, usually paired with a matching ...Visible key.
         */
        public static final String EXTENDED_USAGE_TRACKING_SELECTED = "ExtendedUsageTrackingSelected";        
        public static final String AUDIT_AND_EXTENDED_USAGE_TRACKING_VISIBLE = "AuditAndExtendedUsageVisible";
        // Auto Offline
        public static final String AUTO_OFFLINE_DEFAULT_VALUE = "AutoOfflineDefaultValue";        
        public static final String AUTO_OFFLINE_VISIBLE = "AutoOfflineVisible";
        // Authentication
        public static final String AUTHENTICATION_SECTION_VISIBLE = "AuthenticationSectionVisible";
        // Dynamic Watermark
        public static final String DYNAMIC_WATERMARK_DEFAULT_VALUE = "DynamicWatermarkDefaultValue";        
        public static final String DYNAMIC_WATERMARK_VISIBLE = "DynamicWatermarkVisible";
        // Allow Only Certified Acrobat Plugins
        public static final String ALLOW_ONLY_CERTIFIED_ACRO_PLUGINS_DEFAULT_VALUE = "AllowOnlyCertifiedAcrobatPluginsDefaultValue";        
        public static final String ALLOW_ONLY_CERTIFIED_ACRO_PLUGINS_VISIBLE = "AllowOnlyCertifiedAcrobatPluginsVisible";        
        // Document Restriction
        public static final String DOCUMENT_RESTRICTION_DEFAULT_VALUE = "DocumentRestrictionDefaultValue";        
        public static final String DOCUMENT_RESTRICTION_VISIBLE = "DocumentRestrictionVisible";
        // Access Denied Error Message
        public static final String ACCESS_DENIED_ERROR_MESSAGE_DEFAULT_VALUE = "AccessDeniedErrorMessageDefaultValue";        
        public static final String ACCESS_DENIED_ERROR_MESSAGE_VISIBLE = "AccessDeniedErrorMessageVisible";
        // Encryption Algorithm
        public static final String ENCRYPTION_ALGORITHM_DEFAULT_VALUE = "EncryptionAlgorithmDefaultValue";        
        public static final String ENCRYPTION_ALGORITHM_VISIBLE = "EncryptionAlgorithmVisible";
        // Selected Watermark
        public static final String SELECTED_WATERMARK_NAME = "SelectedWatermarkNameDefaultValue";        
        /**
         * The key for the selected watermark name ends in DefaultValue even though its constant
         * name does not. The enabled flag here uses Enabled instead of the Visible suffix used
         * elsewhere in this node.
         */
        public static final String SELECTED_WATERMARK_ENABLED = "SelectedWatermarkEnabled";
    }
    
    /** Settings node for the EDC Admin UI -- affects how Login comp displays user prompts  */
    public static class DisplaySettingsNode{
        
        public static final String NUM_ROWS_IN_SEARCHRESULT_KEY = "NumRowsInSearchResult";
        /**
         * The int default for search result rows is -1, a value below any real row count. How -1
         * is treated is left to the code that reads it.
         */
        public static final int DEFAULT_NUM_ROWS_IN_SEARCHRESULT = -1;

        /**
         * ForwardValidCerts has no default in this node. All the prompt keys below also have none.
         */
        public static final String FORWARD_VALID_CERTS = "ForwardValidCerts";

        public static final String CUSTOM_HEADING_PROMPT = "CustomHeadingPrompt";
        public static final String CUSTOM_USERNAME_PROMPT = "CustomUsernamePrompt";
        public static final String CUSTOM_PASSWORD_PROMPT = "CustomPasswordPrompt";
        public static final String CUSTOM_LOGIN_TEXT = "CustomLoginText";
        /**
         * The three prompt constants from here on drop the word Custom from their names, but their
         * stored strings keep it, for example "CustomChooseAuthTypePrompt".
         */
        public static final String CHOOSE_AUTH_TYPE_PROMPT = "CustomChooseAuthTypePrompt";
        public static final String CHOOSE_CERTIFICATE_PROMPT = "CustomChooseCertificatePrompt";
        public static final String NO_CERTS_ERROR_PROMPT = "CustomNoCertificateErrorPrompt";

        public static final String OTHER_DOC_FORMATS = "OtherDocFormats";

        /**
         * ExternalLinksAllowed and OtherDocFormats are bare keys with no default declared here.
         */
        public static final String EXTERNAL_LINKS_ALLOWED = "ExternalLinksAllowed";
    }

    /** Contains config settings related to Directory services */
    public static class DirectoryServicesNode{

        // recur express key
        public static final String DIRSYNC_RECUR_EXPRESSION_KEY = "DirSyncRecurrenceExpression";
        // clean size key
        public static final String DIRSYNC_BATCH_CLEAN_SIZE_KEY = "DirSyncBatchCleanSize";
        // persist size key
        public static final String DIRSYNC_BATCH_PERSIST_SIZE_KEY = "DirSyncBatchPersistSize";

        // default clean size
        public static final int DEFAULT_DIRSYNC_BATCH_CLEAN_SIZE = 50;
        // default persist size
        public static final int DEFAULT_DIRSYNC_BATCH_PERSIST_SIZE = 50;
        // default to empty string
        public static final String DEFAULT_RECUR_EXPRESSION_TYPE = "";
    }

    /** Contains config settings related to external users and their e-mails */
    public static class ExternalUserNode{

        /**
         * External users are off by default. The SMTP and e-mail keys below are declared in the
         * same node.
         */
        public static final String EXT_USER_ENABLED_KEY = "ExternalUsersEnabled";
        public static final boolean DEFAULT_EXT_USER_ENABLED = false;

        // SMTP settings
        public static final String SMTP_HOST_KEY = "SMTPHost";
        /**
         * The SMTP host, username and password all default to empty strings, not null. Code
         * reading them can call String methods without a null check.
         */
        public static final String DEFAULT_SMTP_HOST = "";

        public static final String SMTP_USERNAME_KEY = "SMTPUsername";
        public static final String DEFAULT_SMTP_USERNAME = "";

        public static final String SMTP_PASSWORD_KEY = "SMTPPassword";
        public static final String DEFAULT_SMTP_PASSWORD = "";

        /**
         * These SSL, TLS and socket factory keys have no default declared, and neither do the
         * encoding and redirect keys after them.
         */
        public static final String SMTP_USE_SSL = "SmtpUseSsl";
        public static final String SMTP_USE_TLS = "SmtpUseTls";
        public static final String SMTP_SOCKETFACTORY_CLASS = "SmtpSocketFactoryClass";

        public static final String DOMAIN_EXTERNAL_USERS = "DomainExternalUsers";
        public static final String EMAIL_ENCODING = "EmailEncoding";
        public static final String EMAIL_CONTENT_TYPE = "EmailContentType";
        public static final String DEBUG_EMAIL_REDIRECTTO = "DebugEmailRedirect";

        /**
         * These four ints and booleans are defaults with no key string beside them. Only the
         * external-user-adds-external-user default is false; the other three booleans are true.
         */
        public static final int DEFAULT_MAXIMUM_USER_LOGIN_ATTEMPTS = 10;
        public static final int DEFAULT_UNLOCK_ACCOUNT_AFTER_MINUTES = 10;
        public static final boolean DEFAULT_USER_CAN_ADD_EXTUSER = true;
        public static final boolean DEFAULT_EXT_USER_CAN_SECURE_DOC = true;
        public static final boolean DEFAULT_EXT_USER_CAN_CREATE_POLICY = true;
        public static final boolean DEFAULT_EXTUSER_CAN_ADD_EXTUSER = false;

        // First e-mail
        public static final String FIRST_EMAIL_FROM_ADDR_KEY = "FirstEmailFromAddr";
        public static final String DEFAULT_FIRST_EMAIL_FROM_ADDR = "";

        public static final String FIRST_EMAIL_SUBJECT_KEY = "FirstEmailSubject";
        public static final String DEFAULT_FIRST_EMAIL_SUBJECT = "";

        public static final String DAYS_FIRST_EMAIL_ISVALID_KEY = "DaysFirstEmailIsValidFor";
        /**
         * The first e-mail stays valid for 30 days, which is 720 hours. That is thirty times the
         * 24-hour default of the second e-mail, whose key counts hours rather than days.
         */
        public static final int DEFAULT_DAYS_FIRST_EMAIL_ISVALID = 30;

        public static final String FIRST_EMAIL_MESSAGE_KEY = "FirstEmailMessage";
        public static final String DEFAULT_FIRST_EMAIL_MESSAGE = "";

        // Second e-mail
        public static final String SECOND_EMAIL_FROM_ADDR_KEY = "SecondEmailFromAddr";
        public static final String DEFAULT_SECOND_EMAIL_FROM_ADDR = "";

        public static final String SECOND_EMAIL_SUBJECT_KEY = "SecondEmailSubject";
        public static final String DEFAULT_SECOND_EMAIL_SUBJECT = "";

        public static final String HOURS_SECOND_EMAIL_ISVALID_KEY = "HoursSecondEmailValidFor";
        public static final int DEFAULT_HOURS_SECOND_EMAIL_ISVALID = 24;

        /**
         * This key string starts with a lower-case letter, unlike the other e-mail keys. Lookups
         * must use the constant so the exact string matches.
         */
        public static final String SECOND_EMAIL_MESSAGE_KEY = "secondEmailMessage";
        public static final String DEFAULT_SECOND_EMAIL_MESSAGE = "";

        // Password reset e-mail
        public static final String PWDRESET_EMAIL_SUBJECT_KEY = "PasswordResetEmailSubject";
        public static final String DEFAULT_PWDRESET_EMAIL_SUBJECT = "";

        public static final String PWDRESET_EMAIL_FROM_ADDR_KEY = "PasswordResetEmailFromAddr";
        public static final String DEFAULT_PWDRESET_EMAIL_FROM_ADDR = "";

        public static final String PWDRESET_EMAIL_MESSAGE_KEY = "PasswordResetEmailMessage";
        public static final String DEFAULT_PWDRESET_EMAIL_MESSAGE = "";

        public static final String ERSP_IMPL_CLASS_KEY = "ERSPImplClass";
        /**
         * The default implementation class name is null, so it is not a compile-time constant. A
         * caller that loads a class from it must check for null first.
         */
        public static final String DEFAULT_ERSP_IMPL_CLASS = null;

        public static final String USE_DEFAULT_IMPL_KEY = "UseDefaultERSPImpl";
        public static final boolean DEFAULT_USE_DEFAULT_IMPL = false;

        /**
         * The white and black list keys have no defaults declared here.
         */
        public static final String WHITE_LIST_KEY = "WhiteList";
        public static final String BLACK_LIST_KEY = "BlackList";

        /**
         * The login link defaults to true, one of the few true defaults in this node.
         */
        public static final String LOGIN_LINK_ENABLED_KEY = "LoginLinkEnabled";
        public static final boolean DEFAULT_LOGIN_LINK_ENABLED = true;
    }

    /** Configuration settings related to the SDK functionality */
    public static class SDKNode{

        /**
         * In SDKNode the DEFAULT_ fields end in _KEY even though they hold values. EJB, web
         * service and event handlers all default to false.
         */
        public static final String EJB_ENABLED_KEY = "EJBEnabled";
        public static final boolean DEFAULT_EJB_ENABLED_KEY = false;

        public static final String WEBSERVICE_ENABLED_KEY = "WebServiceEnabled";
        public static final boolean DEFAULT_WEBSERVICE_ENABLED_KEY = false;

        public static final String EVENT_ENABLED_KEY = "EventHandlersEnabled";
        public static final boolean DEFAULT_EVENT_ENABLED_KEY = false;

        public static final String EVENT_QUEUE_NAME_KEY = "JMSQueueName";
        /**
         * The default queue name contains a slash and the connection factory default is a plain
         * name. Both are String defaults for the JMS settings.
         */
        public static final String DEFAULT_EVENT_QUEUE_NAME_KEY = "queue/EDC_Event_Queue";

        public static final String EVENT_CONNECTION_FACTORY_KEY = "JMSConnectionFactory";
        public static final String DEFAULT_EVENT_CONNECTION_FACTORY_KEY = "UIL2XAConnectionFactory";
    }

    /** Contains settings related to Synchronization function of the server */
    public static class SynchronizationNode{
        public static final String CHUNK_SIZE = "ChunkSize";
        /**
         * With the default chunk size of 100, 250 items make three chunks: 100, 100 and 50.
         */
        public static final int DEFAULT_CHUNK_SIZE = 100;
    }
    
    /** Contains settings related to DRM and digital signatures */
    public static class DRMNode{
        /**
         * Unencrypted vouchers default to false. The signature credential alias and active key
         * below default to null and are not inlined constants.
         */
        public static final String UNENCRYPTED_VOUCHER_ENABLED_KEY = "AllowUnencryptedVoucher";
        public static final boolean DEFAULT_UNENCRYPTED_VOUCHER_ENABLED_KEY = false;

        public static final String SIG_CREDENTIAL_ALIAS_KEY = "SignatureCredential";
        public static final String DEFAULT_SIG_CREDENTIAL_ALIAS= null;

        public static final String ACTIVE_KEY = "ActiveKey";
        public static final String DEFAULT_ACTIVE_KEY = null;
    }

    /** Contains settings related to exporting and deleting events */
    public static class EventManagementNode{
        /**
         * The event management keys are listed first and their defaults come together further
         * down, in a different order.
         */
        public static final String EXPORT_EVENTS_OLDER_THAN_DAYS = "ExportEventsOlderThanDays";
        public static final String DELETE_EVENTS_OLDER_THAN_DAYS = "DeleteEventsOlderThanDays";
        public static final String EXPORT_MAX_EVENTS_PER_FILE = "ExportMaxEventsPerFile";
        public static final String SCHEDULE_ONETIME_EXPORTEVENT = "ScheduleExportEventsOneTime";
        public static final String SCHEDULE_ONETIME_DELETEEVENT = "ScheduleDeleteEventsOneTime";
        public static final String LASTSUCCESSFUL_EXPORT_TIMESTAMP = "LastSuccessfulExportTimestamp";
        public static final String LASTSUCCESSFUL_DELETE_TIMESTAMP = "LastSuccessfulDeleteTimestamp";
        public static final String EXPORT_FILE_FORMAT = "ExportFileFormat";
        public static final String FOLDER_PATH_ON_SERVER = "FolderPathOnServer";
        public static final String EXPORT_FILE_PREFIX = "ExportFilePrefix";
        
        /**
         * These four keys store who scheduled the last export or delete job, split into a
         * canonical name and a domain. None of them has a default.
         */
        public static final String LAST_EXPORT_EVENT_JOB_SCHEDULED_BY_CAN_NM = "LastExportEventsJobScheduledByCanNm";
        public static final String LAST_EXPORT_EVENT_JOB_SCHEDULED_BY_DOMAIN = "LastExportEventsJobScheduledByDomain";
        public static final String LAST_DELETE_EVENT_JOB_SCHEDULED_BY_CAN_NM = "LastDeleteEventsJobScheduledByCanNm";
        public static final String LAST_DELETE_EVENT_JOB_SCHEDULED_BY_DOMAIN = "LastDeleteEventsJobScheduledByDomain"; 
        
        /**
         * 10000 days is about 27 years, so by default only events older than that are selected. At
         * 100000 events per file, 250000 exported events need at least three files.
         */
        public static final int DEFAULT_EXPORT_EVENTS_OLDER_THAN_DAYS = 10000;
        public static final int DEFAULT_DELETE_EVENTS_OLDER_THAN_DAYS = 10000;
        public static final int DEFAULT_EXPORT_MAX_EVENTS_PER_FILE = 100000;
        /**
         * Both last-success timestamps default to 0, which is earlier than any positive timestamp,
         * so any real run time compares as later.
         */
        public static final long DEFAULT_LASTSUCCESSFUL_EXPORT_TIMESTAMP = 0;
        public static final long DEFAULT_LASTSUCCESSFUL_DELETE_TIMESTAMP = 0;
        public static final String DEFAULT_EXPORT_FILE_FORMAT = "CSV";
        public static final String DEFAULT_FOLDER_PATH_ON_SERVER = "lc_rm_events";
        public static final String DEFAULT_EXPORT_FILE_PREFIX = "exported_events";
        /**
         * The one-time schedule defaults are the String "false", not a boolean.
         * Boolean.parseBoolean turns them into false, and so does any text other than "true" in
         * any case.
         */
        public static final String DEFAULT_SCHEDULE_ONETIME_EXPORTEVENT = "false";
        public static final String DEFAULT_SCHEDULE_ONETIME_DELETEEVENT = "false";
    }
    
    /** Contains config settings related to authentication */        
    public static class AuthConfigNode{
        
        /** NAMES FOR SUB-NODE CONTAINING AUTH PROVIDERS COMMON ATTRIBUTES */
        public static final String KEY_AUTHPROVIDER_NODE = "authProviderNode";
        /**
         * AppName is the key under the auth provider node. It names the JAAS application entry.
         */
        public static final String KEY_JAAS_APPNAME = "AppName";
        
        /** NAMES FOR WINDOWS DOMAIN WHICH IMPLEMENT KERBEROS AUTHENTICATION */
        public static final String KEY_KERB_SERVICEREALM= "serviceRealm";
        /**
         * The Kerberos keys are in lower camel case, unlike the upper camel case keys in the
         * server nodes, and none of them has a default.
         */
        public static final String KEY_KERB_SERVICEUSER = "serviceUser";
        public static final String KEY_KERB_SERVICEPASSWORD = "servicePassword";
        public static final String KEY_KERB_DEBUG = "kerbDebug";
        public static final String KEY_KERB_DNSIP = "dnsIp";
        public static final String KEY_KERB_KDCHOST = "kdcHost";
    }    
        
    /** NAMES FOR USER/GROUP PROVIDER CONTAINER NODE */
    public static class ProviderNode{
        
        /**
         * The provider container keys are plain strings with no defaults. Both "enabled" and
         * "configured" are kept as separate entries.
         */
        public static final String KEY_ENABLED = "enabled";
        public static final String KEY_CONFIGURED = "configured";
        public static final String KEY_VISIBLE_IN_UI = "visibleInUI";
        public static final String KEY_ALLOW_MULTIPLE_CONFIGS = "allowMultipleConfigs";
        public static final String KEY_ORDER = "order";
        public static final String KEY_CLASS_NAME = "className";
        public static final String KEY_CONFIG_INSTANCE = "configInstance";
    }

    /** NAMES FOR AUTHENTICATION DOMAIN */ 
    public static class DomainNode{

        /**
         * "name" is also the value of KEY_NAME in UserConfigNode and GroupConfigNode, as separate
         * constants.
         */
        public static final String KEY_DOM_NAME = "name";
        public static final String KEY_DOM_DESC = "description";
    }

    /** NAMES FOR USER PROVIDER CONFIG SETTINGS */
    public static class UserConfigNode{
        /** NAMES FOR USER PROVIDER SETTINGS */
        public static final String KEY_USERPROVIDER_NODE = "userProviderNode";
        /**
         * Connection, bind and search keys for the user provider, all lower-case or camel-case
         * strings without defaults. GroupConfigNode repeats every one of these strings.
         */
        public static final String KEY_SERVER="server";
        public static final String KEY_PORT="port";
        public static final String KEY_SSL="ssl";
        public static final String KEY_BIND_ANON="bindanonymously";
        public static final String KEY_BIND_USER="binduser";
        public static final String KEY_BIND_PWD="bindpassword";
        public static final String KEY_BASEDN="basedn";
        public static final String KEY_SEARCHMOD="searchmodification";
        public static final String KEY_HARD_ORG="hardFriendlyOrganization";
        public static final String KEY_ORG="friendlyOrganization";
        public static final String KEY_FRIENDLY_NAME = "friendlyName";
        public static final String KEY_EMAIL_VIA_EXCHG = "emailViaExchangeProxyAddress";
        /**
         * KEY_EMAIL stores the string "friendlyEmail", while KEY_ALT_EMAIL stores "email". Each
         * constant's name does not match its string.
         */
        public static final String KEY_EMAIL = "friendlyEmail";
        public static final String KEY_ALT_EMAIL = "email";
        public static final String KEY_NAME = "name";
        public static final String KEY_UID="uid";
        public static final String KEY_BATCHSIZE="batchSize";
        public static final String KEY_SIMPLEPAGING="simplePaging";
    }
    
    /** NAMES FOR GROUP PROVIDER CONFIG SETTINGS */
    public static class GroupConfigNode{
        /** NAMES FOR group PROVIDER SETTINGS */
        public static final String KEY_GROUPPROVIDER_NODE = "groupProviderNode";
        /**
         * The group provider keys match the user provider keys string for string. The differences
         * are the node key and the member keys below.
         */
        public static final String KEY_SERVER="server";
        public static final String KEY_PORT="port";
        public static final String KEY_SSL="ssl";
        public static final String KEY_BIND_ANON="bindanonymously";
        public static final String KEY_BIND_USER="binduser";
        public static final String KEY_BIND_PWD="bindpassword";
        public static final String KEY_BASEDN="basedn";
        public static final String KEY_SEARCHMOD="searchmodification";
        public static final String KEY_HARD_ORG="hardFriendlyOrganization";
        public static final String KEY_ORG="friendlyOrganization";
        public static final String KEY_FRIENDLY_NAME = "friendlyName";
        public static final String KEY_EMAIL_VIA_EXCHG = "emailViaExchangeProxyAddress";
        public static final String KEY_EMAIL = "friendlyEmail";
        public static final String KEY_ALT_EMAIL = "email";
        public static final String KEY_NAME = "name";
        public static final String KEY_UID="uid";
        /**
         * The memberDn and memberEmail keys appear only in the group node.
         */
        public static final String KEY_MEMBER_DN="memberDn";
        public static final String KEY_MEMBER_EMAIL="memberEmail";
        public static final String KEY_BATCHSIZE="batchSize";
        public static final String KEY_SIMPLEPAGING="simplePaging";
    }

    /** NAMES FOR CLIENT ID CONFIG SETTINGS */
    public static class ClientIDConfigNode{
        
        /**
         * infoURL is the only key in the client ID config node.
         */
        public static final String KEY_INFO_URL= "infoURL";
    }

    /** NAMES FOR CLIENT ID DENIAL SETTINGS */
    public static class ClientIDDenialNode{
        
        /**
         * Each denial key names a list of client attributes, such as SDK versions and platforms or
         * integrator and app names and versions. None of them has a default in this node.
         */
        public static final String KEY_SDK_VERSIONS_TO_DENY= "SDKVersions";
        public static final String KEY_SDK_PLATFORMS_TO_DENY= "SDKPlatforms";  
        public static final String KEY_INTEGRATOR_NAMES_TO_DENY= "Integrators";
        public static final String KEY_INTEGRATOR_VERSIONS_TO_DENY= "IntegratorVersions";
        public static final String KEY_APP_FAMILIES_TO_DENY= "AppFamilies";
        public static final String KEY_APP_NAMES_TO_DENY= "AppNames";
        public static final String KEY_APP_VERSIONS_TO_DENY= "AppVersions";
    }
}
