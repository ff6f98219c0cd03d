/*
 * Holds a property and a pattern; in CriteriaAdapterTest the pattern "%E%" on name matches
 * lower-case "apple", "cherry" and "elder".
 */
package com.obvatra.database.common.criterion;

public class InfoIlikeExpression implements InfoCriterion
{
	private String propertyName;
	private Object value;

	public InfoIlikeExpression(String propertyName, Object value)
	{
		this.propertyName = propertyName;
		this.value = value;
	}

	public String getPropertyName()
	{
		return propertyName;
	}

	public Object getValue()
	{
		return value;
	}
}
