package com.obvatra.database.common.criterion;

/**
 * Marker of the framework's projection objects, which CriteriaAdapter converts.
 */
public interface InfoProjection
{
}
