package com.telralix.index.api.query.grammar;

import com.telralix.index.api.model.URI;
import com.telralix.index.api.model.Value;

/**
 * Requires the attribute to match the regular expression that is the value's string form.
 * 
 */
public record MatchesCondition<T extends Value>( URI predicate, T value )
    implements Matches<T>
{
}
