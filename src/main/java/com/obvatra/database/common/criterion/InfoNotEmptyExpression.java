/*
 * A restriction that stores just the name of the property it tests, nothing else.
 */
package com.obvatra.database.common.criterion;

public class InfoNotEmptyExpression implements InfoCriterion
{
	private String propertyName;

	public InfoNotEmptyExpression(String propertyName)
	{
		this.propertyName = propertyName;
	}

	public String getPropertyName()
	{
		return propertyName;
	}
}
