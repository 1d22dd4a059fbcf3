/*
 * Answers a condition by deciding, for each distinct subject, whether it satisfies the condition,
 * then returns every statement whose subject does, in the set's iteration order. satisfies walks
 * the condition tree recursively. Each leaf test gathers a subject's values for a predicate
 * through values, which scans the whole set. Results are put into a list at search time, so the
 * returned Query does not follow later changes to the set.
 */
package com.telralix.index.memory;

import com.telralix.index.api.Query;
import com.telralix.index.api.Searcher;
import com.telralix.index.api.SearcherException;
import com.telralix.index.api.model.Resource;
import com.telralix.index.api.model.Statement;
import com.telralix.index.api.model.URI;
import com.telralix.index.api.model.Value;
import com.telralix.index.api.query.grammar.About;
import com.telralix.index.api.query.grammar.Bound;
import com.telralix.index.api.query.grammar.Condition;
import com.telralix.index.api.query.grammar.Conjunction;
import com.telralix.index.api.query.grammar.Disjunction;
import com.telralix.index.api.query.grammar.Equal;
import com.telralix.index.api.query.grammar.Join;
import com.telralix.index.api.query.grammar.Matches;
import com.telralix.index.api.query.grammar.Negation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * A searcher that evaluates conditions over an in-memory set of statements.
 * 
 */
public class MemorySearcher
    implements Searcher
{
    private final Resource identity;

    private Set<Statement> statements;

    public MemorySearcher( Resource identity, Set<Statement> statements )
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
    public String description()
    {
        return "Selects the in-memory statements whose subject satisfies the condition.";
    }

    @Override
    public Query search( Condition condition )
        throws SearcherException
    {
        if ( statements == null )
            throw new SearcherException( "The searcher is disposed" );
        // Caches each subject's verdict so a subject with several statements is tested once: for
        // statements a-name, a-knows, b-name, subject a is tested at a-name and the cached result
        // also selects a-knows.
        Map<Resource, Boolean> satisfied = new HashMap<>();
        List<Statement> found = new ArrayList<>();
        for ( Statement statement : statements )
        {
            Boolean selected = satisfied.get( statement.subject() );
            if ( selected == null )
                satisfied.put( statement.subject(), selected = satisfies( statement.subject(), condition ) );
            if ( selected )
                found.add( statement );
        }
        return () -> found;
    }

    @Override
    public void dispose()
    {
        statements = null;
    }

    private boolean satisfies( Resource resource, Condition condition )
        throws SearcherException
    {
        // The interfaces are tried in this order and the first match decides, so a condition
        // implementing several of them is handled as the earliest.
        if ( condition instanceof About about )
            return resource.equals( about.subject() );
        if ( condition instanceof Bound bound )
            return !values( resource, bound.predicate() ).isEmpty();
        // Compares with equals, so a separate Literal with the same string counts as equal.
        if ( condition instanceof Equal<?> equal )
            return values( resource, equal.predicate() ).contains( equal.value() );
        // asMatchPredicate needs the whole string to match, so "B" rejects "Bob" while "B.*"
        // accepts it. The pattern is compiled before anyMatch runs, so a bad pattern throws even
        // for a subject with no values, as soon as any subject is tested.
        if ( condition instanceof Matches<?> matches )
            return values( resource, matches.predicate() ).stream().map( Value::stringValue )
                .anyMatch( compile( matches.value() ).asMatchPredicate() );
        if ( condition instanceof Negation negation )
            return !satisfies( resource, negation.condition() );
        if ( condition instanceof Conjunction conjunction )
            return satisfies( resource, conjunction.left() ) && satisfies( resource, conjunction.right() );
        if ( condition instanceof Disjunction disjunction )
            return satisfies( resource, disjunction.left() ) || satisfies( resource, disjunction.right() );
        // Only values that are Resources are followed and literals are skipped, so a join over a
        // predicate with only literal values is false. Recursion depth is bounded by the nesting
        // of the condition, not by the data.
        if ( condition instanceof Join join )
        {
            for ( Value value : values( resource, join.predicate() ) )
                if ( value instanceof Resource object && satisfies( object, join.condition() ) )
                    return true;
            return false;
        }
        // Reached by any condition implementing none of the interfaces tested above.
        throw new SearcherException( "Unsupported condition: " + condition );
    }

    /**
     * Scans every statement on each call, so evaluation cost grows with set size times the number
     * of leaf tests.
     */
    private List<Value> values( Resource subject, URI predicate )
    {
        List<Value> values = new ArrayList<>();
        for ( Statement statement : statements )
            if ( statement.subject().equals( subject ) && statement.predicate().equals( predicate ) )
                values.add( statement.value() );
        return values;
    }

    private static Pattern compile( Value value )
        throws SearcherException
    {
        try
        {
            return Pattern.compile( value.stringValue() );
        }
        catch ( PatternSyntaxException e )
        {
            throw new SearcherException( "Invalid pattern: " + value.stringValue(), e );
        }
    }
}
