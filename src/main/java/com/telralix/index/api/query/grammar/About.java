package com.telralix.index.api.query.grammar;

import com.telralix.index.api.model.Resource;

/**
 * Requires the resource to be associated with particular attached resource.
 * 
 */
public interface About
    extends Condition
{
    /**
     * Only this exact resource satisfies the condition.
     */
    Resource subject();
}
