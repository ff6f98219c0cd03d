/*
 * Holds a single property name, fixed at construction, for a restriction on that property.
 */
package com.obvatra.database.common.criterion;

public class InfoNullExpression implements InfoCriterion
{
	private String propertyName;

	public InfoNullExpression(String propertyName)
	{
		this.propertyName = propertyName;
	}

	public String getPropertyName()
	{
		return propertyName;
	}
}
