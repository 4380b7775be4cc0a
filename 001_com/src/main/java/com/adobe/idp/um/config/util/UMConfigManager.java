package com.adobe.idp.um.config.util;

/**
 * The User Management settings of this process. The values are read from system properties
 * named com.adobe.idp.um.&lt;setting&gt; when first asked for, and can be set.
 */
public class UMConfigManager
{
    private static final int DEFAULT_ACCOUNT_UNLOCK_MINUTES = 10;

    private static Integer accountUnLockMinutes = null;

    /**
     * @return minutes after the last failed login after which a locked account is unlocked
     */
    public static synchronized int getAccountUnLockMinutes()
    {
        if (accountUnLockMinutes == null)
        {
            accountUnLockMinutes = Integer.getInteger("com.adobe.idp.um.accountUnLockMinutes",
                    DEFAULT_ACCOUNT_UNLOCK_MINUTES);
        }
        return accountUnLockMinutes.intValue();
    }

    public static synchronized void setAccountUnLockMinutes(int minutes)
    {
        accountUnLockMinutes = Integer.valueOf(minutes);
    }
}
