package com.telralix.index.api.query.grammar;

import com.telralix.index.api.model.URI;

/**
 * Requires the resource to have some value for the given predicate.
 * 
 */
public record BoundCondition( URI predicate )
    implements Bound
{
}
