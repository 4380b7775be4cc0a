/*
 * Carries the slot ids of a hardware security module, fixed at construction.
 */
package com.adobe.truststore.businessobject;

import java.io.Serializable;

/**
 * The slots a hardware security module offers.
 */
public class HSMDeviceInfo implements Serializable {

	private static final long serialVersionUID = 1845520337461199023L;

	private java.util.List<Integer> slotIds;

	public HSMDeviceInfo(java.util.List<Integer> slotIds) {
		// The list is stored as given, so later changes through the caller's reference show in
		// getSlotIds.
		this.slotIds = slotIds;
	}

	public java.util.List<Integer> getSlotIds() {
		return slotIds;
	}

}
