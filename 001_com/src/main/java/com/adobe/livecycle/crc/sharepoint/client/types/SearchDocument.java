/*
 * Serializable bean describing one search hit: author, site path, title, absolute and relative
 * paths, library name and a document flag. Instances are stored in a SearchQueryResultType through
 * addSearchDocument, and no field is checked or defaulted.
 */
package com.adobe.livecycle.crc.sharepoint.client.types;

import java.io.Serializable;

public class SearchDocument implements Serializable {

	private static final long serialVersionUID = 1945412363282621981L;
	
	String author;
	String sitePath;
	/**
	 * A Boolean rather than a boolean, so it stays null until set; unboxing the result of
	 * getIsDocument into a boolean then throws NullPointerException.
	 */
	Boolean isDocument;
	String title;
	String absolutePath;
	String documentLibraryName;
	String relativePath;

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getAbsolutePath() {
		return absolutePath;
	}

	public void setAbsolutePath(String absolutePath) {
		this.absolutePath = absolutePath;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Boolean getIsDocument() {
		return isDocument;
	}

	public void setIsDocument(Boolean isDocument) {
		this.isDocument = isDocument;
	}

	public String getSitePath() {
		return sitePath;
	}

	public void setSitePath(String sitePath) {
		this.sitePath = sitePath;
	}

	public String getDocumentLibraryName() {
		return documentLibraryName;
	}

	public void setDocumentLibraryName(String documentLibraryName) {
		this.documentLibraryName = documentLibraryName;
	}

	public String getRelativePath() {
		return relativePath;
	}

	public void setRelativePath(String relativePath) {
		this.relativePath = relativePath;
	}

}
