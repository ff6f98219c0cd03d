package com.obvatra.database.common.criterion;

/**
 * A property in the select list; a grouped one also goes into the GROUP BY.
 */
public class InfoPropertyProjection implements InfoProjection
{
	private String propertyName;
	private boolean grouped;

	public InfoPropertyProjection(String propertyName, boolean grouped)
	{
		this.propertyName = propertyName;
		this.grouped = grouped;
	}

	public String getPropertyName()
	{
		return propertyName;
	}

	public boolean isGrouped()
	{
		return grouped;
	}
}
