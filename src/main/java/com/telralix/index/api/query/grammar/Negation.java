package com.telralix.index.api.query.grammar;

/**
 * A logical negation of the wrapped condition.
 * 
 */
public interface Negation
    extends Condition
{
    /**
     * This may be any Condition, including another Negation.
     */
    Condition condition();
}
