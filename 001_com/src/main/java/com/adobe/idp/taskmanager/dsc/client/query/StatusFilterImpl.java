/*
 * Keeps the chosen statuses as boxed Short values in a list created on the first addStatus call.
 * Before then, size and get return 0 and getFilter returns null. Duplicates are kept as added.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import java.util.List;

public class StatusFilterImpl implements StatusFilter {
	private List filterList = null;

	private static final long serialVersionUID = -2714860818232547268L;

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.StatusFilter#addStatus(short)
	 */
	public void addStatus(short stat) {
		if (filterList == null)
			filterList = new java.util.ArrayList();
		Short s = (Short) stat;
		filterList.add(s);
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.StatusFilter#size()
	 */
	public int size() {
		if (filterList == null) {
			return 0;
		}
		return filterList.size();
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.StatusFilter#get(int)
	 */
	public short get(int i) {
		// 0 is not one of the StatusFilter codes, so it marks the no-list case. Once a list
		// exists, an index outside it throws IndexOutOfBoundsException.
		short ret = 0;
		if (filterList != null) {
			ret = ((Short) filterList.get(i)).shortValue();
		}
		return ret;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.StatusFilter#remove(short)
	 */
	public boolean remove(short remove) {
		boolean ret = false;
		// Boxing to Short selects List.remove(Object), which drops the first equal element, rather
		// than remove(int), which would treat the status as an index.
		Short s = (Short) remove;
		if (filterList != null) {
			ret = filterList.remove(s);
		}
		return ret;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.StatusFilter#getFilter()
	 */
	public List getFilter() {
		return filterList;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.StatusFilter#setFilter(List)
	 */
	public void setFilter(List filter) {
		this.filterList = filter;
	}

}
