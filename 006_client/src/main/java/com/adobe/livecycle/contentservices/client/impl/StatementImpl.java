package com.adobe.livecycle.contentservices.client.impl;

import com.adobe.livecycle.contentservices.client.QueryBuilder;
import com.adobe.livecycle.contentservices.client.Statement;
import com.adobe.livecycle.contentservices.client.exceptions.ContentServicesException;

import java.util.ArrayList;
import java.util.List;

/**
 * Each StatementImpl represents a logic term. It can have one or multiple other
 * StatementImpl's as sub-terms. Each StatementImpl also contains the preceding
 * operator that joins it with the previous StatementImpl.
 * <p>
 * Example 1: name == "test"
 * <p>
 * Expressions are resolved to StatementImpl instances
 * <p>
 * Statements can be nested.
 */
public class StatementImpl implements Statement {
	private static final long serialVersionUID = -2314602159895112414L;

	/** Name of the attribute that this StatementImpl relates to. */
	private String attributeName;
	/** Value of this StatementImpl. */
	private Object attributeValue;
	/** List of other StatementImpl's that are contained inside this StatementImpl. */
	private List<Statement> innerStatements;
	/** Operate between this StatementImpl and the previous one in the dimension sense */
	private int outerJoinOperator;
	/** Operate between two inner StatementImpl */
	private int innerJoinOperator;
	/** Type of relationship between this.attributeName and this.attributeValue. */
	private int operator;

	/**
	 * Constructor.
	 * 
	 * @param attributeName
	 *            Name of the attribute that this StatementImpl relates to
	 * @param operator
	 *            Type of relationship between the attribute name and the
	 *            attribute value
	 * @param attributeValue
	 *            Value of this StatementImpl
	 */
	public StatementImpl(final String attributeName, final int operator, final String attributeValue) {
		this.attributeName = attributeName;
		this.operator = operator;
		this.attributeValue = attributeValue;

		// The value constructor leaves innerStatements null; addStatement creates the list on
		// first use, so getInnerStatements returns null until a sub-term is added or a list is
		// set.
		this.outerJoinOperator = 0;
		this.innerJoinOperator = 0;
	}

	/**
	 * Empty constructor.
	 */
	public StatementImpl() {
		// An unset statement has an empty name and value and operator -1, where the value
		// constructor takes its operator from the caller.
		this.attributeName = "";
		this.operator = -1;
		this.attributeValue = "";
		this.outerJoinOperator = 0;
		this.innerJoinOperator = 0;
	}

	/** Returns the name of the attribute that this StatementImpl relates to . */
	public String getAttributeName() {
		return this.attributeName;
	}

	/** Sets the name of the attribute that this StatementImpl relates to. */
	public void setAttributeName(final String attributeName) {
		this.attributeName = attributeName;
	}

	/** Returns the value of this StatementImpl. */
	public Object getAttributeValue() {
		return this.attributeValue;
	}

	/** Sets the value of this StatementImpl. */
	public void setAttributeValue(final Object attributeValue) {
		this.attributeValue = attributeValue;
	}

	/** Returns a list of StatementImpl's that are contained inside this StatementImpl. */
	public List<Statement> getInnerStatements() {
		return this.innerStatements;
	}

	/** Set the list of StatementImpl's that are contained inside this StatementImpl. */
	public void setInnerStatements(final List<Statement> innerStatements) {
		// The list is stored as given, so later changes by the caller show up here. Passing null
		// returns to the state where addStatement creates a fresh list.
		this.innerStatements = innerStatements;
	}

	/** Returns the relationship between this StatementImpl and any previous one. */
	public int getOuterJoinOperator() {
		return this.outerJoinOperator;
	}

	/**
	 * Sets the type of relationship between this StatementImpl and any previous one.
	 */
	public void setOuterJoinOperator(int outerJoinOperator) {
		this.outerJoinOperator = outerJoinOperator;
	}

	/**
	 * Joins consecutive inner statements. Both constructors start it at 0.
	 */
	public int getInnerJoinOperator() {
		return innerJoinOperator;
	}

	public void setInnerJoinOperator(int innerJoinOperator) {
		this.innerJoinOperator = innerJoinOperator;
	}

	/** Returns the type of relationship between the attribute name and the attribute value. */
	public int getOperator() {
		return operator;
	}

	/** Sets the type of relationship between the attribute name and the attribute value. */
	public void setOperator(final int operator) {
		this.operator = operator;
	}

	/**
	 * Add a new StatementImpl to the list of inner StatementImpl's.
	 */
	public void addStatement(final Statement statement) {
		// The list is created here, so a statement without sub-terms keeps innerStatements null
		// rather than empty.
		if (this.innerStatements == null) {
			this.innerStatements = new ArrayList<Statement>();
		}
		this.innerStatements.add(statement);
	}

	/**
	 * Returns the query for this StatementImpl as built by the given builder.
	 */
	public String getQuery(QueryBuilder queryBuilder) throws ContentServicesException {
		// The query text comes entirely from the builder; a null builder throws
		// NullPointerException here.
		return queryBuilder.getQuery(this);
	}
}
