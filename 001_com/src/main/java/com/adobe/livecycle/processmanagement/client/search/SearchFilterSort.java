package com.adobe.livecycle.processmanagement.client.search;

import java.io.Serializable;

/**
 * The <code>SearchFilterSort</code>
 * represents the sorting criteria for the results of a search. The results of
 * the search can be sorted on more than one attribute. The order of sorting is
 * indicated by each attribute precedence.
 * 
 */
public class SearchFilterSort implements Serializable
{
    /**
     * Changing this value makes previously serialized SearchFilterSort instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 9217658980662995505L;

    private SearchFilterAttribute attribute;
    /**
     * Defaults to 0 when never set. Nothing here checks that precedences are unique across the
     * sorts of one filter.
     */
    private int precedence;
    /**
     * Free-form string, null until set. No direction value is validated in this class.
     */
    private String direction;

    /**
     * Gets the attribute that is sorted during a search.
     * 
     * @return the search filter attribute that is
     *         sorted in result set.
     */
    public SearchFilterAttribute getAttribute() {
      return attribute;
    }

    /**
     * Sets the attribute that is sorted during a search.
     * 
     * @param aAttribute
     *            the attribute from SearchFilterAttribute to be used for
     *            sorting.
     */
    public void setAttribute(SearchFilterAttribute aAttribute) {
      attribute = aAttribute;
    }

    /**
     * Gets the precedence number for this sort in a result set.
     * If more attributes are sorted, the order for the attributes is indicated by 
     * each attribute's precedence.
     * 
     * @return the number indicating attribute sorting precedence in result set.
     */
    public int getPrecendence() {
      return precedence;
    }

    /**
     * Sets the precedence of the attribute to sort. If more attributes are to be sorted, each attribute needs a precedence 
     * indicating its order for sorting.
     * 
     * @param aPrecedence
     *            the number to set as an attribute sorting precedence in result
     *            set.
     */
    public void setPrecedence(int aPrecedence) {
      precedence = aPrecedence;
    }

    /**
     * Gets the sort order of the results returned for an attribute.
     * 
     * @return the sort order for an attribute in result set.
     */
    public String getDirection() {
      return direction;
    }

    /**
     * Sets the sort order for an attribute in result set.
     * 
     * @param aDirection
     *            the sort order for an attribute in
     *            result set.
     */
    public void setDirection(String aDirection) {
      direction = aDirection;
    }
}
