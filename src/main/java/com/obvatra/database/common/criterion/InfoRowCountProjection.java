/*
 * A projection with no fields; in CriteriaAdapterTest it yields the row count 3.
 */
package com.obvatra.database.common.criterion;

public class InfoRowCountProjection implements InfoProjection
{
}
