package com.adobe.framework;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for the outside admin UI framework's tools (no registry serves it). The real tools
 * look up a deployed admin application through its EJB name; this one keeps the admin
 * applications of this process in a table filled by {@link #registerAdminApplication}.
 */
public class UITools {

    private static final Map<String, UIDataObject> adminData = new ConcurrentHashMap<String, UIDataObject>();

    private static final Map<String, String> adminContexts = new ConcurrentHashMap<String, String>();

    /**
     * Makes an admin application known under its EJB name, with its data and the context path
     * it is deployed under.
     */
    public static void registerAdminApplication(String ejbName, UIDataObject data, String contextPath) {
        adminData.put(ejbName, data);
        adminContexts.put(ejbName, contextPath);
    }

    /** @return the admin data of the application, or null if none is known under the name */
    public static UIDataObject getAdminData(String ejbName, HttpServletRequest request) {
        return adminData.get(ejbName);
    }

    /** @return the context path of the admin application, or null if none is known */
    public static String getEJBAdminContext(String ejbName, HttpServletRequest request) {
        return adminContexts.get(ejbName);
    }
}
