/*
 * Defines a closed set of eight authentication states as shared constants in the style of a
 * type-safe enum, each with a short code and a full name. A static map from short code to constant
 * is filled once when the class loads, so valueOf can turn a stored code back into its constant.
 * The private constructor keeps any other instances from being made.
 */
package com.adobe.idp.um.auth.filter;

import java.util.HashMap;
import java.util.Map;

/**
 @exclude
*/

public class  AuthState {
	
	private final String name;
	private final String fullName;
	

	/**
	 * Raw map from short code to constant, read only by valueOf after the static block below has
	 * filled it.
	 */
	private static final Map stateMap = new HashMap();
	
	public final static AuthState INITIATE = new AuthState("INIT", "INITIATE");
	public final static AuthState HEADER_BASED = new AuthState("HB", "HEADER_BASED");
	public final static AuthState SPNEGO_CHALLENGE = new AuthState("SC", "SPNEGO_CHALLENGE");
	public final static AuthState SPNEGO_COMPLETE = new AuthState("SCOMP", "SPNEGO_COMPLETE");
	public final static AuthState CREDENTIAL_CHALLENGE = new AuthState("CC", "CREDENTIAL_CHALLENGE");
	public final static AuthState COMPLETE = new AuthState("C", "COMPLETE");
	public final static AuthState FAILED = new AuthState("F","FAILED");
    public final static AuthState LOGGED_OUT = new AuthState("LG", "LOGGED_OUT");
	
	//Set up the map
	static 
	{
		// Each of the eight constants is registered under the same short code it was built with; a
		// state left out here would make valueOf reject its code.
		stateMap.put("INIT", INITIATE);
		stateMap.put("HB", HEADER_BASED);
		stateMap.put("SC", SPNEGO_CHALLENGE);
		stateMap.put("CC", CREDENTIAL_CHALLENGE);
		stateMap.put("C", COMPLETE);
		stateMap.put("F", FAILED);
                stateMap.put("SCOMP", SPNEGO_COMPLETE);
                stateMap.put("LG", LOGGED_OUT);
	}
	
	private AuthState(String name, String fullName)
	{
		this.name = name;
		this.fullName = fullName;
	}
	
	/**
	 * Unknown codes, including null, which HashMap.get returns no entry for, raise
	 * IllegalArgumentException instead of returning null.
	 */
	public static AuthState valueOf(String name)
	{
		AuthState s = (AuthState) stateMap.get(name);
		if (s == null)
		{
			throw new IllegalArgumentException("Not a valid state name " + name);
		}
		return s;
	}
	
	/**
	 * Returns the short code, so valueOf(state.toString()) gives back the same constant, e.g.
	 * "SCOMP" maps to SPNEGO_COMPLETE.
	 */
	public String toString()
	{
		return name;
	}
	
	public String getFullname()
	{
		return fullName;
	}

    /**
     * Hash and equality use only the short code; since all eight codes differ, two states are
     * equal only when they are the same constant.
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    @Override
    public boolean equals( Object obj )
    {
        if( this == obj )
        {
            return true;
        }
        if( obj == null )
        {
            return false;
        }
        if( getClass() != obj.getClass() )
        {
            return false;
        }
        final AuthState other = (AuthState) obj;
        if( name == null )
        {
            if( other.name != null )
            {
                return false;
            }
        }
        else if( !name.equals( other.name ) )
        {
            return false;
        }
        return true;
    }
    
    
}
