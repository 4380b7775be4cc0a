/*
 * Declares two repository operations: storing a named stream with its MIME type as a File, and
 * reading stored content back as a stream by file ID.
 */
package com.adobe.livecycle.content.repository;

import com.adobe.livecycle.content.File;
import com.adobe.livecycle.content.repository.exception.RepositoryException;

import java.io.InputStream;

public interface FileFolder {

	File createNtResource(String fileName, InputStream content, String mimeType) throws RepositoryException;

	InputStream getInputStreamFromID(String fileId) throws RepositoryException;
}
