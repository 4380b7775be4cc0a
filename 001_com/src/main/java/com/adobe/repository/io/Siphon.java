package com.adobe.repository.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A basic input-to-output stream copier.
 */
public class Siphon implements Runnable
{

	InputStream is = null;

	OutputStream os = null;

	int bufferSize = 0;

	byte[] buffer = null;

	int maxRead = -1;

	boolean active = false;

	boolean marking = false;

	/**
	 * Construct a Siphon w/a specific buffer size
	 */
	public Siphon(InputStream is, OutputStream os, int bufferSize)
	{
		this.is = is;
		this.os = os;
		this.bufferSize = bufferSize;
		// The buffer is allocated on each siphon call, not here.
		this.buffer = null;
	}

	/**
	 * Default to 4k buffer
	 */
	public Siphon(InputStream is, OutputStream os)
	{
		// 4096-byte buffer.
		this(is, os, 4096);
	}

	/**
	 * Run as a thread
	 */
	public void run()
	{
		try
		{
			siphon();
		}
		catch (IOException ioe)
		{
			// The failure ends only on stderr, so a thread running this cannot report a copy error
			// to its starter.
			ioe.printStackTrace(System.err);
		}
	}

	/**
	 * Copy input to output until end of input; has the boolean active to decide
	 * whether to use the available-bytes approach or the fixed buffer approach.
	 * Defaults to the fixed buffer approach.
	 * 
	 * @return The number of bytes read/written
	 */
	public int siphon() throws IOException
	{
		if (this.active)
		{
			return activeSiphon();
		}
		else
		{
			return passiveSiphon();
		}
	}

	/**
	 * Copy input to output until end of input, reading as many bytes as are
	 * available at a time.
	 * 
	 * @return The number of bytes read/written
	 */
	public int activeSiphon() throws IOException
	{
		int c = 0;
		int r = 0;

		// The mark limit is Integer.MAX_VALUE so the reset after the copy can rewind over any
		// amount read. This lets the stream be read again, but only when it supports marks.
		if ((marking) && (is.markSupported()))
		{
			is.mark(Integer.MAX_VALUE);
		}

		for (;;)
		{
			r = Math.min(bufferSize, is.available());
			// -1 means no limit. With a limit of 10 and 8 copied, the next read asks for at most 2
			// bytes.
			if (maxRead != -1)
			{
				if (c >= maxRead)
				{
					break;
				}
				else
				{
					r = Math.min(r, (maxRead - c));
				}
			}
			if (r == -1)
			{
				break;
			}

			// read at least one byte so that the end of input is detected
			buffer = new byte[Math.max(r, 1)];
			r = is.read(buffer);
			if (r > 0)
			{
				c += r;
				os.write(buffer, 0, r);
				// Flushed after every chunk so the output sees data as it arrives.
				os.flush();
			}

			if (r == -1)
			{
				break;
			}
		}

		if ((marking) && (is.markSupported()))
		{
			is.reset();
		}

		return c;
	}

	/**
	 * Copy input to output until end of input using a fixed-size buffer.
	 * 
	 * @return The number of bytes read/written
	 */
	public int passiveSiphon() throws IOException
	{
		int c = 0;
		int r = bufferSize;

		// maxRead does not apply in this mode. bufferSize must be positive, because with 0 every
		// read returns 0 and the loop never ends.
		buffer = new byte[r];

		if ((marking) && (is.markSupported()))
		{
			is.mark(Integer.MAX_VALUE);
		}

		for (;;)
		{
			r = is.read(buffer);
			if (r > 0)
			{
				c += r;
				os.write(buffer, 0, r);
				os.flush();
			}

			if (r == -1)
			{
				break;
			}
		}

		if ((marking) && (is.markSupported()))
		{
			is.reset();
		}
		return c;
	}

	/**
	 * For toggling between active and passive siphon modes.
	 */
	public void setActive(boolean active)
	{
		this.active = active;
	}

	/**
	 * For setting total amount of bytes to read
	 */
	public void setMaxRead(int maxRead)
	{
		this.maxRead = maxRead;
	}

	/**
	 * For setting mark on input stream
	 */
	public void setMarking(boolean marking)
	{
		this.marking = marking;
	}
}
