package com.telralix.index.api.model;

/**
 * A unique resource identifier (URI).
 *
 */
public interface URI
    extends Resource
{
    /**
     * Namespace and local name are the two parts of the identifier. The full string comes from
     * Value.stringValue.
     */
    String namespace();

    String localName();
}
