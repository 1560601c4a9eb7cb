/*
 * Predicate that CreateGroup.render applies to the (product, index) pairs, so that only non-null
 * pairs are turned into product rows.
 */
package views.html.accessgroups;

import models.Product;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class NonNullEntryFilter extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * True for any non-null pair, whatever it holds. A pair whose product is null still passes.
     */
    public final boolean isPresent(Tuple2<Product, Object> entry) {
        boolean present = entry != null;
        return present;
    }

    @Override
    public final Object apply(Object entry) {
        return BoxesRunTime.boxToBoolean(isPresent((Tuple2) entry));
    }

    /**
     * The CreateGroup argument is accepted but not stored.
     */
    public NonNullEntryFilter(CreateGroup group) {}
}
