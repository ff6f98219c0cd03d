package com.obvatra.database.common.criterion;

/**
 * Two criteria joined by op: "and" gives AND, CriteriaAdapter turns any other op into OR.
 */
public class InfoLogicalExpression implements InfoCriterion
{
	private InfoCriterion lhs;
	private InfoCriterion rhs;
	private String op;

	public InfoLogicalExpression(InfoCriterion lhs, InfoCriterion rhs, String op)
	{
		this.lhs = lhs;
		this.rhs = rhs;
		this.op = op;
	}

	public InfoCriterion getLhs()
	{
		return lhs;
	}

	public InfoCriterion getRhs()
	{
		return rhs;
	}

	public String getOp()
	{
		return op;
	}
}
