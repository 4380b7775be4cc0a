/*
 * Serializable settings passed to the redact call; both flags start out true, so a newly created
 * instance asks for both behaviours unless a setter turns them off.
 */
package com.adobe.livecycle.pdfutility.client;

import java.io.Serializable;

public class RedactionOptionSpec implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * Defaults to true, so a caller must set it to false explicitly to turn this behaviour off.
     */
    private boolean redactXObjectReferences = true;
    
    /**
     * Also defaults to true; its setter and getter simply store and return the value.
     */
    private boolean redactWholeImageForUnsupportedFilter = true;
    
    public void setRedactXObjectReferences(boolean redactXObjectReferences) {
        this.redactXObjectReferences = redactXObjectReferences;
    }

    public boolean isRedactXObjectReferences() {
        return redactXObjectReferences;
    }

    public void setRedactWholeImageForUnsupportedFilter(
            boolean redactWholeImageForUnsupportedFilter) {
        this.redactWholeImageForUnsupportedFilter = redactWholeImageForUnsupportedFilter;
    }

    public boolean isRedactWholeImageForUnsupportedFilter() {
        return redactWholeImageForUnsupportedFilter;
    }


}
