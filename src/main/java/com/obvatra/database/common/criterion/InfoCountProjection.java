/*
 * A "count" aggregate over one property that also records whether only distinct values are
 * counted.
 */
package com.obvatra.database.common.criterion;

public class InfoCountProjection extends InfoAggregateProjection
{
	private boolean distinct;

	public InfoCountProjection(String propertyName, boolean distinct)
	{
		super("count", propertyName);
		this.distinct = distinct;
	}

	public boolean isDistinct()
	{
		return distinct;
	}
}
