package com.adobe.livecycle.sap;

import com.sap.conn.jco.ext.DestinationDataEventListener;
import com.sap.conn.jco.ext.DestinationDataProvider;
import com.sap.conn.jco.ext.Environment;
import java.util.Properties;

/** Registers, once per test run, the destination DEMO of the local JCo over demo.repository. */
public final class LocalSap
{
    /**
     * An empty model element in the Fiber 1.0 namespace.
     */
    public static final String MODEL_START = "<model xmlns=\"http://ns.adobe.com/Fiber/1.0\"/>";

    private LocalSap()
    {
    }

    public static synchronized void register()
    {
        // The check and the registration both sit inside the synchronized method, so two tests
        // calling at once cannot both register.
        if (Environment.isDestinationDataProviderRegistered())
        {
            return;
        }
        Environment.registerDestinationDataProvider(new DestinationDataProvider()
        {
            public Properties getDestinationProperties(String name)
            {
                // Any destination name other than DEMO gets null instead of properties.
                if (!"DEMO".equals(name))
                {
                    return null;
                }
                Properties p = new Properties();
                p.setProperty("jco.client.ashost", "localhost");
                p.setProperty("jco.client.user", "demo");
                p.setProperty("jco.client.passwd", "secret");
                p.setProperty("jco.standin.repository", "demo.repository");
                return p;
            }

            public void setDestinationDataEventListener(DestinationDataEventListener listener)
            {
            }

            // The provider sends no change events, so the listener passed to
            // setDestinationDataEventListener is not kept.
            public boolean supportsEvents()
            {
                return false;
            }
        });
    }
}
