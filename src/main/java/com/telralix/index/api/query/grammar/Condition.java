package com.telralix.index.api.query.grammar;

/**
 * A constraint on the resource search.
 * 
 */
public interface Condition
{
}
