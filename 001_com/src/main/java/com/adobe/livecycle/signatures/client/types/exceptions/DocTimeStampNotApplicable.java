package com.adobe.livecycle.signatures.client.types.exceptions;

/**
 * An exception thrown when an error is encountered applying a docTimeStamp to 
 * a document.
 *
 */
public class DocTimeStampNotApplicable extends SignaturesBaseException {

	/**
	 * Must stay fixed for serialized instances to remain readable.
	 */
	private static final long serialVersionUID = -3920827908241085518L;

	/**
	 * Constructor with an empty message
	 */
    public DocTimeStampNotApplicable() {
    	// Passes an empty message instead of null for callers that have no detail to report.
    	super("");
    }
    
    /**
	 * Constructor with message
	 * @param errorMsg error message
	 */
    public DocTimeStampNotApplicable(String errorMsg) {
    	super(errorMsg);
    }

    /**
     * Constructor with wrapped exception only
     * @param chainedException
     */
    public DocTimeStampNotApplicable(Throwable chainedException) {
		// The remaining constructors mirror the base class signatures one to one.
		super(chainedException);
	}

	/**
     * Consruct or with error message and wrapped exception
     * @param errorMsg error message
     * @param chainedException wrapped exception
     */
    public DocTimeStampNotApplicable(String errorMsg, Throwable chainedException) {
        super(errorMsg, chainedException);
    }

    /**
     * Constructor with message and params
     * @param errorMsg error message
     * @param params error params
     */
    public DocTimeStampNotApplicable(String errorMsg, Object[] params) {
        super(errorMsg, params);
    }

    /**
     * Constructor with message, params, and sequenced exception
     * @param errorMsg error message
     * @param params error params
     * @param chainedException wrapped sequenced exception
     */
    public DocTimeStampNotApplicable(String errorMsg, Object[] params,
            Throwable chainedException) {
        super(errorMsg, params, chainedException);
    }

}
