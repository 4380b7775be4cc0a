package com.adobe.idp.taskmanager.dsc.client.query;

import java.util.Date;

/**
 * This implementation is used to provide the dates on which the tasks are to be searched. 
 * Either the GT or LT values, or both, must be specified.
 * 
 * @exclude
 * 
 */
public class DateFilterImpl implements DateFilter {
    
    /**
     * This variable holds the date on which the tasks are to be searched.
     */
    private Date greaterThanDate = null;
    /**
     * Holds the date that the tasks are to be created before.
     */
    private Date lessThanDate = null;
    
    /**
     * Holds whether the greater than date is inclusive or not.
     */
    private boolean greaterThanInclusive = false;
    /**
     * Holds whether the less date is inclusive or not.
     */
    private boolean lessThanInclusive = false;
    
    /**
     *The attribute on which the date filter needs to be applied.
     */
    private String attrib = null;
    

    /**
     * Stores serialVersion ID.
     */
    private static final long serialVersionUID = 2204393288294385871L;
    
    /**
     * default constructor.
     */
    public DateFilterImpl(){
        // do nothing
    }
    
    /**
     * constructor to create a date filter based on the attribute name.
     * @param a_attrib name of the attribute.
     */
    public DateFilterImpl(String a_attrib){
        // Only this constructor sets attrib; the default constructor leaves it null.
        attrib = a_attrib;
    }
    /**
     * @param aDate The date to be used.
     * @param aInclusive Whether the time should be included in the output.
     */
    public void greaterThan(Date aDate, boolean aInclusive) {
        // Sets the date and its flag together. Under the DateFilter contract a null date means
        // this bound is not compared, but the flag is still stored.
        greaterThanDate = aDate;
        greaterThanInclusive = aInclusive;
    }

    /**
     * @param aDate The date to be used.
     * @param aInclusive Whether the time should be included in the output.
     */
    public void lessThan(Date aDate, boolean aInclusive) {
        // Nothing here checks that lessThanDate falls after greaterThanDate, or that at least one
        // bound is set as the class comment requires.
        lessThanDate = aDate;
        lessThanInclusive = aInclusive;
    }
    
    /**
     * Getter for the GTDate
     * @return Date
     */
    Date greaterThanDate(){
        // This package-private accessor reads the same field as getGreaterThanDate(), so the two
        // always agree.
        return greaterThanDate;
    }
    
    /**
     * Getter for the LTDate
     * @return Date
     */
    Date lessThanDate(){
        return lessThanDate;
    }
    
    /**
     * Getter for the GTInclusive
     * @return boolean
     */
    boolean greaterThanInclusive(){
        return greaterThanInclusive;
    }
    /**
     * Getter for the LTInclusive
     * @return boolean
     */
    boolean lessThanInclusive(){
        return lessThanInclusive;
    }
    /**
     *  Gets the date that the tasks are to be created after.
     * @return greaterThanDate - the date that the tasks are to be created after. 
     */
    public Date getGreaterThanDate() {
        return greaterThanDate;
    }
    

    /**
     * Sets the date that the tasks are to be created after. If ADate is null, then this comparison need not be performed.
     * @param greaterThanDate The date that the tasks are to be created after.
     */
    public void setGreaterThanDate(Date greaterThanDate) {
        // Changes only the date. The inclusive flag keeps whatever greaterThan or
        // setGreaterThanInclusive last stored, which is false by default.
        this.greaterThanDate = greaterThanDate;
    }
    
    /**
     * Gets the date that the tasks are to be created before.
     * @return lessThanDate - the date that the tasks are be created before. 
     */
    public Date getLessThanDate() {
        return lessThanDate;
    }
    
    /**
     * Set the date that the tasks are to be created before. If ADate is null, then this comparison need not be performed.
     * @param lessThanDate  The date that the tasks are to be created before.
     */
    public void setLessThanDate(Date lessThanDate) {
        // Changes only the date. lessThanInclusive keeps its earlier value, which is false by
        // default.
        this.lessThanDate =lessThanDate;
    }

    
    /**
     * Getter for GTInclusive.
     * @return Whether the GT date is inclusive or not.
     */
    public boolean isGreaterThanInclusive() {
        return greaterThanInclusive;
    }
    /**
     * @param greaterThanInclusive The greaterThanInclusive to set.
     */
    public void setGreaterThanInclusive(boolean greaterThanInclusive) {
        this.greaterThanInclusive = greaterThanInclusive;
    }
    
    /**
     * Getter for LTInclusive
     * @return Whether the LT date is inclusive or not
     */
    public boolean isLessThanInclusive() {
        return lessThanInclusive;
    }
    
    /**
     * Setter for LTInclusive
     * @param LTInclusive Whether LTInclusive or not.
     */
    public void setLessThanInclusive(boolean LTInclusive) {
        this.lessThanInclusive = LTInclusive;
    }
}
