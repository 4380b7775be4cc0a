package com.adobe.livecycle.content.repository;

import com.adobe.livecycle.content.File;
import com.adobe.livecycle.content.repository.exception.RepositoryException;

import java.io.InputStream;

public interface FileService {

	/**
	 * Creates a file objectType object and a File object with
	 * the contents for the specified input stream.
	 *   
	 * @param content the input stream used to create the file.
	 * @param fileName the name of the file
	 * @param mimeType the mime type of the file
	 * @param opts the file options
	 * @return a file repository object
	 * @throws RepositoryException
	 */
	File createFile(InputStream content, String fileName, String mimeType,FileOptions opts) throws RepositoryException;

    /**
     * Returns an input stream with the contents of the specified file from the repository.
     * 
     * @param file the file object 
     * @param opts the file options
     * @return the InputStream
     * @throws RepositoryException
     */
	InputStream getInputStream(File file,FileOptions opts) throws RepositoryException;

    /**
     * Updates the contents of the specified file in the repository with the contents from the input stream.
     *  
     * @param file the file object 
     * @param content the content the input stream
     * @param opts the file options
     * @throws RepositoryException
     */
	void updateFile(File file,InputStream content,FileOptions opts) throws RepositoryException;

	/**
	 * Unlike createFile, this form also takes a repository path for the new file.
	 */
	File createNTFile(InputStream content,String  fileName,String  mimeType,String  path,FileOptions opts) throws RepositoryException;
	
	/**
	 * Unlike updateFile, this form also takes a mime type.
	 */
	void updateNTFile(File file, InputStream content,String  mimeType,FileOptions opts) throws RepositoryException;

	/**
	 * getNTFile and deleteNTFile address the file by node path rather than by a File object.
	 */
	File getNTFile(String  nodePath,FileOptions opts) throws RepositoryException;
	
	void deleteNTFile(String nodePath,FileOptions opts) throws RepositoryException;
}
