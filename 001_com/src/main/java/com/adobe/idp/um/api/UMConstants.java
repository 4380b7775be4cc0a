/*
 * Holds the user-management constants as public static final values grouped into nested holder
 * classes and interfaces: error codes, built-in role IDs and display names, permission names,
 * principal types, visibility levels, special principal and domain names, login option keys,
 * domain subtypes, attribute keys for external principal storage, and SSO keys and status codes.
 * No code runs here apart from building one array. Each int or String value is a compile-time
 * constant, so the compiler copies it into every class that reads it, and a changed value reaches
 * those classes only after they are rebuilt. Several names in different groups carry the same
 * string, so comparisons go by value rather than by which constant was used.
 */
package com.adobe.idp.um.api;

/**
 * UMConstants declares no constructor, so Java supplies a public no-argument one; every member is
 * static and is read without an instance.
 */
public class UMConstants
{
    /**
     * Differs in value from SSOConstants.SSO_PRINCIPAL_CONTEXT, which has an extra sso_ segment,
     * so the two keys never match each other.
     */
    public static final String SESSION_PRINCIPAL_CONTEXT = "um_principal_context";

    /**
     * Ends with an underscore, so text appended straight after it stays separated; for example
     * DEF_ACL_GRP_ followed by X gives DEF_ACL_GRP_X.
     */
    public static final String DEFACL_GRP_PREFIX = "DEF_ACL_GRP_";

    /**
     * Same string as SpecialDefaultPrincipals.DOMAIN_DEFAULT, so the two constants are
     * interchangeable in string comparisons.
     */
    public static final String DEFACL_DEF_DOMAIN = "DefaultDom";

    public final static String INVALID = "INVALID";

    /**
     * Plain int 1000; nothing in this class checks or enforces it.
     */
    public static final int MAX_RESULT = 1000;

    public static final String LC_GLOBAL_ALLOWED_REFERER_EXCEPTION = "LC_GLOBAL_ALLOWED_REFERER_EXCEPTION";

    /**
     * Numeric error codes, mostly written in hex from 0x4001 upward; UMUtil builds a message key
     * from the decimal form of a code, so 0x4001 becomes error_code.ui.16385.msg.
     */
    public static final class ErrorCodes
    {

        /**
         * 13325 is written in decimal and equals 0x340D in hex, below the 0x4001 block, so it
         * cannot collide with the hex codes in this class.
         */
        public static final int E_INHERITED_PRINCIPAL = 13325;

        /**
         * One above E_INHERITED_PRINCIPAL; its message key through UMUtil is
         * error_code.ui.13326.msg.
         */
        public static final int E_INHERITED_ROLE = 13326;

        /**
         * Generic exception.
         */
        public static final int E_UNKNOWN_ERROR = 0x4001;

        /**
         * Failed to authenticate user.
         */
        public static final int E_AUTHENTICATION_ERROR = 0x4002;

        /**
         * 0x4003 is 16387 in decimal; the codes from 0x4001 through 0x4011 run without a gap.
         */
        public static final int E_NO_SUCH_ENTITY = 0x4003;

        public static final int E_DOMAIN_DUPLICATE = 0x4004;

        public static final int E_DOMAIN_NONEXISTENT = 0x4005;

        public static final int E_INVALID_ARGUMENT = 0x4006;

        public static final int E_ROLE_ASSIGNMENT_EXISTS = 0x4007;

        public static final int E_DUPLICATE_ENTRY = 0x4008;

        /**
         * Unsupported API.
         */
        public static final int E_UNSUPPORT_API = 0x4009;

        /**
         * Could not load relapp
         */

        public static final int E_NO_SUCH_REL_APPLICATION_REGISTERED = 0x400a;

        public static final int E_REL_APPLICATION_PREEXISTS = 0x400b;

        public static final int E_NULL_REL_APPLICATION_PASSED = 0x400c;
        /**
         * Could not load resource type
         */
        public static final int E_NO_SUCH_RESTYPE_EXISTS = 0x400d;

        public static final int E_RESTYPE_PREEXISTS_WITH_SAME_ATTRIBUTE = 0x400e;

        public static final int E_RESTYPE_PREEXISTS_WITH_DIFF_ATTRIBUTE = 0x400f;

        /**
         * Permission passed was null
         */
        public static final int E_NULL_PERM_PASSED = 0x4010;

        /**
         * Permission already defined
         */
        public static final int E_PERM_PREEXISTS = 0x4011;

        /**
         * No constant in this class holds 0x4012 or 0x4015, so the sequence skips those two values
         * around these codes.
         */
        public static final int E_ROLE_PREEXISTS_WITH_SAME_ATTR = 0x4013;
        public static final int E_ROLE_PREEXISTS_WITH_DIFF_ATTR = 0x4014;
        public static final int E_NULL_ROLE_PASSED = 0x4016;

        /**
         * Tried Deleting an Immutable Role
         */
        public static final int E_TRYING_TO_DELETE_AN_IMMUTABLE_ROLE = 0x4017;

        /**
         * No constant holds 0x4018 or 0x401a, so this code and E_PERM_NOT_DEFINED sit two apart.
         */
        public static final int E_ROLE_DOES_NOT_EXIST = 0x4019;
        public static final int E_PERM_NOT_DEFINED = 0x401b;

        /**
         * Status is invalid or Name is a null string
         */
        public static final int E_INVALID_OR_INCOMPLETE_ARGS = 0x401c;

        /**
         * Could not create a group for a resource type
         */
        public static final int E_UNABLE_TO_CREATE_GRP_FOR_RES_TYPE = 0x401d;

        /**
         * The permission does not belong to the role definition
         */
        public static final int E_PERM_NOT_PART_OF_ROLE_DEFINITION = 0x401e;

        /**
         * Tried Editing/Modifying an Immutable Role
         */
        public static final int E_TRYING_TO_MODIFY_AN_IMMUTABLE_ROLE = 0x401f;

        /**
         * Could not delete a role entry
         */
        public static final int E_COULD_NOT_DELETE_ROLE_ENTRY = 0x4020;

        /**
         * Role assignment does not exist in db
         */
        public static final int E_ROLE_ASSIGNMENT_DOES_NOT_EXIST = 0x4021;

        /*
         * Domain Exceptions
         */
        public static final int E_DOMAIN_IS_NOT_LOCAL = 0x4022;

        /**
         * Cert Mapping already exists
         */
        public static final int E_CERT_MAPPING_DUPLICATE = 0x4023;

        /**
         * Authentication failure
         */
        public static final int E_AUTH_FAILED = 0x4024;

        /**
         * Token invalid exception
         */
        public static final int E_TOKEN_INVALID = 0x4025;

        /**
         * Not authorized
         */
        public static final int E_NOT_AUTHORIZED = 0x4026;

        /**
         * Not Authorized with certificate
         */
        public static final int E_CERTIFICATE_AUTH_FAILED = 0x4027;

        /**
         * 0x4028 is 16424 in decimal, giving the message key error_code.ui.16424.msg.
         */
        public static final int E_CANNOT_FIND_PRINCIPAL = 0x4028;

        public static final int E_PRINCIPAL_EXISTS = 0x4029;

        public static final int E_IRREMOVABLE_SYSTEM_INSTANCE = 0x402a;

        /**
         * The next code after 0x402b is 0x4030, so no constant in this class holds 0x402c through
         * 0x402f.
         */
        public static final int E_ILLEGAL_OPERATION_DYNAMIC_GROUP = 0x402b;

        /* kerberos user cannot be split */
        public static final int E_KERBEROS_USER_NON_SPLIT = 0x4030;

        public static final int E_CANNOT_DELETE_LAST_ROLE_ASSIGNMENT = 0x4031;

        public static final int E_TOKEN_ENFORCE_FAILED = 0x4032;

        public static final int E_ASSERTION_RENEWAL_COUNT_EXCEEDED = 0x4033;

        public static final int E_ASSERTION_ID_INVALID = 0x4034;

        /**
         * Highest code in the class, 0x4035, which is 16437 in decimal.
         */
        public static final int E_ARG_WITH_NON_ASCII_CHARS = 0x4035;

    }

    /**
     * Holds attribute name strings; ATTR_USER is the only one and its value equals its own name.
     */
    public static final class ErrorAttributes
    {
        public static final String ATTR_USER = "ATTR_USER";
    }

    /**
     * Role IDs paired with display names: each BASIC_ROLE_X ID has a BASIC_ROLE_X_NAME text beside
     * it.
     */
    public static final class BasicRoles
    {

        /**
         * ADMINISTRATOR and BASIC_ROLE_ADMINISTRATOR hold the same string, as do ADMIN_CONSOLE and
         * BASIC_ROLE_ADMIN_CONSOLE, so either name of a pair matches the same role ID.
         */
        public static final String ADMINISTRATOR = "BASIC_ROLE_ADMINISTRATOR";

        public static final String ADMIN_CONSOLE = "BASIC_ROLE_ADMIN_CONSOLE";

        public static final String BASIC_ROLE_ADMINISTRATOR = "BASIC_ROLE_ADMINISTRATOR";

        public static final String BASIC_ROLE_ADMINISTRATOR_NAME = "Super Administrator";

        public static final String BASIC_ROLE_ADMIN_CONSOLE = "BASIC_ROLE_ADMIN_CONSOLE";

        public static final String BASIC_ROLE_ADMIN_CONSOLE_NAME = "Administration Console User";

        public static final String BASIC_ROLE_SECURITY_ADMINISTRATOR = "BASIC_ROLE_SECURITY_ADMINISTRATOR";

        public static final String BASIC_ROLE_SECURITY_ADMINISTRATOR_NAME = "Security Administrator";

        public static final String BASIC_ROLE_TRUST_ADMINISTRATOR = "BASIC_ROLE_TRUST_ADMINISTRATOR";

        public static final String BASIC_ROLE_TRUST_ADMINISTRATOR_NAME = "Trust Administrator";

        public static final String BASIC_ROLE_APPLICATION_ADMINISTRATOR = "BASIC_ROLE_APPLICATION_ADMINISTRATOR";

        public static final String BASIC_ROLE_APPLICATION_ADMINISTRATOR_NAME = "Application Administrator";

        public static final String BASIC_ROLE_DOCUMENT_SERVICES_ADMINISTRATOR = "BASIC_ROLE_DOCUMENT_SERVICES_ADMINISTRATOR";

        public static final String BASIC_ROLE_DOCUMENT_SERVICES_ADMINISTRATOR_NAME = "Document Services Administrator";

        public static final String BASIC_ROLE_ADOBE_SERVICES_USER = "BASIC_ROLE_ADOBE_SERVICES_USER";

        public static final String BASIC_ROLE_ADOBE_SERVICES_USER_NAME = "Services User";

        public static final String BASIC_ROLE_PROCESS_ADMIN = "BASIC_ROLE_PROCESS_ADMIN";

        public static final String BASIC_ROLE_PROCESS_ADMIN_NAME = "Process Administrator";
        
        /**
         * BASIC_ROLE_DOCUMENT_UPLOAD_USERS further down breaks the ID pattern: its value is
         * readable text with spaces and it has no _NAME partner.
         */
        public static final String BASIC_ROLE_RESOURCE_ADMIN = "BASIC_ROLE_RESOURCE_ADMIN";

        public static final String BASIC_ROLE_RESOURCE_ADMIN_NAME = "Resource Administrator";
        
        /** The role for users of the document upload application */
        public static final String BASIC_ROLE_DOCUMENT_UPLOAD_USERS = "Document Upload Application Users";

    }

    /**
     * Names and IDs for the system relying app and resource type, plus permission names; the
     * permission values are readable phrases with spaces and mixed case, so exact string matches
     * must keep that spelling.
     */
    public static final class FGACConstants
    {

        public static final String LC_SYSTEM_RELAPP = "LC_SYSTEM_RELAPP";

        /**
         * Each OID string pairs with the name constant above it; the two OIDs differ only in their
         * final two digits, 31 and 32.
         */
        public static final String LC_SYSTEM_RELAPP_OID = "00000000-0000-0000-0000-000000000031";

        public static final String LC_SYSTEM_RESTYPE = "LC_SYSTEM_RESTYPE";

        public static final String LC_SYSTEM_RESTYPE_OID = "00000000-0000-0000-0000-000000000032";

        // permission names

        public static final String PERM_ADMIN_CONSOLE_LOGON = "Admin Console Login";

        public static final String PERM_CORE_SETTINGS_CONTROL = "Core Settings Control";

        public static final String PERM_USER_MANAGER_DOMAIN_FULL_CONTROL = "Domain Control";

        public static final String PERM_USER_MANAGER_PRINCIPAL_FULL_CONTROL = "Principal Control";

        public static final String PERM_USER_MANAGER_ROLE_FULL_CONTROL = "Role Control";

        public static final String PERM_SERVICE_LIST = "Service Listing";

        public static final String PERM_SERVICE_INVOKE = "Service Invocation";

        public static final String PERM_USER_MANAGER_IMPERSONATE_IDENTITY = "Identity Impersonation Control";

        public static final String PERM_USER_MANAGER_RENEW_ASSERTION = "Renew assertion";

        public static final String PERM_LCDS_DATA_MODEL = "LCDS Data Model Control";

        public static final String PERM_DOCUMENT_UPLOAD = "Document Upload";
    }

    /**
     * Principal type strings in upper case; a match made with String.equals is case-sensitive, so
     * USER and user differ.
     */
    public static final class PrincipalTypes
    {

        public static final String PRINCIPALTYPE_USER = "USER";

        public static final String PRINCIPALTYPE_GROUP = "GROUP";

        public static final String PRINCIPALTYPE_SPECIAL = "SPECIAL";

        public static final String PRINCIPALTYPE_SYSTEM = "SYSTEM";

        public static final String PRINCIPALTYPE_SERVICE = "SERVICE";

    }

    /**
     * Visibility levels as ints rising from INVISIBLE at 0 through SEARCHES at 1 to GUI at 2.
     */
    public static final class EntityVisibilityLevel
    {
        public static final int INVISIBLE = 0;

        public static final int SEARCHES = 1;

        public static final int GUI = 2;
    }

    /**
     * Names of built-in domains, groups and users; some users come as a short ID and a canonical
     * form, such as administrator with SuperAdmin and loginRemoteCred with
     * RemoteCredSystemAccount.
     */
    public static final class SpecialDefaultPrincipals
    {
        public static final String DOMAIN_DEFAULT = "DefaultDom";

        public static final String DOMAIN_ANONYMOUS_APS = "EDC_SPECIAL";

        public static final String GROUP_ALLPRINCIPALS = "GROUP_ALLPRINCIPALS";

        public static final String GROUP_DOMAINPRINCIPALS = "GROUP_DOMAINPRINCIPALS";

        public static final String USER_ANONYMOUS = "anonymous";

        public static final String USER_ANONYMOUS_APS = "edc_anonymous";

        public static final String USER_SUPERADMIN = "administrator";

        public static final String USER_CANONICAL_SUPERADMIN = "SuperAdmin";

        public static final String USER_REMOTECRED = "loginRemoteCred";

        public static final String USER_CANONICAL_REMOTECRED = "RemoteCredSystemAccount";

        /**
         * The system context account has three different strings: SystemContextAccount,
         * UserSystemContext for the user ID and System Context Account as a readable name.
         */
        public static final String USER_SYSTEM_CONTEXT = "SystemContextAccount";

        public static final String USER_SYSTEM_CONTEXT_USER_ID = "UserSystemContext";

        public static final String USER_SYSTEM_CONTEXT_COMMON_NAME = "System Context Account";

    }

    /**
     * The array is built once when the class loads and has one entry, all_authenticated_users;
     * unlike the other members it is not a compile-time constant, so callers read it at run time.
     */
    public static final class APSSpecialPrincipals
    {

        public static final String[] apsSpecialGroups =
        { "all_authenticated_users" };

    }

    /**
     * Keys for a login option map; DOMAIN_NAME and DOMAIN_LIST both hold DOMAIN_LIST, so a value
     * stored under one is found under the other.
     */
    public static final class AuthenticationOptions
    {

        public static final String DOMAIN_NAME = "DOMAIN_LIST";

        public static final String DOMAIN_LIST = "DOMAIN_LIST";

        public static final String CLIENT_IP_ADDRESS = "CLIENT_IP_ADDRESS";

        public static final String FULL_PRINCIPAL_OBJECT = "FULL_PRINCIPAL_OBJECT";

        public static final String AUDIT_ENABLED = "AUDIT_ENABLED";

        public static final String AUTH_TOKEN_TYPES = "AUTH_TOKEN_TYPES";

        public static final String SESSION_TIMEOUT = "SESSION_TIMEOUT";

        public static final String WS_SEC_HEADER = "WS_SEC_HEADER";

        /**
         * This Parameter specifies if the response corresponding to this
         * request is already written. If set, interceptors should ignore the
         * login request and return immediately.
         * 
         */
        public static final String ATTR_RESPONSE_WRITTEN = "um.auth.responsewritten";

        /**
         * An attribute in the option map to store saml assertion string obtained
         * from a third party IDP.
         */

        public static final String THIRD_PARTY_SAML_ASSERTION = "um.auth.thirdparty.saml.assertion";

        /**
         * An attribute in the option map to get user's X509 certificate.
         */

        public static final String USER_CERTIFICATE = "um.auth.user.certificate";

        /**
         * When set to TRUE, auth providers may add tokens (SAML Assertions
         * typically) to return data.
         */
        public static final String AUTH_PROVIDER_RETURN_TOKENS = "AUTH_PROVIDER_RETURN_TOKENS";
        
        /**
         * Key set in loginOptions that holds the already authenticated user.
         * If set, backing auth providers should not perform their own
         * authentication (ie. verifying password).
         */
        public static final String AUTHENTICATED_USER_KEY = "AUTHENTICATED_USER_KEY";
    }

    /**
     * Int codes 1 to 3 for synchronization attributes, with NOT_APPLICABLE as 3.
     */
    public static final class SynchronizationUniqueAttributes
    {
        public static final int DN = 1;

        public static final int NS_UNIQUE_ID = 2;

        public static final int NOT_APPLICABLE = 3;
    }

    /**
     * DirectoryDomainSubtypes and LocalDomainSubtypes both number from 1, so the value 1 alone
     * does not tell which group it came from; the group must be known from context.
     */
    public static final class DirectoryDomainSubtypes
    {
        public static final int REGULAR_SYNC = 1;

        public static final int PUSH = 2;
    }

    public static final class LocalDomainSubtypes
    {
        public static final int INTERNAL_AUTHENTICATION = 1;

        public static final int EXTERNAL_AUTHENTICATION = 2;
    }

    /**
     * Each value equals its constant name.
     */
    public static final class RoleQualification
    {
        public static final String DIRECTLY_ASSIGNED = "DIRECTLY_ASSIGNED";

        public static final String INDIRECTLY_ASSIGNED = "INDIRECTLY_ASSIGNED";

        public static final String ALL = "ALL";

    }

    /**
     * Attribute keys, most of two or three letters; the ACTION_ values and START_HOOK and END_HOOK
     * are short lower-case words.
     */
    public static final class ExternalPrincipalStorageProviderTypes
    {
        public static final String FIRST_NAME = "fn";

        public static final String LAST_NAME = "ln";

        public static final String COMMON_NAME = "cn";

        public static final String CANONICAL_NAME = "can";

        public static final String OID = "oid";

        public static final String USERID = "uid";

        public static final String DOMAINID = "domainid";

        public static final String EMAIL = "email";

        public static final String ORGANISATION = "org";

        public static final String VISIBILITY = "vis";

        public static final String UPDATE_TIME = "ut";

        public static final String SYSTEM = "sys";

        public static final String ACTION = "action";

        public static final String PRINCIPAL_TYPE = "type";

        public static final String DOMAINENTITY = "domain";

        public static final String ACTION_CREATE = "create";

        public static final String ACTION_UPDATE = "update";

        public static final String ACTION_DELETE = "delete";

        public static final String ACTION_HOOK = "hook";

        public static final String START_HOOK = "start";

        public static final String END_HOOK = "end";
    }

    /**
     * Fields in an interface are implicitly public static final, so the modifiers here add
     * nothing; a member interface is also implicitly static.
     */
    public interface UserIdentifierTypes
    {
        public static final int USER_IDENTIFIER_CANONICAL = 1;

        public static final int USER_IDENTIFIER_UID = 2;
    }

    public interface ConfigConstants
    {
        public static final String IDENTITY_RESOLVER_KEY = "identityResolver";
    }

    /**
     * As interface fields these are constants, and a class that implements this interface can read
     * them without the SSOConstants qualifier.
     */
    public interface SSOConstants
    {
        //key to store user principal object in HttpSession
        public static final String SSO_PRINCIPAL_CONTEXT = "um_sso_principal_context";

        // lc token
        public static final String LIVECYCLE_AUTH_TOKEN = "lcAuthToken";

        // request attribute for UM filter
        public static final String LIVECYCLE_AUTH_DATA = "authData";

        public static final String LC_ASSERTION_USER = "_LC_SAML_LOGIN_";

        // properties in shared store 
        public final static String P_LOGIN_RESULT = "login_result";

        public final static String P_LOGOUT_URL = "logout_url";

        public final static String P_ASSERTION = "lc_assertion";

        public final static String P_DEFAULT_ASSERTION = "lc_default_assertion";

        public final static String P_INITIAL_REQUEST_TYPE = "lc_request_type";

        public final static String ASSERTION_EXPIRY_TIME = "um_assertion_expiry_time";

        public final static String P_LOGIN_URL = "login_url";

        public final static String P_SOURCE_URL = "source_url";

        public final static String P_ERROR_URL = "error_url";

        public final static String P_IGNORE_COOKIE = "lc_ignore_cookie";

        public static final String ENCODED_PARAMETER_PREFIX = "lcb64_";

        public static final String P_NO_REDIRECT = "um_no_redirect";

        /**
         * The key is just ap, much shorter than the other P_ keys.
         */
        public static final String P_AUTH_PHASE = "ap";

        // authentication mechanism for multi-phased authentication        
        public static final int AUTH_PHASE_DEFAULT = -1;

        /**
         * The auth phase values are -1 for the default, then 1 and 2; no phase constant holds 0.
         */
        public static final int AUTH_PHASE_COOKIE_AUTH = 2;

        public static final int AUTH_PHASE_GENRIC_AUTH = 1;

        /**
         * P_PASSWORD, P_USERNAME and P_DOMAINNAME all share the j_ prefix.
         */
        public final static String P_PASSWORD = "j_password";

        public final static String P_USERNAME = "j_username";

        public final static String P_DOMAINNAME = "j_domainname";

        public static final String ATTR_SAVED_REQUEST = "lc_saved_request";

        //Authentication status

        public static final int LOGIN_SUCCESS = 0;

        /**
         * Login status codes are 0, 1, 3, 4, 5 and 6; no constant holds 2, and only 0 and 6 carry
         * SUCCESS in their names.
         */
        public static final int LOGIN_FAILURE = 1;

        public static final int LOGIN_FAILURE_SPNEGO = 3;

        public static final int LOGIN_FAILURE_COOKIE_MISSING = 4;

        public static final int LOGIN_FAILURE_INVALID_COOKIE = 5;

        public static final int LOGIN_SUCCESS_POST_SESSION_EXPIRY = 6;

        //request attributes for API layer
        public static final String ATTR_REST_AUTH_ERROR = "rest.um.autherror";

        /**
         * Dotted upper-case key, unlike the lower-case dotted ATTR_REST_AUTH_ERROR above it.
         */
        public static final String ATTR_UM_SERVLET_CONTEXT = "LC.UM.SERVLET.CONTEXT";
    }

}
