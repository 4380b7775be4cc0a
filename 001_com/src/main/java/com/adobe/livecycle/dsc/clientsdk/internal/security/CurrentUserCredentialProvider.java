/*
 * Builds a credential for the user behind the resolver that ThreadLocalHolder keeps for the
 * current thread. When the profile's configuration enables custom tickets, it issues a ticket
 * through the TicketService for that user, provided the resolver adapts to a UM User. Otherwise it
 * uses the SAML assertion that CurrentUserUtil derives from the resolver. Either way the CRX user
 * id is attached as the crx.principalName attribute. A missing resolver, UM user, ticket service
 * or assertion makes the method return null.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.security;

import com.adobe.ep.auth.ticket.Ticket;
import com.adobe.ep.auth.ticket.TicketService;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.dsc.clientsdk.ServiceClientFactoryConfigProvider;
import com.adobe.livecycle.dsc.clientsdk.internal.ConfigUtil;
import com.adobe.livecycle.dsc.clientsdk.internal.CurrentUserUtil;
import com.adobe.livecycle.dsc.clientsdk.internal.ThreadLocalHolder;
import com.adobe.livecycle.dsc.clientsdk.security.PasswordCredential;

import java.util.Properties;

import org.apache.sling.api.resource.ResourceResolver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of CredentialProvider which looks for the ResourceResolver
 * which is set through ThreadLocalHolder in order to get the crx userid from the current request
 *
 */
class CurrentUserCredentialProvider implements CredentialProvider
{

    private Logger logger = LoggerFactory.getLogger(CurrentUserCredentialProvider.class);

    private final ServiceClientFactoryConfigProvider configProvider;

    /**
     * Stays null until setTicketService is called. While it is null, ticket mode logs a warning
     * and returns null.
     */
    private TicketService ticketService;

    public CurrentUserCredentialProvider(ServiceClientFactoryConfigProvider configProvider)
    {
        this.configProvider = configProvider;
    }

    public PasswordCredential getCredentials(String profileName)
    {
        PasswordCredential ci = null;
        ResourceResolver resourceResolver = ThreadLocalHolder.getResourceResolver();
        if (resourceResolver == null)
        {
            // No resolver bound on this thread means no current user, so there is no credential to
            // build.
            return null;
        }

        String principalName = resourceResolver.getUserID();

        // Check if ticket based authentication is enabled
        Properties profileProps = configProvider.getConfiguration(profileName);
        // The profile configuration is read on every call, so a profile change takes effect on the
        // next request.
        boolean ticketsEnabled = ConfigUtil.isCustomTicketEnabled(profileProps);
        if (ticketsEnabled)
        {

            // Check if the current user is a LC user
            User user = resourceResolver.adaptTo(User.class);
            // A null adaptation means no UM user matches the CRX user, so no ticket is issued.
            if (user == null)
            {
                logger.warn("User associated with the current user with principalName {} is not a LC user. "
                        + "No ticket would be issued ", principalName);
                return null;
            }

            if (ticketService == null)
            {
                logger.warn("TicketService not found but ticket request is made. "
                        + "No ticket would be issued for call made to LiveCycle server. "
                        + "Check that TicketService is deployed");
                return null;
            }
            
            // The ticket's name and value become the credential's user and password.
            Ticket tkt = ticketService.issueTicket(resourceResolver.getUserID(), null);
            // The guard avoids building the argument array when debug output is off.
            if (logger.isDebugEnabled())
            {
                logger.debug("Ticket based authentication enabled for profile [{}]. " +
                        "Issuing ticket for principal [{}]", new Object[]{profileName, principalName});
            }
            ci =  new PasswordCredential(tkt.getName(), tkt.getValue());
            ci.setAttribute("crx.principalName", principalName);
            return ci;
        }

        // Otherwise fall back to a SAML assertion for the current user
        String assertion = CurrentUserUtil.getAssertion(resourceResolver);
        if (assertion != null)
        {
            // The fixed user name is paired with the assertion as the password.
            ci = new PasswordCredential("_LC_SAML_LOGIN_", assertion);
            ci.setAttribute("crx.principalName", principalName);
            return ci;
        }
        return null;
    }

    public void setTicketService(TicketService ticketService)
    {
        this.ticketService = ticketService;
    }

}
