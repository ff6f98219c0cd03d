/*
 * Collects projections in the order they are added; in CriteriaAdapterTest each result row is an
 * array holding one value per element, in that order.
 */
package com.obvatra.database.common.criterion;

import java.util.ArrayList;
import java.util.List;

public class InfoProjectionList implements InfoProjection
{
	private List<InfoProjection> elements = new ArrayList<InfoProjection>();

	public InfoProjectionList add(InfoProjection projection)
	{
		elements.add(projection);
		return this;
	}

	public List<InfoProjection> getElements()
	{
		return elements;
	}
}
