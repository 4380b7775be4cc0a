package com.adobe.edc.server.constants;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class DataFilterBOConstants{
	private static final Logger	logger	= Logger.getLogger(DataFilterBOConstants.class);

	/*
	 * The Operator object defines an operator that can be used in a filter criteria 
	 * list. 
	*/
	public static class Operator implements Serializable{
		/**
		 * Fixed so the serialized form keeps matching when the class is recompiled.
		 */
		private static final long	serialVersionUID	= 2217586489078298393L;
		
		/**
		 * 0 is also the default of an unset int field, so an operator that was never assigned
		 * reads as UNKNOWN.
		 */
		public static final int UNKNOWN =0 ;  
		/** the Equals operator. */
	    public static final int EQUAL = 1; 
	    /** not equals operator. */
	    public static final int NOTEQUAL =2; 
	    /** the  Less Than operator. */
	    public static final int LT =3; 
	    /** the  Greater Than operator . */
	    public static final int GT =4 ; 
	    /** the  less than or Equal operator. */
	    public static final int LTE = 5; 
	    /** the Greater Than or Equal operator */
	    public static final int GTE=6; 

	    /**
	     * Pattern match. No operator uses 7, so the codes are not contiguous and cannot be walked
	     * as a range.
	     */
	    public static final int LIKE=8; 

	    public static final int NOTLIKE=9  ;

	    /**
	     * 10 and 11 are the case-insensitive counterparts of EQUAL and NOTEQUAL.
	     */
	    public static final int CASE_INSENSITIVE_EQUALS=10  ; // this one is for ignore case comparison.

	    public static final int CASE_INSENSITIVE_NOTEQUALS=11  ;

		
	}	
	
}
