package com.telralix.index.api.model;

/**
 * A URI made of a namespace and a local name.
 * 
 */
public record SimpleURI( String namespace, String localName )
    implements URI
{
    @Override
    public String stringValue()
    {
        return namespace + localName;
    }
}
