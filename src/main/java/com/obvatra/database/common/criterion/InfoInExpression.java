/*
 * Holds a property and its allowed values; the array is kept by reference, so the caller's later
 * edits show through.
 */
package com.obvatra.database.common.criterion;

public class InfoInExpression implements InfoCriterion
{
	private String propertyName;
	private Object[] values;

	public InfoInExpression(String propertyName, Object[] values)
	{
		this.propertyName = propertyName;
		this.values = values;
	}

	public String getPropertyName()
	{
		return propertyName;
	}

	public Object[] getValues()
	{
		return values;
	}
}
