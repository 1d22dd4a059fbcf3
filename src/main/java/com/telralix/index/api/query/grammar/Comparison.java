package com.telralix.index.api.query.grammar;

import com.telralix.index.api.model.Value;

/**
 * Requires the atrribute to relate to given entity.
 * 
 */
public interface Comparison<T extends Value>
    extends Condition, Property<T>
{
}
