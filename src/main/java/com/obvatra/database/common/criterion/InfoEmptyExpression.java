/*
 * A restriction that holds only the name of the property it tests.
 */
package com.obvatra.database.common.criterion;

public class InfoEmptyExpression implements InfoCriterion
{
	private String propertyName;

	public InfoEmptyExpression(String propertyName)
	{
		this.propertyName = propertyName;
	}

	public String getPropertyName()
	{
		return propertyName;
	}
}
