/*
 * Wraps exactly one other criterion; in CriteriaAdapterTest it negates a price-below-cost
 * comparison.
 */
package com.obvatra.database.common.criterion;

public class InfoNotExpression implements InfoCriterion
{
	private InfoCriterion criterion;

	public InfoNotExpression(InfoCriterion criterion)
	{
		this.criterion = criterion;
	}

	public InfoCriterion getCriterion()
	{
		return criterion;
	}
}
