package com.telralix.index.api.query.grammar;

/**
 * Negates the wrapped condition.
 * 
 */
public record NegationCondition( Condition condition )
    implements Negation
{
}
