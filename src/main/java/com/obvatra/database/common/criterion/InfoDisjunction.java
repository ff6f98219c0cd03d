/*
 * Keeps criteria in the order they are added; add returns the same object for chaining, and
 * getCriteria returns the stored list itself.
 */
package com.obvatra.database.common.criterion;

import java.util.ArrayList;
import java.util.List;

public class InfoDisjunction implements InfoCriterion
{
	private List<InfoCriterion> criteria = new ArrayList<InfoCriterion>();

	public InfoDisjunction add(InfoCriterion criterion)
	{
		criteria.add(criterion);
		return this;
	}

	public List<InfoCriterion> getCriteria()
	{
		return criteria;
	}
}
