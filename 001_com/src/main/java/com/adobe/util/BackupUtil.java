package com.adobe.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Backup mode of the document storage: while the file "backupMode.lck" exists in a storage
 * root, nothing is deleted there; deletions are queued (one relative path per line in
 * "deletion.queue") and carried out after the backup.
 */
public class BackupUtil
{
    // The root this thread last found in backup mode: queueDeletion writes to its queue.
    private static final ThreadLocal<File> s_backupRoot = new ThreadLocal<File>();

    public static synchronized boolean isBackupRoot(File aRoot)
    {
        if (new File(aRoot, "backupMode.lck").exists())
        {
            s_backupRoot.set(aRoot);
            return true;
        }
        s_backupRoot.remove();
        return false;
    }

    public static synchronized void queueDeletion(String aRelativePath) throws IOException
    {
        if (s_backupRoot.get() == null)
            throw new IOException("No storage root is in backup mode");
        FileWriter _w = new FileWriter(new File(s_backupRoot.get(), "deletion.queue"), true);
        try
        {
            _w.write(aRelativePath.replace('\\', '/') + "\n");
        }
        finally
        {
            _w.close();
        }
    }
}
