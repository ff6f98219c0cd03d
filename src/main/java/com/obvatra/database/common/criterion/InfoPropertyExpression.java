/*
 * Holds two property names and an operator that compares them within one row. In
 * CriteriaAdapterTest, "<" on price and cost, negated, keeps apple, cherry and date, while "like"
 * is rejected with DaoException.
 */
package com.obvatra.database.common.criterion;

/**
 * Compares two properties of the same row; op is one of =, <>, <, <=, >, >=.
 */
public class InfoPropertyExpression implements InfoCriterion
{
	private String propertyName;
	private String otherPropertyName;
	private String op;

	public InfoPropertyExpression(String propertyName, String otherPropertyName, String op)
	{
		this.propertyName = propertyName;
		this.otherPropertyName = otherPropertyName;
		this.op = op;
	}

	public String getPropertyName()
	{
		return propertyName;
	}

	public String getOtherPropertyName()
	{
		return otherPropertyName;
	}

	public String getOp()
	{
		return op;
	}
}
