package com.obvatra.database.common.criterion;

public class InfoNaturalIdentifier implements InfoCriterion
{
}
