/*
 * Finds the assertion string for the user of the current thread, using the ResourceResolver held
 * by ThreadLocalHolder. getAssertion first looks for the assertion as a resolver attribute, and
 * otherwise follows the resolver's token attribute to a JCR node that stores it.
 */
package com.adobe.livecycle.dsc.clientsdk.internal;

import javax.jcr.Node;
import javax.jcr.Property;
import javax.jcr.RepositoryException;
import javax.jcr.Session;

import org.apache.sling.api.resource.ResourceResolver;

public class CurrentUserUtil
{
  public static final String ATTR_ASSERTION = ".assertion";

  public static String getAssertionForCurrentUser()
  {
    ResourceResolver resolver = ThreadLocalHolder.getResourceResolver();
    if (resolver != null) {
      return getAssertion(resolver);
    }

    return null;
  }

  public static String getTokenIDForCurrentUser()
  {
    ResourceResolver resolver = ThreadLocalHolder.getResourceResolver();

    if (resolver == null) {
      return null;
    }

    String tokenId = null;
    try {
      // A NullPointerException from the attribute read is swallowed and yields null.
      tokenId = (String)resolver.getAttribute(".token");
    } catch (NullPointerException e) {
    }
    return tokenId;
  }

  public static String getAssertion(ResourceResolver resourceResolver)
  {
    String assertionValue = null;
    String tokenId = null;
    try
    {
      // An assertion already set as an attribute wins, and the repository is read only when it is
      // absent.
      assertionValue = (String)resourceResolver.getAttribute(ATTR_ASSERTION);
      if (assertionValue != null) {
        return assertionValue;
      }

      tokenId = (String)resourceResolver.getAttribute(".token");
    } catch (NullPointerException e) {
    }
    // The token attribute holds a node identifier, and the assertion is read from that node's
    // property, which has the same name as the attribute.
    if (tokenId != null) {
      Node node = null;
      try {
        // The token node stores the assertion as a property
        Session session = resourceResolver.adaptTo(Session.class);
        node = session.getNodeByIdentifier(tokenId);
        Property assertionProp = node.getProperty(".assertion");

        assertionValue = assertionProp.getString();
        return assertionValue;
      } catch (RepositoryException re) {
        return null;
      }
    }
    return null;
  }
}
