package com.adobe.util;

import com.adobe.logging.AdobeLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

/**
 * Collects the expired files of the document storage roots. In each "docm" directory of a
 * registered root, a content file whose lifetime marker ("<file>.expiresOn<ms>") has passed
 * is removed with its marker, as is a file marked for deletion ("<file>.del"). A session
 * removed through "session<id>.del" takes the files marked ".session<id>" with it. A sweep
 * runs at most once per sweep interval, when the storage is used.
 */
public class FileCollector
{
    private static final AdobeLogger logger = AdobeLogger.getAdobeLogger(FileCollector.class);

    private static final List<File> _roots = new ArrayList<File>();
    private static final AtomicLong _sessionCounter = new AtomicLong();
    private static final String INVOCATION_SESSION_PREFIX = "inv";
    private static long _lastSweep = System.currentTimeMillis();

    public static synchronized void addRootDir(File aRoot, long aTimeSkewDelta)
    {
        if (!_roots.contains(aRoot))
            _roots.add(aRoot);
    }

    /**
     * Sweep interval in ms: system property com.adobe.idp.globalDocumentStorageSweepInterval
     * (seconds), 30 seconds by default.
     */
    public static long getSleepTime()
    {
        String _val = System.getProperty("com.adobe.idp.globalDocumentStorageSweepInterval");
        try
        {
            return (_val == null) ? 30000L : Long.parseLong(_val) * 1000L;
        }
        catch (NumberFormatException e)
        {
            return 30000L;
        }
    }

    public static void checkCollectorThread()
    {
        File[] _roots;
        synchronized (FileCollector.class)
        {
            long _now = System.currentTimeMillis();
            if (_now - _lastSweep < getSleepTime())
                return;
            _lastSweep = _now;
            _roots = FileCollector._roots.toArray(new File[0]);
        }
        for (int i = 0; i < _roots.length; i++)
            sweep(_roots[i]);
    }

    private static void sweep(File aRoot)
    {
        File[] _entries = aRoot.listFiles();
        if (_entries == null)
            return;
        List<String> _removedSessions = new ArrayList<String>();
        for (int i = 0; i < _entries.length; i++)
        {
            String _name = _entries[i].getName();
            if (_name.startsWith(FileUtil.SESSION_DIR_PREFIX) && _name.endsWith(FileUtil.DEL_MARKER))
            {
                _removedSessions.add(_name.substring(FileUtil.SESSION_DIR_PREFIX.length(), _name.length() - FileUtil.DEL_MARKER.length()));
                clientDelete(_entries[i]);
            }
        }
        long _now = System.currentTimeMillis();
        for (int i = 0; i < _entries.length; i++)
        {
            if (!_entries[i].isDirectory() || !_entries[i].getName().startsWith(FileUtil.DOCMAN_DIR_PREFIX))
                continue;
            File[] _files = _entries[i].listFiles();
            if (_files == null)
                continue;
            for (int j = 0; j < _files.length; j++)
            {
                String _name = _files[j].getName();
                int _exp = _name.indexOf(FileUtil.EXPIRATION_FILE_MARKER);
                int _ses = _name.indexOf(FileUtil.SESSION_FILE_MARKER);
                boolean _remove = false;
                String _base = null;
                if (_exp > 0)
                {
                    _base = _name.substring(0, _exp);
                    try
                    {
                        _remove = Long.parseLong(_name.substring(_exp + FileUtil.EXPIRATION_FILE_MARKER.length())) < _now;
                    }
                    catch (NumberFormatException e)
                    {
                        _remove = false;
                    }
                }
                else if (_ses > 0)
                {
                    _base = _name.substring(0, _ses);
                    _remove = _removedSessions.contains(_name.substring(_ses + FileUtil.SESSION_FILE_MARKER.length()));
                }
                else if (_name.endsWith(FileUtil.DEL_MARKER))
                {
                    _base = _name.substring(0, _name.length() - FileUtil.DEL_MARKER.length());
                    _remove = true;
                }
                if (_remove)
                {
                    clientDelete(new File(_entries[i], _base));
                    clientDelete(_files[j]);
                }
            }
        }
    }

    /**
     * Deletes the file.
     * @return true when the file is gone
     */
    public static boolean clientDelete(File aFile)
    {
        if (aFile == null)
            return true;
        debugReportFileChange(aFile, "delete");
        return aFile.delete() || !aFile.exists();
    }

    public static void debugReportFileChange(File aFile, String aOperation)
    {
        if (logger.isLoggable(Level.FINEST))
            logger.finest("Document storage file " + aOperation + ": " + aFile);
    }

    /**
     * The marker of a file that expires the given number of seconds after the time of its
     * "docm<time>" directory: the file name, '0', and the seconds as a float in six base-36
     * digits.
     */
    public static File getShortLifeTimeMarker(File aFile, int aSeconds)
    {
        String _digits = Integer.toString(Float.floatToIntBits((float) aSeconds), 36);
        while (_digits.length() < 6)
            _digits = "0" + _digits;
        return new File(aFile.getParentFile(), aFile.getName() + "0" + _digits);
    }

    /**
     * The expiration (ms since the epoch) that a short lifetime marker names, or -1 when the
     * file is not one.
     */
    public static long expirationFromShortMarker(File aMarker)
    {
        String _name = aMarker.getName();
        File _dir = aMarker.getParentFile();
        if (_name.length() != 32 || _name.charAt(0) < 'g' || _name.charAt(0) > 'z' || _name.charAt(25) != '0'
            || _dir == null || !_dir.getName().startsWith(FileUtil.DOCMAN_DIR_PREFIX))
            return -1;
        try
        {
            long _dirTime = Long.parseLong(_dir.getName().substring(FileUtil.DOCMAN_DIR_PREFIX.length()));
            float _seconds = Float.intBitsToFloat(Integer.parseInt(_name.substring(26), 36));
            return _dirTime + (long) (_seconds * 1000);
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    /**
     * A new session id for the documents of one invocation.
     */
    public static String getNextInvocationSessionId()
    {
        return INVOCATION_SESSION_PREFIX + _sessionCounter.incrementAndGet() + "x" + FileUtil.getRandomFileNameBase36(0);
    }

    public static boolean isInvocationSession(String aSessionId)
    {
        return aSessionId != null && aSessionId.startsWith(INVOCATION_SESSION_PREFIX);
    }
}
