/*
 * Serializable container for one search response: the hits, a count of hits added, a status text
 * and the total the server reports as available. addSearchDocument keeps the list and searchCount
 * in step, while totalAvailable and searchStatus are set independently of them.
 */
package com.adobe.livecycle.crc.sharepoint.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchQueryResultType implements Serializable {

	private static final long serialVersionUID = -1102994106886795649L;
	
	List<SearchDocument> searchDocuments;
	int searchCount;
	String searchStatus;
	int totalAvailable;

	public SearchQueryResultType() {
		searchDocuments = new ArrayList<SearchDocument>();
		searchCount = 0;
		totalAvailable = 0;
	}

	/**
	 * The constants carry indexes 1 through 7 in declaration order, read back through getIndex.
	 */
	public enum DocumentProperty {
		Title(1), Path(2), Author(3), SitePath(4), IsDocument(5), documentLibraryName(
				6), relativePath(7);

		int index;

		DocumentProperty(final int index) {
			this.index = index;
		}

		public int getIndex() {
			return index;
		}
	}

	/**
	 * Returns the live list, so documents added to it directly are not counted in searchCount.
	 */
	public List<SearchDocument> getSearchDocuments() {
		return searchDocuments;
	}

	public void addSearchDocument(final SearchDocument searchDocument) {
		searchDocuments.add(searchDocument);
		searchCount++;
	}

	public int getSearchCount() {
		return searchCount;
	}

	public String getSearchStatus() {
		return searchStatus;
	}

	public void setSearchStatus(final String status) {
		searchStatus = status;
	}

	public int getTotalAvailable() {
		return totalAvailable;
	}

	public void setTotalAvailable(final int totalAvailable) {
		this.totalAvailable = totalAvailable;
	}
}
