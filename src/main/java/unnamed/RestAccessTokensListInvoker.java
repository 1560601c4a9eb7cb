/*
 * Serializable no-argument Scala function that delegates to
 * controllers.api.RestAccessTokens.list() and returns its Play Result.
 */
package unnamed;

public final class RestAccessTokensListInvoker extends scala.runtime.AbstractFunction0<play.mvc.Result> implements scala.Serializable {
    public static final long serialVersionUID = 0L;
    @Override
    public final play.mvc.Result apply() {
        return controllers.api.RestAccessTokens.list();
    }
}
