/*
 * Serializable policy search criteria that carry the owner as a user-management Principal rather
 * than a PrincipalDTO. Alongside name and type, they add a policy set name, a policy id, a parent
 * id and a document-publisher flag. Values pass straight from setters to getters with no checking,
 * and object fields keep the reference they were given. Most accessors log a debug entry message,
 * but getPolicyId, setPolicyId and setAsDocumentPublisher assign or return without logging.
 */
package com.adobe.edc.common.dto;

import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

public class PolicySearchFilterSpec implements Serializable {

	private static final Logger logger = Logger
			.getLogger(PolicySearchFilterSpec.class);

	/**
	 * Declared without private, so classes in this package can read it; changing its value breaks
	 * deserialization of earlier serialized instances.
	 */
	static final long serialVersionUID = -186949696581919798L;

	/**
	 * Both boolean flags in this class start as false and change only through their setters.
	 */
	private boolean fillPrincipalAttributes = false;

	 /**
	  * Read through isAsDocumentPublisher and written through setAsDocumentPublisher, which
	  * assigns without logging.
	  */
	 @SinceLC("9.0.0")   
	private boolean asDocumentPublisher = false;

	private String policyName;
	/**
	 * Stores the reference passed to setPolicyOwner, not a copy, so getPolicyOwner returns that
	 * same Principal object.
	 */
	private Principal policyOwner;
	private String policyType;
	 private String policySetName;
	 /**
	  * parentId is the only field besides policyId added in this group; its getter and setter both
	  * log before touching it.
	  */
	 @SinceLC("10.0.0")
	  private String parentId;
	  
	  /**
	   * Unlike the other string criteria, policyId has plain accessors that skip the debug
	   * logging.
	   */
	  @SinceLC("8.2.1")
	  private String policyId;

	 public String getPolicyName() {
		logger.debug("Entering Function :\t PolicySearchFilterSpec::"
				+ "@SinceLC");
		return policyName;
	}

	 public Principal getPolicyOwner() {
		logger.debug("Entering Function :\t PolicySearchFilterSpec::"
				+ "getPolicyOwner");
		return policyOwner;
	}

	/**
	 * @return policy type
	 */
	public String getPolicyType() {
		logger.debug("Entering Function :\t PolicySearchFilterSpec::"
				+ "getPolicyType");
		return policyType;
	}

	 public String getPolicySetName() {
		 logger.debug("Entering Function :\t PolicySearchFilterSpec::"
					+ "getPolicySetName");
	   return policySetName;
	  }

	  @SinceLC("8.2.1")
	  public String getPolicyId()
	  {
	    return this.policyId; 
	  }
		 /**
		   * @param value
		   *            policy name
		   */
	  public void setPolicyName(String value) {
		logger.debug("Entering Function :\t PolicySearchFilterSpec::"
				+ "setPolicyName");
		this.policyName = value;
	}

	  public void setPolicyOwner(Principal Principal) {
		logger.debug("Entering Function :\t PolicySearchFilterSpec::"
				+ "setPolicyOwner");
		this.policyOwner = Principal;
	}

	/**
	 * @param value
	 *            policy type
	 */
	public void setPolicyType(String value) {
		logger.debug("Entering Function :\t PolicySearchFilterSpec::"
				+ "setPolicyType");
		this.policyType = value;
	}

	  public void setPolicySetName(String value) {
		  logger.debug("Entering Function :\t PolicySearchFilterSpec::"
					+ "setPolicySetName"); 
		  this.policySetName = value; 
		  }

	  @SinceLC("8.2.1")
	  public void setPolicyId(String inPolicyId){
		   this.policyId = inPolicyId;
	  }
	/**
	 * @return <code> true </code> if the attributes of the principals
	 *         should be filled in.
	 */
	public boolean isFillPrincipalAttributes() {
		logger.debug("Entering Function :\t PolicySearchFilterSpec::"
				+ "isFillPrincipalAttributes");
		return fillPrincipalAttributes;
	}

	/**
	 * @param value
	 *            : - <code> true </code> if the attributes of the principals
	 *            should be filled in.
	 */
	public void setFillPrincipalAttributes(boolean value) {
		logger.debug("Entering Function :\t PolicySearchFilterSpec::"
				+ "setFillPrincipalAttributes");
		this.fillPrincipalAttributes = value;
	}

	/**
	 * Pairs with setAsDocumentPublisher; it reads false until that setter stores true.
	 */
	@SinceLC("9.0.0")
	public boolean isAsDocumentPublisher() {
		logger.debug("Entering Function :\t PolicySearchFilterSpec::"
				+ "#setAsDocumentPublisher");
		return asDocumentPublisher;
	}

	@SinceLC("9.0.0")
	public void setAsDocumentPublisher(boolean asDocPublisher) {
		asDocumentPublisher = asDocPublisher;
	}
	
	@SinceLC("10.0.0")
	  public String getParentId() {
		  logger.debug("Entering Function :\t PolicySearchFilterSpec::"
					+ "@SinceLC"); 
	    return this.parentId;
	  }

	@SinceLC("10.0.0")
	  public void setParentId(String parentId) {
		  logger.debug("Entering Function :\t PolicySearchFilterSpec::"
					+ "@SinceLC"); 
	    this.parentId = parentId;
	  }
	  
}
