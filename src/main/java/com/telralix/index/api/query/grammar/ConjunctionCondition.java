package com.telralix.index.api.query.grammar;

/**
 * Requires both conditions.
 * 
 */
public record ConjunctionCondition( Condition left, Condition right )
    implements Conjunction
{
}
