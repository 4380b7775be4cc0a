package com.adobe.edc.server.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.common.infomodel.StoreId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds filters to apply to returned data items.
 * Multiple conditions on the same field are kept together per item code.
 */
public class DataFilterBO implements Serializable {
    // logging constants
    private static final Logger logger = Logger.getLogger ( DataFilterBO.class );
    private static final long serialVersionUID = -9062588248398751406L;
    private static final String loggerCategory = DataFilterBO.class.getName();

	/**
	 * Add a filter based on an item value with the specified string value.
	 * @param itemCode Item code of the field to filter on.
	 * @param operatorType Operator used for the comparison.
	 * @param value String value to filter.
	 */
    public void addFilter ( int itemCode, int operatorType, String value ) {
    	logger.debug("Entering Function :\t DataFilterBO::DataFilterBO.class.getName");
    	
        addFilter ( new DataFilterItemBO ( itemCode, operatorType, value ) );
    }
    
	/**
	 * Add a filter based on an item value with the specified value.
	 * @param itemCode Item code of the field to filter on.
	 * @param operatorType Operator used for the comparison.
	 * @param value StoreId value to filter.
	 */
    public void addFilter ( int itemCode, int operatorType, StoreId value ) {
    	logger.debug("Entering Function :\t DataFilterBO::addFilter");
    	
        addFilter ( new DataFilterItemBO ( itemCode, operatorType, value ) );
    }
    
	/**
	 * Add a filter based on an item value with the specified value.
	 * @param itemCode Item code of the field to filter on.
	 * @param operatorType Operator used for the comparison.
	 * @param value long value to filter.
	 */
    public void addFilter ( int itemCode, int operatorType, long value ) {
    	logger.debug("Entering Function :\t DataFilterBO::addFilter");
    	
        addFilter ( new DataFilterItemBO ( itemCode, operatorType, value ) );
    }
    
	/**
	 * Add a filter based on an item value with the specified value.
	 * @param itemCode Item code of the field to filter on.
	 * @param operatorType Operator used for the comparison.
	 * @param value int value to filter.
	 */
    public void addFilter ( int itemCode, int operatorType, int value ) {
    	logger.debug("Entering Function :\t DataFilterBO::addFilter");
    	
        addFilter ( new DataFilterItemBO ( itemCode, operatorType, value ) );
    }
    
	/**
	 * Add a filter based on an item value with the specified value.
	 * @param itemCode Item code of the field to filter on.
	 * @param operatorType Operator used for the comparison.
	 * @param value boolean value to filter.
	 */
    public void addFilter ( int itemCode, int operatorType, boolean value ) {
    	logger.debug("Entering Function :\t DataFilterBO::addFilter");
    	
        addFilter ( new DataFilterItemBO ( itemCode, operatorType, value ) );
    }
    
	/**
	 * Add a filter based on an item value with the specified value.
	 * @param itemCode Item code of the field to filter on.
	 * @param operatorType Operator used for the comparison.
	 * @param value Date value to filter.
	 */
    public void addFilter ( int itemCode, int operatorType, Date value ) {
    	logger.debug("Entering Function :\t DataFilterBO::addFilter");
    	
        addFilter ( new DataFilterItemBO ( itemCode, operatorType, value ) );
    }
    
    /**
     * Every public overload ends here. Filters are grouped by item code and kept in the order they
     * were added. Duplicates are not merged, so adding the same filter twice stores two entries,
     * and getFilter then throws for that code.
     */
    private void addFilter ( DataFilterItemBO item ) {
    	logger.debug("Entering Function :\t DataFilterBO::addFilter");
    	
        // The item code is boxed so it can be the map key. Integer keys compare by value, so two
        // adds with the same code reach the same list.
        Integer key = new Integer ( item.getItemCode() );
        List l = (List) map.get ( key );
        
        if ( l == null )
            l = new ArrayList ();
            
        l.add ( item );
        
        // If the list already existed, this puts back the same reference. If the list was just
        // created, this is the line that registers it.
        map.put ( key, l ); // store in the bigger map
    }

    /**
     * gets the filter associated with an item code. Throws an exception if
     * more than one filter is associated with the item code or NULL
     * if no filter is associated with the item code
     * @param itemCode
     * @return DataFilterItemBO
     * @throws CommonException if more than one filter is associated with the item code 
     */
    public DataFilterItemBO getFilter ( int itemCode ) throws  CommonException {
    	logger.debug("Entering Function :\t DataFilterBO::");
    	
        DataFilterItemBO[] allFilters = getFilters ( itemCode );
        
        if ( allFilters.length == 0 )
            return null;
            
        // Two filters on one item code, such as a lower and an upper bound, make this throw.
        // Callers that need several conditions on one field must use getFilters.
        if ( allFilters.length !=  1 )
            throw new CommonException ( "more than one DataFilterItemBO found" );
            
        return allFilters[0];
    }
    
    /**
     * Returns the filters registered for the given itemcode
     * @param itemCode
     * @return Array of filters. If no filters are registered for the itemcode, 
     * an empty array is returned
     */
    public DataFilterItemBO[] getFilters ( int itemCode ) {
    	logger.debug("Entering Function :\t DataFilterBO::getFilters");
    	
        Integer ic = new Integer ( itemCode );
        // The default is an empty array, so callers never get null for an unknown item code.
        DataFilterItemBO ret[] = new DataFilterItemBO[0];
        
        if ( map.containsKey ( ic ) ) {
            List mapvalue = (List) map.get ( ic );
            // toArray fills a new array each call, so changing the returned array leaves the
            // stored list unchanged. The filter objects inside it are the same instances.
            ret = (DataFilterItemBO[]) mapvalue.toArray ( new DataFilterItemBO[0] );
        }
        
        return ret;
    }
    
	/**
	 * Gets an array of item codes that have enabled the filters. 
	 * @return Array of itemcodes. Empty if none are enabled.
	 */
    public int[] getItemCodes () {
        // The order follows HashMap iteration, not the order filters were added. Each code appears
        // once, however many filters it has.
        Set keySet = map.keySet();
        Object keys[] = keySet.toArray();
        
        if ( keys == null )
            return null;
            
        int result[] = new int[keys.length];
        
        for ( int i = 0; i < result.length; i++ )
            result[i] = ( (Integer) keys[i] ).intValue();
            
        return result;
    }
    /**
     * Maps an Integer item code to an ArrayList of DataFilterItemBO. Lists are only created when a
     * filter is added, so no key maps to an empty list.
     */
    private Map map = new HashMap ();
}
