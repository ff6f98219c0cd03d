/*
 * A restriction carrying only a property name, set once in the constructor and never changed.
 */
package com.obvatra.database.common.criterion;

public class InfoNotNullExpression implements InfoCriterion
{
	private String propertyName;

	public InfoNotNullExpression(String propertyName)
	{
		this.propertyName = propertyName;
	}

	public String getPropertyName()
	{
		return propertyName;
	}
}
