package com.telralix.index.api.query.grammar;

import com.telralix.index.api.model.Value;

/**
 * Requires the atrribute be equal to regular expression pattern.
 * 
 */
public interface Matches<T extends Value>
    extends Comparison<T>
{
}
