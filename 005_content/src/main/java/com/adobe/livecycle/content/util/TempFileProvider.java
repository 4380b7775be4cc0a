/*
 * Supplies temporary files under a CRX subdirectory of the JVM's temp directory. getTempDir
 * resolves java.io.tmpdir and creates the subdirectory when it is missing. createTempFile makes a
 * uniquely named file there, or in a given directory, and marks it for deletion at JVM exit.
 * Failures are reported as RepositoryExceptions with LCC-REP-FL codes.
 */
package com.adobe.livecycle.content.util;

import com.adobe.livecycle.content.repository.RepositoryServiceMessages;
import com.adobe.livecycle.content.repository.exception.RepositoryException;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TempFileProvider {

    public static final String CRX_TEMP_FILE_DIR = "CRX";
    public static final String SYSTEM_KEY_TEMP_DIR = "java.io.tmpdir";
    private static final Logger logger = LoggerFactory.getLogger(TempFileProvider.class);

    private TempFileProvider() {
    }

    public static File getSystemTempDir() throws RepositoryException {
        String systemTempDirPath = System.getProperty(SYSTEM_KEY_TEMP_DIR);
        // If the property is absent, the LCC-REP-FL-008 message names the missing key.
        if (systemTempDirPath == null) {
            throw new RepositoryException("LCC-REP-FL-008", RepositoryServiceMessages.getMessage(
                                                                                                "LCC-REP-FL-008",
                                                                                                SYSTEM_KEY_TEMP_DIR));
        }
        final File systemTempDir = new File(systemTempDirPath);
        return systemTempDir;
    }

    public static File getTempDir() throws RepositoryException {
        File systemTempDir = getSystemTempDir();
        File tempDir = new File(systemTempDir, CRX_TEMP_FILE_DIR);
        if (!tempDir.exists()) {
            // mkdirs also creates missing parent directories; failure yields LCC-REP-FL-009 naming
            // the directory.
            if (!tempDir.mkdirs()) {
                throw new RepositoryException("LCC-REP-FL-009", RepositoryServiceMessages.getMessage(
                                                                                                    "LCC-REP-FL-009",
                                                                                                    tempDir));
            } else if (logger.isDebugEnabled()) {
                logger.debug("Created temp directory: " + tempDir);
            }
        }
        return tempDir;
    }

    public static File createTempFile(String prefix, String suffix) throws RepositoryException {
        File tempDir = getTempDir();
        return createTempFile(prefix, suffix, tempDir);
    }

    /**
     * File.createTempFile needs a prefix of at least three characters and uses ".tmp" when the
     * suffix is null. A null directory means the system temp directory, not the CRX one.
     */
    public static File createTempFile(String prefix, String suffix, File directory) throws RepositoryException {
        try {
            final File tempFile = File.createTempFile(prefix, suffix, directory);
            // The file is removed only when the JVM exits normally; callers may delete it sooner.
            tempFile.deleteOnExit();
            return tempFile;
        }
        catch (IOException e) {
            // The IOException is wrapped, with the prefix, suffix and directory as message
            // arguments.
            throw new RepositoryException("LCC-REP-FL-010", RepositoryServiceMessages.getMessage(
                                                                                                "LCC-REP-FL-010",
                                                                                                prefix, suffix,
                                                                                                directory), e);
        }
    }
}
