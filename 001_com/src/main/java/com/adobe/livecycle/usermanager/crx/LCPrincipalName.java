package com.adobe.livecycle.usermanager.crx;

/**
 * The name under which a User Management user is known to the content repository:
 * <code>[domain/]id</code>, where id is the user id, or the canonical name when prefixed with
 * <code>cn:</code>.
 */
public class LCPrincipalName
{
    private static final char DOMAIN_SEPARATOR = '/';

    private static final String CANONICAL_NAME_PREFIX = "cn:";

    private final String domainName;

    private final String uniqueIdentifier;

    private final boolean uniqueIdUserId;

    private LCPrincipalName(String domainName, String uniqueIdentifier, boolean uniqueIdUserId)
    {
        this.domainName = domainName;
        this.uniqueIdentifier = uniqueIdentifier;
        this.uniqueIdUserId = uniqueIdUserId;
    }

    /**
     * A name is valid when its domain, if given, and its identifier are both non-empty.
     */
    public static boolean isValidName(String principalName)
    {
        if (principalName == null)
        {
            return false;
        }
        int sep = principalName.indexOf(DOMAIN_SEPARATOR);
        String id = principalName.substring(sep + 1);
        if (id.startsWith(CANONICAL_NAME_PREFIX))
        {
            id = id.substring(CANONICAL_NAME_PREFIX.length());
        }
        return sep != 0 && id.trim().length() > 0;
    }

    public static LCPrincipalName fromPrincipalName(String principalName)
    {
        if (!isValidName(principalName))
        {
            throw new IllegalArgumentException("Not a valid principal name: " + principalName);
        }
        int sep = principalName.indexOf(DOMAIN_SEPARATOR);
        String domain = sep < 0 ? null : principalName.substring(0, sep);
        String id = principalName.substring(sep + 1);
        if (id.startsWith(CANONICAL_NAME_PREFIX))
        {
            return new LCPrincipalName(domain, id.substring(CANONICAL_NAME_PREFIX.length()), false);
        }
        return new LCPrincipalName(domain, id, true);
    }

    public String getDomainName()
    {
        return domainName;
    }

    public boolean hasDomainSpecified()
    {
        return domainName != null;
    }

    public String getUniqueIdentifier()
    {
        return uniqueIdentifier;
    }

    /**
     * True when the identifier is a user id, false when it is a canonical name.
     */
    public boolean isUniqueIdUserId()
    {
        return uniqueIdUserId;
    }

    /**
     * The name in its principal form, as fromPrincipalName reads it.
     */
    public String toString()
    {
        return (domainName == null ? "" : domainName + DOMAIN_SEPARATOR)
            + (uniqueIdUserId ? "" : CANONICAL_NAME_PREFIX) + uniqueIdentifier;
    }
}
