package standin.docserver;

import com.adobe.idp.dsc.provider.impl.ejb.EjbRequestHolder;
import com.adobe.idp.dsc.provider.impl.ejb.EjbResponseHolder;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

/**
 * Stand-in of the container's EJB transport, which a factory made only of a Context uses in the
 * server (java.naming.factory.initial names this class once a server installs it). Its JNDI
 * context holds one transport bean, which hands each request to the installed stand-in server
 * as its SOAP endpoint does.
 */
public class EjbTransport implements InitialContextFactory {

    private static volatile DocumentServer s_server;

    /** The transport bean the EJB dispatcher looks up and calls invoke on. */
    public static class Bean {
        public EjbResponseHolder invoke(EjbRequestHolder holder) {
            return new SoapSdkServlet(s_server).invoke(holder);
        }
    }

    /** Makes factories without settings (Context only) reach the server. */
    public static void install(DocumentServer server) {
        s_server = server;
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, EjbTransport.class.getName());
    }

    public Context getInitialContext(Hashtable<?, ?> environment) {
        return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Context.class},
            (proxy, method, args) -> {
                if (method.getName().equals("lookup") && "adobe/idp/dsc/EjbTransportProvider".equals(String.valueOf(args[0]))) {
                    return new Bean();
                }
                if (method.getName().equals("close")) {
                    return null;
                }
                throw new NameNotFoundException(method.getName() + " " + (args == null ? "" : args[0]));
            });
    }
}
