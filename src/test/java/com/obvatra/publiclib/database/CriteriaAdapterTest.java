/*
 * Runs CriteriaAdapter.copyCriteria against a real Hibernate session on an in-memory H2 database
 * holding six Item rows. Each test builds an InfoCriteria, lets list copy it onto a Criteria for
 * Item and run it, then checks the rows or the DaoException. The session and its open transaction
 * last for one test; the rows are flushed but never committed, and the create-drop schema goes
 * away when the factory closes.
 */
package com.obvatra.publiclib.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obvatra.database.common.criterion.InfoAggregateProjection;
import com.obvatra.database.common.criterion.InfoAvgProjection;
import com.obvatra.database.common.criterion.InfoBetweenExpression;
import com.obvatra.database.common.criterion.InfoCountProjection;
import com.obvatra.database.common.criterion.InfoCriteria;
import com.obvatra.database.common.criterion.InfoCriterion;
import com.obvatra.database.common.criterion.InfoIlikeExpression;
import com.obvatra.database.common.criterion.InfoInExpression;
import com.obvatra.database.common.criterion.InfoLogicalExpression;
import com.obvatra.database.common.criterion.InfoNaturalIdentifier;
import com.obvatra.database.common.criterion.InfoNotExpression;
import com.obvatra.database.common.criterion.InfoOrder;
import com.obvatra.database.common.criterion.InfoProjectionList;
import com.obvatra.database.common.criterion.InfoPropertyExpression;
import com.obvatra.database.common.criterion.InfoPropertyProjection;
import com.obvatra.database.common.criterion.InfoRowCountProjection;
import com.obvatra.database.common.criterion.InfoSimpleExpression;
import com.obvatra.publiclib.Exception.DaoException;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CriteriaAdapterTest
{
	@Entity
	public static class Item
	{
		@Id
		public String name;
		public int price;
		public int cost;
	}

	private SessionFactory factory;
	private Session session;

	@Before
	public void openSession()
	{
		factory = new Configuration()
			.setProperty("hibernate.connection.url", "jdbc:h2:mem:adapter")
			.setProperty("hibernate.hbm2ddl.auto", "create-drop")
			.addAnnotatedClass(Item.class)
			.buildSessionFactory();
		session = factory.openSession();
		session.beginTransaction();
		String[] names = {"apple", "Banana", "cherry", "date", "elder", "fig"};
		// Each pair is price then cost; every expected number in the tests below depends on
		// exactly these rows.
		int[][] prices = {{3, 2}, {5, 6}, {8, 4}, {1, 1}, {10, 12}, {7, 9}};
		for (int i = 0; i < names.length; i++)
		{
			Item item = new Item();
			item.name = names[i];
			item.price = prices[i][0];
			item.cost = prices[i][1];
			session.save(item);
		}
		// Flushing writes the rows so that queries inside the same open transaction see them.
		session.flush();
	}

	@After
	public void closeSession()
	{
		session.close();
		factory.close();
	}

	private List list(InfoCriteria info) throws DaoException
	{
		return CriteriaAdapter.copyCriteria(session.createCriteria(Item.class), info).list();
	}

	@Test
	public void copiesRestrictionsOrderProjectionAndPaging() throws Exception
	{
		InfoCriteria info = new InfoCriteria()
			.add(new InfoBetweenExpression("price", 2, 10))
			.add(new InfoLogicalExpression(new InfoIlikeExpression("name", "%E%"),
				new InfoSimpleExpression("price", 5, "="), "or"))
			.addOrder(new InfoOrder("price", false, false))
			.setProjection(new InfoPropertyProjection("name", false))
			.setFirstResult(1)
			.setMaxResults(2);
		// Between 2 and 10 drops date; of the rest, the case-insensitive "%E%" or price 5 keeps
		// elder, cherry, Banana and apple. Sorted by price descending and paged from index 1 for
		// two rows, that gives cherry and Banana.
		assertEquals(Arrays.asList("cherry", "Banana"), list(info));
		info = new InfoCriteria()
			.add(new InfoNaturalIdentifier().set("cost", 4))
			.setProjection(new InfoPropertyProjection("name", false));
		// The natural-identifier map is matched as property equals value, so only cherry, with
		// cost 4, comes back.
		assertEquals(Arrays.asList("cherry"), list(info));
	}

	@Test
	public void convertsAggregatesAndPropertyComparisons() throws Exception
	{
		InfoCriteria info = new InfoCriteria()
			.add(new InfoNotExpression(new InfoPropertyExpression("price", "cost", "<")))
			.add(new InfoInExpression("name", new Object[] {"apple", "cherry", "date", "fig"}))
			.setProjection(new InfoProjectionList()
				.add(new InfoRowCountProjection())
				.add(new InfoAggregateProjection("sum", "price"))
				.add(new InfoAvgProjection("cost"))
				.add(new InfoCountProjection("cost", true)));
		// Not price < cost keeps apple, cherry and date, all of which are in the name list. That
		// gives count 3, price sum 3+8+1=12, cost average (2+4+1)/3, and three distinct costs.
		assertArrayEquals(new Object[] {3L, 12L, 7 / 3.0, 3L}, (Object[]) list(info).get(0));
	}

	@Test
	public void unconvertibleOpsAndAggregatesThrow()
	{
		// A lower-case "like" without the surrounding spaces, "like" between two properties, and a
		// null restriction each have no conversion.
		InfoCriterion[] criteria = {
			new InfoSimpleExpression("name", "a%", "like"),
			new InfoPropertyExpression("price", "cost", "like"),
			null};
		for (InfoCriterion criterion : criteria)
		{
			assertThrowsDao(new InfoCriteria().add(criterion));
		}
		// Aggregate names are case-sensitive here: "MAX" fails where "max" would convert.
		assertThrowsDao(new InfoCriteria().setProjection(new InfoAggregateProjection("MAX", "price")));
	}

	private void assertThrowsDao(InfoCriteria info)
	{
		try
		{
			list(info);
			fail();
		}
		catch (DaoException e)
		{
			// Every conversion failure gives a message that starts with 无法 and ends with " Error
			// Msg[null]".
			assertTrue(e.getMessage(), e.getMessage().startsWith("无法") && e.getMessage().endsWith(" Error Msg[null]"));
		}
	}
}
