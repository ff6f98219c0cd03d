/*
 * An aggregate projection with the function name fixed to "avg" for one property.
 */
package com.obvatra.database.common.criterion;

public class InfoAvgProjection extends InfoAggregateProjection
{
	public InfoAvgProjection(String propertyName)
	{
		super("avg", propertyName);
	}
}
