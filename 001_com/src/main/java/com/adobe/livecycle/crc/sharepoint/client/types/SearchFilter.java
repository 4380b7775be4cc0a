package com.adobe.livecycle.crc.sharepoint.client.types;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.List;

/**
 * This class represents the search criteria that we pass to the
 * Sharepoint in order to search for documents.
 * 
 *
 */

public class SearchFilter implements Externalizable{
	
	/**
	 * Written as the first long of the stream and compared on read. A stream carrying any other
	 * value is rejected with InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;

	// what is the index (>=1) of the first result to return from the search?
	protected int startAt;
	// how many result results to return?
	protected int count;
	// sorting criteria for the search results.
	protected List<SortByProperty> sortByProperties;
	// whether to remove the duplicate results from the final list
	protected boolean trimDuplicates;
	
	public SearchFilter(){		
	}
	
	/* (non-Javadoc)
	 * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		// The write order (UID, startAt, count, trimDuplicates, sortByProperties) must match
		// readExternal exactly. Reordering either side corrupts every stored filter.
		out.writeLong(serialVersionUID);
		out.writeInt(startAt);
		out.writeInt(count);
		out.writeBoolean(trimDuplicates);
		out.writeObject(sortByProperties);
	}

	/* (non-Javadoc)
	 * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
	 */
	@SuppressWarnings("unchecked")
	public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException{
		long UID = in.readLong();
		if( UID == serialVersionUID ){
			startAt = in.readInt();
			count = in.readInt();
			trimDuplicates = in.readBoolean();
			sortByProperties = (List<SortByProperty>)in.readObject();
		}
		else{
			// The exception message holds only the mismatched number.
			throw new InvalidClassException(UID +"");
		}
	}
	
	public int getStartAt() {
		// This getter writes the normalized value back into the field: zero or negative becomes 1.
		// toString calls this getter, so it always shows the normalized value.
		if(startAt<=0)
			startAt = 1;
		return startAt;
	}

	public void setStartAt(int startAt) {
		this.startAt = startAt;
	}

	public int getCount() {
		// Zero or negative becomes 10 and is stored, with the same effect on toString as startAt.
		if (count <= 0)
			count = 10;
		return count;
	}

	public void setCount(int count) {
		this.count = count;

	}

	public List<SortByProperty> getSortByProperties() {
		return sortByProperties;
	}

	public void setSortByProperties(List<SortByProperty> sortByProperties) {
		this.sortByProperties = sortByProperties;
	}

	public boolean isTrimDuplicates() {
		return trimDuplicates;
	}

	public void setTrimDuplicates(final boolean trimDuplicates) {
		this.trimDuplicates = trimDuplicates;
	}

	/**
	 * Create XML representation of the query to pass to SharePoint.
	 */

	public String toString() {

		String searchCriteria = "<QueryPacket xmlns='urn:Microsoft.Search.Query'>\n";
		searchCriteria += "<Query>\n";
		searchCriteria += "<Range>\n";
		searchCriteria += "<StartAt>" + getStartAt() + "</StartAt>\n";
		searchCriteria += "<Count>" + getCount() + "</Count>\n";
		searchCriteria += "</Range>\n";
		
		// A null or empty list emits no sort element. Otherwise each property appends its own
		// SortByProperties block, in list order.
		if (sortByProperties != null && sortByProperties.size() != 0) {
			for (SortByProperty sortByProperty : sortByProperties) {
				searchCriteria += sortByProperty;
			}
		}
		searchCriteria += "<TrimDuplicates>" + trimDuplicates + "</TrimDuplicates>\n";
		searchCriteria += "</Query>\n";
		searchCriteria += "</QueryPacket>\n";

		return searchCriteria;
	}

}
