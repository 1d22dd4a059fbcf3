package com.telralix.index.api.query.grammar;

import com.telralix.index.api.model.URI;

/**
 * Requires a value reached through the predicate to satisfy the nested condition.
 * 
 */
public record JoinCondition( URI predicate, Condition condition )
    implements Join
{
}
