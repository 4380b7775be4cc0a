/*
 * Holds the state of one single sign-on exchange: source and login URLs, auth state, form field
 * names, audit flag and client IP. encodeData writes name@@value pairs joined by "##", optionally
 * deflates them, then hex-encodes the result. The byte-array constructor reverses those steps. The
 * assertion id and the cookie and sso flags live only in memory and are not part of the encoded
 * form.
 */
package com.adobe.idp.um.auth.filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.servlet.http.HttpServletRequest;

/**
 * Single Sign On (SSO) data 
 */
public class SSOData
{
	private static final String NAME_VALUE_DELIMITER = "@@";
	private static final String PAIR_DELIMITER = "##";
	
	/**
	 * Client IP assumed when none is set. encodeData omits the ip pair for this value, and
	 * decoding keeps it when that pair is absent.
	 */
	private static final String DEFAULT_IP = "127.0.0.1";
	
	private static final String P_STATE = "st";
	private static final String P_LOGIN_URL = "lu";
	private static final String P_SOURCE_URL = "su";
	private static final String P_USERNAME_FIELD_NAME = "un";
	private static final String P_PASSWORD_FIELD_NAME = "pw";
	private static final String P_AUDIT = "au";
	private static final String P_IP = "ip";
	
	//Whether to compress data
	private static boolean compress = false;
	
	private String sourceUrl;
	private String loginUrl;
	
	/**
	 * New and decoded objects start in INITIATE unless an "st" pair says otherwise.
	 */
	private AuthState state = AuthState.INITIATE;
	
	private String usernameParameter;
	private String passwordParameter;
	
	private String assertionId;
	
	private boolean auditEvents;
	
	private boolean authenticatedUsingCookie;
	private boolean ignoreCookieAuth;
	private boolean sso = false;


	private String clientIP = DEFAULT_IP;

	
	public SSOData()
	{
	}

	public SSOData(String sourceUrl, String loginUrl)
	{
		this.sourceUrl = sourceUrl;
		this.loginUrl = loginUrl;
	}
	
	/**
	 * test whether settings are enough for redirection.
	 * 
	 * @return true for informing that SSOData does not contain enough informations to make the caller redirect,
	 * else return false 
	 */
	public boolean noRedirectRequired()
	{
	    return sourceUrl==null && loginUrl==null;		
	}
	
	/**
	 * Reconstruct from saved full format 
	 */
	public SSOData(String encodedData)
	{
		this(encodedData.getBytes());
	}
	
	/**
	 * Reconstruct from saved full format 
	 */
	public SSOData(byte[] encodedData)
	{
		// Hex-decodes first; with compression off, the bytes become text in the platform default
		// charset, matching what encodeData wrote.
		byte[] decodedByte =  Hex.decode(encodedData);
		String data = (compress)? decompress(decodedByte): new String(decodedByte);
		String[] pairs = data.split(PAIR_DELIMITER);
		for (String pair : pairs)
		{
			String[] values = pair.split(NAME_VALUE_DELIMITER);
			// Each pair must split into exactly two parts. Empty input, or a pair like "su@@" with
			// nothing after the delimiter, throws IllegalArgumentException because split drops
			// trailing empty strings. Unknown names are ignored.
			if (values.length != 2)
			{
				throw new IllegalArgumentException("Binary data does not confirm to required format of [name=value] - " + pair);
			}
			
			if (P_SOURCE_URL.equals(values[0]))
			{
				sourceUrl = values[1];
			}
			else if (P_LOGIN_URL.equals(values[0]))
			{
				loginUrl = values[1];
			}
			else if (P_STATE.equals(values[0]))
			{
				// The value is the enum constant name written by encodeData; any other name makes
				// valueOf throw.
				state = AuthState.valueOf(values[1]);
			}
			else if (P_USERNAME_FIELD_NAME.equals(values[0]))
			{
				usernameParameter = values[1];
			}
			else if (P_PASSWORD_FIELD_NAME.equals(values[0]))
			{
				passwordParameter = values[1];
			}
			else if (P_AUDIT.equals(values[0]))
			{
				// Any audit value other than "0" turns auditing on, so both "1" and "yes" enable
				// it.
				auditEvents = !"0".equals(values[1]);
			}
			else if (P_IP.equals(values[0]))
			{
				clientIP = values[1];
			}
		}
	}

	public void initialize(HttpServletRequest request){
		// Only the exact lowercase "true" sets the flag; any other value leaves it as it was.
		if("true".equals(request.getParameter("lc_ignore_cookie"))){
			ignoreCookieAuth = true;
		}
	}
	
	byte[] encodeData()
	{
		StringBuffer sb = new StringBuffer(100);
		
		// Example: sourceUrl "/app", no login URL, state INITIATE, auditing off and the default IP
		// give "su@@/app##st@@INITIATE##au@@0", which is then hex-encoded. Values must not contain
		// "@@" or "##", or decoding splits them apart.
		appendData(sb,P_SOURCE_URL, sourceUrl);
		appendData(sb,P_LOGIN_URL, loginUrl);
		appendData(sb,P_STATE, state);
		appendData(sb,P_USERNAME_FIELD_NAME, usernameParameter);
		appendData(sb,P_PASSWORD_FIELD_NAME, passwordParameter);
		// Uses the boolean overload, which writes "1" or "0", so the audit pair is present in
		// every encoding.
		appendData(sb,P_AUDIT, auditEvents);
		
		if (!DEFAULT_IP.equals(clientIP))
		{
			appendData(sb,P_IP, clientIP);
		}
		
		byte[] input = (compress)? compress(sb.toString())
				: sb.toString().getBytes();
		return Hex.encode(input); 
	}
	
	private void appendData(StringBuffer sb, String name, boolean value)
	{
		if (value)
		{
			appendData(sb, name, "1");
		}
		else
		{
			appendData(sb, name, "0");
		}
	}
	
	private void appendData(StringBuffer sb, String name, Object value)
	{
		// Null values are skipped entirely and come back as null after decoding. The delimiter is
		// written only between pairs, never at the start.
		if (value == null)
		{
			return;
		}
		else if (sb.length() > 0)
		{
			sb.append(PAIR_DELIMITER);
		}
		sb.append(name).append(NAME_VALUE_DELIMITER).append(value.toString());
	}
	
	public byte[] getEncodedData()
	{
		return encodeData();
	}

	public String getLoginUrl() {
		return loginUrl;
	}

	public void setLoginUrl(String loginUrl) {
		this.loginUrl = loginUrl;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public String getSourceUrl() {
		return sourceUrl;
	}

	public AuthState getState() {
		return state;
	}

	public void setState(AuthState state) {
		this.state = state;
	}

	public String getEncodedValue() {
		return new String(encodeData());
	}

	public String getPasswordParameter() {
		return passwordParameter;
	}

	public void setPasswordParameter(String password) {
		this.passwordParameter = password;
	}

	public String getUsernameParameter() {
		return usernameParameter;
	}

	public void setUsernameParameter(String username) {
		this.usernameParameter = username;
	}

	public String getAssertionId()
	{
		return assertionId;
	}

	public void setAssertionId(String assertionId)
	{
		this.assertionId = assertionId;
	}

	public boolean isAuthenticated()
	{
		// Authenticated means an assertion id has been set; an object rebuilt from encoded data
		// never carries one.
		return assertionId != null;
	}
	
	public boolean isAuditingEnabled()
	{
		return auditEvents;
	}

	public void enableAuditing()
	{
		this.auditEvents = true;
	}

	public void disableAuditing()
	{
		this.auditEvents = false;
	}

	public String getClientIP()
	{
		return clientIP;
	}

	public void setClientIP(String clientIP)
	{
		this.clientIP = clientIP;
	}

	public boolean isAuthenticatedUsingCookie()
	{
		return authenticatedUsingCookie;
	}

	public void setAuthenticatedUsingCookie(boolean authenticatedUsingCookie)
	{
		this.authenticatedUsingCookie = authenticatedUsingCookie;
	}

	public boolean isIgnoreCookieAuth()
	{
		return ignoreCookieAuth;
	}

	public void setIgnoreCookieAuth(boolean ignoreCookieAuth)
	{
		this.ignoreCookieAuth = ignoreCookieAuth;
	}

	
	private byte[] compress(String input)
	{
		Deflater defl = new Deflater(9);
		defl.setInput(input.getBytes());
		defl.finish();
		
		boolean done = false;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// Drains deflate output in 256-byte chunks and stops at the first chunk shorter than the
		// buffer; for example, 600 output bytes come out as 256, 256 and 88.
		while(!done)
		{
			byte[] buf = new byte[256];
			int bufnum = defl.deflate(buf);
			bos.write(buf, 0, bufnum);
			
			if(bufnum < buf.length)
			{
				done = true;	
			}
		}
		
		try
		{
			bos.flush();
			bos.close();
		}
		catch(IOException ioe)
		{}
		
		return bos.toByteArray();
	}
	
	
	private String decompress(byte[] input)
	{
		Inflater infl = new Inflater();
		infl.setInput(input);
		
		StringBuffer retval = new StringBuffer();
		
		boolean done = false;
		// Uses the same chunking as compress. A DataFormatException ends the loop and returns
		// whatever text was inflated before it.
		while (!done)
		{
			byte[] buf = new byte[256];
			try
			{
				int bufnum = infl.inflate(buf);
				retval.append(new String(buf, 0, bufnum));
				if(bufnum < buf.length)
		        {
		          done = true;
		        }
			}
			catch(DataFormatException dfe)
			{
				done = true;
			}
		}
		
		return retval.toString();
	}

	public String toString() {
		final String TAB = "    ";

		String retValue = "";

		retValue = "SSOData ( " + super.toString() + TAB + "sourceUrl = " + this.sourceUrl + TAB + "loginUrl = " + this.loginUrl + TAB + "state = " + this.state + TAB
				+ "usernameParameter = " + this.usernameParameter + TAB + "passwordParameter = " + this.passwordParameter + TAB + "assertionId = " + this.assertionId + TAB
				+ "auditEvents = " + this.auditEvents + TAB + "clientIP = " + this.clientIP + TAB + " )";

		return retValue;
	}

	public boolean isSso() {
		return sso;
	}

	public void setSso(boolean sso) {
		this.sso = sso;
	}


	/**
	 * Utility class to convert to and from a byte array to a hex encoded string.
	 */
	private static class Hex
	{
		private static final char[] hexchars = {
			'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
			'e', 'f'};

		public static byte[] encode(byte[] b)
		{
			StringBuilder s = new StringBuilder(2 * b.length);
			for (int i = 0; i < b.length; i++)
			{
				// Masking with 0xFF turns a negative byte into 0-255 before it is split into
				// nibbles. For example, byte -85 gives 171: high nibble 10 is 'a' and low nibble
				// 11 is 'b', giving "ab".
				int v = b[i] & 0xFF;
				s.append(hexchars[v >> 4]);
				s.append(hexchars[v & 0x0F]);
			}
			return s.toString().getBytes();
		}
		public static byte[] decode(byte[] encodedData)
		{
			String data = new String(encodedData);
			int len = data.length();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			// Reads two characters per output byte, so it expects an even-length string of hex
			// digits as encode produces.
			for (int i = 0; i < len; i += 2)
			{
				int high = getNibble(data.charAt(i)) << 4;
				int low = getNibble(data.charAt(i + 1));
				buf.write(high | low);
			}
			return buf.toByteArray();
		}
		public static int getNibble(char c)
		{
			if (c >= '0' && c <= '9') {
				return Integer.parseInt(String.valueOf(c));
			}
			else {
				// Letters are counted from lowercase 'a', so 'c' gives 12, matching the lowercase
				// output of encode.
				return (c - 'a') + 10;
			}
		}
	}
}
