/*
 * Keeps only non-null key-value pairs when LdapGroupsTemplate filters the unmapped-group map
 * before OptionFromPair builds options. apply boxes the boolean result for Scala's withFilter.
 */
package views.html.ldap;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class NonNullTupleFilter extends AbstractFunction1 implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    
    public final boolean isNotNull(final Tuple2<String, String> p) {
        return ((p != null));
    }

    @Override
    public final Object apply(final Object v1) {
        return BoxesRunTime.boxToBoolean(isNotNull((Tuple2) v1));
    }

}
