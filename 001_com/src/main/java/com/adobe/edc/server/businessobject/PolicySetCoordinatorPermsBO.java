/*
 * Serializable value object pairing a permission's name and oid with a resource type id. The
 * constructor fills all three fields, and each accessor logs its entry at debug level before
 * reading or writing one field. Nothing is validated or copied, so null strings pass straight
 * through.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class PolicySetCoordinatorPermsBO implements Serializable {
    private static final Logger logger = Logger.getLogger(PolicySetCoordinatorPermsBO.class);

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling; changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -2907881247743399414L;
    private String permname;
    private String permOid;
    private String resTypeId;

    /**
     * Arguments are stored in the order given: name goes to permname, Oid to permOid and resTypeId
     * to resTypeId.
     */
    public PolicySetCoordinatorPermsBO(String name, String Oid, String resTypeId) {
    	logger.debug("Entering Function :\t PolicySetCoordinatorPermsBO::PolicySetCoordinatorPermsBO");
        this.permname = name;
        this.permOid = Oid;
        this.resTypeId = resTypeId;
    }

    public String getPermname() {
    	logger.debug("Entering Function :\t PolicySetCoordinatorPermsBO::getPermname");
        return permname;
    }

    public void setPermname(String permname) {
    	logger.debug("Entering Function :\t PolicySetCoordinatorPermsBO::setPermname");
        this.permname = permname;
    }

    public String getPermOid() {
    	logger.debug("Entering Function :\t PolicySetCoordinatorPermsBO::getPermOid");
        return permOid;
    }

    public void setPermOid(String permOid) {
    	logger.debug("Entering Function :\t PolicySetCoordinatorPermsBO::setPermOid");
        this.permOid = permOid;
    }
    
    public String getResTypeId() {
    	logger.debug("Entering Function :\t PolicySetCoordinatorPermsBO::getResTypeId");
		return resTypeId;
	}

	public void setResTypeId(String resTypeId) {
		logger.debug("Entering Function :\t PolicySetCoordinatorPermsBO::setResTypeId");
		this.resTypeId = resTypeId;
	}
}
