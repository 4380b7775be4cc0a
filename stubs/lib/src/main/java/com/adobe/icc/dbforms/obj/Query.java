package com.adobe.icc.dbforms.obj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the correspondence library's query bean (outside code no registry serves):
 * the object type searched for and the statements all results must satisfy.
 */
public class Query implements Serializable {

	private static final long serialVersionUID = 1L;

	private String objectType;
	private List<Statement> statements = new ArrayList<Statement>();

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public List<Statement> getStatements() {
		return statements;
	}

	public void setStatements(List<Statement> statements) {
		this.statements = statements;
	}

	public void addStatement(Statement statement) {
		statements.add(statement);
	}
}
