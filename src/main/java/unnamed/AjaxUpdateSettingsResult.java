/*
 * Keeps the id fixed at construction and forwards it, boxed by long2Long, to
 * controllers.AccessTokens.ajaxUpdateSettings each time apply is called.
 */
package unnamed;

import scala.Predef$;
import scala.Serializable;

public final class AjaxUpdateSettingsResult extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    private final long id;
    @Override
    public final play.mvc.Result apply() {
        return controllers.AccessTokens.ajaxUpdateSettings(Predef$.MODULE$.long2Long(id));
    }

    public AjaxUpdateSettingsResult(AjaxUpdateSettingsHandler outer, long id) {
        this.id = id;
    }
}
