package com.telralix.index.api.model;

import java.io.Serializable;

/**
 * A statement within the storage.
 * 
 */
public interface Statement
    extends Serializable
{
    /**
     * The subject and context may be any Resource, but the predicate is always a URI.
     */
    Resource subject();

    URI predicate();

    Value value();

    /**
     * Statements sharing this context are dropped together by Indexer.removeContext.
     */
    Resource context();
}
