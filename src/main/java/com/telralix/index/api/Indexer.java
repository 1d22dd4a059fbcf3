package com.telralix.index.api;

import com.telralix.index.api.model.Resource;
import com.telralix.index.api.model.Statement;

import java.util.Collection;

/**
 * A component injected with information, which serves as a source data set for coming searches.
 * 
 */
public interface Indexer
{
    /**
     * Returns the resource that uniquely identifies the indexer.
     * 
     * @return the resource identifier
     */
    Resource identity();

    /**
     * Adds statements to the data set.
     * 
     * @param statements statements to be added to the data set
     * @return this instance of indexer, for method chaining
     * @throws IndexerException in case of error during indexation
     */
    Indexer index( Statement... statements )
        throws IndexerException;

    /**
     * Adds statements to the data set.
     * 
     * @param statements statements to be added to the data set
     * @return this instance of indexer, for method chaining
     * @throws IndexerException in case of error during indexation
     */
    Indexer index( Collection<? extends Statement> statements )
        throws IndexerException;

    /**
     * Removes statements from the dataset.
     * 
     * @param statements statements to be removed from the data set
     * @return this instance of indexer, for method chaining
     * @throws IndexerException in case of error during indexation
     */
    Indexer remove( Statement... statements )
        throws IndexerException;

    /**
     * Removes statements from the dataset.
     * 
     * @param statements statements to be removed from the data set
     * @return this instance of indexer, for method chaining
     * @throws IndexerException in case of error during indexation
     */
    Indexer remove( Collection<? extends Statement> statements )
        throws IndexerException;

    /**
     * Removes data grouped by the given subject(s).
     * 
     * @param subjects the array containing subjects to be removed
     * @return this instance of indexer, for method chaining
     * @throws IndexerException in case of error during indexation
     */
    Indexer removeAll( Resource... subjects )
        throws IndexerException;

    /**
     * Removes data grouped by the given subject(s).
     * 
     * @param subjects the collection containing subjects to be removed
     * @return this instance of indexer, for method chaining
     * @throws IndexerException in case of error during indexation
     */
    Indexer removeAll( Collection<Resource> subjects )
        throws IndexerException;

    /**
     * Removes data grouped by the given context identifier(s).
     * 
     * @param identifiers the array containing context identifiers to be removed
     * @return this instance of indexer, for method chaining
     * @throws IndexerException in case of error during indexation
     */
    Indexer removeContext( Resource... identifiers )
        throws IndexerException;

    /**
     * Removes data grouped by the given context identifier(s).
     * 
     * @param identifiers the collection containing context identifiers to be removed
     * @return this instance of indexer, for method chaining
     * @throws IndexerException in case of error during indexation
     */
    Indexer removeContext( Collection<Resource> identifiers )
        throws IndexerException;

    /**
     * Removes all data items.
     * 
     * @return this instance of indexer, for method chaining
     * @throws IndexerException in case of error during indexation
     */
    Indexer clear()
        throws IndexerException;

    /**
     * Releases the resources held by the indexer.
     */
    void dispose();
}
