package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Map;

/**
 * The VerifySPIOptions bean represents options given to select an Service 
 * Provider that will perfrom the verification of the digital signature. 
 * An SPI is specified by the name of the service to use and a Map 
 * containing service specific properties.
 *
 */
@SinceLC("9.0.0")
public class VerifySPIOptions implements Serializable {

	private static final long serialVersionUID = -639527167121414918L;

	private String spiServiceName;
	/**
	 * Raw Map with untyped keys and values; it is stored by reference and stays null until set,
	 * like the service name.
	 */
	private Map spiProperties;
	
	/**
	 * Accessor for Field spiServiceName
	 */
	public String getSPIServiceName() {
		return spiServiceName;
	}
	/**
	 * Mutator for Field spiServiceName
	 */

	public void setSPIServiceName(String spiName) {
		this.spiServiceName = spiName;
	}
	/**
	 * Accessor for Field spiProperties
	 */

	public Map getSPIProperties() {
		return spiProperties;
	}
	/**
	 * Mutator for Field spiProperties
	 */

	public void setSPIProperties(Map spiProperties) {
		this.spiProperties = spiProperties;
	}
}
