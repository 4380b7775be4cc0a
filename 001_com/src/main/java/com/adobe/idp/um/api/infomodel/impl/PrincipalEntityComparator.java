package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.GenericSearchFilter;
import com.adobe.idp.um.api.infomodel.PrincipalSearchFilter;
import com.adobe.idp.um.entity.PrincipalEntity;

import java.util.Comparator;

/**
 * PrincipalEntity version of {@link PrincipalComparator}.
 */
public class PrincipalEntityComparator implements Comparator {

    String sortCriteria = null;

    boolean ascending;
    
    /**
     * @return the sort criterion
     */
    public String getSortCriterion(){
        return sortCriteria;
    }
    
    /**
     * See setSort(GenericSearchFilter)
     * @param sortCriteria one of PrincipalSearchFilter.SORT_CommonName,
     * SORT_Organization or SORT_Email
     */
    public void setSortCriterion(String sortCriteria){
        this.sortCriteria=sortCriteria;
    }
    
    
    /**
     * To initialize the criterion and sort direction according to the filter
     * 
     * @param gsf the search filter that is used for the search
     * May have PrincipalSearchFilter.SORT_xx values for sorting
     * 
     */
    public PrincipalEntityComparator( GenericSearchFilter gsf) {    	
        // The sort field must be a String or null, or the constructor throws ClassCastException.
        sortCriteria=(String)gsf.getSortField();
        ascending=gsf.isSortAscending();
    }

    /*
     * This is an implementation of Comparator.compare.  Useful when you want the
     * sort to be used in a TreeMap or TreeSet.
     */
    public int compare(Object o1, Object o2) {

        try {
            String comparisonValueFirst = null;
            String comparisonValueSecond = null;
            // Flips the sign of every result for descending order.
            int factor = ascending ? 1 : -1;
                        
            // A null argument sorts first when ascending and last when descending.
            if (o1 == null) {
                return -1 *factor;
            } else if (o2 == null) {
                return 1 *factor;
            } else if (sortCriteria == null){
                /*
                 * Sort criteria null.
                 * Return equivalent values meaning
                 * no sort order to be followed, i.e.
                 * o1 and o2 are equivalent.
                 */
                return 0;}    
             
            // Any criterion other than the three SORT_ constants leaves both values null, so every
            // pair compares equal.
            if(sortCriteria.equals( PrincipalSearchFilter.SORT_CommonName )){
                // Objects that are not PrincipalEntity contribute a null value and follow the
                // null-value rules below.
                if (o1 instanceof PrincipalEntity) {
                    comparisonValueFirst = ((PrincipalEntity)o1).getCommonName();
                }
                if (o2 instanceof PrincipalEntity) {
                    comparisonValueSecond = ((PrincipalEntity)o2).getCommonName();
                }

            } else if( sortCriteria.equals( PrincipalSearchFilter.SORT_Email ) ){
                if (o1 instanceof PrincipalEntity) {
                    comparisonValueFirst = ((PrincipalEntity)o1).getEmail();
                }
                if (o2 instanceof PrincipalEntity) {
                    comparisonValueSecond = ((PrincipalEntity)o2).getEmail();
                }
            } else if( sortCriteria.equals( PrincipalSearchFilter.SORT_Organization) ){
                if (o1 instanceof PrincipalEntity) {
                    // The organization is read through getOrganization here, not getOrg.
                    comparisonValueFirst = ((PrincipalEntity)o1).getOrganization();
                }
                if (o2 instanceof PrincipalEntity) {
                    comparisonValueSecond = ((PrincipalEntity)o2).getOrganization();
                }            
            }
            
            // If values are both null at this point.
            if( comparisonValueFirst == null && comparisonValueSecond == null) {                 
                return 0; // Equivalent if field values both null.
            } else if (comparisonValueFirst == null) {
                // A null field value sorts last when ascending. Example: ascending with only the
                // first value null returns 1.
                return factor; // o2 precedes o1 in ascending order.
            } else if (comparisonValueSecond != null) {
                // Case-sensitive String.compareTo: "Zeta" sorts before "alpha".
                int result=(comparisonValueFirst).compareTo(comparisonValueSecond);
                if (!ascending) {
                    result=-result;
                }
                return result;
            } else {
                return -1*factor; // o1 precedes o2 in ascending order.
            }
        } catch(Exception e) {
            // Any exception is printed and the pair is treated as equal.
            e.printStackTrace();
            return 0; // o1 and o2 equivalent
        }
    }
}
