/*
 * Holds an SAP user name and password as one Base64-encoded "user:password" string, and recovers
 * each part by decoding it again. The encoded string is the only state, and equality and hashing
 * use nothing else.
 */
package com.adobe.livecycle.sap.connector;

import flex.messaging.util.Base64;

import java.io.Serializable;

public class Credential implements Serializable {
    private static final long serialVersionUID = 1407380077476996880L;
    /**
     * Empty for EMPTY; otherwise the encoded text, which both getters decode on every call.
     */
    private final String sapCredential; 
    
    /**
     * Both parts null selects the empty-string branch of the constructor.
     */
    public static final Credential EMPTY = new Credential(null, null);
    
    public static Credential createCredential(String userName, String password) {
        return new Credential(userName, password);
    }
    
    private Credential(String userName, String password) {
        // Only the case where both are null is special; any other pair is joined and encoded.
        if( userName == null && password == null ) {
            sapCredential = "";
            return;
        }
        
        // The first colon later splits the parts, so a user name must not contain one, while a
        // password may.
        String rawCredential = userName + ":" + password;
        Base64.Encoder encoder = new Base64.Encoder(100);
        
        // The bytes use the platform default charset, the same one the getters use when they
        // rebuild the String.
        encoder.encode(rawCredential.getBytes());
        sapCredential = encoder.drain();
    }
    
    public String getUserName() {
        String ret = ""; 
        Base64.Decoder decoder = new Base64.Decoder();
        decoder.decode(sapCredential);
        String decoded = "";
        
        decoded = new String(decoder.drain());
        
        int colon = decoded.indexOf(':');
        // Needs at least one character on each side of the colon, so "bob:pw" gives "bob" (colon
        // 3, length 6), while "bob:" or ":pw" gives "" here and in getPassword.
        if( colon > 0 && colon < decoded.length() - 1 ) {
            ret = decoded.substring(0, colon);
        }
        
        return ret;
    }
    
    public String getPassword() {
        String ret = ""; 
        Base64.Decoder decoder = new Base64.Decoder();
        decoder.decode(sapCredential);
        String decoded = "";
        
        decoded = new String(decoder.drain());
        
        int colon = decoded.indexOf(':');
        if( colon > 0 && colon < decoded.length() - 1 ) {
            // Takes everything after the first colon, so "bob:a:b" yields "a:b".
            ret = decoded.substring(colon + 1);
        }
        
        return ret;
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((sapCredential == null) ? 0 : sapCredential.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final Credential other = (Credential) obj;
        if (sapCredential == null) {
            if (other.sapCredential != null)
                return false;
        } else if (!sapCredential.equals(other.sapCredential))
            return false;
        return true;
    }
}
