/*
 * Turns one map entry into a key:value text fragment; RoiPage maps this over the price map and
 * joins the pieces into a script object literal.
 */
package views.html.roi;

import play.core.enhancers.PropertiesEnhancer;

import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class MapEntryFormatter extends AbstractFunction1 implements Serializable {


    /**
     * The key is written bare and the Double is written through its toString, so the entry ("a",
     * 2.5) becomes a:2.5. A null tuple skips the branch and throws MatchError.
     */
    public final String format(Tuple2<String, Double> x0) {
        Tuple2 _tmp0 = x0;
        if (_tmp0 != null) {
            String key = (String)(_tmp0._1());
            Double value = (Double)(_tmp0._2());
            return new scala.collection.mutable.StringBuilder().append((Object) key).append((Object) ":").append(value).toString();
        }
        throw new MatchError(_tmp0);
    }

    public static final long serialVersionUID = 0L;
    @Override
    public final Object apply(Object v1) {
        return format((Tuple2)v1);
    }

}
