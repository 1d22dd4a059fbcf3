package com.telralix.index.api;

/**
 * An index is a pool of indexers and searchers.
 * 
 */
public interface Index
{
    /**
     * The interface does not say whether repeated calls return the same pooled indexer or
     * different ones.
     */
    Indexer indexer();

    Searcher searcher();
}
