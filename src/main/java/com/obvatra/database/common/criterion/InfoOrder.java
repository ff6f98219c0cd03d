/*
 * A sort instruction made of a property, a direction flag and a case flag; in CriteriaAdapterTest,
 * ascending false on price puts elder (10) before cherry (8) and Banana (5).
 */
package com.obvatra.database.common.criterion;

public class InfoOrder
{
	private String propertyName;
	private boolean ascending;
	private boolean ignoreCase;

	public InfoOrder(String propertyName, boolean ascending, boolean ignoreCase)
	{
		this.propertyName = propertyName;
		this.ascending = ascending;
		this.ignoreCase = ignoreCase;
	}

	public String getPropertyName()
	{
		return propertyName;
	}

	public boolean isAscending()
	{
		return ascending;
	}

	public boolean isIgnoreCase()
	{
		return ignoreCase;
	}
}
