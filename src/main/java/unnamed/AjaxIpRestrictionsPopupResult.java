/*
 * Holds one route id and, when applied, passes it boxed as a java.lang.Long to
 * controllers.AccessTokens.ajaxIpRestrictionsPopup.
 */
package unnamed;

import scala.Predef$;
import scala.Serializable;

public final class AjaxIpRestrictionsPopupResult extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Set once at construction, so every apply call sends the same id.
     */
    private final long id;
    @Override
    public final play.mvc.Result apply() {
        return controllers.AccessTokens.ajaxIpRestrictionsPopup(Predef$.MODULE$.long2Long(id));
    }

    public AjaxIpRestrictionsPopupResult(AjaxIpRestrictionsPopupHandler outer, long id) {
        this.id = id;
    }
}
