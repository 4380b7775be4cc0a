package com.adobe.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Deletions in a document storage root in backup mode go to that root's deletion queue.
 */
class BackupUtilTest {

    @Test
    void aDeletionGoesToTheQueueOfTheRootItsThreadChecked(@TempDir Path dir) throws Exception {
        File local = dir.resolve("local").toFile();
        File global = dir.resolve("global").toFile();
        for (File root : new File[] {local, global}) {
            root.mkdirs();
            new File(root, "backupMode.lck").createNewFile();
        }

        assertTrue(BackupUtil.isBackupRoot(local));
        // meanwhile another thread removes a document of the global root
        Thread other = new Thread(() -> BackupUtil.isBackupRoot(global));
        other.start();
        other.join();
        BackupUtil.queueDeletion("session1" + File.separator + "doc.pdf.marker");

        assertEquals("session1/doc.pdf.marker\n",
            new String(Files.readAllBytes(new File(local, "deletion.queue").toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(global, "deletion.queue").exists());
    }
}
