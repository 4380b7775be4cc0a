package com.adobe.livecycle.content;

import java.io.Serializable;
import java.util.Date;

/**
 * A file held in the repository: its node path (id), name, MIME type and node type, where its
 * content is read from (the stored content node or a pending temporary upload), and who created
 * and last changed it and when.
 */
public class File implements Serializable {

	private static final long serialVersionUID = 8468316271593946105L;

	private String id;
	private String fileName;
	private String mimeType;
	private String type;
	private String contentStreamPath;
	private String tempPath;
	private String createdBy;
	private Date created;
	private String lastModifiedBy;
	private Date lastModified;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getContentStreamPath() {
		return contentStreamPath;
	}

	public void setContentStreamPath(String contentStreamPath) {
		this.contentStreamPath = contentStreamPath;
	}

	public String getTempPath() {
		return tempPath;
	}

	public void setTempPath(String tempPath) {
		this.tempPath = tempPath;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public String getLastModifiedBy() {
		return lastModifiedBy;
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}

	public Date getLastModified() {
		return lastModified;
	}

	public void setLastModified(Date lastModified) {
		this.lastModified = lastModified;
	}
}
