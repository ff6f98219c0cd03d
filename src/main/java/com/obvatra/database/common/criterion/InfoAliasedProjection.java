/*
 * Wraps another projection together with an alias; both are kept exactly as given and handed back
 * by the getters.
 */
package com.obvatra.database.common.criterion;

public class InfoAliasedProjection implements InfoProjection
{
	private InfoProjection projection;
	private String alias;

	public InfoAliasedProjection(InfoProjection projection, String alias)
	{
		this.projection = projection;
		this.alias = alias;
	}

	public InfoProjection getProjection()
	{
		return projection;
	}

	public String getAlias()
	{
		return alias;
	}
}
