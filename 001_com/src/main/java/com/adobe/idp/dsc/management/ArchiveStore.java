package com.adobe.idp.dsc.management;

import java.io.File;

/**
 * The container's store of imported archives: each archive is kept under an id, unpacked in a
 * directory of its own.
 */
public interface ArchiveStore
{
    public Archive getArchive(long aArchiveId) throws ArchiveStoreException;

    public File getArchiveDirectory(Archive aArchive) throws ArchiveStoreException;
}
