package com.telralix.index.api;

/**
 * An error raised by a searcher while it evaluates a condition.
 * 
 */
public class SearcherException
    extends Exception
{
    public SearcherException( String message )
    {
        super( message );
    }

    public SearcherException( String message, Throwable cause )
    {
        super( message, cause );
    }
}
