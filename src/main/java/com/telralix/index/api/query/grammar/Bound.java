package com.telralix.index.api.query.grammar;

import com.telralix.index.api.model.URI;

/**
 * Requires the resource to be associated with some attached resource.
 * 
 */
public interface Bound
    extends Condition
{
    /**
     * Any attached resource matches; only the predicate is fixed.
     */
    URI predicate();
}
