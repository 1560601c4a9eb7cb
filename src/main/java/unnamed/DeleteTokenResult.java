/*
 * Stores the id and, on apply, calls controllers.AccessTokens.delete with it boxed as a
 * java.lang.Long.
 */
package unnamed;

import scala.Predef$;
import scala.Serializable;

public final class DeleteTokenResult extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    private final long id;
    @Override
    public final play.mvc.Result apply() {
        return controllers.AccessTokens.delete(Predef$.MODULE$.long2Long(id));
    }

    public DeleteTokenResult(DeleteTokenHandler outer, long id) {
        this.id = id;
    }
}
