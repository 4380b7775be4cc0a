package com.adobe.livecycle.content.query.impl;

import com.adobe.livecycle.content.query.SortField;

/**
 * Default implementation representing an object's sorting field. 
 */

public class SortFieldImpl implements SortField {

	/**
	 * The default serial version UID.
	 */
	private static final long serialVersionUID = 5815275749023924312L;

	/**
     * The object field name to sort by.
     */
	private String sortFieldName = null;

    /**
     * The sort order. <code>true</code> for ascending order and <code>false</code> for descending.
     */
    private boolean ascending = true;

    /**
     * Returns the name of the field (property) the objects are sorted by.
     *
     * @return the name of the field (property) the objects are sorted by
     */
	public String getSortFieldName() {
		return sortFieldName;
	}

    /**
     * Returns the order of the results. <code>true</code> indicates ascending order, and
     * <code>false</code> descending order.
     *
     * @return <code>true</code> if the results are sorted in ascending order, otherwise
     *         <code>false</code>
     */
	public boolean isAscending() {
		return ascending;
	}

    /**
     * Sets the order of the query results.
     *
     * @param isAscending <code>true</code> for an ascending order sort, or <code>false</code> for descending order
     */
	public void setAscending(boolean isAscending) {
		this.ascending = isAscending;
	}

    /**
     * Sets the name of the property to sort the results by.
     *
     * @param sortFieldName the name of the property to sort the results by
     */
	public void setSortFieldName(String sortFieldName) {
		this.sortFieldName = sortFieldName;
	}

    /**
     * Creates and returns a copy of this object.
     *
     * @return a copy of this object
     */
	public Object clone() {
		SortFieldImpl sortField = new SortFieldImpl();
		sortField.ascending = ascending;
		// Both fields are immutable values, so a field-by-field copy is a full copy.
		sortField.sortFieldName = this.sortFieldName;
		return sortField;
	}

	public boolean equals(Object obj) {
		// Accepts any SortField, not only this class; only order and field name are compared.
		if (obj instanceof SortField) {
			SortField sorField = (SortField) obj;
			if (sorField.isAscending() == this.isAscending()
					&& compareString(sorField.getSortFieldName(), this
							.getSortFieldName())) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Two nulls are equal; exactly one null is unequal.
	 */
	private boolean compareString(String stra, String strb) {
		if (stra != null && strb != null) {
			return stra.equals(strb);
		} else if (stra == null && strb == null) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		final int Mod = 1000250011;

		// Boolean.hashCode gives 1231 for true and 1237 for false. Example: ascending with no
		// field name gives 1231; with a name, the name's hash is added before the remainder.
		Boolean sortOrder = Boolean.valueOf(this.ascending);
		if (this.sortFieldName == null) {
			return sortOrder.hashCode() % Mod;
		} else {
			return (this.sortFieldName.hashCode() + sortOrder.hashCode()) % Mod;
		}

	}
}
