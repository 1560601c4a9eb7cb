/*
 * Defers controllers.AccessTokens.ajaxUpdateName until apply runs. It then boxes the stored id
 * with Predef.long2Long and passes it on.
 */
package unnamed;

import scala.Predef$;
import scala.Serializable;

public final class AjaxUpdateNameResult extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    private final long id;
    @Override
    public final play.mvc.Result apply() {
        return controllers.AccessTokens.ajaxUpdateName(Predef$.MODULE$.long2Long(id));
    }

    public AjaxUpdateNameResult(AjaxUpdateNameHandler outer, long id) {
        this.id = id;
    }
}
