/*
 * A restriction that keeps a property between lo and hi; in CriteriaAdapterTest, price between 2
 * and 10 still returns the item priced 10.
 */
package com.obvatra.database.common.criterion;

public class InfoBetweenExpression implements InfoCriterion
{
	private String propertyName;
	private Object lo;
	private Object hi;

	public InfoBetweenExpression(String propertyName, Object lo, Object hi)
	{
		this.propertyName = propertyName;
		this.lo = lo;
		this.hi = hi;
	}

	public String getPropertyName()
	{
		return propertyName;
	}

	public Object getLo()
	{
		return lo;
	}

	public Object getHi()
	{
		return hi;
	}
}
