package com.adobe.livecycle.applicationmanager.ant.tasks;

import com.adobe.idp.Document;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClient;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

/**
 * This ant task handles importing a LCA file to an empty application in
 * application manager service.
 *
 */
public class ImportLCATask extends AbstractTask {
    /**
     * Only this lowercase form and its all-uppercase form match. A mixed case name such as ".Lca"
     * is skipped.
     */
    private static final String LCA_EXTENSION = ".lca";

    /**
     * The file name of LCA file to be imported.
     */
    protected File file = null;

    /**
     * The directory where LCA files to be imported.
     */
    protected File dir = null;

    /**
     * Create an instance of ApplicationManagerService client and try to import
     * the specified LCA file. On success, prints message. On error, prints
     * stack trace of the exception.
     */
    @Override
    public void execute() throws BuildException {
        log("Importing LCA...");

        // Scan files
        List<File> list = new ArrayList<File>();
        // A missing file, or one of the wrong type, is skipped silently. The task only warns if
        // nothing is found at all.
        if (file != null && file.exists() && file.isFile()) {
            scanFiles(list, file);
        }

        // Scanned recursively. A file given through file that also lies under dir is added twice
        // and imported twice.
        if (dir != null && dir.exists() && dir.isDirectory()) {
            scanFiles(list, dir);
        }

        // If there is no LCA file, return.
        if (list.isEmpty()) {
            // Finding no files only gives a warning, even when failOnError is true.
            log("The LCA files to be imported do not exist", Project.MSG_WARN);
            return;
        }

        // Create instance of ApplicationManagerClient
        ApplicationManagerClient appManagerClient = getApplicationManagerClientFactory();

        // Import
        for (File lcaFile : list) {
            // Each file is imported on its own. With failOnError, the first failure stops the
            // remaining files, and earlier imports stay in place.
            try {
                importLCA(appManagerClient, lcaFile);

                log("Successfully imported LCA " + lcaFile.getAbsolutePath());
            } catch (Exception e) {
                log("Failed to import LCA " + lcaFile.getAbsolutePath(), Project.MSG_ERR);
                if (isFailOnError()) {
                    e.printStackTrace();
                    throw new BuildException("Failed to import LCA " + lcaFile.getAbsolutePath(), e);
                } else {
                    log("Ignored the failure.");
                }
            }
        }
    }


    /**
     * Imports LCA file
     * @param appManagerClient Application Manager Client.
     * @param file LCA file to be imported.
     * @return import report.
     * @throws FileNotFoundException file not found exception.
     * @throws ApplicationManagerClientException application manager client exception.
     */
    private String importLCA(ApplicationManagerClient appManagerClient, File file)
            throws FileNotFoundException, ApplicationManagerClientException {
        FileInputStream fileApp = new FileInputStream(file);
        try {
            Document doc = new Document(fileApp);

            // execute ignores the returned import report.
            return appManagerClient.importApplication(doc);
        } finally {
            try {
                fileApp.close();
            } catch (IOException e) {
                log("Could not close " + file.getAbsolutePath(), Project.MSG_WARN);
            }
        }
    }

    /**
     * Scan files
     * @param aFile - file or directory
     */
    private void scanFiles(List<File> list, File aFile) {
        // Also covers entries deleted between listing the directory and visiting them.
        if ((aFile == null) || (!aFile.exists())) {
            return;
        }

        if (aFile.isFile()) {
            // if file ends with ".lca"
            if ((aFile.getName().endsWith(LCA_EXTENSION))
                    || (aFile.getName().endsWith(LCA_EXTENSION.toUpperCase()))) {
                list.add(aFile);
            }
        } else if (aFile.isDirectory()) {
            File[] listOfFiles = aFile.listFiles();
            // listFiles returns null if the directory cannot be read, so such directories are
            // skipped.
            if (listOfFiles != null) {
                for (int i = 0; i < listOfFiles.length; i++) {
                    // The import order follows listFiles, which guarantees no particular order.
                    scanFiles(list, listOfFiles[i]);
                }
            }
        }
    }

    /*
     * =================================== Some getters and setters
     * ===================================
     */
    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public File getDir() {
        return dir;
    }

    public void setDir(File dir) {
        this.dir = dir;
    }

}
