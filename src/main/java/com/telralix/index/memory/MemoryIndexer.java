/*
 * Changes a statement set it was given, which MemoryIndex shares with a searcher. Every change
 * goes through statements(), which throws IndexerException once dispose has dropped the reference.
 * The varargs methods wrap their arguments with Arrays.asList and pass them to the collection
 * forms. Each change method returns this so calls can be chained, and statement equality decides
 * both duplicates on index and matches on remove.
 */
package com.telralix.index.memory;

import com.telralix.index.api.Indexer;
import com.telralix.index.api.IndexerException;
import com.telralix.index.api.model.Resource;
import com.telralix.index.api.model.Statement;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

/**
 * An indexer that changes an in-memory set of statements.
 * 
 */
public class MemoryIndexer
    implements Indexer
{
    private final Resource identity;

    /**
     * Not final because dispose sets it to null; null means disposed.
     */
    private Set<Statement> statements;

    public MemoryIndexer( Resource identity, Set<Statement> statements )
    {
        this.identity = identity;
        this.statements = statements;
    }

    @Override
    public Resource identity()
    {
        return identity;
    }

    @Override
    public Indexer index( Statement... statements )
        throws IndexerException
    {
        return index( Arrays.asList( statements ) );
    }

    @Override
    public Indexer index( Collection<? extends Statement> statements )
        throws IndexerException
    {
        // A statement equal to one already in the set is not added twice, and a removed statement
        // can be added again.
        statements().addAll( statements );
        return this;
    }

    @Override
    public Indexer remove( Statement... statements )
        throws IndexerException
    {
        return remove( Arrays.asList( statements ) );
    }

    @Override
    public Indexer remove( Collection<? extends Statement> statements )
        throws IndexerException
    {
        statements().removeAll( statements );
        return this;
    }

    @Override
    public Indexer removeAll( Resource... subjects )
        throws IndexerException
    {
        return removeAll( Arrays.asList( subjects ) );
    }

    @Override
    public Indexer removeAll( Collection<Resource> subjects )
        throws IndexerException
    {
        // Matches by subject only, so every statement of each listed subject goes, whatever its
        // predicate or context.
        statements().removeIf( statement -> subjects.contains( statement.subject() ) );
        return this;
    }

    @Override
    public Indexer removeContext( Resource... identifiers )
        throws IndexerException
    {
        return removeContext( Arrays.asList( identifiers ) );
    }

    @Override
    public Indexer removeContext( Collection<Resource> identifiers )
        throws IndexerException
    {
        // The null check keeps statements without a context and keeps null out of contains, which
        // collections made by List.of reject with NullPointerException.
        statements().removeIf( statement -> statement.context() != null
            && identifiers.contains( statement.context() ) );
        return this;
    }

    @Override
    public Indexer clear()
        throws IndexerException
    {
        statements().clear();
        return this;
    }

    @Override
    public void dispose()
    {
        // Only this indexer loses its reference; the set itself and any searcher holding it are
        // left as they are.
        statements = null;
    }

    private Set<Statement> statements()
        throws IndexerException
    {
        if ( statements == null )
            throw new IndexerException( "The indexer is disposed" );
        return statements;
    }
}
