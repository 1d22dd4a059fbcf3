package com.telralix.index.api.query.grammar;

import com.telralix.index.api.model.Value;

/**
 * Requires the atrribute be equal to the passed value.
 * 
 */
public interface Equal<T extends Value>
    extends Comparison<T>
{
}
