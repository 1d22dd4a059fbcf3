package com.telralix.index.api.query.grammar;

import com.telralix.index.api.model.URI;
import com.telralix.index.api.model.Value;

/**
 * Associates an attribute and its value together.
 * 
 */
public interface Property<T extends Value>
{
    URI predicate();

    /**
     * T fixes the value kind for Equal and Matches.
     */
    T value();
}
