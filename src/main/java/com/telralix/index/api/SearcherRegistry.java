package com.telralix.index.api;

import com.telralix.index.api.model.Resource;

/**
 * Registry of searchers, with both addition and substitution implicit.
 * 
 */
public interface SearcherRegistry
{
    /**
     * Adds a searcher to the index, using searcher identity for keeping it unique.
     * 
     * @param searcher the searcher to be added to the index
     * @return this instance of registry, for method chaining
     */
    SearcherRegistry addSearcher( Searcher searcher );

    /**
     * Remove a searcher from the index.
     * 
     * @param id the searcher resource identifier
     * @return this instance of registry, for method chaining
     */
    SearcherRegistry removeSearcher( Resource id );

    /**
     * Returns the searcher with the given resource identifier.
     * 
     * @param id the searcher resource identifier
     * @return the searcher instance or <code>null</code> if such searcher is not registered with
     *         the index
     */
    Searcher searcher( Resource id );

    /**
     * Returns all searchers registered with the index.
     * 
     * @return an iterable providing all searchers
     */
    Iterable<Searcher> searchers();
}
