package com.telralix.index.api.model;

/**
 * A plain value given by its string form.
 * 
 */
public record Literal( String stringValue )
    implements Value
{
}
