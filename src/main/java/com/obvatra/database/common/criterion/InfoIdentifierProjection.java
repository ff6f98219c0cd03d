/*
 * A projection with no fields; its type alone carries its meaning.
 */
package com.obvatra.database.common.criterion;

public class InfoIdentifierProjection implements InfoProjection
{
}
