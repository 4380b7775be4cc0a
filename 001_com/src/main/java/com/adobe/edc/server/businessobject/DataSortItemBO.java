package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * Holds a specific field to sort by 
 */
public class DataSortItemBO implements Serializable {
    // logging constants
    private static final Logger logger = Logger.getLogger ( DataSortItemBO.class );
    /**
     * Changing this value stops previously serialized sort items from deserializing.
     */
    private static final long serialVersionUID = 104895972970856241L;
    
	/**
	 * variable for storing item code 
	 */
    public int itemCode;
	/**
	 * variable for storing ascending
	 */
    public boolean ascending;

    /**
     * Constructor of {@link DataSortItemBO}
     * @param itemCode int Item code of the field to sort by.
     * @param ascending boolean If true sort in ascending order.If false sort
     * in descending order.
     */
    public DataSortItemBO ( int itemCode, boolean ascending ) {
    	logger.debug("Entering Function :\t DataSortItemBO::DataSortItemBO");
    	
        this.itemCode = itemCode;
        this.ascending = ascending;
    }

	/**
	 * Finds if the sorting has to be done in ascending or descending order.
	 * @return boolean If true sort in ascending order ,else sort in descending
	 *  order.
	 */
    public boolean isAscending() {
    	logger.debug("Entering Function :\t DataSortItemBO::isAscending");
    	
        return ascending;
    }
    
	/**
	 * Get the field that acts as a sorting key.
	 * @return int Item code of the field to sort by.
	 */
    public int getItemCode() {
    	logger.debug("Entering Function :\t DataSortItemBO::getItemCode");
    	
        return itemCode;
    }
    
}
