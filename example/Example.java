/*
 * Builds an in-memory index of three statements and runs a pattern search and a join search over
 * it. It then removes one context through the indexer and runs the join search again. The indexer
 * and searcher taken from the same MemoryIndex share one statement set, so the removal shows in
 * the later search. Each Query holds results computed when search was called, which is why the
 * join search is called again rather than its earlier Query reused.
 */
import com.telralix.index.api.Query;
import com.telralix.index.api.Searcher;
import com.telralix.index.api.SearcherException;
import com.telralix.index.api.model.Literal;
import com.telralix.index.api.model.SimpleStatement;
import com.telralix.index.api.model.SimpleURI;
import com.telralix.index.api.model.Statement;
import com.telralix.index.api.model.URI;
import com.telralix.index.api.query.grammar.Condition;
import com.telralix.index.api.query.grammar.EqualCondition;
import com.telralix.index.api.query.grammar.JoinCondition;
import com.telralix.index.api.query.grammar.MatchesCondition;
import com.telralix.index.memory.MemoryIndex;

/**
 * Indexes a few statements in memory, searches them, drops a context and searches again.
 * 
 */
public class Example
{
    public static void main( String[] args )
        throws Exception
    {
        URI name = new SimpleURI( "urn:example:", "name" );
        URI knows = new SimpleURI( "urn:example:", "knows" );
        URI alice = new SimpleURI( "urn:example:", "alice" );
        URI bob = new SimpleURI( "urn:example:", "bob" );
        URI people = new SimpleURI( "urn:example:", "people" );
        URI friends = new SimpleURI( "urn:example:", "friends" );

        MemoryIndex index = new MemoryIndex();
        // Both names sit in the people context and the single knows statement in friends, so
        // removing friends later drops only the link between alice and bob.
        index.indexer().index( new SimpleStatement( alice, name, new Literal( "Alice" ), people ),
                               new SimpleStatement( bob, name, new Literal( "Bob" ), people ),
                               new SimpleStatement( alice, knows, bob, friends ) );

        Searcher searcher = index.searcher();
        // The whole name must match "A.*", so only alice's subject is selected, and every
        // statement of that subject is printed, her knows statement included.
        Condition named = new MatchesCondition<>( name, new Literal( "A.*" ) );
        Condition knowsBob = new JoinCondition( knows, new EqualCondition<>( name, new Literal( "Bob" ) ) );
        print( "Name matches A.*", searcher.search( named ) );
        print( "Knows someone named Bob", searcher.search( knowsBob ) );

        index.indexer().removeContext( friends );
        // With the knows statement gone, no subject reaches a resource named Bob, so only the
        // title is printed.
        print( "Knows someone named Bob, after removing the friends context", searcher.search( knowsBob ) );
    }

    private static void print( String title, Query query )
        throws SearcherException
    {
        System.out.println( title + ":" );
        // For example "  urn:example:alice name Alice (urn:example:people)": subject, predicate
        // local name, value, context.
        for ( Statement statement : query.statements() )
            System.out.println( "  " + statement.subject().stringValue() + " " + statement.predicate().localName()
                + " " + statement.value().stringValue() + " (" + statement.context().stringValue() + ")" );
    }
}
