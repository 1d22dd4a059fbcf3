package com.telralix.index.api.model;

import java.io.Serializable;

/**
 * An entity can be stored as a value within statements.
 * 
 */
public interface Value
    extends Serializable
{
    /**
     * Every value, resources and URIs included, has a string form.
     */
    String stringValue();
}
