package com.obvatra.database.common.criterion;

/**
 * Compares a property with a value; op is one of =, <>, " like ", >, <, <=, >=.
 */
public class InfoSimpleExpression implements InfoCriterion
{
	private String propertyName;
	private Object value;
	private String op;

	public InfoSimpleExpression(String propertyName, Object value, String op)
	{
		this.propertyName = propertyName;
		this.value = value;
		this.op = op;
	}

	public String getPropertyName()
	{
		return propertyName;
	}

	public Object getValue()
	{
		return value;
	}

	public String getOp()
	{
		return op;
	}
}
