/*
 * Describes which part of an XML document to encrypt: a target whose XPath may use namespace
 * prefixes, plus the map from those prefixes to namespace URIs. The constructor resolves the
 * prefixes once and stores the result as trueXPath. Equality and hashing use only that resolved
 * path.
 */
package com.adobe.livecycle.encryption.client;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XMLEncryptionOptionSpec implements Serializable
{
    private static final long serialVersionUID = 5146133277516703675L;

    private XMLEncryptionTarget encTarget;

    /**
     * Maps each prefix to its namespace URI; stored as given, without a copy.
     */
    private Map<String,String> prefixMap;
    
    private String trueXPath;
    
    public XMLEncryptionOptionSpec(XMLEncryptionTarget encTarget,
            Map<String,String> prefixMap)
    {
        if (encTarget == null) {
            throw new NullPointerException("Null Target");
        }
        
        String xpath = encTarget.getXPath();
        // Any colon anywhere in the path, for instance inside a predicate literal, makes a
        // non-empty prefix map mandatory.
        boolean containsNS = xpath.contains(":");
        if (containsNS && ((prefixMap == null) || (prefixMap.isEmpty()))) {
            throw new NullPointerException("Null Prefix Map");
        }

        this.encTarget = encTarget;
        this.prefixMap = prefixMap;
        
        if (containsNS) {
            // Builds an alternation of literally quoted prefixes, e.g. "a|ns2" for keys a and ns2.
            StringBuilder alt = new StringBuilder();
            Iterator<Map.Entry<String,String>> itr = prefixMap.entrySet().iterator();
            while (itr.hasNext()) {
                Map.Entry<String,String> entry = itr.next();
                String prefix = entry.getKey();
                alt.append(alt.length() == 0 ? "" : "|").append(Pattern.quote(prefix));
            }
            // Each prefix is swapped for its namespace URI: "/a:doc/a:item" with {a → urn:x}
            // becomes "/urn:x:doc/urn:x:item". Only whole prefixes are matched, literally and
            // in a single pass, so inserted URIs are not rewritten again.
            Matcher m = Pattern.compile("(?<![\\w.\\-])(" + alt + "):").matcher(xpath);
            StringBuffer sb = new StringBuffer();
            // The lookbehind leaves "ba:x" alone for prefix "a"; prefixes not in the map, such as
            // "c:" here, also pass through unchanged.
            while (m.find()) {
                m.appendReplacement(sb, Matcher.quoteReplacement(prefixMap.get(m.group(1)) + ":"));
            }
            m.appendTail(sb);
            xpath = sb.toString();
        }
        
        this.trueXPath = xpath;
    }

    public XMLEncryptionTarget getEncTarget()
    {
        return this.encTarget;
    }

    public Map<String, String> getPrefixMap()
    {
        return this.prefixMap;
    }

    /**
     * Hash matches equals by using only trueXPath.
     */
    public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((trueXPath == null) ? 0 : trueXPath.hashCode());
		return result;
	}

	/**
	 * Two specs are equal whenever their resolved paths match, even with different targets or
	 * maps: "/a:doc" with {a → urn:x} equals "/b:doc" with {b → urn:x}.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final XMLEncryptionOptionSpec other = (XMLEncryptionOptionSpec) obj;
		if (trueXPath == null) {
			if (other.trueXPath != null)
				return false;
		} else if (!trueXPath.equals(other.trueXPath))
			return false;
		return true;
	}

	public String getTrueXPath() {
		return trueXPath;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("EncTarget --> ").append(encTarget).append(" ");
		sb.append("Mappings --> ").append(prefixMap).append(" ");
		sb.append("TrueXpath --> ").append(trueXPath);
		return sb.toString();
	}    
    
}
