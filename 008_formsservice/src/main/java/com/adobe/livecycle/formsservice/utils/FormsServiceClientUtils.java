package com.adobe.livecycle.formsservice.utils;

import com.adobe.idp.Document;
import com.adobe.idp.DocumentManagerClient;
import com.adobe.livecycle.formsservice.client.FormPreference;
import com.adobe.livecycle.formsservice.client.OutputType;
import com.adobe.livecycle.formsservice.exception.RenderFormException;
import com.adobe.livecycle.formsservice.sharedutils.Base64;
import com.adobe.livecycle.formsservice.sharedutils.GZip;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.StringTokenizer;

public final class FormsServiceClientUtils
{
	private FormsServiceClientUtils()
	{
	}

	public static boolean isEmptyOrNull(String val)
	{
		// A string of only whitespace counts as empty.
		return val == null || val.trim().length() == 0;
	}

	public static byte[] serializeDoc(Document d) throws IOException
	{
		// A null document gives null, not an empty array.
		if (d == null)
			return null;

		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		ObjectOutputStream oos = new ObjectOutputStream(bos);
		oos.writeObject(d);

		return bos.toByteArray();
	}

	public static String zipAndEncode(byte[] in) throws IOException 
	{
		String res = null;
		if ( in != null )
		{
			// Steps run in this order: gzip, then Base64, then URL-encode. Null input or a null
			// Base64 result gives null.
			byte[] enc = Base64.encode( GZip.gzip(in) );
			if ( enc != null )
				res = URLEncode( new String( enc, "UTF8" ) );
		}
		return res;
	}

	public static byte[] combineDocsWith(byte[] data, ArrayList documents)
			throws IOException
	{
		byte[] result = data;

		// With no documents, data is returned as it is, not wrapped in <xdpData>.
		if ((documents != null) && (documents.size() > 0))
		{			
			String encData = null;			
			// Null data leaves out the <data> element.
			if (data != null)
				encData = zipAndEncode(data);			

			result = doCombine(encData, documents);
		}
		return result;
	}

	private static byte[] doCombine(String encData, ArrayList documents)
			throws IOException
	{
		if (documents.size() == 0)
			throw new IOException("Missing Documents");

		StringBuffer ents = new StringBuffer("<xdpData>");
		if (encData != null) 
		{
			ents.append("<data>");
			ents.append(encData);
			ents.append("</data>");
		}
		ents.append("<documents>");

		for (int i = 0; i < documents.size(); i++) 
		{
			Document doc = (Document) documents.get(i);

			// Null entries are skipped. Any other non-Document entry throws ClassCastException.
			if (doc != null)
			{
				String docName = (String) doc.getAttribute("name");

				// active documents are not inlined when serialized
				if (getDocumentState(doc) == DOCUMENT_ACTIVE)
					doc.setMaxInlineSize(0);

				byte[] serDoc = serializeDoc(doc);

				ents.append("<doc>");
				// A null name is escaped to null, and string concatenation writes it as the text
				// "null".
				ents.append("<displayName>" + escapeXml(docName) + "</displayName>");				
				ents.append("<serialized>");
				ents.append(zipAndEncode(serDoc));
				ents.append("</serialized>");
				
				ents.append("</doc>");
			}
		}
		ents.append("</documents>");
		ents.append("</xdpData>");

		return ents.toString().getBytes( "UTF8" );
	}

	// escapes XML markup characters in element text
	private static String escapeXml( String s )
	{
		if ( s == null )
			return null;
		// '&' is replaced first so the entities added by the later replacements are not escaped
		// again.
		return s.replace( "&", "&amp;" ).replace( "<", "&lt;" ).replace( ">", "&gt;" );
	}

	// wrapper around URLEncoder since it throwns if it can't do UTF-8,
	// otherwise encode to UTF-8.
	public static String URLEncode( String s )
	{
		String sEnc;
		try
		{
			sEnc = URLEncoder.encode( s, "UTF8" );
		}
		catch ( Exception ex )
		{
			// This overload uses the platform default charset.
			sEnc = URLEncoder.encode( s );
		}
		// take out plus and put %20 back instead - java decode handles the plus
		// fine
		return sEnc.replaceAll( "\\+", "%20" );
	}

	public static byte[] URLDecode( String sURLEncoded )
	{
		// Each input character yields at most one byte, so the buffer never overflows; twice the
		// length is more than needed. The result is trimmed to the bytes written, e.g. "a%20b" (5
		// chars) gives 3 bytes.
		byte[] cDecoded = new byte[sURLEncoded.length() * 2];
		int i = 0;
		int j = 0;
		while ( i < sURLEncoded.length() )
		{
			char cByte = sURLEncoded.charAt( i );

			if ( cByte == '+' )
			{
				cDecoded[j++] = (byte) ' ';
				i++;
			}

			else if ( cByte == '%' && i + 2 < sURLEncoded.length() )
			{
				// handle hexadecimal encoding
				int nFirst = (int) sURLEncoded.charAt( i + 1 );
				int nSecond = (int) sURLEncoded.charAt( i + 2 );

				// Subtracting 0x20 maps 'a'..'f' onto 'A'..'F', so lower- and upper-case hex
				// decode alike.
				if ( nFirst >= 0x0061 && nFirst <= 0x007a ) // lower ASCII letter
					nFirst -= 0x0020; // make upper case
				if ( nSecond >= 0x0061 && nSecond <= 0x007a )
					nSecond -= 0x0020;

				// now change from ascii hex representation to integer
				if ( nFirst >= 0x0030 && nFirst <= 0x0039 ) // digit zero to nine
					nFirst -= 0x0030; // change '3' to 3
				else
					// body ascii 'A' to 'F' represent 10,11,12,13,14,15
					nFirst = 0x000a + ( nFirst - 0x0041 );

				if ( nSecond >= 0x0030 && nSecond <= 0x0039 ) // digit zero to nine
					nSecond -= 0x0030; // change '3' to 3
				else
					// body ascii 'A' to 'F' represent 10,11,12,13,14,15
					nSecond = 0x000a + ( nSecond - 0x0041 );

				// now put together nibbles to make a byte
				int nDecoded = ( nFirst * 16 ) + nSecond;
				cDecoded[j++] = (byte) nDecoded;

				i += 3;
			}

			else
			{
				// Only the low 8 bits of the char are kept.
				cDecoded[j++] = (byte) cByte;
				i++;
			}
		}

		return resizeByteArray( cDecoded, j );
	}

	public static byte[] resizeByteArray( byte[] oldArray, int newSize )
	{
		// this only works on byte arrays
		int oldSize = oldArray.length;
		byte[] newArray = new byte[newSize];

		int preserveLength = Math.min( oldSize, newSize );
		if ( preserveLength > 0 )
			System.arraycopy( oldArray, 0, newArray, 0, preserveLength );
		return newArray;
	}	

	public static String getParameter( String queryString, String parameter )
	{
		return getParameter( queryString, parameter, "" );
	}

	public static String getParameter( String queryString, String parameter,
			String sEncoding )
	{
		String sParameter = null;
		if ( queryString == null || queryString.length() == 0 )
			return null;
		if ( parameter == null || parameter.length() == 0 )
			return null;

		StringTokenizer toks = new StringTokenizer( queryString, "&" );
		while ( toks.hasMoreTokens() )
		{
			String tok = toks.nextToken();
			int sep = tok.indexOf( "=" );
			// Tokens without '=' or with an empty name are skipped.
			if ( sep > 0 )
			{
				String tok_nm = tok.substring( 0, sep ).trim();
				// Names match case-insensitively, and the loop keeps going, so the last matching
				// token wins.
				if ( tok_nm.equalsIgnoreCase( parameter ) )
				{
					// Spaces do not need to be URL encoded

					String sTok = tok.substring( sep + 1 );
					// Values without '%' come back as they stand, so a '+' there is not turned
					// into a space.
					if ( sTok.indexOf( '%' ) < 0 )
						sParameter = sTok; // no encoding
					else
					{
						byte[] cDecoded = URLDecode( sTok );

						// An empty or null encoding decodes with the platform default charset; the
						// two-argument overload passes "".
						if ( sEncoding == null || sEncoding.length() == 0 )
							sParameter = new String( cDecoded ); // assume
						// platform's
						// default
						// decoding
						else
						{
							try
							{
								sParameter = new String( cDecoded, sEncoding );
							}
							catch ( Exception oException )
							{
								sParameter = sTok; // return encoded form, not
								// nice!
							}
						}
					}
				}
			}
		}
		return sParameter;
	}

	/**
	 * parameter values in queryStringOver override values in queryStringBase
	 * 
	 * @param queryStringBase
	 *            url-encoded
	 * @param queryStringOver
	 *            url-encoded
	 * @return url-encoded
	 */
	public static String mergeParameters( String queryStringBase,
			String queryStringOver )
	{
		// An empty base returns the override string unchanged.
		if ( queryStringBase.length() == 0 )
			return queryStringOver;

		StringTokenizer inToks = new StringTokenizer( queryStringOver, "&" );
		String merged = queryStringBase;
		while ( inToks.hasMoreTokens() )
		{
			String tok = inToks.nextToken();
			// TODO: what if nothing appears after = sign ?

			int tokEqual = tok.indexOf( "=" );
			// Override tokens with no '=' are dropped.
			if ( tokEqual >= 0 )
			{
				String tokKey = tok.substring( 0, tokEqual );
				String paramValue = getParameter( queryStringBase, tokKey );

				if ( paramValue != null )
				{
					// already exists, take new value

					// to find key index, make case-insensitive copies and look
					// for them
					// caution - if there are multiple copies just change first
					String tokKeyLwr = tokKey.toLowerCase() + "=";
					String mergedLwr = merged.toLowerCase();
					int index = mergedLwr.indexOf( tokKeyLwr );
					while ( index > 0 && mergedLwr.charAt( index - 1 ) != '&' )
						index = mergedLwr.indexOf( tokKeyLwr, index + 1 );

					int repStart = index + tokEqual + 1;
					int repEnd = merged.indexOf( '&', repStart );
					if ( repEnd < 0 )
						repEnd = merged.length();
					// Only the first case-insensitive occurrence of "key=" starting a parameter is replaced. Example:
					// base "a=1&B=22", over "b=3": index 4, repStart 6, repEnd 8, result
					// "a=1&B=3".
					merged = merged.substring( 0, repStart )
							+ tok.substring( tokEqual + 1 )
							+ merged.substring( repEnd );

				} else
				{ // just append it
					// Keys missing from the base are appended in the order they appear in the
					// override string.
					merged = merged + "&" + tok;
				}
			}
		}

		return merged;
	}
		
	public static int findArraySegmentLimited (byte[] origArray, int start, byte[] findSegment, int origArrayLimit)
   {
      int i = start;
      
      // A limit of zero or less means the whole array. Any limit is capped at the array length.
      int origArrayLen = (origArrayLimit <= 0)? origArray.length : origArrayLimit;
      if (origArrayLen > origArray.length)
         origArrayLen = origArray.length;
      
      // A match must fit wholly before the limit. An empty segment matches at start.
      while (i + findSegment.length <= origArrayLen)
      {
         // compare on segment by segment using direct comparision
         int j = 0;
         while (j < findSegment.length && findSegment[j] == origArray[i+j])
         {
            j++;
         }
         
         if (j == findSegment.length) // we found a match
            return i;
         
         // else increment i and try again
         i++;
      }
      
      return -1;
   }

   public static int findArraySegment (byte[] origArray, int start, byte[] findSegment)
   {
      return findArraySegmentLimited (origArray, start, findSegment, 0);
   }
   
   /**
    * A possible improvement on this is to getLength and size the buffer accordingly.
    * Returns an empty array if the document cannot be read.
    */
   public static byte[] getBytes (Document oDoc)
   { 
    byte[] result = new byte [0];
    if (oDoc == null)
      return result;
    
    InputStream oInStream = oDoc.getInputStream ();
    if (oInStream == null)
      return result;
    
    BufferedInputStream oStream = new BufferedInputStream (oInStream);
    ByteArrayOutputStream oBAOS = new ByteArrayOutputStream ();
    
    int nRead = 0;
    int nBlkSize = 32 * 1024;
    byte[] buffer = new byte[nBlkSize];
    
    try
    {
     while ((nRead = oStream.read (buffer, 0, nBlkSize)) != -1)
     {
        oBAOS.write (buffer, 0, nRead);
     }
     // The result is set only after a full read, so a read failure discards partial data and
     // returns the empty array.
     result = oBAOS.toByteArray ();
    } // end try
    catch (IOException oEx)
    {
      // read failure: fall through and return the empty result
    } // end catch
    finally
    {
      // Close failures are ignored and do not change the result.
      try
      {
       if (oStream != null)
         oStream.close ();
       if (oBAOS != null)
         oBAOS.close ();
       if (oInStream != null)
         oInStream.close ();
      } // end try
      catch (IOException oIOEx)
      {
        // ignore close failures
      } // end catch
    } // end finally
    return result;
  }
   
   public static FormPreference convertStringToFormPreference(final String sFormPreference) throws RenderFormException
	{
		// Matching is against enum names, ignoring case. Null never matches and ends in the
		// exception.
		for (FormPreference formPreference : FormPreference.values())
		{
			if (formPreference.name().equalsIgnoreCase(sFormPreference))
			{
				return formPreference;
			}
		}
		
		throw new RenderFormException("ALC-FRM-001-023", new String[] { sFormPreference }, 3, true);
	}
   
   public static OutputType convertIntToOutputType(int outputTypeValue) throws RenderFormException
   {
	   for (OutputType outputType : OutputType.values())
	   {
		   // Matching is on getValue(), not on the ordinal.
		   if (outputType.getValue() == outputTypeValue)
		   {
			   return outputType;
		   }
	   }

	   throw new RenderFormException("ALC-FRM-001-012", new String[] { "outputtype", Integer.toString(outputTypeValue) },
			   3, true);
   }
   
   public static final int DOCUMENT_ACTIVE = 0;
	public static final int DOCUMENT_PASSIVE = 1;
	public static final int DOCUMENT_DISPOSED = 2;
	
	public static int getDocumentState(final Document document)
	{
		return DocumentManagerClient.getDocumentState(document);
	}
}
