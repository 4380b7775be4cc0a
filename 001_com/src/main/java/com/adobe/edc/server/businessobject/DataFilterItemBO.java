package com.adobe.edc.server.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.common.infomodel.StoreId;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds possible filter criteria to apply to user viewable assets
 */
public class DataFilterItemBO implements Serializable {
    // logging constants
    private static final Logger logger = Logger.getLogger ( DataFilterItemBO.class );
    /**
     * Instances are serialized. Changing this value stops previously serialized filters from
     * deserializing.
     */
    private static final long serialVersionUID = 4650024546507330484L;
    private static final String loggerCategory = DataFilterItemBO.class.getName();
    
	/**
	 * constant identifying value type 
	 */
	public static final int LONG = 1;
	
	/**
	 * constant identifying value type 
	 */
	public static final int STRING = 2;
	
	/**
	 * constant identifying value type 
	 */
	public static final int BOOLEAN = 3;
	
	/**
	 * constant identifying value type 
	 */
	public static final int DATE = 4;

	/**
	 * constant identifying value type 
	 */
	public static final int INT = 5;	

	/**
	 * constant identifying value type 
	 */
	public static final int ID = 6;	

    
    /**
     * The constructors set itemCode, operatorType and valueType, and nothing changes them
     * afterwards.
     */
    private int itemCode;
    /**
     * Any int is accepted here. Only getBoolean gives meaning to particular values: 1 and 2.
     */
    private int operatorType;
    /**
     * Always one of LONG, STRING, BOOLEAN, DATE, INT or ID. It tells which value_ field holds the
     * filter value.
     */
    private int valueType;

    /**
     * Only the field matching valueType is assigned. The others keep their defaults (0, false or
     * null). The value getters do not check valueType, so getValue_long on a STRING filter returns
     * 0.
     */
    private long value_long;
    private boolean value_boolean;
    private String value_string;
    private Date value_date;
    private int value_int;
    private StoreId value_id;

    /**
     * returns the boolean value for comparision. throws an exception
     * if the value is not a boolean value or the compareType is not
     * EQ (1) or NEQ (2)
     * @return boolean.
     * @throws CommonException
     */
    public boolean getBoolean () throws CommonException {
    	logger.debug("Entering Function :\t DataFilterItemBO::DataFilterItemBO.class.getName");
    	
        // This is the only getter that checks valueType. Non-boolean filters, and operators other
        // than 1 and 2, are rejected here.
        if ( getValueType() != BOOLEAN ||
                ( getOperatorType() != 1 &&
                  getOperatorType() != 2 ) ) {
            throw new CommonException ( "expected boolean comparision - equal or not equal -- and found otherwise" );
        }
        
        // Returns the value a matching item must have. Operator 1 gives the stored value; operator
        // 2 gives its negation. For example, value true with operator 2 returns false.
        if ( getOperatorType() == 1 )
            return getValue_boolean();
            
        return !getValue_boolean();
    }
    
    public DataFilterItemBO ( int itemCode, int operatorType, String value ) {
    	logger.debug("Entering Function :\t DataFilterItemBO::DataFilterItemBO");
    	
        this.itemCode = itemCode;
        this.operatorType = operatorType;
        this.valueType = STRING;
        // A null String, Date or StoreId is stored as given. It is not rejected.
        this.value_string = value;
    } 
    
    public DataFilterItemBO ( int itemCode, int operatorType, long value ) {
    	logger.debug("Entering Function :\t DataFilterItemBO::DataFilterItemBO");
    	
        this.itemCode = itemCode;
        this.operatorType = operatorType;
        this.valueType = LONG;
        this.value_long = value;
    } 
    
    public DataFilterItemBO ( int itemCode, int operatorType, boolean value) {
    	logger.debug("Entering Function :\t DataFilterItemBO::DataFilterItemBO");
    	
        this.itemCode = itemCode;
        this.operatorType = operatorType;
        this.valueType = BOOLEAN;
        this.value_boolean = value;
    } 
    
    public DataFilterItemBO ( int itemCode, int operatorType, int value) {
    	logger.debug("Entering Function :\t DataFilterItemBO::DataFilterItemBO");
    	
        this.itemCode = itemCode;
        this.operatorType = operatorType;
        this.valueType = INT;
        this.value_int = value;
    } 
    
    public DataFilterItemBO ( int itemCode, int operatorType, Date value) {
    	logger.debug("Entering Function :\t DataFilterItemBO::DataFilterItemBO");
    	
        this.itemCode = itemCode;
        this.operatorType = operatorType;
        this.valueType = DATE;
        this.value_date = value;
    } 
    
    public DataFilterItemBO ( int itemCode, int operatorType, StoreId value) {
    	logger.debug("Entering Function :\t DataFilterItemBO::DataFilterItemBO");
    	
        this.itemCode = itemCode;
        this.operatorType = operatorType;
        this.valueType = ID;
        this.value_id = value;
    } 
    

    /**
	 * Get the field that acts as a filter.
	 * @return int Item code of the filtered field.
	 */
    public int getItemCode () {
    	logger.debug("Entering Function :\t DataFilterItemBO::getItemCode");
    	
        return itemCode;
    } 
    
	/**
	 * Get the operator that needs to be used for filtering.
	 * @return int Represents operators like !=,<,>,= etc.
	 */
    public int getOperatorType() {
    	logger.debug("Entering Function :\t DataFilterItemBO::getOperatorType");
    	
        return operatorType;
    }
    
	/**
	 * Get the boolean value corresponding to itemCode that needs to be used
	 * for filtering.
	 * @return boolean value specified for filtering .
	 */
    public boolean getValue_boolean() {
    	logger.debug("Entering Function :\t DataFilterItemBO::getValue_boolean");
    	
        return value_boolean;
    }
    
	/**
	 * Get the Date value corresponding to itemCode that needs to be used
	 * for filtering.
	 * @return Date value specified for filtering .
	 */
    public Date getValue_date() {
    	logger.debug("Entering Function :\t DataFilterItemBO::getValue_date");
    	
        return value_date;
    }
    
	/**
	 * Get the long value corresponding to itemCode that needs to be used
	 * for filtering.
	 * @return long value specified for filtering .
	 */
    public long getValue_long() {
    	logger.debug("Entering Function :\t DataFilterItemBO::getValue_long");
    	
        return value_long;
    }
    
	/**
	 * Get the String value corresponding to itemCode that needs to be used
	 * for filtering.
	 * @return String value specified for filtering .
	 */
    public String getValue_string() {
    	logger.debug("Entering Function :\t DataFilterItemBO::getValue_string");
    	
        return value_string;
    }
    
	/**
	 * Get the int value corresponding to itemCode that needs to be used
	 * for filtering.
	 * @return int value specified for filtering .
	 */
	public int getValue_int() {
    	logger.debug("Entering Function :\t DataFilterItemBO::getValue_int");
    	
		return value_int;
	}
    
	/**
	 * Get the Rights storeid corresponding to itemCode that needs to be used
	 * for filtering.
	 * @return StoreId value specified for filtering .
	 */
	public StoreId getValue_id() {
    	logger.debug("Entering Function :\t DataFilterItemBO::getValue_id");
    	
		return value_id;
	}
    
	/**
	 * Get the type of value assigned to  the filter
	 * @return int Value can be any of the value from LONG,DATE,ID,BOOLEAN,STRING or INT.
	 */
    public int getValueType () {
    	logger.debug("Entering Function :\t DataFilterItemBO::getValueType");
    	
        return valueType;
    }
    
}
