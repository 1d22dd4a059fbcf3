package com.telralix.index.api.model;

/**
 * A resource.
 * 
 */
public interface Resource
    extends Value
{
}
