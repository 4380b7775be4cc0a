package com.adobe.idp.dsc.management;

import java.io.File;

/**
 * An archive being written during an export: a working folder whose files become the archive's
 * entries.
 */
public class TransientArchive
{
    private final File m_directory;

    public TransientArchive(File aDirectory)
    {
        m_directory = aDirectory;
    }

    public File getDirectory()
    {
        return m_directory;
    }
}
