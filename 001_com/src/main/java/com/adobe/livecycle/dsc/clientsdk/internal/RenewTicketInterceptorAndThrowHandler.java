/*
 * Recovers from a service invocation that failed because its SAML assertion timed out. When the
 * failure's cause is a UMException with the timeout error code, handleThrowable checks that the
 * request's credential uses the _LC_SAML_LOGIN_ user name. It then impersonates the request's
 * crx.principalName user through ImpersonationAction under RunAsManager and writes the fresh
 * assertion into the request's credential, its input parameters and the current user's token node.
 * Returning true asks ServiceClientFactory to retry the request. activate installs the handler
 * outside embedded mode, and the bind methods must have supplied every collaborator before a
 * timeout is handled.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.authentication.PasswordCredential;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.idp.dsc.provider.MessageDispatcher;
import com.adobe.idp.um.api.AuthenticationManager;
import com.adobe.idp.um.api.DirectoryManager;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.infomodel.AuthResult;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalSearchFilter;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.dsc.clientsdk.ServiceClientFactoryConfigProvider;
import com.adobe.livecycle.dsc.clientsdk.ServiceClientFactoryProvider;
import com.adobe.livecycle.dsc.clientsdk.security.PrivilegedAction;
import com.adobe.livecycle.dsc.clientsdk.security.RunAsManager;
import com.adobe.livecycle.usermanager.client.AuthenticationManagerServiceClient;
import com.adobe.livecycle.usermanager.client.DirectoryManagerServiceClient;
import com.adobe.livecycle.usermanager.crx.LCPrincipalName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.Value;

import org.apache.sling.jcr.api.SlingRepository;
import org.apache.sling.settings.SlingSettingsService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * {@code RenewTicketInterceptorAndThrowHandler} renews the ticket corresponding to the authenticated user if it has timed out and 
 * retries the invocation request.
 * The class is a {@code ThrowHandler} and is used when a client accesses an LC server with a SAML assertion 
 * that has timed out.
 *
 */
public class RenewTicketInterceptorAndThrowHandler implements ServiceClientFactory.ThrowHandler {

	/**
     * 
     * {@code ImpersonationAction} is the privileged action performed to find the user whose identity is to be restored.
     *
     */
	private static class ImpersonationAction implements PrivilegedAction<AuthResult>
	{
	    /**
	     * Set once by the constructor; run and findUser only read these.
	     */
	    private final AuthenticationManager am;
	    private final DirectoryManager dm;
	    private final LCPrincipalName name;

	    private ImpersonationAction(AuthenticationManager am, DirectoryManager dm, LCPrincipalName name)
	    {
	        this.am = am;
	        this.dm = dm;
	        this.name = name;
	    }
	    /**
	     * Resolves the canonical name through findUser, then asks the AuthenticationManager for an
	     * AuthResult on that user's behalf in the name's domain. A UMException is wrapped in a
	     * RuntimeException so that handleThrowable can recognise it by its cause.
	     */
	    @Override
	    public AuthResult run()
	    {
	        try
	        {
	            String domainName = name.getDomainName();
	            String canonicalName = findUser(name).getCanonicalName();
	            return am.getAuthResultOnBehalfOfUser(canonicalName, domainName, null);
	        }
	        catch (UMException e)
	        {
	            throw new RuntimeException(e);
	        }
	    }
	    /**
	     * Builds a search filter from the parsed name. The domain is restricted only when one is
	     * specified, and the unique identifier is matched as an absolute user id or as a canonical
	     * name depending on isUniqueIdUserId. Only active principals of type USER are requested. A
	     * lookup failure becomes a RuntimeException whose cause is the UMException.
	     */
	    public User findUser(LCPrincipalName userName)
	    {
	        PrincipalSearchFilter psf = new PrincipalSearchFilter();
	        if (userName.hasDomainSpecified())
	        {
	            psf.setSpecificDomainName(userName.getDomainName());
	        }
	        if (userName.isUniqueIdUserId())
	        {
	            psf.setUserIdAbsolute(userName.getUniqueIdentifier());
	        }
	        else
	        {
	            psf.setCanonicalName(userName.getUniqueIdentifier());
	        }
	        psf.setVisibility(0);
	        psf.setRetrieveOnlyActive();
	        psf.setObtainCompletePrincipal(false);
	        psf.setPrincipalType("USER");
	        List<Principal> principals = null;
	        try
	        {
	            principals = dm.findPrincipals(psf);
	        }
	        catch (UMException e)
	        {
	        	log.warn("Error connecting to LC ", e);
	            throw new RuntimeException(e);
	        }
	        // An empty result throws a RuntimeException without a UMException cause, so
	        // handleThrowable's catch rethrows it rather than falling back to the original
	        // failure.
	        if (principals.isEmpty())
	        {
	            throw new RuntimeException("No user found for name [" + name + "]");
	        }
	        // With several matches the first one in the directory's returned order is used.
	        if (principals.size() > 1)
	        {
	            log.warn("login: found multiple users with id ''{}'' -> using first.", userName);
	        }
	        return (User) principals.get(0);
	    }
	}
	private static final Logger log = LoggerFactory.getLogger(RenewTicketInterceptorAndThrowHandler.class);
	/**
	 * handleThrowable stops renewing once numTries exceeds this value: with 2, numTries 1 and 2
	 * proceed and numTries 3 is refused.
	 */
	private int maxTries = 2;
	private ServiceClientFactoryProvider scfProvider;
	private ServiceClientFactoryConfigProvider configProvider;
	private SlingRepository slingRepository;
	private SlingSettingsService settingsService;
	private RunAsManager runAsManager;

	/**
	 * Registers this handler globally unless the settings report embedded mode, so settingsService
	 * must already be bound.
	 */
	private void activate() {
	    if (!ConfigUtil.isEmbeddedMode(this.settingsService)) {
	      ServiceClientFactory.installThrowHandler(this);
	      log.info("Installed a ThrowHandler with the ServiceClientFactory to handle session timeouts");
	    }
	  }

	/**
	 * Returns false for a timeout that does not qualify for renewal: too many tries, a missing or
	 * non-SAML credential, an invalid principal name, or a profile with custom tickets enabled.
	 * Returns true after a successful renewal. A non-timeout failure, or a renewal that fails with
	 * a UMException or RepositoryException, ends by rethrowing t.
	 */
	public boolean handleThrowable(Throwable t, ServiceClient sc, ServiceClientFactory scf, MessageDispatcher md, InvocationRequest ir, int numTries)
			throws DSCException
			{
		if (timeoutError(t)) {

			if (numTries > this.maxTries) {
				return false;
			}
			// Get the credentials for the profile, couple of validations
			PasswordCredential currentPassword = (PasswordCredential)ir.getProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL);
			if (currentPassword == null) {
				return false;
			}
			// Only a credential with the SAML marker user name carries an assertion that can be
			// renewed, so ordinary password credentials are left to fail.
			if (!"_LC_SAML_LOGIN_".equals(currentPassword.getUserName())) {
				return false;
			}
			String profileName = (String)ir.getProperty("livecycleProfileName");
			String principalName = (String)ir.getProperty("crx.principalName");
			// Without a valid principal name there is no user to impersonate.
			if (!LCPrincipalName.isValidName(principalName)) {
				return false;
			}

			LCPrincipalName lcName = LCPrincipalName.fromPrincipalName(principalName);
			Properties profileProps = configProvider.getConfiguration(profileName);
			// Profiles with custom tickets enabled are not renewed by this handler.
			if (ConfigUtil.isCustomTicketEnabled(profileProps))
			{
				return false;
			}
			try {
				// Refresh and update the credentials in the ir
				AuthenticationManager am = getAuthenticationManager(profileName);
				DirectoryManager dm = getDirectoryManager(profileName);
				// Runs the lookup and impersonation through RunAsManager.doPrivileged; any
				// UMException inside arrives as a RuntimeException with that cause.
				final AuthResult renewedResult = this.runAsManager.doPrivileged(new ImpersonationAction(am, dm, lcName));
				final String assertion = renewedResult.getAssertion();
				// The new credential keeps the marker user name, uses the fresh assertion as its
				// password and carries the principal name under the same key that was read from
				// the request.
				com.adobe.livecycle.dsc.clientsdk.security.PasswordCredential renewedCredential = new com.adobe.livecycle.dsc.clientsdk.security.PasswordCredential("_LC_SAML_LOGIN_", assertion);
				renewedCredential.setAttribute("crx.principalName", principalName);
				ir.setProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL, renewedCredential);

				// Copies the input map, adds the payload entry holding the renewed credential and
				// the profile name, and installs the copy as the request's parameters.
				Map clonedInputMap = new HashMap(ir.getInputParameters());
				Map hackPayload = new HashMap();
				hackPayload.put("com.adobe.livecycle.dsc.clientsdk.internal.credentials", renewedCredential);
				hackPayload.put("livecycleProfileName", profileName);
				clonedInputMap.put("com.adobe.livecycle.dsc.clientsdk.internal.payload", hackPayload);
				ir.setInputParameters(clonedInputMap);

				String tokenId = CurrentUserUtil.getTokenIDForCurrentUser();
				if (tokenId != null) {// can be null when there is no token for the current user
					Session adminSession = null;
					try {
						// Updates the assertion stored on the current user's token node through an
						// administrative session, which the finally block logs out even when save
						// fails.
						adminSession = this.slingRepository.loginAdministrative(null);
						Node tokenNode = adminSession.getNodeByIdentifier(tokenId);
						Value val = adminSession.getValueFactory().createValue(assertion);
						tokenNode.setProperty(".assertion", val);
						adminSession.save();
						log.debug("Updated the assertion for user {} upon timeout of current assertion", principalName);
					} finally {
						if (adminSession != null)
							adminSession.logout();
					}
				}
				
				log.info("Renewed the assertion and updated the ticket for user {} and retrying the InvocationRequest.", principalName);
				return true;
			} catch (RuntimeException e) {
				// Only a RuntimeException that wraps a UMException counts as a failed renewal and
				// falls through to rethrowing t. Any other RuntimeException, such as the
				// no-user-found case, propagates in place of t.
				if (!(e.getCause() instanceof UMException)) {
					throw e;
				}
				// May have trouble contacting LC
				log.warn("Error occurred while refreshing context ", e);
			} catch (RepositoryException e) {
				// Could not update the stored assertion
				log.warn("Error occurred while refreshing context ", e);
			}
		}
		// Reached for non-timeout failures and failed renewals. t is rethrown unchanged when it is
		// a DSCException or a RuntimeException, and otherwise wrapped in an IllegalStateException,
		// so this path never returns false.
		if ((t instanceof DSCException)) {
			throw ((DSCException)t);
		}
		if ((t instanceof RuntimeException)) {
			throw ((RuntimeException)t);
		}
		throw new IllegalStateException(t);
}

	/**
	 * Looks only at the direct cause. A UMException deeper in the chain, or t itself being a
	 * UMException, is not treated as a timeout.
	 */
	private boolean timeoutError(Throwable t) {
		if (!(t.getCause() instanceof UMException)) {
			return false;
		}
		UMException ue = (UMException)t.getCause();
		if (16421 == ue.getErrCode()) {
			return true;
		}
		return false;
	}

	/**
	 * Builds a new client from the profile's ServiceClientFactory on every call; nothing is cached
	 * between renewals.
	 */
	private AuthenticationManager getAuthenticationManager(String profileName) {
		ServiceClientFactory scf = this.scfProvider.getServiceClientFactory(profileName);
		return new AuthenticationManagerServiceClient(scf);
	}

	private DirectoryManager getDirectoryManager(String profileName)
	{
		ServiceClientFactory scf = this.scfProvider.getServiceClientFactory(profileName);
		return new DirectoryManagerServiceClient(scf);
	}

	/**
	 * Each bind stores the injected service. Each unbind clears the field only if it still holds
	 * the instance being unbound, so a replacement that was bound first is not erased.
	 */
	protected void bindScfProvider(ServiceClientFactoryProvider scfProvider)
	{
		this.scfProvider = scfProvider;
	}

	protected void unbindScfProvider(ServiceClientFactoryProvider scfProvider) {
		if (this.scfProvider == scfProvider)
			this.scfProvider = null;
	}

	protected void bindConfigProvider(ServiceClientFactoryConfigProvider configProvider) {
		this.configProvider = configProvider;
	}

	protected void unbindConfigProvider(ServiceClientFactoryConfigProvider configProvider) {
		if (this.configProvider == configProvider)
			this.configProvider = null;
	}

	protected void bindSlingRepository(SlingRepository slingRepository) {
		this.slingRepository = slingRepository;
	}

	protected void unbindSlingRepository(SlingRepository slingRepository) {
		if (this.slingRepository == slingRepository)
			this.slingRepository = null;
	}

	protected void bindSettingsService(SlingSettingsService settingsService) {
		this.settingsService = settingsService;
	}

	protected void unbindSettingsService(SlingSettingsService settingsService) {
		if (this.settingsService == settingsService)
			this.settingsService = null;
	}

	protected void bindRunAsManager(RunAsManager runAsManager) {
		this.runAsManager = runAsManager;
	}

	protected void unbindRunAsManager(RunAsManager runAsManager) {
		if (this.runAsManager == runAsManager)
			this.runAsManager = null;
	}
}
