package flex.messaging.security;

import com.sap.engine.services.security.login.SecurityContext;
import com.sap.security.api.IRole;
import com.sap.security.api.IUser;
import com.sap.security.api.UMException;
import com.sap.security.api.UMFactory;

import flex.messaging.FlexContext;
import flex.messaging.util.PropertyStringResourceLoader;
import flex.messaging.util.StringUtils;

import java.io.IOException;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.util.Iterator;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The <code>NetWeaverLoginCommand</code> provides functionality to authenticate and authorize
 * users leveraging the functionality of the SAP NetWeaver and J2EE security framework (JAAS). The
 * command leverages the JAAS login modules that are registered with the NetWeaver security policy.
 * 
 */
public class NetWeaverLoginCommand extends AppServerLoginCommand {
	/**
	 * This is a configuration parameter for the NetWeaverLoginCommand. This parameter specifies the
	 * name of the JAAS security configuration (policy) that will be leveraged by the
	 * NetWeaverLoginCommand. The configured policy will correspond to the name of one of the
	 * deployed NetWeaver security configurations (policies).
	 */

    private static final String POLICY_CONFIGURATION_NAME = "netweaver.policy.configuration.name"; //$NON-NLS-1$

    private static final String RECURSIVE_SEARCH_PARENT = "netweaver.recursive.search.parent";

    private static final String CHECK_USER_GROUP = "netweaver.check.user.group";

    /**
     * Error code for initialization error
     */
    private static final int NO_LOGIN_MODULE_POLICY_CONFIGURATION_NAME = 20200;

    // Flag for checking user's group
    private boolean checkUserGroup = false;
    // Flag for recursive search
    private boolean recursive = false;
    // Name if JAAS configuration policy
    private String policyConfigurationName = null;

    /**
     * Initializes the <code>NetWeaverLoginCommand</code> with the configuration for this
     * <code>LoginCommand</code> implementation.
     * 
     * @param config Servlet configuration whose init parameters specify properties of
     *            NetWeaverLoginCommand:
     *            <ul>
     *            <li><code>netweaver.check.user.group</code>- false/true -determines whether
     *            group membership of the logged-in user is verified in addition to the role.</li>
     *            <li><code>netweaver.recursive.search.parent</code>- false/true -determines
     *            whether role and group membership of the logged-in user is verified recursively
     *            for the parent groups.</li>
     *            <li><code>netweaver.policy.configuration.name</code>- the name of the JAAS
     *            configuration (policy) used for the login. This is a required parameter.</li>
     *            </ul>
     * 
     * @throws flex.messaging.security.SecurityException If the policy configuration name is
     *             missing or empty.
     */
    public void start(javax.servlet.ServletConfig config) {

        // Both flags default to false. A missing or empty parameter keeps that default, and any
        // value other than "true" in any case sets false.
        String checkUserGroupStr = config.getInitParameter(CHECK_USER_GROUP);
        if (!StringUtils.isEmpty(checkUserGroupStr))
            checkUserGroup = Boolean.parseBoolean(checkUserGroupStr);

        String recursiveStr = config.getInitParameter(RECURSIVE_SEARCH_PARENT);
        if (!StringUtils.isEmpty(recursiveStr))
            recursive = Boolean.parseBoolean(recursiveStr);

        // obtain the name of the JAAS configuration to leverage for authenticating and
        // authorizing the NetWeaverLoginCommand
        policyConfigurationName = config.getInitParameter(POLICY_CONFIGURATION_NAME);
        // The policy name is required because every login and logout below passes it to JAAS; a
        // missing or empty value stops start with a SecurityException.
        if (StringUtils.isEmpty(policyConfigurationName)) {
            // (No LoginModule name).
            SecurityException se = new SecurityException(new PropertyStringResourceLoader(
                    "flex/messaging/vendors"));
            se.setMessage(NO_LOGIN_MODULE_POLICY_CONFIGURATION_NAME);
            throw se;
        }
    }

    /**
     * Attempts to authenticate the user. Verifies the user credentials against the registered login
     * modules in the NetWeaver security configuration (policy). The underlying NetWeaver
     * authentication framework leverages the Java Authentication and Authorization Service (JAAS)
     * that takes care of the login processing.
     * 
     * @param username Name of the user to authenticate.
     * @param credentials Credentials provided by user; must be a String formed from the credentials by the
     *            client.
     * @return Instance of <code>java.security.Principal</code> for the successfully logged-in user;
     *         returns <code>null</code> if attempt to authenticate user fails.
     */
    public java.security.Principal doAuthentication(String username, Object credentials) {
        Principal principal = null;
        // Null credentials give a null password, which the handler passes on as null.
        String passwordStr = extractPassword(credentials);

        CallbackHandler callbackHandler = new UsernamePasswordCallbackHandler(username,
                (passwordStr != null ? passwordStr.toCharArray() : null));

        SecurityContext securityContext = com.sap.engine.services.security.SecurityServerFrame
                .getCurrentSecurityContextObject();
        // A non-anonymous session is logged out first so that the new login replaces its identity;
        // an anonymous session is kept. A failed logout is ignored, and the login still runs.
        if (securityContext != null && securityContext.getSession() != null
                && !securityContext.getSession().isAnonymous()) {
            // There is a previous existing security session but for a non-anonymous user. Logout so that
            // we can re-authenticate.
            try {
                securityContext.getSession().logout(this.policyConfigurationName, callbackHandler);
            } catch (javax.security.auth.login.LoginException e) {
                // Ignore exception
            }
        }
        try {
            // A new LoginContext is built on every call, using the configured policy and this
            // call's handler.
            LoginContext loginCtx = new LoginContext(this.policyConfigurationName, callbackHandler);

            loginCtx.login();

            // The user lookup runs inside doAs with the newly logged-in subject, and its result is
            // the principal returned.
            principal = javax.security.auth.Subject.doAs(loginCtx.getSubject(),
                    new PrivilegedAction<Principal>() {
                        public java.security.Principal run() {
                            return UMFactory.getLogonAuthenticator().getLoggedInUser();
                        }
                    });
        } catch (javax.security.auth.login.LoginException le) {
            // An exception occurred during authentication, the loginContext will return null
        }

        // Null when the login throws LoginException; other exceptions propagate to the caller.
        return principal;
    }

    /**
     * This method provides the authorization step for the NetWeaverLoginCommand. Given the principal
     * passed in (which is an instance of an authenticated user) and the list of roles required to
     * authorize the user, the method will authorize the user for derived roles or groups. The
     * authorization step is executed against the SAP user management API.
     * 
     * @param principal Principal for the authenticated user.
     * @param roles List of roles that the user being logged in has to have to be
     *            considered authorized.
     * @return Returns true if the user is authorized for the specified roles; false otherwise.
     */
    @Override
    public boolean doAuthorization(java.security.Principal principal, java.util.List roles) {

            // A null principal is never authorized.
            boolean authorized = false; 
            if (principal != null) {            
                HttpServletResponse resp = FlexContext.getHttpResponse();
                // With an HTTP response present, the request-based check runs first and the user
                // management check runs only if it fails; without one, only the user management
                // check runs.
                if( resp != null )
                {
                    HttpServletRequest req = FlexContext.getHttpRequest();
                    authorized = doAuthorization(principal, roles,req);
                   
                    //need to try alternative methods for security identity derivation when ejb authorization fails:
                    if(!authorized ){
                        authorized = doSubjectAuthorization(principal,roles);
                    }
                }
                else{
                    authorized = doSubjectAuthorization(principal, roles);
                }
            }

        return authorized;

    }

    /**
     * This method executes the authorization step for the user logged-in. Given the principal
     * passed in (which is an instance of an authenticated user) and the list of roles required to
     * authorize the user, the method will authorize the user for derived roles or groups. The
     * authorization step is executed against the SAP user management API.
     * 
     * @param principal Principal (instance of authenticated user).
     * @param roles List of roles that the user being logged in has to have
     *            to be considered authorized.
     * @return Returns true if the user is authorized for the specified roles; false otherwise.
     */
    private boolean doSubjectAuthorization(java.security.Principal principal,
            java.util.List roles) {
        boolean authorized = false;

        // A principal that is not an IUser is never authorized here, and an empty role list also
        // gives false.
        if (principal instanceof IUser) {
            // NetWeaver-compatible principal
            IUser user = (IUser) principal;
            Iterator iter = roles.iterator();

            while (iter.hasNext()) {
                String role = (String) iter.next();
                try {
                    //find the single role by unique name
                    IRole irole = UMFactory.getRoleFactory().getRoleByUniqueName(role);
                    // The role's unique ID replaces the name for the membership checks; when the
                    // lookup throws UMException, the name is used unchanged.
                    role = irole.getUniqueID();

                } catch (UMException e) {
                    //the role could not be looked up - the role name is used as is
                }

                // Group membership is tested with the same string, and only when the group flag is
                // set; recursive is passed to both checks. The first match ends the loop.
                if (user.isMemberOfRole(role, recursive)
                        || (checkUserGroup && user.isMemberOfGroup(role, recursive))) {
                    // The user is authorized when a role associated to the user matches any of
                    // the
                    // roles required to access the service

                    authorized = true;
                    break;
                }
            }
        }
        return authorized;
    }
    /**
     * Logs out the user. Terminating the user session and clearing cached user identification.
     *
     * @param principal User that attempts to logout; used for confirmation purposes.
     *
     * @return Returns true if the user is successfully logged out; false otherwise.
     */
    public boolean logout(java.security.Principal principal)
    {
    	boolean result = false; 
    	// The user management logout runs only in an HTTP context; the method returns true in
    	// every case.
    	HttpServletResponse resp = FlexContext.getHttpResponse();
        if( resp != null )
        {
            HttpServletRequest req = FlexContext.getHttpRequest();
            UMFactory.getAuthenticator().logout(req, resp);
        }
    	result = true;
    	return result;
    }
    

    /**
     * Registers LoginModule callbacks.
     * <p>
     * Anytime a LoginModule requires communication with the user to obtain authentication
     * information such as the user name or password, it will invoke this handler to
     * retrieve the name or password information passed to the login command.
     *         
     *         
     * @see javax.security.auth.callback.Callback
     */
    private class UsernamePasswordCallbackHandler implements CallbackHandler {
        private String username = null;

        private char[] password = null;

        /**
         * Creates a UsernamePasswordCallbackHandler.
         * @param username User name to authenticate.
         * @param password Password to authenticate; may be null.
         */
        UsernamePasswordCallbackHandler(String username, char[] password) {
            super();
            this.username = username;
            // The password is copied, so later changes to the caller's array do not reach the
            // handler.
            if (password != null) {
                this.password = new char[password.length];
                System.arraycopy(password, 0, this.password, 0, password.length);
            }
        }

        /**
         * The handler for each Callback type required by the LoginModule to retrieve authentication
         * information. This function handles NameCallback and PasswordCallback.
         * 
         * @param callbacks List of Callbacks that the LoginModule requires.
         * @throws IOException Thrown in case of I/O errors when handling callbacks.
         * @throws UnsupportedCallbackException Thrown if a callback is not supported by the
         *             handler.
         */
        public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
            // Loops through list of callbacks and assigns authentication parameters according to
            // callback type.
            for (Callback cb : callbacks) {
                // Callback: name of the user to be authenticated
                if (cb instanceof NameCallback) {
                    // Set the name to return
                    ((NameCallback) cb).setName(getUserName());
                }
                // Callback: password for the user to authenticate
                else if (cb instanceof PasswordCallback) {
                    // Set the password to return
                    ((PasswordCallback) cb).setPassword(getPassword());
                } else {
                    // Any other callback type aborts the login with this exception.
                    throw new UnsupportedCallbackException(cb, "Unsupported Callback Type."); //$NON-NLS-1$
                }
            }
        }

        /**
         * Retrieves username to authenticate.
         * 
         * @return The user name to authenticate.
         */
        private String getUserName() {
            return username;
        }

        /**
         * Retrieves password for the user to authenticate.
         * 
         * @return A copy of the user password to authenticate, or null if there is none.
         */
        private char[] getPassword() {
            // Each call returns a fresh copy, so a login module that clears its array leaves the
            // stored password intact.
            if (this.password == null) {
                return null;
            }
            char[] password = new char[this.password.length]; 
            System.arraycopy( this.password, 0, password, 0, this.password.length);
            
            return password;
        }
    }
}
