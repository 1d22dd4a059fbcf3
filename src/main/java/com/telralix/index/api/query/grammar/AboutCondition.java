package com.telralix.index.api.query.grammar;

import com.telralix.index.api.model.Resource;

/**
 * Requires the resource to be the given subject.
 * 
 */
public record AboutCondition( Resource subject )
    implements About
{
}
