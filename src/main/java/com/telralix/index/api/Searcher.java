package com.telralix.index.api;

import com.telralix.index.api.model.Resource;
import com.telralix.index.api.query.grammar.Condition;

/**
 * A component providing an access to the targeted subset of the associated data.
 * 
 */
public interface Searcher
{
    /**
     * Returns the resource that uniquely identifies the searcher.
     * 
     * @return the resource identifier
     */
    Resource identity();

    /**
     * Returns the description of search functionality implemented by the searcher.
     * 
     * @return textual description of the search functionality
     */
    String description();

    /**
     * Selects the data matching a given condition.
     * 
     * @param condition the structure representing the query that fetches the targeted data
     * @return the query object representing the search results
     * @throws SearcherException in case of error during search
     */
    Query search( Condition condition )
        throws SearcherException;

    /**
     * Releases the resources held by the searcher.
     */
    void dispose();
}
