package com.day.crx;

import javax.jcr.Session;

/**
 * Stand-in for the content repository's session type (outside code no registry serves): a plain
 * JCR session.
 */
public interface CRXSession extends Session {
}
