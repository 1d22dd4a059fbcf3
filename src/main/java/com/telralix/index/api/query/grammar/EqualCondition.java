package com.telralix.index.api.query.grammar;

import com.telralix.index.api.model.URI;
import com.telralix.index.api.model.Value;

/**
 * Requires the attribute to be equal to the given value.
 * 
 */
public record EqualCondition<T extends Value>( URI predicate, T value )
    implements Equal<T>
{
}
