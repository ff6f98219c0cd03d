/*
 * Collects criteria in the order they are added; add returns the same object so calls chain, and
 * getCriteria returns the stored list itself.
 */
package com.obvatra.database.common.criterion;

import java.util.ArrayList;
import java.util.List;

public class InfoConjunction implements InfoCriterion
{
	private List<InfoCriterion> criteria = new ArrayList<InfoCriterion>();

	public InfoConjunction add(InfoCriterion criterion)
	{
		criteria.add(criterion);
		return this;
	}

	public List<InfoCriterion> getCriteria()
	{
		return criteria;
	}
}
