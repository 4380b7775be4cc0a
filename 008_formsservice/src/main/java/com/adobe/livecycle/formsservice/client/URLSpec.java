/*
 * Holds four URL settings for a form request and converts them to and from a "key=value&key=value"
 * options string. Keys are matched case-insensitively through the static propertyMap, which turns
 * a name into a numeric id. Both switches dispatch on that id to the matching getter or setter.
 * Values are stored and emitted as given, and only getOption decodes percent escapes.
 */
package com.adobe.livecycle.formsservice.client;

import com.adobe.livecycle.formsservice.utils.FormsServiceClientUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class URLSpec implements Serializable
{
	private static final long serialVersionUID = 5457387861298923100L;
	
	// Member variables
	private String applicationWebRoot = null;
	private String targetURL = null;
	private String contentRootURI = null;
	private String baseURL = null;

	/**
	 * Keys are lowercased names and values are the ids 1 to 4 used as case labels below, so adding
	 * a property needs a map entry plus a case in both switches.
	 */
	protected static HashMap propertyMap = new HashMap(5);

	static
	{
		propertyMap.put(URLSpecConstants.APPLICATION_WEB_ROOT.toLowerCase(), new Integer(URLSpecConstants.APPLICATION_WEB_ROOT_ID));
		propertyMap.put(URLSpecConstants.TARGET_URL.toLowerCase(), new Integer(URLSpecConstants.TARGET_URL_ID));
		propertyMap.put(URLSpecConstants.CONTENT_ROOT_URI.toLowerCase(), new Integer(URLSpecConstants.CONTENT_ROOT_URI_ID));
		propertyMap.put(URLSpecConstants.BASE_URL.toLowerCase(), new Integer(URLSpecConstants.BASE_URL_ID));
	}

	// Construct with no URL specification
	public URLSpec()
	{

	}

	// Construct with a string of URL specification
	public URLSpec(String optionsString)
	{
		this.updateOptionsBean(optionsString);
	}

	public URLSpec(String applicationWebRoot, String targetURL, String contentRootURI, String baseURL)
	{
		this.applicationWebRoot = applicationWebRoot;
		this.targetURL = targetURL;
		this.contentRootURI = contentRootURI;
		this.baseURL = baseURL;
	}

	// Setters and getters

	public String getApplicationWebRoot()
	{
		return this.applicationWebRoot;
	}

	public void setApplicationWebRoot(String applicationWebRoot)
	{
		this.applicationWebRoot = applicationWebRoot;
	}

	public String getBaseURL()
	{
		return this.baseURL;
	}

	public void setBaseURL(String baseURL)
	{
		this.baseURL = baseURL;
	}

	public String getContentRootURI()
	{
		return this.contentRootURI;
	}

	public void setContentRootURI(String contentRootURI)
	{
		this.contentRootURI = contentRootURI;
	}

	public String getTargetURL()
	{
		return this.targetURL;
	}

	public void setTargetURL(String targetURL)
	{
		this.targetURL = targetURL;
	}

	// Methods
	// Get the whole URL specification string.
	// The format of the string is like "param1=value1&param2=value2"
	public String getOptions()
	{
		StringBuffer optStr = new StringBuffer();
		String val = null;
		String key = null;

		// HashMap iteration order is unspecified, so the order of pairs in the result is not
		// fixed, and each key is emitted in lowercase.
		for (Iterator iter = propertyMap.keySet().iterator(); iter.hasNext();)
		{
			key = (String) iter.next();
			// The raw, still-encoded value is used so the result can be fed back into
			// updateOptionsBean(String).
			val = this.getRawOption(key);

			if ((val != null) && (val.trim().length() > 0))
			{
				optStr.append(key).append("=").append(val).append("&");
			}
		}

		// Drops the trailing '&'; with no set values the buffer is empty and "" is returned.
		if (optStr.length() > 1)
		{
			return optStr.substring(0, optStr.length() - 1);
		}
		else
		{
			return optStr.toString();
		}
	}

	public String getOption(String key)
	{
		return decodeURL(getRawOption(key));
	}

	// Returns the stored value for key as kept, without decoding it.
	private String getRawOption(String key)
	{
		// An unknown key yields id 0, matches no case and returns "", while a known but unset
		// property returns null.
		String paramVal = "";

		int propId = lookupProperty(key);

		switch (propId)
		{
		case 1:
			paramVal = getApplicationWebRoot();
			break;
		case 2:
			paramVal = getTargetURL();
			break;
		case 3:
			paramVal = getContentRootURI();
			break;
		case 4:
			paramVal = getBaseURL();
			break;
		}
		return paramVal;
	}

	public void updateOptionsBean(String key, String value)
	{
		int propId = lookupProperty(key);

		// Blank or whitespace-only values are stored as null, so getOptions leaves them out.
		if (value != null && value.trim().length() == 0)
		{
			value = null;
		}

		switch (propId)
		{
		case 1:
			setApplicationWebRoot(value);
			break;
		case 2:
			setTargetURL(value);
			break;
		case 3:
			setContentRootURI(value);
			break;
		case 4:
			setBaseURL(value);
			break;
		}
	}

	public void updateOptionsBean(String options)
	{
		// A string without any '=' is ignored and the current fields are kept.
		if (FormsServiceClientUtils.isEmptyOrNull(options) || (options.indexOf("=") == -1))
		{
			return;
		}

		StringTokenizer inToks = new StringTokenizer(options, "&");

		while (inToks.hasMoreTokens())
		{
			String tok = inToks.nextToken();

			// Splits at the first '=', so "baseURL=a=b" sets baseURL to "a=b"; tokens without '='
			// and unknown keys are skipped.
			int tokEqual = tok.indexOf("=");

			if (tokEqual >= 0)
			{
				updateOptionsBean(tok.substring(0, tokEqual), tok.substring(tokEqual + 1));
			}
		}
	}

	@Override
	public String toString()
	{
		return getOptions();
	}

	// private functions
	// lookup property by name,return an internal id for the successful lookup
	// if the id is 0, the lookup failed.
	private int lookupProperty(String key)
	{
		int propId = 0;

		if (!FormsServiceClientUtils.isEmptyOrNull(key))
		{
			// Lowercasing lets "TargetURL" and "targeturl" both reach id 2.
			key = key.toLowerCase();
			if (propertyMap.containsKey(key))
			{
				propId = ((Integer) propertyMap.get(key)).intValue();
			}
		}
		return propId;

	}

	// Decodes the URL-encoded string sURLEncoded if it contains escapes.
	private String decodeURL(String sURLEncoded)
	{
		// Decodes only when a '%' escape is present; the decoded bytes become a String in the
		// platform default charset.
		if (sURLEncoded != null && sURLEncoded.indexOf('%') != -1)
		{
			byte[] cDecoded = FormsServiceClientUtils.URLDecode(sURLEncoded);
			sURLEncoded = new String(cDecoded);
		}
		return sURLEncoded;
	}
}
