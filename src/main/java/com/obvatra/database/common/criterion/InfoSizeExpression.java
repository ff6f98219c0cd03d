package com.obvatra.database.common.criterion;

/**
 * Compares size with the number of elements of a collection property, op read as in
 * "size op count": "<" selects collections larger than size.
 */
public class InfoSizeExpression implements InfoCriterion
{
	private String propertyName;
	private int size;
	private String op;

	public InfoSizeExpression(String propertyName, int size, String op)
	{
		this.propertyName = propertyName;
		this.size = size;
		this.op = op;
	}

	public String getPropertyName()
	{
		return propertyName;
	}

	public int getSize()
	{
		return size;
	}

	public String getOp()
	{
		return op;
	}
}
