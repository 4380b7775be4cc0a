package com.adobe.idp.um.api.infomodel;

import com.adobe.idp.common.infomodel.StoreId;

import java.io.Serializable;

/**
 * A placeholder object with a unique id, for use in caches.
 * 
 */
public class DummyCacheObject implements Serializable{
	private static final long serialVersionUID = 3740624283063136075L;
	
	StoreId oid;
	
	
	/**
	 * constructor
	 */
	public DummyCacheObject() {
		// Each instance gets its own StoreId, and equality depends only on it.
		super();
		try{
			oid = new StoreId();
		}catch (Exception e) {
				e.printStackTrace();
		}
		
	}
	
	/**
	 * @return the Oid 
	 */
	public StoreId getOid(){
		return oid;
	}

	/**
	 * Equal when the oids match
	 */
	public boolean equals(Object o) {
		if (!(o instanceof DummyCacheObject)) {
			return false;
		}
		
		// Compares the string forms of the two oids. Two distinct instances are equal only when
		// their StoreIds print the same.
		if(((DummyCacheObject)o).oid.toString().equals(oid.toString())){
			return true;
		}
		return false;
	}

	/**
	 * Hash code consistent with equals, based on the string form of the oid
	 */
	public int hashCode() {
		return oid == null ? 0 : oid.toString().hashCode();
	}
	
	
	
}
