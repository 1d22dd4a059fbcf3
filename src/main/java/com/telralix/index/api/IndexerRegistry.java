package com.telralix.index.api;

import com.telralix.index.api.model.Resource;

/**
 * Registry of indexers, with both addition and substitution implicit.
 * 
 */
public interface IndexerRegistry
{
    /**
     * Adds an indexer to the data set, using indexer identity for keeping it unique.
     * 
     * @param indexer the indexer to be added to the data set
     * @return this instance of registry, for method chaining
     */
    IndexerRegistry addIndexer( Indexer indexer );

    /**
     * Remove an indexer from the data set.
     * 
     * @param id the indexer resource identifier
     * @return this instance of registry, for method chaining
     */
    IndexerRegistry removeIndexer( Resource id );

    /**
     * Returns the indexer with the given resource identifier.
     * 
     * @param id the indexer resource identifier
     * @return the indexer instance or <code>null</code> if such indexer is not registered with the
     *         index
     */
    Indexer indexer( Resource id );

    /**
     * Returns all indexers registered with the index.
     * 
     * @return an iterable providing all indexers
     */
    Iterable<Indexer> indexers();
}
