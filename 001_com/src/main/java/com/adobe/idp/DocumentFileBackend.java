package com.adobe.idp;

import com.adobe.util.BackupUtil;
import com.adobe.util.FileCollector;
import com.adobe.util.FileUtil;
import com.adobe.util.Platform;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Provides a filesystem based backend
 */
class DocumentFileBackend implements DocumentBackendProvider {

    /**
     * Hook that lets a unit test gain control during
     * createNewFileWithDirectory, e.g. to throw an exception and so
     * simulate a failed file creation.
     */
    public static interface FailMe{
        /**
         * Receives -1 and 0 for the first attempt, then the pairs 1,2 / 3,4 / 5,6 / 7,8 during
         * retries.
         */
        public void fail(int retry) throws IOException;

    }


    /**
     * Orders strings by descending length, and non-String values count as empty. In a TreeSet, two
     * different paths of equal length compare as equal, so only the first one added is kept.
     */
    private static class PathLengthComparator implements Comparator {
        public PathLengthComparator() {
        }

        public int compare(Object o1, Object o2) {
            String s1 = null;
            String s2 = null;
            if(o1 instanceof String) s1 = (String) o1;
            else s1 = "";
            if(o2 instanceof String) s2 = (String) o2;
            else s2 = "";
            // Lengths are never negative, so the subtraction cannot overflow. For "/a/bc" and "/a"
            // it returns 2 - 5 = -3, which places the longer path first.
            return s2.length() - s1.length();
        }
    }

    // This comparator orders longer path names first.
    private static Comparator pathLengthComparator = new PathLengthComparator();

    // whether the clock skew of the file system is measured and applied
    private boolean _adjustTimeSkew;


    /**
     * The root directory for this backend.
     */
    protected File _rootDir;

    /**
     * Difference in milliseconds between the local clock and the
     * modification times reported by the file system.
     * Long.MAX_VALUE means it has not been measured yet.
     */
    long _timeSkewDelta = Long.MAX_VALUE;

    // set to false if the FileCollector class is not accessible.
    private boolean _useContentCollector = true;


    /**
     * The root directories of all backends, longest paths first.
     * Used by adoptFromFile to find the backend root a given file lies in.
     * Entries are only added.
     */
    private static TreeSet backEndRoots = new TreeSet(DocumentFileBackend.pathLengthComparator);

    public DocumentFileBackend(String rootDir, boolean checkTimeSkew) {
        try {
            // Stored in canonical form so linkFromFile can compare it with canonical paths as
            // plain strings, and so backEndRoots holds comparable paths.
            _rootDir = new File(rootDir).getCanonicalFile();
            synchronized(DocumentFileBackend.backEndRoots){
                DocumentFileBackend.backEndRoots.add(_rootDir.getPath()) ;
            }
        } catch (IOException e) {
            throw new DocumentError(e);
        }
        // Must be set before getTimeSkewDelta runs below; while false it returns 0 without
        // measuring.
        _adjustTimeSkew = checkTimeSkew;
        try {
            // If the FileCollector class cannot be loaded, the backend keeps working but no longer
            // checks the collector thread.
            FileCollector.addRootDir(_rootDir, getTimeSkewDelta());
        } catch (NoClassDefFoundError error) {
            _useContentCollector = false;
        }
    }

    private void checkCollectorThread() {
        if (_useContentCollector) {
            FileCollector.checkCollectorThread();
        }
    }

    /**
     * Returns 0 when skew checking is off. Otherwise the skew is measured once, on first use, by
     * writing a temporary file in the root and comparing its modification time with the local
     * clock; the result is cached.
     */
    private long getTimeSkewDelta() {
        if (!_adjustTimeSkew) {
            return 0;
        }

        if (_timeSkewDelta == Long.MAX_VALUE) {
            try {

                // The second exists check covers the directory being created by someone else after
                // this mkdirs failed.
                if (!_rootDir.exists() && !mkdirs(_rootDir) && !_rootDir.exists()) {
                    String msg = "Failed to create directory: " + _rootDir;
                    Document.logger().log(DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, msg);
                    throw new DocumentError(msg);
                }

                File file = createTempFile("tmp", ".tmp", _rootDir);
                FileWriter fw = new FileWriter(file);
                // just create the file
                fw.write("anything");
                fw.close(); //NOPMD
                long fileServerTime = file.lastModified(); //millisec
                // Positive when the local clock is ahead. Local 10,000 ms and a file time of 7,500
                // ms give 2,500.
                _timeSkewDelta = System.currentTimeMillis() - fileServerTime;
                // Differences under one second, such as 800 ms, are treated as no skew.
                if ((_timeSkewDelta < 1000) && (_timeSkewDelta > -1000)) {
                    _timeSkewDelta = 0;
                }
                FileCollector.clientDelete(file);
                Document.logger().finer("The time skew between the local machine and the file system is (ms):"
                        + _timeSkewDelta);
            } catch (IOException e) {
                Document.logger().log(DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, e);
                throw new DocumentError(e);
            }
        }
        return _timeSkewDelta;
    }

    private static File createTempFile(String prefix, String suffix, File dir) throws IOException {
        // a random base 36 part is added to the prefix
        String random = FileUtil.getRandomFileNameBase36(0);
        // File.createTempFile needs a prefix of at least three characters; callers pass "tmp" or
        // "directory".
        File tempFile = File.createTempFile(prefix + random, suffix, dir);
        FileCollector.debugReportFileChange(tempFile, "create");
        return tempFile;
    }

    private boolean mkdirs(File dir) {
        FileCollector.debugReportFileChange(dir, "mkdirs");
        return dir.mkdirs();
    }

    /**
     * Converts an expiration time in seconds to milliseconds, adjusted
     * for the clock offset between the file system and the client machine.
     */
    public long toEpocTime(long expirationInSeconds) {
        // 100 seconds with a skew of 2,500 ms gives 100,000 - 2,500 = 97,500 ms.
        return expirationInSeconds * 1000 - getTimeSkewDelta();
    }



    /**
     * Creates a new short form lifetime marker file in the current
     * docm directory. The timeout relative to the directory time is
     * limited to Integer.MAX_VALUE seconds.
     * @param disposalTimeout timeout in seconds
     * @param prefix
     * @param suffix
     * @return the created marker file
     * @throws IOException
     */
    File createLifetimeMarker(long disposalTimeout, String prefix, String suffix) throws IOException {
        // An IOException starts a new directory and counts toward a limit of ten. A false return
        // (name already taken) retries with a new random name without counting.
        File file = null;
        File marker = null;
        long dirTime;
        int attempts = 0;
        do {
            dirTime = mkdocmDir();
            String dir = FileUtil.timeToDirName(dirTime);
            String name = FileUtil.getRandomFileNameBase36(1);
            if ((prefix != null) || (suffix != null)) {
                name = prefix + name + suffix;
            }
            file = new File(_rootDir, dir + "/" + name);
            // Times are kept in the file system's clock so they compare with file modification
            // times.
            long time = System.currentTimeMillis() - getTimeSkewDelta();
            long expirationTime = time + disposalTimeout * 1000;
            // offset from the directory time, clamped to the range of
            // int seconds
            long tdelta = expirationTime - dirTime;
            // The offset is stored as int seconds. An offset of 3,000,000,000,000 ms is clamped to
            // 2,147,483,647,000, a negative offset becomes 0, and 1,500 ms becomes 1 second after
            // the division.
            if (tdelta > Integer.MAX_VALUE * 1000L) {
                tdelta = Integer.MAX_VALUE * 1000L;
            } else if (tdelta < 0) {
                tdelta = 0;
            }
            // The marker name encodes the expiration relative to dirTime, so it only holds inside
            // the directory named from that same time.
            marker = FileCollector.getShortLifeTimeMarker(file, (int) (tdelta / 1000));
            try {
                if (createNewFile(marker)) {
                    break;
                }
            } catch (IOException e) {
                if (++attempts > 10) {
                    Document.logger().log(DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, e);
                    throw new DocumentError(e);
                }
                // force to create a new directory
                this._currentDirTime = Long.MIN_VALUE;
            }
        } while (true);
        return marker;
    }

    /**
     * Returns the expiration time from the short form expiration marker.
     * The input file must be a short form time expiration marker.
     * If the input file is not a short form expiration marker, -1 will be
     * returned.
     */
    static long expirationFromShortMarker(File marker) {
        String name = marker.getName();
        char first = name.charAt(0);
        if ((name.length() < 7) || ((first < 'g') && ((first > 'z') || (name.length() != 32)))) {
            return -1;
        }
        // Only names whose seventh character from the end is '0' carry the encoded expiration in
        // their last six characters.
        char key = name.charAt(name.length() - 7);
        if (key == '0') {
            String expirationString = name.substring(name.length() - (6));
            try {
                // Six base 36 digits can exceed Integer.MAX_VALUE ("zzzzzz" is 36^6 - 1 =
                // 2176782335). In that case parseInt throws and -1 is returned.
                int expirationInt = Integer.parseInt(expirationString, 36);
                // The parsed int is taken as the raw bits of a float, and the fraction is dropped
                // on the cast to long.
                float expirationFloat = Float.intBitsToFloat(expirationInt);
                return (long) expirationFloat;
            } catch (NumberFormatException nfe) {
                return -1;
            }

        } else {
            return -1;
        }
    }



    /**
     * Returns the lifetime marker file for the document file
     */
    File getLifeTimeMarker(File file, DocumentBackendAttributes attr) {

        // Without a session, the marker name carries the expiration in the file system's clock;
        // with one, it carries the session id.
        if(attr.getSessionId() == null) {
            // get expiration time in millisec
            long time = toEpocTime(attr.getExpiration());

            return new File(file + FileUtil.timeToExpPostfix(time));
        }
        return new File(file + ".session" + attr.getSessionId());
    }


    /**
     * Creates the lifetime marker for the document file. If an expiration
     * marker already exists, the expiration is increased until a new marker
     * can be created.
     */
    private void createLifeTimeMarker(final File file, DocumentBackendAttributes attr)
            throws IOException {
        checkCollectorThread();
        File marker;
        // If an expiration marker of the same name already exists, the loop adds one second to the
        // expiration and tries again, and the caller's attributes keep the raised value. An
        // existing session marker is accepted as is.
        while (true) {
            marker = getLifeTimeMarker(file, attr);
            if (createNewFileWithDirectory(marker)) {
                break;
            } else if (attr.getSessionId() != null) {
                break;
            } else {
                // try the next expiration value
                attr._expiration += 1;
            }
        }
        // In LC7 compatibility mode the prefix directory is also created; an existing one is
        // accepted.
        if(Platform.UTIL.isLC7CompatibilityEnabled()) {
            File prefixDir = new File(_rootDir, DocumentFileID.getPrefixDir(this, attr));
            this.mkdir(prefixDir);
        }
        dumpStackTrace(marker, true);
    } // END CreateLifeTimeMarker

    private void mkdir(File prefixDir) {
        FileCollector.debugReportFileChange(prefixDir, "mkdir");
        prefixDir.mkdir();
    }

    private void setLastModified(final File marker, final long time) {
        FileCollector.debugReportFileChange(marker, "setLastModified-"+time);
        marker.setLastModified(time);
    }

    /**
     * Test hook called before each file creation in
     * createNewFileWithDirectory. Null unless set by a test.
     */
    static FailMe failMeTest = null;

    /**
     * Attempts 1 to 4 each run createNewFileWithDirectory2. The loop stops at the first attempt
     * that does not throw, even when it returns false because the file already exists.
     */
    private boolean retryCreateNewFileWithDirectory(File marker)
           throws IOException {
        // The first attempt is assumed to have already taken place.
        boolean result = false;
        int iterations = 4;
        IOException exception = null;
        for (int attempt = 0; attempt < iterations; attempt++) {
            try {
                exception = null;
                result = createNewFileWithDirectory2(marker, attempt + 1);
                break;
            } catch (IOException ionotfound) {
                exception = ionotfound;
            }
        }
        if (exception != null) {
            throw exception;
        }else {
            return result;
        }
    }

    /**
     * The first attempt passes retry 0 to the hook. If it throws, up to four further attempts
     * follow. If they all fail too, the first exception is rethrown, not the last one.
     */
    boolean createNewFileWithDirectory(File marker)
           throws IOException {
        try {
            return createNewFileWithDirectory2(marker, 0);
        } catch(IOException ioex){
            try{
                return retryCreateNewFileWithDirectory(marker);
            } catch(IOException noRetry){
                throw ioex;
            }
        }
    }


    /**
     * Each call makes at most two attempts. The hook sees retry*2-1 first and retry*2 after the
     * parent directory was recreated. For retry 0 that is -1 then 0; for retry 2 it is 3 then 4.
     */
    private boolean createNewFileWithDirectory2(File marker, int retry)
           throws IOException {
        int retrys = 1;
        do {
            try {
                // The creation may fail because the directory does not
                // exist (any more).
                return createNewFile2(marker, ((retry * 2) - retrys));
            } catch (IOException ioex) {
                // Retry once if the parent directory can be created or
                // is a directory; otherwise accept the failure.
                if (retrys < 1) {
                    throw ioex;
                }
                File dir = marker.getParentFile();
                // mkdirs returns false when the directory already exists, so isDirectory keeps a
                // directory created meanwhile by another thread or process from counting as a
                // failure.
                if (dir.mkdirs() || dir.isDirectory()) {
                    if (retrys-- <= 0) {
                        throw new IOException("Unreachable exception");
                    }
                } else { // mkdirs failed and not a current directory
                    throw ioex;
                }
            }
        } while (true);
    }

    private boolean createNewFile(File marker) throws IOException {
        FileCollector.debugReportFileChange(marker, "create");
        return marker.createNewFile();
    }

    private boolean createNewFile2(File marker, int retry) throws IOException {
        if (DocumentFileBackend.failMeTest != null) {
            DocumentFileBackend.failMeTest.fail(retry);
        }
        return createNewFile(marker);
    }

    // Time of the current docm directory and the number of files created
    // in it; Long.MIN_VALUE forces a new directory.
    private Long _currentDirTime = Long.MIN_VALUE;
    private int _currentDirFileCounter = 0;

    /**
     * Create a new managed file with its lifetime marker.
     */
    public DocumentFileID createManagedFile(DocumentBackendAttributes attr) {
        return createManagedFile(attr, "", "");
    }

    /**
     * Switches to a new directory when forced by Long.MIN_VALUE or once more than 500 files were
     * counted, so up to 501 managed files share one directory. Returns the directory time, which
     * also names the directory.
     */
    private long mkdocmDir() {
        long time;
        time = _currentDirTime;
        if ((time == Long.MIN_VALUE) || (_currentDirFileCounter > 500)) {
            // Start a new directory, creating it if it does not exist.
            _currentDirFileCounter = 0;
            time = System.currentTimeMillis() - getTimeSkewDelta();
            String dir = FileUtil.timeToDirName(time);
            File newDir = new File(_rootDir, dir);
            if (!newDir.exists() && !mkdirs(newDir) && !newDir.exists()) {
                String msg = "Failed to create directory: " + Document.safePathString(newDir);
                Document.logger().log(DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, msg);
                throw new DocumentError(msg);
            }
            // Recorded only after the directory is known to exist.
            _currentDirTime = time;
        }
        return time;
    }

    /**
     * Create a new managed file with its lifetime marker.
     */
    public DocumentFileID createManagedFile(
        DocumentBackendAttributes attr,
        String prefix,
        String suffix) {
        // Up to ten IOExceptions are tolerated, each forcing a new directory. The lifetime marker
        // is created before the data file.
        checkCollectorThread();
        File file;
        int attempts = 0;
        while (true) {
            long time = mkdocmDir();
            String dir = FileUtil.timeToDirName(time);
            String name = prefix + FileUtil.getRandomFileName() + suffix;
            file = new File(_rootDir, dir + "/" + name);
            try {
                createLifeTimeMarker(file, attr);
                if (createNewFile(file)) {
                    // Only successfully created data files count toward the per-directory limit.
                    _currentDirFileCounter++;
                    // The relative path always uses '/' as separator.
                    return new DocumentFileID(this, dir + "/" + name, attr);
                }
            } catch (IOException e) {
                if (++attempts > 10 ) {
                    Document.logger().log(DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, e);
                    throw new DocumentError(e);
                }
                // force to create a new directory
                this._currentDirTime = Long.MIN_VALUE;
            }
        }
    }


    /**
     * Save a file from a stream.
     */
    public DocumentBackendID write(InputStream is, long length, DocumentBackendAttributes attr) {
        DocumentFileID id = createManagedFile(attr);
        File file = getFile(id);
        saveStreamToFile(is, file);
        return id;
    }

    /**
     * Utility method that loads the contents of an <code>InputStream</code>
     * into a local <code>File</code>.
     *
     * @param is the <code>InputStream</code> to read.
     * @param file the <code>File</code> to write to.
     */
    public static void saveStreamToFile(InputStream is, File file) {
        // Track which streams still need closing on failure.
        boolean haveNotClosedInput = true;
        boolean haveNotClosedOutput = true;
        OutputStream fos = null;
        try {
            Document.logger().finer("Saving data in file: " + file);

            fos = new BufferedOutputStream(new FileOutputStream(file, false),
                                           FileUtil.FILE_BLOCK_SIZE);

            byte[] buf = new byte[FileUtil.FILE_BLOCK_SIZE];
            int len;
            //write the data to the output stream buffer.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf,0,len);
            }
            // Each flag is cleared before its close, so a failing close is not repeated in the
            // handler.
            haveNotClosedOutput = false;
            fos.close();
            haveNotClosedInput = false;
            is.close();
        } catch (Throwable e) {
            try {
                if (fos != null && haveNotClosedOutput) {
                    fos.close();
                }
            } catch (Throwable ignore) {
            }
            try {
                if (haveNotClosedInput) {
                    is.close();
                }
            } catch (Throwable ignore) {
            }
            Document.logger().log(e, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "while saving " + file);
            FileCollector.debugReportFileChange(file, "exception");
            throw new DocumentError(e);
        }
    }

    /**
     * Throws a DocumentError unless the file exists, possibly only after the checks in
     * hardTargetExists.
     */
    static void checkFileExistance(File file) {
        boolean exists = file.exists();
        if (!exists) {
            if (!DocumentFileBackend.hardTargetExists(file)) {
                FileCollector.debugReportFileChange(file, "notfound");
                throw new DocumentError("The document pointing to the file \"" + Document.safePathString(file)
                        + "\" could not be found. It may have expired, been removed prematurely, or subject"
                        + " to a network filesystem failure. Consider increasing the document disposal timeout"
                        + " if expiration seems likely.");
            }
        }
    }

    /**
     * Returns true if the file becomes visible after attempts to refresh directory caches:
     * creating and deleting a temporary file, rechecking existence, listing the directory and
     * opening the file. A late find is logged.
     */
    static boolean hardTargetExists(File file) {
        boolean found = false;
        File parent = file.getParentFile();
        File temp = null;
        FileInputStream is = null;
        try {
            try {

                //Try to flush the directory cache by creating a
                //temporary file in the directory
                try {
                    temp = createTempFile("directory", "flush", parent);
                } catch (Exception ioe) {
                    // ignore: Flush may not be doable
                }

                if (file.exists()) {
                    found = true;
                    return true;
                }
                // Some filesystems (e.g. NFS with attribute caching) do not
                // immediately show new files. Listing the directory and
                // opening the file are further attempts to find it.
                if (parent != null) {
                    // The filter rejects every entry; only the side effect of reading the
                    // directory is wanted.
                    parent.listFiles(new FilenameFilter() {
                        public boolean accept(File dir, String name) {
                            return false;
                        }
                    });
                }
                try {
                    is = new FileInputStream(file);
                    found = true;
                    return true;
                } catch (FileNotFoundException fnfe) {
                    return false;
                }

            } catch (Exception e) {
                Document.logger().log(e, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION,
                        "while testing for existence of " + file);
                return false;
            }
        } finally {
            try {
                if (temp != null) {
                    // The temporary file is removed whether or not the target was found.
                    temp.delete();
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        // Ignore failures
                    }
                }
                if (found) {
                    FileCollector.debugReportFileChange(file, "notfoundthenfound");
                    Document.logger().log(DocumentMsgSet.FILE_MISSING_AND_LATER_FOUND, file.getPath());
                }
            } catch (Exception e) {
                // Ignore
            }
        }
    }

    /**
     * Copy the file into a newly created file with its own lifecycle manager
     */
    public DocumentBackendID copy(DocumentBackendID id, DocumentBackendAttributes attr) {
        File file = getFile(id, false);

        String sessionId = attr.getSessionId();
        // An invocation session file is not copied. It only gets another lifetime marker, and the
        // id is built from its parent directory and its name.
        if (sessionId != null && FileCollector.isInvocationSession(sessionId)) {
            //invocation session files only get an additional lifetime marker
            try {
                createLifeTimeMarker(file, attr);
            } catch (IOException e) {
                throw new DocumentError(e);
            }
            return new DocumentFileID(this, file.getParentFile().getName()
                + "/" + file.getName(), attr);
        }
        if (id.getBackend() instanceof DocumentFileBackend) {
            checkFileExistance(file);
            return linkFromFile(file, attr);
        }
        // Files of other backends are read as a stream into a new managed file; write does not use
        // the length argument.
        return write(id.read(), -1, attr);
    }

    /**
     * Links in place only when the file sits exactly two levels below the root, in a directory
     * whose name starts with "docm". Everything else is copied into a new managed file.
     */
    public DocumentBackendID linkFromFile(File file, DocumentBackendAttributes attr) {
        String path;
        String path_root = null;

        try {
            // The canonical form resolves links and "..", so the comparison with the canonical
            // root is a plain string test.
            File canonFile = file.getCanonicalFile();
            path = canonFile.toString();
            File canonParent = canonFile.getParentFile();
            if (canonParent != null) {
                File canonParentParent = canonParent.getParentFile();
                if (canonParentParent != null) {
                    path_root = canonParentParent.toString();
                }
            }
        } catch (IOException e) {
            throw new DocumentError(e);
        }
        String root = _rootDir.toString();
        // The given file must exist in the root or else it
        // must be copied.
        if (path_root == null || !path_root.equals(root)) {
            return copyFromFile(file, attr);
        } else {
            // Find the name portion
            String name = path.substring(root.length()).replace('\\', '/');
            if (name.startsWith("/")) {
                name = name.substring(1);
            }
            // Only files in the managed "docm" directories are linked
            // by adding a lifetime marker; others are copied.
            if (!name.startsWith("docm")) {
                return copyFromFile(file, attr);
            }
            try {
                createLifeTimeMarker(file, attr);
            } catch (IOException e) {
                throw  new DocumentError(e);
            } // END try - catch
            return new DocumentFileID(this, name, attr);
        } // END if - else
    } // END linkFromFile

    /**
     * The lifetime given to the temp file manager is expiration minus now, in seconds, truncated
     * to int: 1,000 - 400 = 600.
     */
    DocumentBackendID copyToShortMarker(File file, DocumentBackendAttributes attr) {
        NewTempFileManager tfm = NewTempFileManager.forBackend(this);
        File t = tfm.getTempFile((int) (attr.getExpiration() - DocumentQueue.currentTimeInSeconds()));
        try {
            FileUtil.copy(file, t);
        } catch (IOException e) {
            throw new DocumentError(e);
        }
        DocumentFileID result =
            new DocumentFileID(
                this,
                DocumentFileID.getRelativePath(t.getAbsolutePath().replace('\\', '/')),
                attr);
        return result;
    }

    /**
     * Copy the file into a new managed file.
     */
    public DocumentBackendID copyFromFile(File file, DocumentBackendAttributes attr) {
        DocumentFileID result = createManagedFile(attr);
        File toFile = getFile(result);
        try {
            FileUtil.copy(file, toFile);
        } catch (IOException e) {
            throw new DocumentError(e);
        }
        return result;
    }

    /**
     * Move a file from an existing location.
     */
    public DocumentBackendID adoptFromFile(File file, DocumentBackendAttributes attr) {
        long expiration =  FileCollector.expirationFromShortMarker(file)  / 1000;
        // A short form expiration marked file can be adopted in place only
        // if it lies in the root of this backend. If not, then the
        // operation must result on a simple move.
        if (attr == Document.fastAdoptAttributes) {
            return fastAdopt(file, expiration);
        }
        if (attr._sessionId != null) {
            // No support for session handled files
            throw new DocumentError("File adoption cannot be used with sessions.");
        }
        String rootPath = this._rootDir.getPath();
        String fileRootPath = null;
        if (expiration != -1) {
            fileRootPath = getFileRootPath(file);
        }
        // In-place adoption needs both a short marker expiration and the file lying under this
        // backend's root. A lifetime marker is created first, then a ".del" marker for the file.
        if (rootPath.equals(fileRootPath)
                && (expiration != -1)) {
            // Overwrites the expiration in the caller's attributes.
            attr._expiration = expiration;
            try {
                createLifeTimeMarker(file, attr);
            } catch (IOException e) {
                throw new DocumentError(e);
            }
            createDeletionMarker(file);
            DocumentFileID result =
                    new DocumentFileID(this,
                        DocumentFileID.getRelativePath(file.getAbsolutePath().replace('\\', '/')), attr);
            return result;
        } else {
            return moveFromFile(file, attr);
        }
    }

    /**
     * Adopt file without any testing.
     * @param file
     * @param expiration
     * @return
     */
    private DocumentBackendID fastAdopt(File file, long expiration) {
        DocumentBackendAttributes attr = new DocumentBackendAttributes(expiration);
        DocumentFileID result =
            new DocumentFileID(
                this,
                DocumentFileID.getRelativePath(file.getAbsolutePath().replace('\\', '/')),
                attr);
        return result;
    }

    /**
     * Returns the backend root directory containing the file, or null.
     * @param file
     * @return
     */
    private static String getFileRootPath(File file) {
        // The set iterates the longest root first. When one backend root lies inside another, a
        // file under the inner root matches the inner one. The comparison is a textual prefix test
        // on the absolute path.
        String path = file.getAbsolutePath();
        synchronized (backEndRoots ) {
            // Use the tree set implied ordering to grab back our longer path
            // first.
            BACKEND:
            for (Iterator iterator = DocumentFileBackend.backEndRoots.iterator();
                    iterator.hasNext(); ) {
                String rootPath = (String) iterator.next();
                if (path.startsWith(rootPath)) {
                    // make sure a trailing / - or \ or equivalent is observed
                    String tail = path.substring(rootPath.length());
                    // Requires a separator at the prefix boundary, so root "/x/doc" does not claim
                    // "/x/docs/f".
                    if (rootPath.endsWith("/") || rootPath.endsWith("\\")
                            || (tail.startsWith("/") || tail.startsWith("\\"))) {
                        return rootPath;
                    }
                    continue BACKEND;
                }

            }
            return null;
        }
    }


    /**
     * Move a file from an existing location.
     */
    public DocumentBackendID moveFromFile(File file, DocumentBackendAttributes attr) {
        DocumentFileID result = createManagedFile(attr);
        try {
            FileUtil.move(file, getFile(result));
        } catch (IOException e) {
            throw new DocumentError(e);
        }
        return result;
    }

    /**
     * Get stream read from a file.
     */
    public InputStream read(DocumentBackendID id) {
        // The caller owns the returned stream and must close it.
        File file = getFile(id);
        try {
            Document.logger().finer("Reading data from file: " + file);
            return new FileInputStream(file);
        } catch (Throwable e) {
            throw new DocumentError(e);
        }
    }

    /**
     * Get the file for a document id.
     */
    public File getFile(DocumentBackendID id) {
        return getFile(id, true);
    }

    /**
     * An id of a file backend is resolved against that backend's own root, which can differ from
     * this one.
     */
    public File getFile(DocumentBackendID id, boolean mustExist) {
        DocumentFileBackend backend = this;
        if (id.getBackend() instanceof DocumentFileBackend) {
            backend = (DocumentFileBackend)id.getBackend();
        }
        String path = ((DocumentFileID)id).getRelativePath();
        if (path.startsWith("../") || path.startsWith("..\\")) {
            throw new DocumentError(".. operator not allowed in Document paths.");
        }
        File result = new File(backend._rootDir, path);
        // Without mustExist, the returned file may not exist.
        if (mustExist) {
            checkFileExistance(result);
        }
        return result;
    }

    /**
     * Copy a file to the given file.
     *
     * @param id is the id of the file to copy.
     * @param file is the file to write to.
     */
    public void copyToFile(DocumentBackendID id, File file) {
        File fromFile = getFile(id);
        checkFileExistance(fromFile);
        try {
            FileUtil.copy(fromFile, file);
        } catch (IOException e) {
            throw new DocumentError(e);
        }
    }

    /**
     * Remove the Documents (files) associated with the given "documentSessionID"
     */
    public void removeAll(String sessionId) {
        // Backup roots queue a ".remove" entry for the session directory. Invocation sessions,
        // like non-backup roots, get a "<session dir>.del" marker file instead.
        if (BackupUtil.isBackupRoot(_rootDir) && !FileCollector.isInvocationSession(sessionId)) {
            try {
                BackupUtil.queueDeletion(FileUtil.sessionToDirName(sessionId) + ".remove");
                checkCollectorThread();
            } catch (IOException e) {
                FileCollector.debugReportFileChange(null, "exception");
                String msg = "Failed to mark the session \"" + sessionId + "\" for removal via the deletion queue due to an exception caught.";
                Document.logger().log(e, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, msg);
                throw new DocumentError(msg, e);
            }
        } else {
            File dir = new File(_rootDir, FileUtil.sessionToDirName(sessionId));
            try {
                // Mark the session directory for removal.
                File removeFile = new File(dir.toString() + ".del");
                // A marker that already exists is not treated as an error.
                createNewFile(removeFile);
                checkCollectorThread();
            } catch (IOException e) {
                FileCollector.debugReportFileChange(dir, "exception");
                String msg = "Failed to mark the session \"" + sessionId + "\" for removal via the filesystem due to an exception caught.";
                Document.logger().log(e, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, msg);
                throw new DocumentError(msg, e);
            }
        }
    }

    /**
     * Create a ".del" marker for the given file.
     * @param file
     */
    void createDeletionMarker(File file)  {
        // A marker that already exists is not an error; any IOException becomes a DocumentError.
        File delMarker = new File(file.getParent(), file.getName() + ".del");
        IOException ioe = null;
        int attempt = 0;
        if (attempt < 10) {
            try {
                ioe = null;
                delMarker.createNewFile();
            } catch (IOException currentIOException) {
                ioe = currentIOException;
            }
        }
        if (ioe != null) {
            throw new DocumentError(ioe);
        }
    } // END createDeletionMarker

    /**
     * Remove the lifetime marker of the document, either directly or
     * through the backup deletion queue.
     */
    public void remove(DocumentBackendID id) {
        // Ids of another backend are removed by that backend; an id with a null backend is handled
        // here.
        if (id.getBackend() != this && id.getBackend() != null) {
            id.getBackend().remove(id);
            return;
        }
        File file = getFile(id, false);

        // Only the lifetime marker is removed; the data file itself is not deleted here.
        String markerSuffix   = ((DocumentFileID) id).getMarkerSuffix();

        File marker = new File(file + markerSuffix);


        dumpStackTrace(file, null, false);


        // Expiration markers and non backup roots are deleted directly,
        // otherwise the deletion is queued.
        if (markerSuffix.startsWith(".expiresOn")
            || (!BackupUtil.isBackupRoot(_rootDir))) {
            FileCollector.clientDelete(marker);
        } else {
            try {
              File dir = marker.getParentFile();
              String relativeDir = dir.getName();
              String restOfThePath  = relativeDir  + File.separator + marker.getName();
              // The queue entry is the marker's directory name and file name joined by the
              // platform separator. Queue failures are ignored, so this branch never throws.
              BackupUtil.queueDeletion(restOfThePath);
            } catch(IOException ioex) {
                // Ignore queue failure
            }
        }
    }

    // Initialize at -1 means we don't know yet.
    // Once we read the system property it will be initialized
    // at either 0 (false) or 1 (true)
    private static int _dumpStackTraceFlag = -1;

    static final String DEBUG_TRACES_SESSION = "DocManagerDebugTrace";

    /**
     * If enabled by the system property
     * com.adobe.idp.dumpDocumentStackTraces, writes the stack trace of
     * Document create and remove operations to a file next to the
     * document file.
     */
    private void dumpStackTrace(File marker, boolean create) {
        // The marker name must contain ".expiresOn" or ".session".
        String markerSuffix = null;
        int suffix = marker.getName().indexOf(".expiresOn");
        if (suffix >= 0) {
            markerSuffix = marker.getName().substring(suffix);
        } else {
            suffix = marker.getName().indexOf(".session");
            markerSuffix = marker.getName().substring(suffix);
        }
        dumpStackTrace(marker, markerSuffix, create);
    }

    private void dumpStackTrace(File file, String markerSuffix, boolean create) {
        // The property is read once; any value other than "false", ignoring case, enables tracing.
        if (_dumpStackTraceFlag == -1) {
            String val = System.getProperty("com.adobe.idp.dumpDocumentStackTraces", "false");
            _dumpStackTraceFlag = val.equalsIgnoreCase("false") ? 0 : 1;
        }
        if (_dumpStackTraceFlag == 0) {
            return;
        }
        String operation = create ? ".create" : ".delete";
        try {
            // creates the stack trace of the current call
            throw new Error();
        } catch (Error e) {
            // Write the stack trace to a file next to the document file,
            // with the expiration time decoded if available.
            PrintStream ps;
            String timePostfix = "unknown";
            String header = null;
            if (markerSuffix != null
                && markerSuffix.startsWith(".expiresOn")) {
                String timeString = markerSuffix.substring(".expiresOn".length());
                // The text after ".expiresOn" must be a decimal millisecond time, or parseLong
                // throws.
                long time = Long.parseLong(timeString);
                timePostfix = "ExpirationMarker" + time;
                header = "Expires On: " + new Date(time).toString();
            } else if (markerSuffix != null
               && markerSuffix.startsWith(".session")){
                // 8 is the length of ".session".
                timePostfix = "SessionMarker" + markerSuffix.substring(8);

            }
            // File "f" with expiration 12345 on create gives "f.createExpirationMarker12345".
            File traceFile = new File(file.toString() + operation + timePostfix);
            try {
                ps = new PrintStream(traceFile);
                if (header != null) {
                    ps.println(header);
                }
                e.printStackTrace(ps);
                // Session marker for the trace file
                File traceMarkerFile = new File(traceFile + ".session" + DEBUG_TRACES_SESSION);
                traceMarkerFile.createNewFile();
                ps.close();
            } catch (IOException e1) {
                throw new DocumentError(e1);
            }
        }
    }

    /**
     * Builds the path without checking that the file exists.
     */
    public String getFileName(DocumentFileID id) {
        return new File(_rootDir, id.getRelativePath()).getPath();
    }

    public long length(DocumentBackendID documentID) {
        return getFile(documentID).length();
    }

    public boolean isLocal(DocumentBackendID documentID) {
        return false;
    }

    /**
     * Ignored by this backend.
     * @param globalTempBackend
     */
    public void setGlobalTempBackend(DocumentBackendProvider globalTempBackend) {
    }

    /** Adds a lifetime marker for the given id in this backend's root */
    public DocumentBackendID link(DocumentBackendID id, DocumentBackendAttributes attr){
        // The id must be a DocumentFileID. Only the lifetime marker is created, at the same
        // relative path under this root; the data file is not copied.
        DocumentFileID fid = (DocumentFileID) id;
        String name = fid.getRelativePath();
        File result = new File(this._rootDir, fid.getRelativePath());
        try {
            File dir = result.getParentFile();
            dir.mkdirs();
            this.createLifeTimeMarker(result, attr);
        } catch(IOException ioe){
            throw new DocumentError(ioe);
        }
        return new DocumentFileID(this, name, attr);
    }
}
