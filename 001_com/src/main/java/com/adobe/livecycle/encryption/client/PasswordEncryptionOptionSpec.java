/*
 * Option spec sent as "options" by encryptPDFUsingPassword. The two passwords are handed to
 * BasePasswordEncryptionSpec, and this class adds a compatibility level and an encrypt option. The
 * no-argument constructor leaves both of those null; the setters accept null and apply no checks.
 */
package com.adobe.livecycle.encryption.client;

import java.io.Serializable;

public class PasswordEncryptionOptionSpec extends BasePasswordEncryptionSpec implements Serializable
{
    private PasswordEncryptionCompatability compatabilityLevel;
    
    private PasswordEncryptionOption encryptOption;
    
    private static final long serialVersionUID = 3285215933662390232L;
    
    public PasswordEncryptionOptionSpec(){}
    
    public PasswordEncryptionOptionSpec(PasswordEncryptionCompatability compat, 
            PasswordEncryptionOption encryptOption, String documentOpenPassword, String permissionsPassword)
    {
        // The superclass takes the passwords before the setters record the other two choices.
        super(documentOpenPassword, permissionsPassword);
        setCompatability(compat);
        setEncryptOption(encryptOption);
    }
    
    public void setCompatability(PasswordEncryptionCompatability compat)
    {
        this.compatabilityLevel = compat;
    }

    public PasswordEncryptionCompatability getCompatability()
    {
    	return compatabilityLevel;
    }

    public void setEncryptOption(PasswordEncryptionOption options)
    {
        this.encryptOption = options;
    }

    public PasswordEncryptionOption getEncryptOption()
    {
        return encryptOption;
    }
}
