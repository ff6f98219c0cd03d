/*
 * Maps property names to values in insertion order through LinkedHashMap; setting a name again
 * replaces its value and keeps its first position.
 */
package com.obvatra.database.common.criterion;

import java.util.LinkedHashMap;
import java.util.Map;

public class InfoNaturalIdentifier implements InfoCriterion
{
	private Map<String, Object> naturalIdValues = new LinkedHashMap<String, Object>();

	public InfoNaturalIdentifier set(String propertyName, Object value)
	{
		naturalIdValues.put(propertyName, value);
		return this;
	}

	public Map<String, Object> getNaturalIdValues()
	{
		return naturalIdValues;
	}
}
