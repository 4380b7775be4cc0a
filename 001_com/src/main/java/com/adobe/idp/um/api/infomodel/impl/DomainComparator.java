package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.Domain;
import com.adobe.idp.um.api.infomodel.Principal;

import java.util.Comparator;

/**
 * A custom comparator used to sort domains according to the given sort criterion.
 */
public class DomainComparator implements Comparator
{
    /** A sort criterion to compare by {@link Domain#getDomainCommonName()}. */
    public static String SORT_CommonName = "SORT_CommonName";

    /** A sort criterion to compare by {@link Domain#getDomainName()}. */
    public static String SORT_ID = "SORT_ID";

    /**
     * With a null criterion, any two non-null objects compare as equal.
     */
    String sortCriteria = null;

    boolean ascending;

    /**
     * @return the sort criterion
     */
    public String getSortCriterion(){
        return sortCriteria;
    }

    /**
     * Sets a sort criterion for the comparator
     * 
     * @param sortCriteria
     *            one of {@link DomainComparator#SORT_CommonName} or {@link DomainComparator#SORT_ID}
     */
    public void setSortCriterion(String sortCriteria){
        this.sortCriteria = sortCriteria;
    }

    /**
     * Constructs a comparator object to compare domains using the specified sort criterion.
     * 
     * @param sortCriterion
     *            the sort criterion, one of: {@link DomainComparator#SORT_CommonName} or
     *            {@link DomainComparator#SORT_ID}
     * @param ascending
     *            a boolean value indicating whether to sort ascending
     */
    public DomainComparator(String sortCriterion, boolean ascending)
    {
        // The criterion is not checked. A string that matches neither constant leaves both values
        // null, so every pair compares equal.
        sortCriteria = sortCriterion;
        this.ascending = ascending;
    }

    /*
     * This is an implementation of Comparator.compare. Useful when you want the sort to be used in a TreeMap or TreeSet.
     */
    public int compare(Object o1, Object o2)
    {

        try
        {
            String comparisonValueFirst = null;
            String comparisonValueSecond = null;
            // Flips the sign of every result. Example: ascending returns -1 where descending
            // returns 1.
            int factor = ascending ? 1 : -1;

            // A null argument sorts first when ascending and last when descending.
            if (o1 == null)
            {
                return o2 == null ? 0 : -1 * factor; // null object precedes in ascending order.
            }
            else if (o2 == null)
            {
                return 1 * factor; // null object precedes in ascending order.
            }
            else if (sortCriteria == null)
            {
                /*
                 * Sort criteria null. Return equivalent values meaning no sort order to be followed, i.e. o1 and o2
                 * are equivalent.
                 */
                return 0;
            }
            else if (sortCriteria.equals(SORT_CommonName))
            {
                // An object that is not a Domain contributes a null value and is ordered by the
                // null-value rules below.
                if (o1 instanceof Domain)
                {
                    comparisonValueFirst = ((Domain) o1).getDomainCommonName();
                }
                if (o2 instanceof Domain)
                {
                    comparisonValueSecond = ((Domain) o2).getDomainCommonName();
                }
            }
            else if (sortCriteria.equals(SORT_ID))
            {
                if (o1 instanceof Domain)
                {
                    comparisonValueFirst = ((Domain) o1).getDomainName();
                }
                else if (o1 instanceof Principal)
                {
                    comparisonValueFirst = ((Principal) o1).getDomainName();
                }
                if (o2 instanceof Domain)
                {
                    comparisonValueSecond = ((Domain) o2).getDomainName();
                }
                else if (o2 instanceof Principal)
                {
                    comparisonValueSecond = ((Principal) o2).getDomainName();
                }
            }

            // If values are both null at this point.
            if (comparisonValueFirst == null && comparisonValueSecond == null)
            {
                return 0; // Equivalent if field values both null.
            }
            else if (comparisonValueFirst == null)
            {
                // Unlike null objects, a null field value sorts last when ascending. Example:
                // ascending with only the first value null returns 1.
                return factor; // o2 precedes o1 in ascending order.
            }
            else if (comparisonValueSecond != null)
            {
                // String.compareTo compares char codes, so it is case-sensitive: "Zeta" sorts
                // before "alpha".
                int result = (comparisonValueFirst).compareTo(comparisonValueSecond);
                if (!ascending)
                    result = -result;
                return result;
            }
            else
            {
                return (-1) * factor; // o1 precedes o2 in ascending order.
            }
        }
        catch (Exception e)
        {
            // Any exception is printed and the pair is treated as equal, so sorting carries on.
            e.printStackTrace();
            return 0; // o1 and o2 equivalent
        }
    }
}
