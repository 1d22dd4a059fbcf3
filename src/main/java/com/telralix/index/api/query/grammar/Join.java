package com.telralix.index.api.query.grammar;

import com.telralix.index.api.model.URI;

/**
 * A constraint on the query joining different searchers resources together.
 * 
 */
public interface Join
    extends Condition
{
    URI predicate();

    /**
     * The nested condition selects the resources reached through the predicate.
     */
    Condition condition();
}
