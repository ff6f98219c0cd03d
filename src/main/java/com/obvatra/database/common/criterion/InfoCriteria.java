/*
 * A builder whose add, addOrder, setProjection and paging setters each return this, so one chained
 * expression fills it. Restrictions and orders are wrapped in CriterionEntry and OrderEntry and
 * kept in insertion order, while a second setProjection call replaces the first.
 */
package com.obvatra.database.common.criterion;

import java.util.ArrayList;
import java.util.List;

/**
 * What a caller fills with restrictions, orders, a projection and paging, for
 * CriteriaAdapter.copyCriteria to copy onto a Hibernate Criteria. Paging stays null until set.
 */
public class InfoCriteria
{
	private List<CriterionEntry> criterionEntries = new ArrayList<CriterionEntry>();
	private List<OrderEntry> orderEntries = new ArrayList<OrderEntry>();
	private InfoProjection projection;
	private Integer firstResult;
	private Integer maxResults;

	public InfoCriteria add(InfoCriterion criterion)
	{
		// Null is wrapped too; CriteriaAdapterTest expects copyCriteria to throw DaoException on
		// such an entry.
		criterionEntries.add(new CriterionEntry(criterion));
		return this;
	}

	public InfoCriteria addOrder(InfoOrder order)
	{
		orderEntries.add(new OrderEntry(order));
		return this;
	}

	public InfoCriteria setProjection(InfoProjection projection)
	{
		this.projection = projection;
		return this;
	}

	public InfoCriteria setFirstResult(int firstResult)
	{
		// Any int is stored, negatives included; in CriteriaAdapterTest, first 1 with max 2 over
		// four matches returns the second and third.
		this.firstResult = Integer.valueOf(firstResult);
		return this;
	}

	public InfoCriteria setMaxResults(int maxResults)
	{
		this.maxResults = Integer.valueOf(maxResults);
		return this;
	}

	public List<CriterionEntry> getCriterionEntries()
	{
		return criterionEntries;
	}

	public List<OrderEntry> getOrderEntries()
	{
		return orderEntries;
	}

	public InfoProjection getProjection()
	{
		return projection;
	}

	public Integer getFirstResult()
	{
		return firstResult;
	}

	public Integer getMaxResults()
	{
		return maxResults;
	}

	/**
	 * Holds one restriction as it was added; the wrapped criterion is fixed at construction.
	 */
	public static class CriterionEntry
	{
		private InfoCriterion criterion;

		public CriterionEntry(InfoCriterion criterion)
		{
			this.criterion = criterion;
		}

		public InfoCriterion getCriterion()
		{
			return criterion;
		}
	}

	public static class OrderEntry
	{
		private InfoOrder order;

		public OrderEntry(InfoOrder order)
		{
			this.order = order;
		}

		public InfoOrder getOrder()
		{
			return order;
		}
	}
}
