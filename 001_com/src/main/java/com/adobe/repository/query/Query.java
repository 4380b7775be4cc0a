package com.adobe.repository.query;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Query object provides a Statement construct, represented as tokenized with
 * Conditions (Logical operators), into a list of mixed Statement and
 * Condition objects.
 */
@SinceLC("8.2.1")
public class Query implements Serializable
{

	/**
	 * Changing this value breaks deserialization of previously saved queries.
	 */
	private static final long serialVersionUID = 6435015641164052522L;

	/** Representation of the Logical AND */
	public static Short CONDITION_AND = new Short((short) 0);

	/** Representation of the Logical OR */
	public static Short CONDITION_OR = new Short((short) 1);

	/** AND is the default condition */
	private static Short DEFAULT_CONDITION = CONDITION_AND;

	/** The statements */
	private List statements;

	/**
	 * Constructor
	 */
	public Query ()
	{
		statements = new ArrayList();
	}

	/**
	 * Setter (for serial copying w/o Iteration)
	 * 
	 * @param statements The tokenized statements to serialize...
	 */
	public void setStatements (List statements)
	{
		// Replaces the list wholesale. The caller must keep the alternating Statement and
		// condition layout.
		this.statements = statements;
	}

	/**
	 * Return statements
	 * 
	 * @return The the Statement structure
	 */
	public List getStatements ()
	{
		return statements;
	}

	/**
	 * Adds a Statement to the query, inserting a new Logical Operator if needed
	 * 
	 * @param statement A qualified comparison
	 */
	public void addStatement (Statement statement)
	{
		// A condition goes only between statements, never before the first one, so an empty query
		// stays empty of conditions.
		if (statements.size() > 0)
			statements.add(DEFAULT_CONDITION);

		statements.add(statement);
	}

	/**
	 * Add statement with condition defined by the caller
	 * 
	 * @param statement A qualified comparison
	 * @param condition Condition constant to buffer the new statement
	 */
	public void addStatement (Statement statement, Short condition)
	{
		// The condition is stored as given, without a check against CONDITION_AND or CONDITION_OR.
		// A null would be added too.
		if (statements.size() > 0)
			statements.add(condition);

		statements.add(statement);
	}

	/**
	 * Returns a pure array of tokens from the query so we don't have to worry
	 * about Iteration.
	 * 
	 * @return A pure array of tokens from the query
	 */
	public Object[] getQueryTokens ()
	{
		// List.toArray returns a new array, so changing it does not alter the query.
		return statements.toArray();
	}

	/**
	 * Represents a token in a query qualified Statement
	 */
	public static class Statement implements Serializable
	{

		private static final long serialVersionUID = -3590615823196388785L;

		/** LIKE */
		public final static int OPERATOR_LIKE = 0;

		/** Precision equals */
		public final static int OPERATOR_EQUALS = 1;

		/** Less than */
		public final static int OPERATOR_LESS_THAN = 2;

		/** Greater than */
		public final static int OPERATOR_GREATER_THAN = 3;

		/** !Equals */
		public final static int OPERATOR_NOT_EQUALS = 4;

		/** Begins with */
		public static final int OPERATOR_BEGINS_WITH = 5;

		/** Ends with */
		public static final int OPERATOR_ENDS_WITH = 6;

		/** Contains */
		public static final int OPERATOR_CONTAINS = 7;

		/** Greater than or equals */
		public static final int OPERATOR_GREATER_THAN_EQUALS = 8;

		/** Less than or equals */
		public static final int OPERATOR_LESS_THAN_EQUALS = 9;

		/** The left operand... */
		private String leftOperand;

		/** The right operand... */
		private String rightOperand;

		/** The operator of this defined statement */
		private int operator;

		// used to specify an attribute name that is part of the repository
		// product and not the end user.
		private int leftOperandConstant = -1;

		private String namespace;

		/**
		 * Keys are the Resource ATTRIBUTE_* codes and other bean attribute codes. Values are the
		 * attribute names written into the query.
		 */
		private static final Map attributeToString = new HashMap();

		static
		{
			// Maps passed in repository attribute constants to
			// infomodel.xml attribute names
			// Attribute Constants are defined in
			// com.adobe.repository.infomodel.bean.* classes

			attributeToString.put(new Integer(32), "id");
			attributeToString.put(new Integer(44), "lid");
			attributeToString.put(new Integer(45), "name");
			attributeToString.put(new Integer(47), "head");

			// common
			attributeToString.put(new Integer(39), "description");

			// resource
			attributeToString.put(new Integer(33), "object_type");
			attributeToString.put(new Integer(40), "major_version");
			attributeToString.put(new Integer(41), "minor_version");
			attributeToString.put(new Integer(42), "owner_user_id");
			attributeToString.put(new Integer(35), "object_status");
			attributeToString.put(new Integer(37), "custom_status");
			attributeToString.put(new Integer(36), "deployment_status");
			attributeToString.put(new Integer(46), "created_by");
			attributeToString.put(new Integer(43), "e_tag");
			attributeToString.put(new Integer(34), "path");
			attributeToString.put(new Integer(51), "create_time");
			attributeToString.put(new Integer(50), "update_time");
			attributeToString.put(new Integer(12), "content_uri");
			attributeToString.put(new Integer(10), "content_length");
			attributeToString.put(new Integer(9), "mime_type");

			// lock
			attributeToString.put(new Integer(73), "lock_scope");
			attributeToString.put(new Integer(74), "lock_depth");
			attributeToString.put(new Integer(75), "lock_token");
			attributeToString.put(new Integer(76), "expiry_date");
			attributeToString.put(new Integer(71), "owner_id");
		}

		/**
		 * Converts an Infomodel Attribute Int Constant to string of the
		 * Infomodel Attribute.
		 * 
		 * @return The infomodel attribute as a string
		 */
		public static String attributeToString (int infomodelAttribute)
		{
			// Returns null for any code not in the map.
			Object retval = attributeToString.get(new Integer(infomodelAttribute));
			return (String) retval;
		}

		/**
		 * Constructor
		 */
		public Statement ()
		{
			super();
		}
		
		/**
		 * Constructor
		 */
		public Statement (int left_operand_constant, int operator, String right_operand)
		{
			setLeftOperandWithConstant(left_operand_constant);
			this.rightOperand = right_operand;
			this.operator = operator;
		}

		/**
		 * Constructor
		 */
		public Statement (String left_operand, int operator, String right_operand)
		{
			this.leftOperand = left_operand;
			this.rightOperand = right_operand;
			this.operator = operator;
		}

		/**
		 * Clears the earlier state first. Both setters used below reset the constant to -1, so it
		 * survives only when no name is found. Example: 34 gives "path" in namespace "repository"
		 * with constant -1. 66 gives "name" with no namespace. 999 leaves the operand null and the
		 * constant 999.
		 */
		public void setLeftOperandWithConstant (int leftOperandConstant)
		{
			// null out left operand;
			this.namespace = null;
			this.leftOperand = null;
			this.leftOperandConstant = leftOperandConstant;
			String name = Statement.attributeToString(leftOperandConstant);
			if (null != name)
			{
				setLeftOperand(name);
				setNamespace("repository");
			}
			else if (leftOperandConstant == 66)
			{
				setLeftOperand("name");
			}
			else if (leftOperandConstant == 68)
			{
				setLeftOperand("value");
			}
		}

		public String getLeftOperand ()
		{
			return leftOperand;
		}

		public void setLeftOperand (String leftOperand)
		{
			// An explicit left operand always drops any constant set earlier.
			this.leftOperandConstant = -1;
			this.leftOperand = leftOperand;
		}

		public void setNamespace (String namespace)
		{
			this.leftOperandConstant = -1;
			this.namespace = namespace;
		}

		public String getNamespace ()
		{
			return namespace;
		}

		public int getOperator ()
		{
			return operator;
		}

		public void setOperator (int operator)
		{
			this.operator = operator;
		}

		public String getRightOperand ()
		{
			return rightOperand;
		}

		public void setRightOperand (String rightOperand)
		{
			this.rightOperand = rightOperand;
		}

		/**
		 * Outputs the complete statement as a string.
		 * 
		 * @return A string representation of the Statement
		 */
		public String toString ()
		{
			// A null operand prints as "null". An operator outside 0..9 adds nothing between the
			// operands.
			StringBuffer builder = new StringBuffer();
			builder.append(leftOperand);
			switch (this.operator)
			{
				case OPERATOR_LIKE:
					builder.append(" LIKE ");
				break;
				case OPERATOR_EQUALS:
					builder.append(" EQUALS ");
				break;
				case OPERATOR_LESS_THAN:
					builder.append(" LESS_THAN ");
				break;
				case OPERATOR_GREATER_THAN:
					builder.append(" GREATER_THAN ");
				break;
				case OPERATOR_NOT_EQUALS:
					builder.append(" NOT_EQUALS ");
				break;
				case OPERATOR_BEGINS_WITH:
					builder.append(" BEGINS_WITH ");
				break;
				case OPERATOR_ENDS_WITH:
					builder.append(" ENDS_WITH ");
				break;
				case Statement.OPERATOR_CONTAINS:
					builder.append(" CONTAINS ");
				break;
				case Statement.OPERATOR_GREATER_THAN_EQUALS:
					builder.append(" GREATER_THAN_EQUALS ");
				break;
				case Statement.OPERATOR_LESS_THAN_EQUALS:
					builder.append(" LESS_THAN_EQUALS ");
				break;
			}
			builder.append(rightOperand);

			return builder.toString();
		}
	}
}
