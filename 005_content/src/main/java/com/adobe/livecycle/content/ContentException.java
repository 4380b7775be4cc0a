package com.adobe.livecycle.content;

/**
 * Exception class for AEM Component.
 */
public class ContentException extends Exception {

	/**
	 * Keep this value fixed so serialized instances stay readable after the class changes.
	 */
	private static final long serialVersionUID = -3051194702189345666L;
	/**
	 * Error code.
	 */
	private String errorCode;

	/**
	 * Constructs the ContentException based on errorCode and error string.
	 * @param errorCode
	 * @param error
	 */
	public ContentException(String errorCode, String error) {
		super(error);
		setErrorCode(errorCode);
	}
	
	/**
	 * This constructor leaves errorCode null, so getMessage prints "{Code}-null".
	 */
	public ContentException(Exception exception) {
		super(exception);
	}
	
	public ContentException(String errorCode, String error, Exception exception){
		super(error, exception);
		this.setErrorCode(errorCode);
	}

	/**
	 * Sets the error code.
	 * 
	 * @param errorCode
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}


	/**
	 * Retrieve the error code.
	 * 
	 * @return
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * Retrieves the message.
	 * #see Throwable#getMessage.
	 */
	@Override
	public String getMessage() {
		// Uses the runtime class name, so subclasses report their own name. For example:
		// "ContentException: {Code}-LCC-GEN-EXP-001, {Message}-text".
		StringBuffer errorMsg = new StringBuffer(getClass().getSimpleName());
		errorMsg.append(": {Code}-"+ getErrorCode());
		errorMsg.append(", {Message}-" + super.getMessage());
		return errorMsg.toString();

	}
	
	/**
	 * 
	 * @return The root cause message
	 * 
	 */
	public String getRootCause() {
		// A ContentException cause is followed down the chain, and the outer message is used if
		// the nested one is blank. Any other cause is appended in brackets.
		Throwable th = this.getCause();
		String rootCauseMessage = this.getMessage();
		if (th instanceof ContentException) {
			rootCauseMessage = ((ContentException)th).getRootCause();
			if (rootCauseMessage == null || rootCauseMessage.trim().equals("")) {
				rootCauseMessage = this.getMessage();
			}
			
		} else if (th != null) {
			rootCauseMessage = rootCauseMessage + "[ " + th.toString() + " ]";
		}
		return rootCauseMessage;
	}

}
