package com.adobe.idp;

import java.lang.reflect.Method;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Looks up session beans through JNDI.
 */
class NamingUtil {

  /**
   * Looks up the home under jndiName (else under the portable name of the module and bean)
   * and creates the bean.
   */
  static Object getEJBObject(InitialContext ic, String jndiName, String appName, String moduleName,
      String beanName, Class homeClass) throws Exception {
    Object home;
    try {
      home = ic.lookup(jndiName);
    } catch (NamingException e) {
      String portable = "java:global/" + (appName != null ? appName + "/" : "") + moduleName + "/" + beanName
          + "!" + homeClass.getName();
      home = ic.lookup(portable);
    }
    Method create = homeClass.getMethod("create");
    return create.invoke(homeClass.cast(home));
  }
}
