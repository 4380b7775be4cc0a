/*
 * Holds a serializable group of settings: eleven boolean option flags plus three strings, a
 * credential alias, a credential password and a reader message. A caller either uses the
 * no-argument constructor and then switches on only the options it needs through setters, or uses
 * the full constructor to set all fourteen fields in one call. Each accessor reads or writes one
 * field directly, and no field depends on another.
 */
package com.adobe.livecycle.formsservice.client;

import java.io.Serializable;

public class ReaderExtensionSpec implements Serializable
{
    /**
     * Fixed serial version id; changing it makes instances serialized under the old id fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6502380299326716231L;

    /**
     * Every flag starts false, so an option stays off unless a constructor argument or a setter
     * turns it on.
     */
    private boolean reFillIn = false;
    
    private boolean reExpImp = false;
    
    private boolean reStandaloneSubmit = false;
    
    private boolean reOnlineForms = false;
    
    private boolean reFormFieldMod = false;
    
    private boolean reCreatePages = false;
    
    private boolean re2DBarcode = false;
    
    private boolean reDigSig = false;
    
    private boolean reCommenting = false;
    
    private boolean reOnlineCommenting = false;
    
    private boolean reEmbeddedAttachments = false;
    
    /**
     * The three string settings start null and stay null until they are set.
     */
    private String reCredentialAlias = null;
    
    private String reCredentialPassword = null;
    
    private String reReaderMessage = null;
    
    /**
     * Leaves every field at its default: all flags false and all strings null.
     */
    public ReaderExtensionSpec() {
        
    }
    
    /**
     * The parameter order differs from the field declaration order: the three strings come first,
     * then the flags in alphabetical order by name. For example, the fourth argument sets
     * re2DBarcode and the tenth sets reFillIn. Swapping two adjacent booleans still compiles, so
     * positional callers must follow this list exactly.
     */
    public ReaderExtensionSpec(String reCredentialAlias,
        String reCredentialPassword, String reReaderMessage,
        boolean re2DBarcode, boolean reCommenting, boolean reCreatePages,
        boolean reDigSig, boolean reEmbeddedAttachments, boolean reExpImp,
        boolean reFillIn, boolean reFormFieldMod, boolean reOnlineCommenting,
        boolean reOnlineForms, boolean reStandaloneSubmit)
    {
        this.reCredentialAlias = reCredentialAlias;
        this.reCredentialPassword = reCredentialPassword;
        this.reReaderMessage = reReaderMessage;
        this.re2DBarcode = re2DBarcode;
        this.reCommenting = reCommenting;
        this.reCreatePages = reCreatePages;
        this.reDigSig = reDigSig;
        this.reEmbeddedAttachments = reEmbeddedAttachments;
        this.reExpImp = reExpImp;
        this.reFillIn = reFillIn;
        this.reFormFieldMod = reFormFieldMod;
        this.reOnlineCommenting = reOnlineCommenting;
        this.reOnlineForms = reOnlineForms;
        this.reStandaloneSubmit = reStandaloneSubmit;
    }

    /**
     * Boolean getters use the is-prefix and each setter takes the new value, which follows
     * JavaBeans naming so bean-based tools can map each field to a property.
     */
    public boolean isReFillIn()
    {
        return reFillIn;
    }

    public void setReFillIn(boolean reFillIn)
    {
        this.reFillIn = reFillIn;
    }

    public boolean isReExpImp()
    {
        return reExpImp;
    }

    public void setReExpImp(boolean reExpImp)
    {
        this.reExpImp = reExpImp;
    }

    public boolean isReStandaloneSubmit()
    {
        return reStandaloneSubmit;
    }

    public void setReStandaloneSubmit(boolean reStandaloneSubmit)
    {
        this.reStandaloneSubmit = reStandaloneSubmit;
    }

    public boolean isReOnlineForms()
    {
        return reOnlineForms;
    }

    public void setReOnlineForms(boolean reOnlineForms)
    {
        this.reOnlineForms = reOnlineForms;
    }

    public boolean isReFormFieldMod()
    {
        return reFormFieldMod;
    }

    public void setReFormFieldMod(boolean reFormFieldMod)
    {
        this.reFormFieldMod = reFormFieldMod;
    }

    public boolean isReCreatePages()
    {
        return reCreatePages;
    }

    public void setReCreatePages(boolean reCreatePages)
    {
        this.reCreatePages = reCreatePages;
    }

    public boolean isRe2DBarcode()
    {
        return re2DBarcode;
    }

    public void setRe2DBarcode(boolean re2DBarcode)
    {
        this.re2DBarcode = re2DBarcode;
    }

    public boolean isReDigSig()
    {
        return reDigSig;
    }

    public void setReDigSig(boolean reDigSig)
    {
        this.reDigSig = reDigSig;
    }

    public boolean isReCommenting()
    {
        return reCommenting;
    }

    public void setReCommenting(boolean reCommenting)
    {
        this.reCommenting = reCommenting;
    }

    public boolean isReOnlineCommenting()
    {
        return reOnlineCommenting;
    }

    public void setReOnlineCommenting(boolean reOnlineCommenting)
    {
        this.reOnlineCommenting = reOnlineCommenting;
    }

    public boolean isReEmbeddedAttachments()
    {
        return reEmbeddedAttachments;
    }

    public void setReEmbeddedAttachments(boolean reEmbeddedAttachments)
    {
        this.reEmbeddedAttachments = reEmbeddedAttachments;
    }

    public String getReCredentialAlias()
    {
        return reCredentialAlias;
    }

    /**
     * Accepts null, which puts this field back in its default state.
     */
    public void setReCredentialAlias(String reCredentialAlias)
    {
        this.reCredentialAlias = reCredentialAlias;
    }

    public String getReCredentialPassword()
    {
        return reCredentialPassword;
    }

    /**
     * The value is stored as given, with no null, empty or format check.
     */
    public void setReCredentialPassword(String reCredentialPassword)
    {
        this.reCredentialPassword = reCredentialPassword;
    }

    public String getReReaderMessage()
    {
        return reReaderMessage;
    }

    /**
     * The message is stored exactly as passed, including null or an empty string, because nothing
     * here validates it.
     */
    public void setReReaderMessage(String reReaderMessage)
    {
        this.reReaderMessage = reReaderMessage;
    }
}
