package com.telralix.index.api.query.grammar;

/**
 * Requires either condition.
 * 
 */
public record DisjunctionCondition( Condition left, Condition right )
    implements Disjunction
{
}
