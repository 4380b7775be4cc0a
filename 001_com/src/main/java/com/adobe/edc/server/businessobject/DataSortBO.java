package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of fields to apply sorting 
 */
public class DataSortBO implements Serializable {
    /**
	 * constants 
	 */
    private static final Logger logger = Logger.getLogger(DataSortBO.class);
    /**
     * Changing this value stops previously serialized sort lists from deserializing.
     */
    private static final long serialVersionUID = -185901985087001180L;
    /**
	 * member variable list of {@link DataSortItemBO}
	 */
    List sortList;
    
    /**
     * Constructor of {@link DataSortBO}
     */
    public DataSortBO() {
        logger.debug("Entering Function :\t DataSortBO::DataSortBO");

        // Created in the constructor, so getSorting returns an empty array rather than failing
        // before any addSort.
        sortList = new ArrayList();
    }
    
    /**
	 * Add a sorting field
	 * @param itemCode Item code of the field to sort by.
	 * @param ascending If true, sort Ascending order, otherwise descending order.
	 */
    public void addSort(int itemCode, boolean ascending) {
        logger.debug("Entering Function :\t DataSortBO::addSort");

        sortList.add(new DataSortItemBO(itemCode, ascending));
    }
    
    /**
     * Get the sorting list.This contains the list of DataSortItemBO
     * for sorting.
     * @return DataSortItemBO[] The list of DataSortItemBO that represents
     * the fields used for sorting.
     */
    public DataSortItemBO[] getSorting() {
        logger.debug("Entering Function :\t DataSortBO::getSorting");

        // A new array each call. The DataSortItemBO elements are shared, and their fields are
        // public and mutable.
        return (DataSortItemBO[]) sortList.toArray(new DataSortItemBO[0]);
    }
}
