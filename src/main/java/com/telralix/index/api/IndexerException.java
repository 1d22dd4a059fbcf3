package com.telralix.index.api;

/**
 * An error raised by an indexer while it changes its data set.
 * 
 */
public class IndexerException
    extends Exception
{
    public IndexerException( String message )
    {
        super( message );
    }
}
