package com.adobe.livecycle.content.query.impl;

import com.adobe.livecycle.content.query.Statement;

import java.io.Serializable;

/**
 * 
 * A statement comparing an attribute with a value using an operator.
 * 
 */

public class SimpleStatement extends Statement implements Serializable{

	private static final long serialVersionUID = -4120898344527495418L;

	private String attributeName = null;
	private Object attributeValue = null;
	private Statement.OPERATOR operator;

    /**
     * Creates an object of a SimpleStatement without initializing any values.
     */
	public SimpleStatement() {
	}

    /**
     * Creates a simple statement object.
     *
     * @param attributeName The name of the available field (property) for a specified object type
     * @param operator The search expression. Valid values are specified in the <code>Statement</code> class.
     * @param attributeValue The value of the attribute being evaluated
     */
	public SimpleStatement(String attributeName, Statement.OPERATOR operator,
			Object attributeValue) {

		this.attributeName = attributeName;
		this.operator = operator;
		this.attributeValue = attributeValue;

	}

    /**
     * Returns the name of the attribute to be evaluated.
     *
     * @return The name of the attribute
     */
	public String getAttributeName() {
		return attributeName;
	}

    /**
     * Sets the name of the attribute to be evaluated.
     *
     * @param attributeName The name of the attribute
     */
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

    /**
     * Returns the value of the attribute to be evaluated.
     *
     * @return The value of the attribute
     */
	public Object getAttributeValue() {
		return attributeValue;
	}

    /**
     * Sets the value of the attribute to be evaluated.
     *
     * @param attributeValue The value of the attribute
     */
	public void setAttributeValue(Object attributeValue) {
		this.attributeValue = attributeValue;
	}

    /**
     * Returns the search expression used to perform the query.
     *
     * @return The search expression used to perform the query
     */
	public Statement.OPERATOR getOperator() {
		return operator;
	}

    /**
     * Sets the search expression used to perform the query. Valid values are specified in the <code>Statement</code> class.
     *
     * @param operator the search expression used to perform the query
     */
	public void setOperator(Statement.OPERATOR operator) {
		this.operator = operator;
	}

    /**
     * Creates and returns a copy of this object.
     *
     * @return the cloned object
     */
	public Object clone() {
		// The attribute value is passed by reference, so a mutable value is shared by the original
		// and the copy.
		SimpleStatement stmt = new SimpleStatement(attributeName, operator,
				attributeValue);
		// joinOperator is inherited and not set by the constructor, so it is copied separately.
		stmt.joinOperator = joinOperator;
		return stmt;
	}

    /**
     * Compares objects for equality.
     *
     * @param stmt The object (or statement) to compare to
     * @return <code>true</code> if the objects are the same, otherwise <code>false</code>
     */
	public boolean equals(Object stmt) {
		if (stmt instanceof SimpleStatement) {
			SimpleStatement simpstmt = (SimpleStatement) stmt;
			// Operators are enum constants compared by identity; name and value go through
			// compareObject so that two nulls match.
			if (simpstmt.getJoinOperator() == this.getJoinOperator()
					&& simpstmt.getOperator() == this.getOperator()
					&& compareObject(simpstmt.getAttributeName(),
							this.getAttributeName())
					&& compareObject(simpstmt.getAttributeValue(),
							this.getAttributeValue()))
				return true;
			else
				return false;
		} else {
			return false;
		}
	}

	/**
	 * Two nulls are equal; exactly one null is unequal; otherwise equals() of the first decides.
	 */
	private boolean compareObject(Object obja, Object objb) {
		if (obja != null && objb != null) {
			return obja.equals(objb);
		} else if (obja == null && objb == null) {
			return true;
		}
		return false;
	}

    /**
     * Returns the hashcode for this object.
     *
     * @return The hashcode for this object
     */
	public int hashCode() {
		final int Mod = 1000250011;
		// A null operator or joinOperator contributes 0. Example: ordinals 1 and 2 plus a name hash of
		// 10 give 3, then 13.
		int hashcode = ((this.joinOperator == null ? 0 : Integer.valueOf(this.joinOperator.ordinal()).hashCode())
				+ (this.operator == null ? 0 : Integer.valueOf(this.operator.ordinal()).hashCode())) % Mod;
		if (getAttributeName() != null)
			hashcode = (hashcode + getAttributeName().hashCode()) % Mod;
		if (getAttributeValue() != null)
			hashcode = (hashcode + getAttributeValue().hashCode()) % Mod;

		return hashcode;
	}

    /**
     * Returns a <code>String</code> representation of the statement object.
     *
     * @return The <code>String</code> representation of the statement object
     */
	public String toString() {
		// Null fields are left out, and each present part starts with a space, so a non-empty
		// result begins with a space. joinOperator is never shown.
		StringBuffer sb = new StringBuffer();
		if (this.attributeName != null)
			sb.append(" attributeName = " + this.attributeName);
		if (this.operator != null)
			sb.append(" operator = " + this.operator);
		if (this.attributeValue != null)
			sb.append(" attributeValue = " + this.attributeValue);
		return sb.toString();
	}
}
