package com.adobe.jmx;

import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import java.lang.management.ManagementFactory;

/**
 * Stand-in for the maker's JMX portability helper: the platform MBean server and the
 * object names of the maker's services.
 */
public class JmxPortability {

    public static final String ADOBE_SERVICE_TYPE = "AdobeService";

    public static final MBeanServer mBeanServer = ManagementFactory.getPlatformMBeanServer();

    public static ObjectName makeName(String type, String name) {
        try {
            return new ObjectName("adobe.com:type=" + type + ",name=" + ObjectName.quote(name));
        } catch (MalformedObjectNameException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
