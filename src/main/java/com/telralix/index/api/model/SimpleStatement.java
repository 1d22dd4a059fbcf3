package com.telralix.index.api.model;

/**
 * A statement holding its four parts.
 * 
 */
public record SimpleStatement( Resource subject, URI predicate, Value value, Resource context )
    implements Statement
{
}
