/*
 * One sort key, a name plus a direction, that can be externalized and renders itself as a query
 * XML fragment; SearchFilter.toString appends one fragment per key.
 */
package com.adobe.livecycle.crc.sharepoint.client.types;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class SortByProperty implements Externalizable {
	
	public static final long serialVersionUID = 1L;
	
	public String name;
	public String direction;

	public SortByProperty(final String name, final String direction) {
		this.name = name;
		this.direction = direction;
	}

	public SortByProperty(){	
	}

	/**
	 * The version comes first so that readExternal can reject any other value with
	 * InvalidClassException before it reads name and direction in this same order.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeLong(serialVersionUID);
		out.writeObject(name);
		out.writeObject(direction);
	}

	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException {
		long UID = in.readLong();
		if( UID == serialVersionUID ){
			name = (String)in.readObject();
			direction = (String)in.readObject();
		}
		else{
			throw new InvalidClassException(UID +"");
		}
	}

	/**
	 * Generate the XML representation of the Sorting in the search query
	 */

	public String toString() {
		// With name Rank and direction Descending, a single SortByProperty element is wrapped in
		// its own SortByProperties element; both values are inserted as given.
		String sortingCriteria = "<SortByProperties>\n";

		sortingCriteria += "<SortByProperty name=" + "\"" + name + "\""
				+ " direction=" + "\"" + direction + "\"" + "></SortByProperty>\n";

		sortingCriteria += "</SortByProperties>\n";

		return sortingCriteria;

	}
}
