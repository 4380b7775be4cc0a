package com.adobe.livecycle.rightsmanagement.client.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.rightsmanagement.pdrl.AbstractPDRLLicense;

/**
 * The license object for the software development kit (SDK). 
 */
public class SDKLicense extends AbstractPDRLLicense {

	/**
	 * Creates a new license.
	 * @throws CommonException if there is an XML-related error.
	 */
	public SDKLicense() throws CommonException {
		// Adds no state of its own; all license behaviour comes from AbstractPDRLLicense.
		super();
	}
	/**
	 * Creates a new license from a stream of bytes that contain XML.
	 * @param licenseXml a stream of bytes
	 * @throws CommonException if the license XML cannot be processed.
	 */
	public SDKLicense(byte[] licenseXml) throws CommonException {
		// The bytes are handed to the superclass as given; XML that cannot be processed surfaces
		// as CommonException.
		super(licenseXml);
	}

}
