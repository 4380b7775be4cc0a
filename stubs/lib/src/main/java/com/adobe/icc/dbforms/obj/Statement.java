package com.adobe.icc.dbforms.obj;

import java.io.Serializable;

/**
 * Stand-in for the correspondence library's query statement (outside code no registry serves):
 * one condition "attribute operator value" of a {@link Query}.
 */
public class Statement implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum Operator {
		EQUALS, NOT_EQUALS, LIKE
	}

	private String attributeName;
	private Operator operator;
	private Object attributeValue;

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public Operator getOperator() {
		return operator;
	}

	public void setOperator(Operator operator) {
		this.operator = operator;
	}

	public Object getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(Object attributeValue) {
		this.attributeValue = attributeValue;
	}
}
