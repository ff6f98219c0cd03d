/*
 * A restriction holding just a value, with no property name, stored as given.
 */
package com.obvatra.database.common.criterion;

public class InfoIdentifierEqExpression implements InfoCriterion
{
	private Object value;

	public InfoIdentifierEqExpression(Object value)
	{
		this.value = value;
	}

	public Object getValue()
	{
		return value;
	}
}
