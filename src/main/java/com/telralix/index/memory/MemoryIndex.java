/*
 * Keeps indexers and searchers in two maps keyed by identity, and starts with one MemoryIndexer
 * and one MemorySearcher that hold the same statement set. Statements written through the default
 * indexer are therefore seen by the default searcher. The no-argument indexer() and searcher()
 * return whichever entry comes first in insertion order, or null when the map is empty.
 */
package com.telralix.index.memory;

import com.telralix.index.api.Index;
import com.telralix.index.api.Indexer;
import com.telralix.index.api.IndexerRegistry;
import com.telralix.index.api.Searcher;
import com.telralix.index.api.SearcherRegistry;
import com.telralix.index.api.model.Resource;
import com.telralix.index.api.model.SimpleURI;
import com.telralix.index.api.model.Statement;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * An index pooling indexers and searchers, made with one indexer and one searcher over a shared
 * in-memory set of statements.
 * 
 */
public class MemoryIndex
    implements Index, IndexerRegistry, SearcherRegistry
{
    /**
     * Insertion-ordered, so the first entry is the default; re-adding an existing identity
     * replaces the value but keeps its position.
     */
    private final Map<Resource, Indexer> indexers = new LinkedHashMap<>();

    private final Map<Resource, Searcher> searchers = new LinkedHashMap<>();

    public MemoryIndex()
    {
        // Created once and handed to both, so they hold the same set.
        Set<Statement> statements = new LinkedHashSet<>();
        addIndexer( new MemoryIndexer( new SimpleURI( "urn:telralix:index:", "indexer" ), statements ) );
        addSearcher( new MemorySearcher( new SimpleURI( "urn:telralix:index:", "searcher" ), statements ) );
    }

    @Override
    public Indexer indexer()
    {
        // Once the first indexer is removed, the next one in insertion order becomes the default.
        return indexers.values().stream().findFirst().orElse( null );
    }

    @Override
    public Searcher searcher()
    {
        return searchers.values().stream().findFirst().orElse( null );
    }

    @Override
    public MemoryIndex addIndexer( Indexer indexer )
    {
        indexers.put( indexer.identity(), indexer );
        return this;
    }

    @Override
    public MemoryIndex removeIndexer( Resource id )
    {
        indexers.remove( id );
        return this;
    }

    @Override
    public Indexer indexer( Resource id )
    {
        return indexers.get( id );
    }

    @Override
    public Iterable<Indexer> indexers()
    {
        // Returns the map's live values view, so later add or remove calls show through it.
        return indexers.values();
    }

    @Override
    public MemoryIndex addSearcher( Searcher searcher )
    {
        searchers.put( searcher.identity(), searcher );
        return this;
    }

    @Override
    public MemoryIndex removeSearcher( Resource id )
    {
        searchers.remove( id );
        return this;
    }

    @Override
    public Searcher searcher( Resource id )
    {
        return searchers.get( id );
    }

    @Override
    public Iterable<Searcher> searchers()
    {
        return searchers.values();
    }
}
