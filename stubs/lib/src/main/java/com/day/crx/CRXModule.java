package com.day.crx;

import javax.jcr.RepositoryException;

/**
 * Stand-in for the content repository's module hook (outside code no registry serves): a module
 * has a name, is started with a repository session and is stopped.
 */
public interface CRXModule {

	String getName();

	void start(CRXSession session) throws RepositoryException;

	void stop();
}
