/*
 * Serves as the predicate that IpFilteringPage applies to the zipped token list before TokenRow
 * renders each pair.
 */
package views.html.access;

import models.AccessToken;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

/**
 * Lets through every (token, index) pair that is not null.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class NonNullTokenFilter extends AbstractFunction1 implements Serializable {

    public static final long VERSION = 0L;

    public NonNullTokenFilter() {
    }

    public final boolean isNonNull(Tuple2<AccessToken, Object> token) {
        boolean nonNull = token != null;
        return nonNull;
    }

    @Override
    public final Object apply(Object o) {
        // Boxes the result because the untyped apply must return an Object; the cast throws
        // ClassCastException for a non-tuple.
        return BoxesRunTime.boxToBoolean(isNonNull((Tuple2) o));
    }
}
