package com.telralix.index.api.query.grammar;

/**
 * A logical operator applied to both parts of a query.
 * 
 */
public interface Conjunction
    extends Junction
{
}
