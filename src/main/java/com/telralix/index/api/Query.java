package com.telralix.index.api;

import com.telralix.index.api.model.Statement;

import java.util.Collection;

/**
 * An object providing an access to search results evaluated by some searcher.
 * 
 */
public interface Query
{
    /**
     * Returns matching statements from the data set.
     * 
     * @return the collection of statements to be a part of final result set
     * @throws SearcherException in case of error during search
     */
    Collection<Statement> statements()
        throws SearcherException;
}
