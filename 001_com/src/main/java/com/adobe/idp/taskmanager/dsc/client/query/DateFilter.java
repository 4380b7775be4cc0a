package com.adobe.idp.taskmanager.dsc.client.query;

import java.io.Serializable;
import java.util.Date;

/**
 * This interface is used to provide the dates on which the tasks are to be searched. 
 * Either the GT or LT values, or both, must be specified.
 * 
 */
public interface DateFilter extends Serializable {
	/** The date should be greater than aDate
	 * @param aDate The date to be used.
	 * @param aInclusive Whether the time should be included in the output.
	 */
	void greaterThan(Date aDate, boolean aInclusive);

	/**
	 * The date should be less than aDate. 
	 * @param aDate The date to be used.
	 * @param aInclusive Whether the time should be included in the output.
	 */
	void lessThan(Date aDate, boolean aInclusive);

	/**
	 * Sets the greaterThanDate.
	 * @param greaterThanDate Sets the date that the tasks are to be created after. If ADate is null, then this comparison need not be performed.
	 */
	void setGreaterThanDate(Date greaterThanDate);

	/**
	 * Sets the LessThanDate 
	 * @param lessThanDate  Sets the date that the tasks are to be created before. If ADate is null, then this comparison need not be performed.
	 */
	void setLessThanDate(Date lessThanDate);

	/**
	 * Sets if the greater than date is inclusive or not.
	 * @param GTInclusive Whether the greater than date is inclusive or not.
	 */
	void setGreaterThanInclusive(boolean GTInclusive);

	/**
	 * Sets if the less than date is inclusive or not.
	 * @param LTInclusive Whether the less than date is inclusive or not.
	 */
	void setLessThanInclusive(boolean LTInclusive);


}
