package com.adobe.livecycle.dsc.clientsdk.internal.security;

import com.adobe.ep.auth.ticket.TicketService;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.livecycle.dsc.clientsdk.InvocationInterceptor;
import com.adobe.livecycle.dsc.clientsdk.InvocationInterceptorChain;
import com.adobe.livecycle.dsc.clientsdk.ServiceClientFactoryConfigProvider;
import com.adobe.livecycle.dsc.clientsdk.internal.ConfigChangeListener;
import com.adobe.livecycle.dsc.clientsdk.internal.ConfigUtil;
import com.adobe.livecycle.dsc.clientsdk.internal.DSCConfigService;
import com.adobe.livecycle.dsc.clientsdk.security.PasswordCredential;

import java.util.Collections;
import java.util.Set;

import org.apache.sling.settings.SlingSettingsService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adds the relevant credentials (username and password) to the InvocationRequest.
 * <p>
 * Once an invocation request is received it decides which credential is to be used.
 * <dl>
 *     <dt>INVOKE_AS_EXISTING_USER</dt>
 *     <dd>
 *         The credentials associated with the current user are attached to the InvocationRequest.
 *     </dd>
 *     <dt>INVOKE_AS_SYSTEM</dt>
 *     <dd>
 *         Requests marked with the property "INVOKER_TYPE" set to "INVOKER_TYPE_SYSTEM", requests
 *         for white listed services and requests run as system user are made with system credentials.<br/>
 *
 *         In case of embedded LiveCycle deployment in CQ the system credentials would be used.
 *         In other deployment mode the credentials used would be credential used for invoking the profile
 *     </dd>
 *     <dt>RUN_AS</dt>
 *     <dd>
 *         Code can run as some other user; the credentials provided through
 *         {@link RunAsManagerImpl} would be used
 *     </dd>
 * </dl>
 *
 */
public class SecurityInterceptor implements InvocationInterceptor, ConfigChangeListener {
    private static final String LISTENER_NAME = SecurityInterceptor.class.getName();
    private Logger log = LoggerFactory.getLogger(SecurityInterceptor.class);

    private ServiceClientFactoryConfigProvider configProvider;
    private TicketService ticketService;
    private SlingSettingsService settingsService;
    private DSCConfigService configService;

    private CurrentUserCredentialProvider currentUserCredentialProvider;
    private CredentialProvider systemUserCredentialProvider;

    private Set<String> whiteListServiceNames = Collections.emptySet();

    /**
     * Chooses the system credential provider once per activation: embedded mode uses the system
     * user, other modes use the profile's configured credentials. Both providers are built from
     * configProvider, so it must be bound before this runs.
     */
    private void activate() {
        boolean embeddedMode = ConfigUtil.isEmbeddedMode(settingsService);
        if (embeddedMode) {
            systemUserCredentialProvider = new SystemUserCredentialProvider();
            log.debug("Detected embedded mode deployment, would be using System user credentials");
        } else {
            systemUserCredentialProvider = new ProfileUserCredentialProvider(configProvider);
        }
        currentUserCredentialProvider = new CurrentUserCredentialProvider(configProvider);
        currentUserCredentialProvider.setTicketService(ticketService);

        // The listener is registered before the first configChanged() call, so a change that
        // arrives in between is not lost; the explicit call then loads the initial white list.
        configService.registerListener(LISTENER_NAME, this);

        configChanged();
    }

    public void configChanged() {
        // The field is reassigned rather than modified in place.
        whiteListServiceNames = configService.getServiceNames();
        log.debug("Registering following services as part of whiteList {}", whiteListServiceNames);
    }

    private void deactivate(){
        configService.removeListener(LISTENER_NAME);
    }

    /**
     * Credentials are chosen in this order: renewed credentials carried on the request, then
     * system credentials when isInvocationForSystemUser holds, then run-as or current-user
     * credentials.
     */
    public InvocationResponse intercept(InvocationRequest request, InvocationInterceptorChain chain) throws DSCException {
        PasswordCredential ci = null;

        //Check if profile name specified
        String profileName = (String) request.getProperty("livecycleProfileName");
        // A missing profile name fails before any credential lookup is attempted.
        if (profileName == null) {
            throw new IllegalArgumentException("ProfileName not specified");
        }

        // Renewed credentials override every other rule and are used for this single call only.
        PasswordCredential renewedCredential = (PasswordCredential) request.getProperty("com.adobe.livecycle.dsc.clientsdk.internal.renewed.credentials");
        if(null == renewedCredential ) {
            if (isInvocationForSystemUser(request)) {
                ci = systemUserCredentialProvider.getCredentials(profileName);
                log.trace("Using system credentials for InvocationRequest");
            } else {
                ci = invokingUserCredentials(profileName);
            }
        } else {
            ci = renewedCredential;
            //We have used the renewed credentials. Now this property needs to be removed
            //Else it would be forwarded with each invocation and anyway not required
            request.removeProperty("com.adobe.livecycle.dsc.clientsdk.internal.renewed.credentials");
        }

        InvocationResponse response = null;
        // With no credential, DSC_CREDENTIAL is removed so that a value left on the request is not
        // sent.
        if(ci!=null){
            com.adobe.idp.dsc.authentication.PasswordCredential cr = new com.adobe.idp.dsc.authentication.PasswordCredential();
            cr.setUserName(ci.getUsername());
            cr.setPassword(ci.getPassword());
            request.setProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL, cr);

            String principalName = ci.getAttribute("crx.principalName");
            if (principalName != null) {
                request.setProperty("crx.principalName", principalName);
            }
        }else{
            request.removeProperty(ServiceClientFactoryProperties.DSC_CREDENTIAL);
        }
        // DSC_CONTEXT is dropped from the request before the call and from the response in the
        // finally block, so neither direction carries a context.
        request.removeProperty(ServiceClientFactoryProperties.DSC_CONTEXT);
        try {
            response = chain.doIntercept(request);
            return response;
        } finally {
            // response stays null when doIntercept threw, so there is nothing to strip.
            if (response != null) {
                response.removeProperty(ServiceClientFactoryProperties.DSC_CONTEXT);
            }
        }
    }

    private PasswordCredential invokingUserCredentials(String profileName) {
        // Run-as credentials set through RunAsManagerImpl take priority over the current user's
        // credentials.
        PasswordCredential pc = RunAsManagerImpl.getInvokingCredentials();
        if (pc != null) {
            return pc;
        }

        return currentUserCredentialProvider.getCredentials(profileName);
    }

    /**
     * Any one check is enough: the INVOKER_TYPE property, a system run-as, or a white-listed
     * service name.
     */
    private boolean isInvocationForSystemUser(InvocationRequest request) {
        boolean invokerIsSystem = "INVOKER_TYPE_SYSTEM".equals(request.getProperty
                ("INVOKER_TYPE"));

        if(invokerIsSystem)
            return true;

        invokerIsSystem = RunAsManagerImpl.isInvocationForSystemUser();
        if(invokerIsSystem)
            return true;

        String serviceName = request.getServiceName();
        if(shouldServiceBeInvokedAsSystemUser(serviceName)){
            log.debug("Service {} part of white list and would be invoked with system user credential", serviceName);
            return true;
        }

        return false;
    }

    private boolean shouldServiceBeInvokedAsSystemUser(String serviceName){
        // Until configChanged() runs, the empty default set matches no service.
        return whiteListServiceNames.contains(serviceName);
    }

    private void bindTicketService(TicketService ts){
        // currentUserCredentialProvider is created in activate(), which passes on the held
        // ticket service; a provider that already exists is updated here.
        this.ticketService = ts;
        if (currentUserCredentialProvider != null) {
            currentUserCredentialProvider.setTicketService(ts);
        }
    }

    private void unbindTicketService(TicketService ts){
        this.ticketService = null;
        if (currentUserCredentialProvider != null) {
            currentUserCredentialProvider.setTicketService(null);
        }
    }

    protected void bindConfigProvider(ServiceClientFactoryConfigProvider configProvider) {
        this.configProvider = configProvider;
    }

    protected void unbindConfigProvider(ServiceClientFactoryConfigProvider provider) {
        // The field is cleared only when the departing reference is the one held, so a late unbind
        // does not wipe a newer binding.
        if (this.configProvider == provider) {
            this.configProvider = null;
        }
    }

    protected void bindSettingsService(SlingSettingsService settingsService) {
        this.settingsService = settingsService;
    }

    protected void unbindSettingsService(SlingSettingsService service) {
        if (this.settingsService == service) {
            this.settingsService = null;
        }
    }

    protected void bindConfigService(DSCConfigService configService) {
        this.configService = configService;
    }

    protected void unbindConfigService(DSCConfigService service) {
        if (this.configService == service) {
            this.configService = null;
        }
    }
}
