package com.telralix.index.api.query.grammar;

/**
 * A logical operator applied to either part of a query.
 * 
 */
public interface Disjunction
    extends Junction
{
}
