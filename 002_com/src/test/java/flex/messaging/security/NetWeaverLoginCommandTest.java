/*
 * Tests NetWeaverLoginCommand over JAAS. User ann, with password pw, role SapUser and group
 * Accounting, is registered with UMFactory, and the JVM-wide JAAS Configuration is replaced so
 * that the entry "dataservices" names UserTableLoginModule. Each command is started with init
 * parameters naming that entry and saying whether groups count as roles. Authentication,
 * authorization, logout and a start without the entry name are then checked, and the earlier
 * Configuration is put back after all tests.
 */
package flex.messaging.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.security.api.IUser;
import com.sap.security.api.UMFactory;
import java.security.Principal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NetWeaverLoginCommandTest
{
    /** The engine's password login module, checking the user management table. */
    public static class UserTableLoginModule implements LoginModule
    {
        private Subject subject;
        private CallbackHandler handler;
        private IUser user;

        public void initialize(Subject subject, CallbackHandler handler, Map<String, ?> sharedState, Map<String, ?> options)
        {
            this.subject = subject;
            this.handler = handler;
        }

        public boolean login() throws LoginException
        {
            NameCallback name = new NameCallback("user");
            PasswordCallback password = new PasswordCallback("password", false);
            try
            {
                // Both callbacks go in a single handle call; any failure, including an unsupported
                // callback, is rethrown as LoginException with the original text.
                handler.handle(new Callback[] { name, password });
            }
            catch (Exception e)
            {
                throw new LoginException(e.toString());
            }
            // A null user means the name or password did not match; the FailedLoginException then
            // fails the whole login, because the entry is REQUIRED.
            user = UMFactory.authenticate(name.getName(), password.getPassword());
            if (user == null)
            {
                throw new FailedLoginException("wrong user or password");
            }
            return true;
        }

        public boolean commit()
        {
            // Uses the user stored by login; JAAS calls commit only after the overall login has
            // succeeded, so user is set here.
            subject.getPrincipals().add(user);
            return true;
        }

        public boolean abort()
        {
            return true;
        }

        public boolean logout()
        {
            return true;
        }
    }

    private static Configuration previous;

    @BeforeAll
    static void engine()
    {
        UMFactory.register("ann", "pw", new String[] { "SapUser" }, new String[] { "Accounting" });
        // The current configuration is saved before being replaced, so restore can put it back for
        // other test classes.
        previous = Configuration.getConfiguration();
        Configuration.setConfiguration(new Configuration()
        {
            public AppConfigurationEntry[] getAppConfigurationEntry(String name)
            {
                // Only the name "dataservices" has an entry, a single REQUIRED
                // UserTableLoginModule with no options; every other name gets null.
                return "dataservices".equals(name) ? new AppConfigurationEntry[] { new AppConfigurationEntry(UserTableLoginModule.class.getName(),
                        AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, new HashMap<String, Object>()) } : null;
            }
        });
    }

    @AfterAll
    static void restore()
    {
        Configuration.setConfiguration(previous);
    }

    /**
     * A minimal ServletConfig: init parameters come from the map, and getServletContext returns
     * null.
     */
    private static ServletConfig config(final Map<String, String> parameters)
    {
        return new ServletConfig()
        {
            public String getServletName()
            {
                return "MessageBrokerServlet";
            }

            public ServletContext getServletContext()
            {
                return null;
            }

            public String getInitParameter(String name)
            {
                return parameters.get(name);
            }

            public Enumeration<String> getInitParameterNames()
            {
                return Collections.enumeration(parameters.keySet());
            }
        };
    }

    private static NetWeaverLoginCommand command(boolean checkGroups)
    {
        Map<String, String> p = new HashMap<String, String>();
        p.put("netweaver.policy.configuration.name", "dataservices");
        // Boolean.toString gives "true" or "false" for the group-check parameter.
        p.put("netweaver.check.user.group", Boolean.toString(checkGroups));
        NetWeaverLoginCommand command = new NetWeaverLoginCommand();
        command.start(config(p));
        return command;
    }

    @Test
    void loginThroughJaasThenRoleChecks()
    {
        NetWeaverLoginCommand command = command(false);
        Principal principal = command.doAuthentication("ann", "pw");
        assertEquals("ann", principal.getName());
        // With group checks off, holding any one listed role is enough: SapUser passes, while
        // Accounting, which is only a group, fails. A command started with group checks on accepts
        // Accounting.
        assertTrue(command.doAuthorization(principal, Arrays.asList("Other", "SapUser")));
        assertFalse(command.doAuthorization(principal, Arrays.asList("Accounting")));
        assertTrue(command(true).doAuthorization(principal, Arrays.asList("Accounting")));
        assertTrue(command.logout(principal));
    }

    @Test
    void wrongPasswordGivesNoPrincipalAndNoRights()
    {
        NetWeaverLoginCommand command = command(false);
        // A wrong password yields a null principal rather than an exception, and authorizing that
        // null principal is expected to give false.
        Principal principal = command.doAuthentication("ann", "nope");
        assertNull(principal);
        assertFalse(command.doAuthorization(principal, Arrays.asList("SapUser")));
    }

    @Test
    void startWithoutPolicyNameIsRefused()
    {
        // Starting with no init parameters is expected to throw a SecurityException that names the
        // missing policy parameter.
        SecurityException e = assertThrows(SecurityException.class, () -> new NetWeaverLoginCommand().start(config(new HashMap<String, String>())));
        assertTrue(e.getMessage().contains("netweaver.policy.configuration.name"), e.getMessage());
    }
}
