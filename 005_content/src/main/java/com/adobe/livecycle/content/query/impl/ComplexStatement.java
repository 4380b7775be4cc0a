package com.adobe.livecycle.content.query.impl;

import com.adobe.livecycle.content.query.Statement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * A statement made of sub-statements joined by a join operator.
 * 
 */

public class ComplexStatement extends Statement implements Serializable{

	private static final long serialVersionUID = -7649998668100430961L;

    /**
     * A list of Statement objects that represent statements of constraints
     * included in the complex statement.
     */
	private List<Statement> statements;

    /**
     * Creates a ComplexStatement object, using the specified <code>joinOperator</code>
     * value and <code>List of Statement</code> objects.
     *
     * @param joinOperator the operator joining the sub-statements
     * @param childStatements A <code>List</code> of sub-statements
     */
    public ComplexStatement(Statement.OPERATOR_JOIN joinOperator, List<Statement> childStatements)
    {
        this.joinOperator = joinOperator;
        // The caller's list is kept as given, not copied, so later changes to it show up here. A
        // null list is accepted; addStatement and equals both allow for it.
        this.statements = childStatements;
    }

	public ComplexStatement() {
		// The no-argument form defaults to AND with an empty, mutable list.
		joinOperator = Statement.OPERATOR_JOIN.AND;
		statements = new ArrayList<Statement>();
	}

    /**
     * Sets the statements and their associated join operators.
     *
     * @param statements A list of the <code>Statement</code> objects
     */
	public void setStatements(List<Statement> statements) {

		this.statements = statements;
	}

    /**
     * Gets the statements for this complex statement and their associated join operators.
     *
     * @return A list of the sub-<code>Statement</code> objects
     */
	public List<Statement> getStatements() {
		return statements;
	}

    /**
     * Adds a statement and associated join operator for the complex statement.
     *
     * @param stmt the <code>Statement</code> to be added
     */
	public void addStatement(Statement stmt) {
		// Covers a null list left by the other constructor or by setStatements.
		if (statements == null) {
			statements = new ArrayList<Statement>();
		}

		statements.add(stmt);
	}

    /**
     * Creates and returns a copy of this object.
     *
     * @return a clone of this instance
     */
	public Object clone() {
		ComplexStatement complexStmt = new ComplexStatement();
		complexStmt.joinOperator = joinOperator;

		// Children are cloned one by one, so the copy shares no sub-statements with this one. Null
		// children are dropped, and a null list becomes an empty one.
		if (statements != null) {
			for (Statement stmt : statements) {
				if(stmt != null)
				{
					complexStmt.addStatement((Statement) stmt.clone());
				}
			}
		}

		return complexStmt;
	}

    /**
     * Compare for equality
     * @param stmt The object (or statement) to compare to
     * @return <code>true</code> if the statements are equal (or the objects are of
     *         the same type and contain the same values), or <code>false</code> otherwise
     */
	public boolean equals(Object  stmt) {
		if (stmt instanceof ComplexStatement) {
			ComplexStatement compstmt = (ComplexStatement) stmt;
			// Join operators are enum constants, so identity comparison is enough.
			if (compstmt.getJoinOperator() != (this.getJoinOperator()))
				return false;
			List<Statement> listStmt = compstmt.getStatements();

			// Children are compared by position, so the same statements in another order are
			// unequal. A null entry matches only a null at the same index.
			if (listStmt != null && this.statements != null) {
				if (listStmt.size() != this.statements.size())
					return false;
				for (int index = 0; index < this.statements.size(); index++) {
					if (this.statements.get(index) != null && listStmt.get(index) != null) {
						if (!this.statements.get(index).equals(listStmt.get(index))) {
							return false;
						}
					} else {
						if(!(this.statements.get(index) == null && listStmt.get(index) == null))
						{
							return false;
						}
					}

				}
				return true;
			} else if (listStmt == null && this.statements == null) {
				return true;
			} else
				return false;
		} else {
			return false;
		}
	}

    /**
     * Override of <code>Object.hashCode()</code>
     *
     * @return the hashcode for this object
     */
	public int hashCode() {
		final int Mod = 1000250011;
		// joinOperator must be non-null here. Child hashes are summed, so equal lists give equal
		// results. Example: ordinal 0 with child hashes 5 and 7 gives 12; the remainder after each
		// step keeps the total below 1000250011.
		int hashcode = Integer.valueOf(this.joinOperator.ordinal()).hashCode();
		if (this.statements != null) {
			for (int index = 0; index < this.statements.size(); index++) {
				if (this.statements.get(index) != null) {
					hashcode += this.statements.get(index).hashCode();
					hashcode %= Mod;

				}
			}
		}
		return hashcode;
	}
}
