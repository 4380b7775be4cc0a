package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;

/**
 * This class captures a search condition for the search methods.
 */

public class SearchCondition implements Serializable{

	private static final long serialVersionUID = 3943622208120398770L;
	
	/**
	 * The criterion and operator stay 0 and the value null until set. Nothing here checks them
	 * against the ISearchConstraint constants.
	 */
	private int conditionCriterion;
	private Object conditionValue = null;
	private int conditionOperator;
	
	/**
	 * Value of the search criteria.
	 * It is recommended to use LIKE operator while search on string valued criteria's.
	 */	
	public Object getConditionValue() {
		return conditionValue;
	}
	public void setConditionValue(Object conditionValue) {
		// Kept as the same object the caller passed in.
		this.conditionValue = conditionValue;
	}
	
	/**
	 * Operator applied to this search criteria. 
	 * Refer to the Operator constants available in ISearchConstraint.
	 */	
	public int getConditionOperator() {
		return conditionOperator;
	}
	public void setConditionOperator(int conditionOperator) {
		this.conditionOperator = conditionOperator;
	}
	
	/**
	 * Search criteria.
	 * Refer to the Criterion constants available in ISearchConstraint.
	 */	
	public int getConditionCriterion() {
		return conditionCriterion;
	}
	public void setConditionCriterion(int conditionCriterion) {
		this.conditionCriterion = conditionCriterion;
	}
}
