/*
 * Serializable no-argument Scala function whose apply returns the Play Result of
 * controllers.api.RestAccessTokens.list() unchanged.
 */
package unnamed;

public final class RestAccessTokensListAltInvoker extends scala.runtime.AbstractFunction0<play.mvc.Result> implements scala.Serializable {
    public static final long serialVersionUID = 0L;
    @Override
    public final play.mvc.Result apply() {
        return controllers.api.RestAccessTokens.list();
    }
}
