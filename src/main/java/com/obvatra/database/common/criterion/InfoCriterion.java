package com.obvatra.database.common.criterion;

/**
 * Marker of the framework's restriction objects, which CriteriaAdapter converts.
 */
public interface InfoCriterion
{
}
