/*
 * Pairs a Recipient with the XMLEncryptionOptionSpec that says what to encrypt for it, as passed
 * to encryptXML in a set. Both parts are required at construction and cannot be replaced
 * afterwards, since there are no setters.
 */
package com.adobe.livecycle.encryption.client;

public class XMLEncryptionIdentity implements EncryptionIdentity
{
    private static final long serialVersionUID = 6764992949669484488L;

    private Recipient recp;

    private XMLEncryptionOptionSpec optionSpec;

    public XMLEncryptionIdentity(Recipient recp, XMLEncryptionOptionSpec optionSpec)
    {
        // Rejects null parts with NullPointerException at construction, so both getters always
        // return non-null values.
        if (recp == null) {
            throw new NullPointerException("Null Recipient");
        }
        if (optionSpec == null) {
            throw new NullPointerException("Null OptionSpec");
        }

        this.recp = recp;
        this.optionSpec = optionSpec;
    }

    public XMLEncryptionOptionSpec getOptionSpec()
    {
        return optionSpec;
    }

    public Recipient getRecipient()
    {
        return recp;
    }

    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Recipient : ").append(recp).append(" ");
		sb.append("OptionSpec : ").append(optionSpec);
		return sb.toString();
	}
}
