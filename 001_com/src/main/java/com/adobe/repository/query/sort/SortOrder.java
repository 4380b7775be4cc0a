package com.adobe.repository.query.sort;

import com.adobe.repository.query.Query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 
* As the class name suggests, specify the rules for sorting the result set.
*
*/ 
public class SortOrder implements Serializable 
{
    /**
     * Fixed serial version; changing it makes previously serialized sort orders unreadable.
     */
    private static final long serialVersionUID = 58684057401L;

    /**
     * Each sort order has a list of sort elements indicating the column to sort
     * by and whether ascending or descending order should be used.
     * 
     */
    ArrayList sortOrder = new ArrayList ();

    /** Add a sort element to this sort order. The order in which the elements are added defines
     *    the order in which they are applied to sorting. 
     * @param e The value sort rule.
     */
    public void addSortElement (Element e) {sortOrder.add (e); }

    /** Clears out the sort order so you can change it.*/
    public void clearSortOrder() { sortOrder = new ArrayList (); }

    /** Returns the list of sort order elements. */
    public List getSortOrder () { return sortOrder; }

    /** Describes how to sort the attribute on a database column. */
    public static class Element implements Serializable
    {
        private static final long serialVersionUID = 14759640547L;

        /** Basic construtor for the sort element */
        public Element () {}
            
        /** Convienience constructor that lets you provide the column name and sort settings in one 
         *    call.
         * @param column The column name
         * @param ascending True to sort in ascending order, false to sort in descending order
         */
        public Element (String column, boolean ascending)
        {
            this.column = column;
            this.ascending = ascending;
        }

        /**
         * Convinience constructor that lets you specify the column as a constant.
         * @param column see Statement.attributeToString for appropriate attribute constants
         * @param ascending True to sort in ascending order, false to sort in descending order
         */
        public Element(int column, boolean ascending)
        {
            // When a name comes back it is used, with the namespace set to "repository". If no
            // name comes back and the constant is neither of the two handled below, column stays
            // null.
            String temp = Query.Statement.attributeToString( column );
            if ( temp != null ) {
                this.column = temp;
                setNamespace( "repository" );
            } else if ( column == 66) {
                // constant for the property name
                this.column = "name";
            } else if ( column == 68) {
                // constant for the property value
                this.column = "value";
            }
            this.ascending = ascending;
        }

        /**
         * Convinience constructor that lets you define the sort element in one call.
         * @param column The column name
         * @param namespace The namespace
         * @param ascending True to sort in ascending order, false to sort in descending order
         */
        public Element (String column, String namespace, boolean ascending) 
        {
            this.column = column;
            this.ascending = ascending;
            this.namespace = namespace;
        }

        /**
         * Which namespace should be applied to this attribute?
         */
        public void setNamespace (String namespace) { this.namespace = namespace; }
        /** Returns the name space for this sort order.*/
        public String getNamespace() { return namespace; }
        /**
         * Should sorting be done in ascending order (true) or descending order (false).
         */
        public boolean isAscending() { return ascending; }
        /**
        * Which column contains the attribute value to sort on in the database?
        */
        public String getColumn() { return column; }
        /**
         * Stays null after the no-argument constructor; there is no setter for column or
         * ascending.
         */
        private String column;
        /** default value for ascending */
        private boolean ascending = true;
        /** default value for namespace */
        private String namespace = "repository";

    }
}
