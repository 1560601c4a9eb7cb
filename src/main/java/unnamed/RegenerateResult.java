/*
 * Holds the id and, when applied, passes it boxed by long2Long to
 * controllers.AccessTokens.regenerate.
 */
package unnamed;

import scala.Predef$;
import scala.Serializable;

public final class RegenerateResult extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    private final long id;
    @Override
    public final play.mvc.Result apply() {
        return controllers.AccessTokens.regenerate(Predef$.MODULE$.long2Long(id));
    }

    public RegenerateResult(RegenerateHandler outer, long id) {
        this.id = id;
    }
}
