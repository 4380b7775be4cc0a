/*
 * Compresses a byte array in memory into a complete GZIP stream; null input returns null.
 */
package com.adobe.livecycle.formsservice.sharedutils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP compression of byte arrays.
 */
public final class GZip
{
	private GZip()
	{
	}

	public static byte[] gzip(byte[] in) throws IOException
	{
		if (in == null)
			return null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		GZIPOutputStream gz = new GZIPOutputStream(bos);
		gz.write(in);
		// Closing writes the GZIP trailer; reading the bytes before close would give a cut-off
		// stream.
		gz.close();
		return bos.toByteArray();
	}
}
