package com.adobe.repository;

/**
 * Thrown when a resource can not be found at the given URI
 *
 */
public class ResourceNotFoundException extends RepositoryException {

    private static final long serialVersionUID = -8480635196498319144L;
    private String missingResourceUri;

    // 18 is the "resource not found" error code
    public ResourceNotFoundException(String missingResourceUri) {
        super(18);
        setMissingResourceUri(missingResourceUri);
    }

    /**
     * Same code 18 as above, with e kept as the cause.
     */
    public ResourceNotFoundException(String missingResourceUri, final Throwable e) {
        super(18, e);
        setMissingResourceUri(missingResourceUri);
    }
    
    /**
     * Updates the message argument along with the field, so the message and getMissingResourceUri
     * name the same URI; null is passed through unchecked.
     */
    public void setMissingResourceUri(String resourceUri) {
        this.missingResourceUri = resourceUri;
        setMessageArgs(new Object[] {resourceUri});
    }
    
    public String getMissingResourceUri() {
        return this.missingResourceUri;
    }
}
