package com.telralix.index.api.query.grammar;

/**
 * A logical operator applied to two parts of a query.
 * 
 */
public interface Junction
    extends Condition
{
    /**
     * Both sides are conditions, so junctions nest into trees.
     */
    Condition left();

    Condition right();
}
