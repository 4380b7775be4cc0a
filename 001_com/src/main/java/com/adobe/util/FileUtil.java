/*
 * Static helpers that probe zip streams, build random names, copy and move files, turn names to
 * and from directory strings, and read byte ranges from files. All three random-name methods share
 * one SecureRandom, created on first use. Copy, move and ranged reads report each open, read,
 * write and close to FileCollector. A ranged read can leave its file handle open in a
 * caller-supplied PathToRandomAccessFileMap, so that later reads of the same path reuse it.
 */
package com.adobe.util;

import com.adobe.framework.Base64;
import com.adobe.logging.AdobeLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * This class contains general purpose file manipulation utilities.
 * 
 */
public abstract class FileUtil
{
	private static final String newLineSeperator = System.getProperty("line.separator");

	private static AdobeLogger logger = AdobeLogger.getAdobeLogger(FileUtil.class);

	
	/**
	 * Checks for the existence of a file inside a zip format file.
	 * 
	 *  
	 */
	public static boolean isFileInZip(InputStream is, String fileName)
	{

		// Closing the ZipInputStream also closes the caller's stream. That stream is read forward
		// until a match is found, so it cannot be reused afterwards.
		ZipInputStream zipStream = null;
		try
		{
			zipStream = new ZipInputStream(is);
			ZipEntry entry;
			boolean foundEntry = false;
			while ((entry = zipStream.getNextEntry()) != null)
			{
				String name = entry.getName();
				// Only an exact, case-sensitive match of the full entry path counts. Scanning
				// stops at the first match.
				if (name != null && name.equals(fileName))
				{
					foundEntry = true;
					break;
				}
			}
			zipStream.close();
			return foundEntry;
		}
		catch (IOException e)
		{
			logger.debug(e, "Caused By :" + newLineSeperator + e);
			return false;
		}
		catch (Throwable e)
		{
			logger.debug(e, "Caused By :" + newLineSeperator + e);
			return false;
		}
		finally
		{
			if (zipStream != null)
			{
				try
				{
					zipStream.close();
				}
				catch (IOException e)
				{
					logger.debug(e, "Caused By :" + newLineSeperator + e);
				}
			}
		}
	}

	/**
	 * Returns the name of the first entry inside a zip format file.
	 * 
	 *  
	 */
	public static String getZipRootEntry(InputStream is)
	{
		ZipInputStream zipStream = null;
		try
		{
			zipStream = new ZipInputStream(is);			

			// For an empty archive getNextEntry returns null, so getName throws
			// NullPointerException. The Throwable handler then turns that into a null result.
			ZipEntry entry = zipStream.getNextEntry();
			String name = null;
			name = entry.getName();
			zipStream.close();
			return name;
		}
		catch (IOException e)
		{
			logger.debug(e, "Caused By :" + newLineSeperator + e);
			return null;
		}
		catch (Throwable e)
		{
			logger.debug(e, "Caused By :" + newLineSeperator + e);
			return null;
		}
		finally
		{
			if (zipStream != null)
			{
				try
				{
					zipStream.close();
				}
				catch (IOException e)
				{
					logger.debug(e, "Caused By :" + newLineSeperator + e);
				}
			}
		}
	}

	/**
	 * Created lazily by whichever random-name method runs first, and then shared by all three.
	 */
	private static SecureRandom _random;

	public static String getRandomFileName()
	{
		if (_random == null)
		{
			try
			{
				_random = SecureRandom.getInstance("SHA1PRNG");
			}
			catch (NoSuchAlgorithmException e)
			{
				throw new RuntimeException(e);
			}
		}
		byte[] bytes = new byte[16];
		_random.nextBytes(bytes);
		StringBuffer name = new StringBuffer();

		for (int i = 0; i < bytes.length; i++)
		{
			byte b = bytes[i];
			// toHexString sign-extends negative bytes, so -128 gives "ffffff80". Bytes below 16
			// give a single digit, so 5 gives "5". The padding and the two-character substring
			// reduce these to "80" and "05", which makes 32 hex characters from the 16 bytes.
			String str = Integer.toHexString(b);
			int len;
			for (len = str.length(); len < 2; len++)
			{
				str = "0" + str;
			}
			str = str.substring(len - 2, len);
			name.append(str);
		}
		return name.toString();
	}

	/**
	 * Generate a random 128-bit file name with Base64 encoding.
	 * 
	 * Note : The bytes are substitutioned as follow '+' = '!'. '/' = '-'. '='
	 * become an empty string
	 * 
	 */
	public static String getRandomFileNameBase64()
	{
		if (_random == null)
		{
			try
			{
				_random = SecureRandom.getInstance("SHA1PRNG");
			}
			catch (NoSuchAlgorithmException e)
			{
				throw new RuntimeException(e);
			}
		}
		byte[] bytes = new byte[16];
		_random.nextBytes(bytes);
		
		String name = Base64.encodeBytes(bytes);
		// '+' and '/' are swapped and '=' padding is removed. The '/' swap keeps the name from
		// being read as a path separator.
		name = name.replace('+', '!');
		name = name.replace('/', '-');
		name = name.replace("=", "");

		return name;
	}

	/**
	 * Index 0..35 maps to the digit or letter for that base-36 value.
	 */
	public final static char[] digits36 = { '0', '1', '2', '3', '4', '5', '6',
			'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j',
			'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w',
			'x', 'y', 'z' };

	public static String getRandomFileNameBase36(int extraBit)
	{
		int i;
		if (_random == null)
		{
			try
			{
				_random = SecureRandom.getInstance("SHA1PRNG");
			}
			catch (NoSuchAlgorithmException e)
			{
				throw new RuntimeException(e);
			}
		}
		// Positions 1..24 each hold one random base-36 digit. Position 0 is set afterwards.
		char[] buf = new char[25];
		int r = 0;
		for (i = 1; i < buf.length; i++)
		{
			r = _random.nextInt(36);
			buf[i] = digits36[r];
		}
		r = _random.nextInt(16);
		// r is 0..15. With extraBit 0 the index stays 0..15, giving '0'..'f'. With extraBit 1 it
		// becomes 16..31, giving 'g'..'v'. Any other extraBit can index past the 36 entries.
		buf[0] = digits36[r | (extraBit * 16)];
		return new String(buf);
	}

	
	/**
	* Size of the buffer used when copying files.
	* 
	*/
	public static int FILE_BLOCK_SIZE = 16 * 1024;

	public static void copy(File source, File target) throws IOException
	{
		// The source is opened first. If the target cannot be opened, the source is closed before
		// the exception is rethrown.
		FileInputStream fis = new FileInputStream(source);		
		FileOutputStream fos;
		try
		{
			// Passing false truncates any existing target instead of appending to it.
			fos = new FileOutputStream(target, false);
		}
		catch (IOException e)
		{
			fis.close();
			throw e;
		}
		FileCollector.debugReportFileChange(source, "read");
		FileCollector.debugReportFileChange(target, "write");

		try
		{
			byte[] buf = new byte[FILE_BLOCK_SIZE];
			int i = 0;
			while ((i = fis.read(buf)) != -1)
			{
				fos.write(buf, 0, i);
			}			
		}
		finally
		{
			try
			{
				FileCollector.debugReportFileChange(source, "readClose");
				fis.close();
			}
			finally
			{
				FileCollector.debugReportFileChange(target, "writeClose");
				fos.close();
			}
		}
	}
	
	
	public static void move(File source, File target) throws IOException
	{
		// The existing target is deleted first because renameTo may fail when the destination
		// exists.
		if (target.exists())
		{
			FileCollector.debugReportFileChange(target,"deleteMove");
			FileCollector.clientDelete(target);
		}
		FileCollector.debugReportFileChange(target,"renameTarget");
		if (!source.renameTo(target))
		{
			FileCollector.debugReportFileChange(target,"copyTarget");
			// When rename fails, copy-then-delete is the fallback. If the delete fails, the target
			// already holds a full copy and the source remains.
			copy(source,target);
			if (!FileCollector.clientDelete(source))
			{
				throw new IOException("Failed to delete file \"" + source + "\". Make sure that the file is not locked.");
			}							
		}
    }
	
  /**
   * Quoted letters appear literally between the date fields.
   */
  protected static String _timeFormat = "yyyy'Y'MM'M'dd'D'HH'h'mm'm'ss's'";
	
	public static boolean isDBFilename(String path)
	{
		 if (path != null)
		 {
			 int i = path.lastIndexOf('/');
			 // i is the index of the last '/', or -1 when there is none. For "/x/abc", i is 2, so
			 // the name must be longer than 28 characters to reach offset i+26.
			 if (path.length() <= i + 26)
				return false;
			 int c = path.charAt(i+1);
			 // A name from getRandomFileNameBase36(1) starts with 'g'..'v', which falls inside
			 // this range.
			 if (c >= 'g' && c <= 'z')
			 {
				 c = path.charAt(i+26);
				 if (c == 'z' || c == 'y')
					return true;
			 }

		 }
		 return false;
	}
	
	public static final String SESSION_DIR_PREFIX   = "session";
	public static final String DOCMAN_DIR_PREFIX    = "docm";
	public static final String DATAMAN_DIR_PREFIX   = "datam";
	public static final String REMOVEON_DIR_PREFIX  = "removeOn";
	public static final String REMOVAL_MARKER       = ".remove";
	public static final String DEL_MARKER		    = ".del";
  public static final String EXPIRATION_FILE_MARKER = ".expiresOn";
  public static final String SESSION_FILE_MARKER  = ".session";
  public static final String DATAMAN_REMOVAL_MARKER = "remove";
  public static final String STALE_MARKER         = ".stale";
  
	
	public static String sessionToDirName(String session)
	{
		return SESSION_DIR_PREFIX + session;
	}

	public static String timeToDirName(long time)
	{
		return DOCMAN_DIR_PREFIX + Long.toString(time);
	}
	
	public static String timeToExpPostfix(long time)
	{
		return EXPIRATION_FILE_MARKER + Long.toString(time);
	}

	public static long dirNameToTime(String dirName)
	{
		if (!dirName.startsWith(REMOVEON_DIR_PREFIX)) { return 0; }
		try
		{
			// Parses the text after the last '.'. "removeOn.1500" gives 1500. With no '.', the
			// whole name is parsed, which fails and returns 0.
			return new Long(dirName.substring(dirName.lastIndexOf(".") + 1)).longValue();
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/**
	 * Note -  It is the caller's responsibility to close the list of files in the map at the end of the caller's use.
	 */
	public static byte[] randomAccessRead(File file, long position, int size, PathToRandomAccessFileMap pathToFileMap) throws IOException
	{
	  RandomAccessFile raf = null;
	  String path = file.getAbsolutePath();
	  RandomAccessFileBox box = null;
	  // -1 marks "not taken from a cached box". This forces a seek below.
	  long length = -1;
	  long curPosition = -1;
	  if (pathToFileMap != null)
	  {
	    box = pathToFileMap.getRandomAccessFileBox(path);
	    if (box != null)
	    {
	      raf = box.getRandomAccessFile();
	      length = box.getLength();
	      curPosition = box.getPosition();
	    }
	  }
	  try
		{
		  if (raf == null)
		  {
		    raf = new RandomAccessFile(file, "r");
		    length = raf.length();
		  }
		  FileCollector.debugReportFileChange(file,"randomAccessFileRead");
		  // A cached handle already at the requested offset is read without seeking, so sequential
		  // reads avoid a seek.
		  if ((curPosition != position) || (curPosition == -1))
		  {
		    raf.seek(position);
		  }

			// Clamps a read that runs past the end. With length 100, position 90 and size 20, size
			// becomes 10.
			if (position > length - size)
			{
				size = (int) (length - position);
			}
			byte[] buf = new byte[size];
			// readFully fills the whole buffer or throws EOFException, so the returned array is
			// always full.
			raf.readFully(buf);
			if (pathToFileMap !=null)
			{
			  // A new handle is kept only while bytes remain after this read; a read that reaches
			  // the end lets the finally block close it. A handle already in the map stays there.
			  if (position + size < length || box != null)
			  {
			    //We'll need to keep our file handle open for the next read
          if (box == null)
          {
            // The length stored in the box is reused on later reads instead of asking the file
            // again.
            box = new RandomAccessFileBox(raf);
            box.setLength(length);
          }
          box.setPosition(position+size);
			    pathToFileMap.putRandomAccessFileBox(path, box);
			    // Clearing raf stops the finally block from closing a handle that the map now
			    // owns.
			    raf = null;
			  }
			}
			return buf;
		} finally {
			
			// Reached only when the handle is not kept in the map: there is no map, the read
			// reached the end of a fresh handle, or an exception occurred.
			if (raf != null)
			{
        try
        {
          raf.close(); 
          raf = null;
        }
        catch (IOException e)
        {          
          raf = null;
        }
        finally 
        { 
          raf = null; 
        }
			}
	    FileCollector.debugReportFileChange(file,"randomAccessFileClose");
			
		}
	}

}
