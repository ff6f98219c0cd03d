/*
 * Translates a query description built from the Info criterion types into a Hibernate Criteria.
 * copyCriteria is the entry point: it walks the source's criterion entries, order entries,
 * projection and paging values and pushes each onto the target Criteria. Restrictions, orders and
 * projections are each converted by their own static method, which picks a Hibernate factory call
 * through instanceof checks and recurses into nested criteria, projections and values. A shape or
 * operator string that a converter does not recognise ends in a DaoException, though by then the
 * target may already hold the entries converted earlier.
 */
package com.obvatra.publiclib.database;

import com.obvatra.database.common.criterion.InfoAggregateProjection;
import com.obvatra.database.common.criterion.InfoAliasedProjection;
import com.obvatra.database.common.criterion.InfoAvgProjection;
import com.obvatra.database.common.criterion.InfoBetweenExpression;
import com.obvatra.database.common.criterion.InfoConjunction;
import com.obvatra.database.common.criterion.InfoCountProjection;
import com.obvatra.database.common.criterion.InfoCriteria;
import com.obvatra.database.common.criterion.InfoCriterion;
import com.obvatra.database.common.criterion.InfoDisjunction;
import com.obvatra.database.common.criterion.InfoEmptyExpression;
import com.obvatra.database.common.criterion.InfoIdentifierEqExpression;
import com.obvatra.database.common.criterion.InfoIdentifierProjection;
import com.obvatra.database.common.criterion.InfoIlikeExpression;
import com.obvatra.database.common.criterion.InfoInExpression;
import com.obvatra.database.common.criterion.InfoLogicalExpression;
import com.obvatra.database.common.criterion.InfoNaturalIdentifier;
import com.obvatra.database.common.criterion.InfoNotEmptyExpression;
import com.obvatra.database.common.criterion.InfoNotExpression;
import com.obvatra.database.common.criterion.InfoNotNullExpression;
import com.obvatra.database.common.criterion.InfoNullExpression;
import com.obvatra.database.common.criterion.InfoOrder;
import com.obvatra.database.common.criterion.InfoProjection;
import com.obvatra.database.common.criterion.InfoProjectionList;
import com.obvatra.database.common.criterion.InfoPropertyExpression;
import com.obvatra.database.common.criterion.InfoPropertyProjection;
import com.obvatra.database.common.criterion.InfoRowCountProjection;
import com.obvatra.database.common.criterion.InfoSimpleExpression;
import com.obvatra.database.common.criterion.InfoSizeExpression;
import com.obvatra.publiclib.Exception.DaoException;

import java.util.Iterator;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.criterion.Conjunction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.NaturalIdentifier;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projection;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Holds no state and every method is static, so no instance is needed to use it.
 */
public class CriteriaAdapter
{
	/**
	 * 拷贝Criteria
	 */
	public static Criteria copyCriteria(Criteria des, InfoCriteria sour) throws DaoException
	{
		// The target Criteria is changed in place and also returned. Criterion entries are added
		// first and orders second, each in the iteration order of the source lists; if a
		// conversion throws, des keeps whatever was added before it.
		Iterator i = sour.getCriterionEntries().iterator();
		while (i.hasNext())
		{
			InfoCriteria.CriterionEntry ce = (InfoCriteria.CriterionEntry)i.next();
			des.add(getHibernateCriterion(ce.getCriterion()));
		}
		
		Iterator orderIterator = sour.getOrderEntries().iterator();
		while (orderIterator.hasNext())
		{
			InfoCriteria.OrderEntry oe = (InfoCriteria.OrderEntry)orderIterator.next();
			des.addOrder(getHibernateOrder(oe.getOrder()));
		}

        // A null projection, first result or max results means the source did not set it, so the
        // matching setter on des is skipped and des keeps its current value. Example: a first
        // result of 20 with max results null sets only the offset and leaves the row limit as it
        // was.
        if (sour.getProjection() != null)
        {
            des.setProjection(getHibernateProjection(sour.getProjection()));
        }
		if (sour.getFirstResult() != null)
		{
			des.setFirstResult(sour.getFirstResult().intValue());
		}
		if (sour.getMaxResults() != null)
		{
			des.setMaxResults(sour.getMaxResults().intValue());
		}
		return des;
	}

    /**
     * Maps each projection type onto the matching Projections factory, recursing for aliased
     * projections and projection lists so nested trees convert depth first. Types are tested in a
     * fixed order and the first match wins, so the average and count checks run before the generic
     * aggregate check.
     */
    protected static Projection getHibernateProjection(InfoProjection infoProjection) throws DaoException
    {
        if (infoProjection instanceof InfoAvgProjection)
        {
            InfoAvgProjection ip = (InfoAvgProjection) infoProjection;
            return Projections.avg(ip.getPropertyName());
        }
        else if (infoProjection instanceof InfoCountProjection)
        {
            InfoCountProjection ip = (InfoCountProjection) infoProjection;
            if (ip.isDistinct())
            {
                return Projections.countDistinct(ip.getPropertyName());
            }
            else
            {
                return Projections.count(ip.getPropertyName());
            }
        }
        else if (infoProjection instanceof InfoAggregateProjection)
        {
            InfoAggregateProjection ip = (InfoAggregateProjection) infoProjection;
            // The aggregate name must equal "max", "min" or "sum" exactly, case included; any
            // other name, "avg" among them, falls through to the exception.
            if (ip.getAggregate().equals("max"))
            {
                return Projections.max(ip.getPropertyName());
            }
            else if (ip.getAggregate().equals("min"))
            {
               return Projections.min(ip.getPropertyName());
            }
            else if (ip.getAggregate().equals("sum"))
            {
                return Projections.sum(ip.getPropertyName());
            }
            throw new DaoException("无法转化 InfoAggregateProjection");
        }
        else if (infoProjection instanceof InfoAliasedProjection)
        {
            InfoAliasedProjection ip = (InfoAliasedProjection) infoProjection;
            // The inner projection is converted first, so the alias is applied to the finished
            // inner projection whatever its type, a whole projection list included.
            Projection pj = getHibernateProjection(ip.getProjection());
            return Projections.alias(pj, ip.getAlias());
        }
        else if (infoProjection instanceof InfoIdentifierProjection)
        {
            // Nothing is read from the source object, because the identifier projection needs no
            // property name.
            return Projections.id();
        }
        else if (infoProjection instanceof InfoProjectionList)
        {
            InfoProjectionList ip = (InfoProjectionList) infoProjection;
            ProjectionList pl = Projections.projectionList();

            // Elements are added in list order, which sets the column order of each result row;
            // one element that cannot be converted aborts the whole list.
            Iterator i = ip.getElements().iterator();
            while (i.hasNext())
            {
                InfoProjection subip = (InfoProjection) i.next();
                pl.add(getHibernateProjection(subip));
            }
            return pl;
        }
        else if (infoProjection instanceof InfoPropertyProjection)
        {
            InfoPropertyProjection ip = (InfoPropertyProjection) infoProjection;
            // Grouped properties go through groupProperty and become grouping columns; ungrouped
            // ones are plain selected columns.
            if (ip.isGrouped())
            {
                return Projections.groupProperty(ip.getPropertyName());
            }
            else
            {
                return Projections.property(ip.getPropertyName());
            }
        }
        else if (infoProjection instanceof InfoRowCountProjection)
        {
            return Projections.rowCount();
        }
        else
        {
            // Also reached when infoProjection is null, since instanceof is false for null.
            throw new DaoException("无法转换 Projection");
        }
    }

	/**
	 * Direction comes from isAscending, and ignoreCase is then set on the same Order object, so a
	 * descending case-insensitive entry becomes Order.desc(name) with ignoreCase on. Unlike the
	 * other converters this one never throws.
	 */
	protected static Order getHibernateOrder(InfoOrder infoOrder)
	{
		Order order;
		if (infoOrder.isAscending())
		{
			order = Order.asc(infoOrder.getPropertyName());
		}
		else
		{
			order = Order.desc(infoOrder.getPropertyName());
		}
		if (infoOrder.isIgnoreCase())
		{
			order.ignoreCase();
		}
		return order;
	}

	/**
	 * Converts one criterion tree into a Hibernate Criterion. Each branch reads the source fields,
	 * converts any value that is itself an InfoCriterion by recursing, and calls the matching
	 * Restrictions factory; the composite types (logical, not, conjunction, disjunction) recurse
	 * into their children, so the whole tree converts depth first. Operators are matched by exact
	 * string equality.
	 */
	protected static Criterion getHibernateCriterion(InfoCriterion infoCriterion) throws DaoException
	{
		if (infoCriterion instanceof InfoBetweenExpression)
		{
			InfoBetweenExpression so = (InfoBetweenExpression)infoCriterion;
			// A bound that is itself an InfoCriterion is converted to a Hibernate Criterion and
			// that object is passed as the bound value; any other object is passed as it is.
			Object lo;
			if (so.getLo() instanceof InfoCriterion)
				lo = getHibernateCriterion((InfoCriterion)so.getLo());
			else
				lo = so.getLo();
			Object hi;
			if (so.getHi() instanceof InfoCriterion)
				hi = getHibernateCriterion((InfoCriterion)so.getHi());
			else
				hi = so.getHi();
			return Restrictions.between(so.getPropertyName(), lo, hi);
		}
		else if (infoCriterion instanceof InfoEmptyExpression)
		{
			InfoEmptyExpression so = (InfoEmptyExpression)infoCriterion;
			return Restrictions.isEmpty(so.getPropertyName());
		}
		else if (infoCriterion instanceof InfoIdentifierEqExpression)
		{
			InfoIdentifierEqExpression so = (InfoIdentifierEqExpression)infoCriterion;
			Object value;
			if (so.getValue() instanceof InfoCriterion)
				value = getHibernateCriterion((InfoCriterion)so.getValue());
			else
				value = so.getValue();
			return Restrictions.idEq(value);
		}
		else if (infoCriterion instanceof InfoIlikeExpression)
		{
			InfoIlikeExpression so = (InfoIlikeExpression)infoCriterion;
			Object value;
			if (so.getValue() instanceof InfoCriterion)
				value = getHibernateCriterion((InfoCriterion)so.getValue());
			else
				value = so.getValue();
			return Restrictions.ilike(so.getPropertyName(), value);
		}
		else if (infoCriterion instanceof InfoInExpression)
		{
			InfoInExpression so = (InfoInExpression)infoCriterion;
			// Each element is handled on its own: for values {5, c} where c is an InfoCriterion,
			// the new array becomes {5, converted c}, keeping the source length and order.
			Object[] values = new Object[so.getValues().length];
			for (int i = 0; i < so.getValues().length; i++)
			{
				if (so.getValues()[i] instanceof InfoCriterion)
					values[i] = getHibernateCriterion((InfoCriterion)so.getValues()[i]);
				else
					values[i] = so.getValues()[i];
			}
			return Restrictions.in(so.getPropertyName(), values);
		}
		else if (infoCriterion instanceof InfoLogicalExpression)
		{
			InfoLogicalExpression so = (InfoLogicalExpression)infoCriterion;
			Criterion lhs = getHibernateCriterion(so.getLhs());
			Criterion rhs = getHibernateCriterion(so.getRhs());
			// Only the exact string "and" gives a conjunction; every other op string, "AND" or a
			// misspelling included, gives an OR rather than an exception, unlike the other
			// operator checks.
			if (so.getOp().equals("and"))
			{
				return Restrictions.and(lhs, rhs);
			}
			else
			{
				return Restrictions.or(lhs, rhs);
			}
		}
		else if (infoCriterion instanceof InfoNaturalIdentifier)
		{
			InfoNaturalIdentifier so = (InfoNaturalIdentifier)infoCriterion;
			NaturalIdentifier naturalId = Restrictions.naturalId();
			// Each map entry becomes one natural-id property constraint; an empty map yields a
			// natural id with no properties set.
			for (Map.Entry<String, Object> entry : so.getNaturalIdValues().entrySet())
			{
				naturalId.set(entry.getKey(), entry.getValue());
			}
			return naturalId;
		}
		else if (infoCriterion instanceof InfoNotEmptyExpression)
		{
			InfoNotEmptyExpression so = (InfoNotEmptyExpression)infoCriterion;
			return Restrictions.isNotEmpty(so.getPropertyName());
		}
		else if (infoCriterion instanceof InfoNotExpression)
		{
			InfoNotExpression so = (InfoNotExpression)infoCriterion;
			Criterion criterion = getHibernateCriterion(so.getCriterion());
			return Restrictions.not(criterion);
		}
		else if (infoCriterion instanceof InfoNotNullExpression)
		{
			InfoNotNullExpression so = (InfoNotNullExpression)infoCriterion;
			return Restrictions.isNotNull(so.getPropertyName());
		}
		else if (infoCriterion instanceof InfoNullExpression)
		{
			InfoNullExpression so = (InfoNullExpression)infoCriterion;
			return Restrictions.isNull(so.getPropertyName());
		}
		else if (infoCriterion instanceof InfoPropertyExpression)
		{
			InfoPropertyExpression so = (InfoPropertyExpression)infoCriterion;
			// These operators compare two properties of the same row; an op outside the six listed
			// throws instead of being guessed.
			if (so.getOp().equals("="))
			{
				return Restrictions.eqProperty(so.getPropertyName(), so.getOtherPropertyName());
			}
			else if (so.getOp().equals("<>"))
			{
				return Restrictions.neProperty(so.getPropertyName(), so.getOtherPropertyName());
			}
			else if (so.getOp().equals("<"))
			{
				return Restrictions.ltProperty(so.getPropertyName(), so.getOtherPropertyName());
			}
			else if (so.getOp().equals("<="))
			{
				return Restrictions.leProperty(so.getPropertyName(), so.getOtherPropertyName());
			}
			else if (so.getOp().equals(">"))
			{
				return Restrictions.gtProperty(so.getPropertyName(), so.getOtherPropertyName());
			}
			else if (so.getOp().equals(">="))
			{
				return Restrictions.geProperty(so.getPropertyName(), so.getOtherPropertyName());
			}
			throw new DaoException("无法转换 InfoPropertyExpression");
		}
		else if (infoCriterion instanceof InfoSimpleExpression)
		{
			InfoSimpleExpression so = (InfoSimpleExpression)infoCriterion;
			Object value;
			if (so.getValue() instanceof InfoCriterion)
				value = getHibernateCriterion((InfoCriterion)so.getValue());
			else
				value = so.getValue();
			// The like operator must be " like " with the surrounding spaces, so "like" alone
			// matches no branch and throws; case-insensitive matching is handled by the
			// InfoIlikeExpression branch instead.
			if (so.getOp().equals("="))
			{
				return Restrictions.eq(so.getPropertyName(), value);
			}
			else if (so.getOp().equals("<>"))
			{
				return Restrictions.ne(so.getPropertyName(), value);
			}
			else if (so.getOp().equals(" like "))
			{
				return Restrictions.like(so.getPropertyName(), value);
			}
			else if (so.getOp().equals(">"))
			{
				return Restrictions.gt(so.getPropertyName(), value);
			}
			else if (so.getOp().equals("<"))
			{
				return Restrictions.lt(so.getPropertyName(), value);
			}
			else if (so.getOp().equals("<="))
			{
				return Restrictions.le(so.getPropertyName(), value);
			}
			else if (so.getOp().equals(">="))
			{
				return Restrictions.ge(so.getPropertyName(), value);
			}
            throw new DaoException("无法转换 InfoSimpleExpression");
		}
		else if (infoCriterion instanceof InfoSizeExpression)
		{
			// size ops follow Hibernate's SizeExpression, where "<" means the collection is larger than the given size
			InfoSizeExpression so = (InfoSizeExpression)infoCriterion;
			// Worked example: op "<" with size 3 becomes sizeGt(name, 3) and matches collections
			// with more than 3 elements, while "<=" with size 3 becomes sizeGe and matches
			// collections with 3 or more.
			if (so.getOp().equals("="))
			{
				return Restrictions.sizeEq(so.getPropertyName(), so.getSize());
			}
			else if (so.getOp().equals("<>"))
			{
				return Restrictions.sizeNe(so.getPropertyName(), so.getSize());
			}
			else if (so.getOp().equals("<"))
			{
				return Restrictions.sizeGt(so.getPropertyName(), so.getSize());
			}
			else if (so.getOp().equals(">"))
			{
				return Restrictions.sizeLt(so.getPropertyName(), so.getSize());
			}
			else if (so.getOp().equals("<="))
			{
				return Restrictions.sizeGe(so.getPropertyName(), so.getSize());
			}
			else if (so.getOp().equals(">="))
			{
				return Restrictions.sizeLe(so.getPropertyName(), so.getSize());
			}
			throw new DaoException("无法转换 InfoSizeExpression");
		}
		else if (infoCriterion instanceof InfoConjunction)
		{
			InfoConjunction so = (InfoConjunction)infoCriterion;
			// Children are converted and added in iteration order, and all of them are joined with
			// AND.
			Conjunction cj = Restrictions.conjunction();

			Iterator i = so.getCriteria().iterator();
			while (i.hasNext())
			{
				InfoCriterion ic = (InfoCriterion)i.next();
				cj.add(getHibernateCriterion(ic));
			}
			return cj;
		}
		else if (infoCriterion instanceof InfoDisjunction)
		{
			// Mirrors the conjunction branch, with the converted children joined by OR instead.
			Disjunction dj = Restrictions.disjunction();
			InfoDisjunction so = (InfoDisjunction)infoCriterion;

			Iterator i = so.getCriteria().iterator();
			while (i.hasNext())
			{
				InfoCriterion ic = (InfoCriterion)i.next();
				dj.add(getHibernateCriterion(ic));
			}
			return dj;
		}
		// Reached for any type not matched above, and also for a null infoCriterion, since
		// instanceof is false for null.
		throw new DaoException("无法转换 InfoCriterion");
	}
}
