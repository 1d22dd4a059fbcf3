/*
 * Exercises MemoryIndex through its default indexer and searcher: indexing, each removal form,
 * clearing, disposal, the registries and each kind of condition. Each test gets a fresh index.
 * indexed() fills it with four statements: a has a name and a knows link to b, b has a name, and c
 * has a name with no context. search copies a Query's statements into a List so assertEquals
 * compares them in insertion order.
 */
package com.telralix.index.memory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertIterableEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.telralix.index.api.IndexerException;
import com.telralix.index.api.SearcherException;
import com.telralix.index.api.model.Literal;
import com.telralix.index.api.model.SimpleStatement;
import com.telralix.index.api.model.SimpleURI;
import com.telralix.index.api.model.Statement;
import com.telralix.index.api.model.URI;
import com.telralix.index.api.query.grammar.AboutCondition;
import com.telralix.index.api.query.grammar.BoundCondition;
import com.telralix.index.api.query.grammar.Condition;
import com.telralix.index.api.query.grammar.ConjunctionCondition;
import com.telralix.index.api.query.grammar.DisjunctionCondition;
import com.telralix.index.api.query.grammar.EqualCondition;
import com.telralix.index.api.query.grammar.JoinCondition;
import com.telralix.index.api.query.grammar.MatchesCondition;
import com.telralix.index.api.query.grammar.NegationCondition;

import java.util.List;

import org.junit.jupiter.api.Test;

class MemoryIndexTest
{
    static final URI NAME = uri( "name" ), KNOWS = uri( "knows" ), A = uri( "a" ), B = uri( "b" ), C = uri( "c" );

    static final URI ONE = uri( "one" ), TWO = uri( "two" );

    static final Statement A_NAME = new SimpleStatement( A, NAME, new Literal( "Ann" ), ONE );

    static final Statement A_KNOWS = new SimpleStatement( A, KNOWS, B, TWO );

    static final Statement B_NAME = new SimpleStatement( B, NAME, new Literal( "Bob" ), ONE );

    /**
     * The null context lets the context-removal test show that statements without a context
     * survive.
     */
    static final Statement C_NAME = new SimpleStatement( C, NAME, new Literal( "Cy" ), null );

    final MemoryIndex index = new MemoryIndex();

    static URI uri( String localName )
    {
        return new SimpleURI( "urn:test:", localName );
    }

    List<Statement> search( Condition condition )
        throws Exception
    {
        return List.copyOf( index.searcher().search( condition ).statements() );
    }

    MemoryIndex indexed()
        throws Exception
    {
        index.indexer().index( A_NAME, A_KNOWS, B_NAME, C_NAME );
        return index;
    }

    @Test
    void indexesThenSearches()
        throws Exception
    {
        indexed();
        assertEquals( List.of( A_NAME, A_KNOWS ), search( new AboutCondition( A ) ) );
    }

    @Test
    void removesEqualStatements()
        throws Exception
    {
        // A new but equal statement is enough to remove A_NAME, since the set matches by record
        // equality.
        indexed().indexer().remove( new SimpleStatement( A, NAME, new Literal( "Ann" ), ONE ) );
        assertEquals( List.of( A_KNOWS ), search( new AboutCondition( A ) ) );
    }

    @Test
    void removesAllOfSubjects()
        throws Exception
    {
        indexed().indexer().removeAll( A, C );
        // Removing a and c leaves B_NAME as the only statement with a name.
        assertEquals( List.of( B_NAME ), search( new BoundCondition( NAME ) ) );
    }

    @Test
    void removesContextsButKeepsStatementsWithout()
        throws Exception
    {
        // ONE and TWO cover every statement but C_NAME, whose null context is never matched.
        indexed().indexer().removeContext( List.of( ONE, TWO ) );
        assertEquals( List.of( C_NAME ), search( new BoundCondition( NAME ) ) );
    }

    @Test
    void clears()
        throws Exception
    {
        indexed().indexer().clear();
        assertEquals( List.of(), search( new BoundCondition( NAME ) ) );
    }

    @Test
    void disposedIndexerThrows()
    {
        // Only the indexer is disposed; each later indexer() call returns the same disposed
        // instance, so both calls throw.
        index.indexer().dispose();
        assertThrows( IndexerException.class, () -> index.indexer().index( A_NAME ) );
        assertThrows( IndexerException.class, () -> index.indexer().clear() );
    }

    @Test
    void disposedSearcherThrows()
    {
        index.searcher().dispose();
        assertThrows( SearcherException.class, () -> search( new AboutCondition( A ) ) );
    }

    @Test
    void registriesReplaceByIdentityAndRemove()
    {
        URI indexerId = new SimpleURI( "urn:telralix:index:", "indexer" );
        URI searcherId = new SimpleURI( "urn:telralix:index:", "searcher" );
        // The null statement sets are never touched, since these objects are only stored and
        // looked up.
        MemoryIndexer replacement = new MemoryIndexer( indexerId, null );
        MemoryIndexer other = new MemoryIndexer( A, null );
        MemorySearcher searcher = new MemorySearcher( B, null );
        // replacement has the default indexer's identity, so it takes that entry's first position
        // while other is appended after it; hence the order replacement, other, with replacement
        // as default.
        index.addIndexer( other ).addIndexer( replacement ).addSearcher( searcher );
        assertIterableEquals( List.of( replacement, other ), index.indexers() );
        assertSame( replacement, index.indexer() );
        assertSame( searcher, index.searcher( B ) );
        // With the original entries gone, the first indexer left is other and the only searcher
        // left is the one added.
        index.removeIndexer( indexerId ).removeSearcher( searcherId );
        assertSame( other, index.indexer() );
        assertSame( searcher, index.searcher() );
        assertNull( index.indexer( indexerId ) );
    }

    @Test
    void conditionsSelectBySubject()
        throws Exception
    {
        indexed();
        Condition named = new MatchesCondition<>( NAME, new Literal( "A.*|B.*" ) );
        Condition knowsBob = new JoinCondition( KNOWS, new EqualCondition<>( NAME, new Literal( "Bob" ) ) );
        // Only b's name equals "Bob". named selects a and b by "Ann" and "Bob" but not "Cy", so
        // its negation leaves C_NAME. knowsBob holds for a through its link to b, and a join on
        // NAME reaches only literals, so it selects nothing. named with not knowsBob keeps only b,
        // and knowsBob or about c selects a and c.
        assertEquals( List.of( B_NAME ), search( new EqualCondition<>( NAME, new Literal( "Bob" ) ) ) );
        assertEquals( List.of( A_NAME, A_KNOWS, B_NAME ), search( named ) );
        assertEquals( List.of(), search( new MatchesCondition<>( NAME, new Literal( "B" ) ) ) );
        assertEquals( List.of( C_NAME ), search( new NegationCondition( named ) ) );
        assertEquals( List.of( A_NAME, A_KNOWS ), search( knowsBob ) );
        assertEquals( List.of(), search( new JoinCondition( NAME, new BoundCondition( NAME ) ) ) );
        assertEquals( List.of( B_NAME ),
                      search( new ConjunctionCondition( named, new NegationCondition( knowsBob ) ) ) );
        assertEquals( List.of( A_NAME, A_KNOWS, C_NAME ),
                      search( new DisjunctionCondition( knowsBob, new AboutCondition( C ) ) ) );
    }

    @Test
    void invalidOrUnsupportedConditionsThrow()
        throws Exception
    {
        // Indexing first matters because the pattern is compiled only when some subject is tested;
        // on an empty set nothing would throw.
        indexed();
        // "(" opens a group that is never closed, so Pattern.compile fails and the searcher wraps
        // the PatternSyntaxException.
        assertThrows( SearcherException.class, () -> search( new MatchesCondition<>( NAME, new Literal( "(" ) ) ) );
        // This anonymous Condition implements none of the interfaces the searcher checks, so it
        // reaches the unsupported case.
        assertThrows( SearcherException.class, () -> search( new Condition()
        {
        } ) );
    }
}
