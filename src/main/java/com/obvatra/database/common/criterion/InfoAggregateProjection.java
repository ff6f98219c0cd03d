package com.obvatra.database.common.criterion;

/**
 * An aggregate function over a property; CriteriaAdapter converts "max", "min" and "sum" here,
 * and the subclasses InfoAvgProjection and InfoCountProjection.
 */
public class InfoAggregateProjection implements InfoProjection
{
	private String aggregate;
	private String propertyName;

	public InfoAggregateProjection(String aggregate, String propertyName)
	{
		this.aggregate = aggregate;
		this.propertyName = propertyName;
	}

	public String getAggregate()
	{
		return aggregate;
	}

	public String getPropertyName()
	{
		return propertyName;
	}
}
