/*
 * Carries a policy as three independent parts: its XML text, its metadata object and its id. Each
 * part is read and replaced through its own getter and setter, and each of these logs its entry at
 * debug level. As the class is Serializable, a non-null PolicyMetaDataBO it holds must itself be
 * serializable for an instance to serialize.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class PolicyDetailBO implements Serializable {
	private static final Logger logger = Logger.getLogger(PolicyDetailBO.class);

	private static final long serialVersionUID = -5754935568542920488L;

	private String policyXML;
	private PolicyMetaDataBO metaBo;
	private String policyId;

	/**
	 * Default constructor.
	 */
	public PolicyDetailBO() {
		// All three fields stay null until the setters are called.
		logger.debug("Entering Function :\t PolicyDetailBO::PolicyDetailBO");
	}

	/**
	 * PolicyDetailBO constructor.
	 */
	public PolicyDetailBO(PolicyMetaDataBO meta, String policyXml, String id) {
		logger.debug("Entering Function :\t PolicyDetailBO::PolicyDetailBO");
		// Stores the references as given; nothing links the id to the XML or the metadata, so
		// keeping them consistent is up to the caller.
		metaBo = meta;
		policyXML = policyXml;
		policyId = id;
	}

	/**
	 * @return the metaBo
	 */
	public PolicyMetaDataBO getMetaBo() {
		logger.debug("Entering Function :\t PolicyDetailBO::getMetaBo");
		return metaBo;
	}

	/**
	 * @return the policyXML
	 */
	public String getPolicyXML() {
		logger.debug("Entering Function :\t PolicyDetailBO::getPolicyXML");
		return policyXML;
	}

	/**
	 * @param dataBO
	 *            the metaBo to set
	 */
	public void setMetaBo(PolicyMetaDataBO dataBO) {
		logger.debug("Entering Function :\t PolicyDetailBO::setMetaBo");
		metaBo = dataBO;
	}

	/**
	 * @param value
	 *            the policyXML to set
	 */
	public void setPolicyXML(String value) {
		logger.debug("Entering Function :\t PolicyDetailBO::setPolicyXML");
		policyXML = value;
	}

	/**
	 * @return the policyId
	 */
	public String getPolicyId() {
		logger.debug("Entering Function :\t PolicyDetailBO::getPolicyId");
		return policyId;
	}

	/**
	 * @param value
	 *            the policyId to set
	 */
	public void setPolicyId(String value) {
		logger.debug("Entering Function :\t PolicyDetailBO::setPolicyId");
		policyId = value;
	}

}
