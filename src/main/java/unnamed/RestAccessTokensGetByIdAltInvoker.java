/*
 * Serializable no-argument function calling controllers.api.RestAccessTokens.getById with
 * Routes$.MODULE$.fakeValue() unboxed to a primitive long, then rewrapped by long2Long as
 * java.lang.Long.
 */
package unnamed;

public final class RestAccessTokensGetByIdAltInvoker extends scala.runtime.AbstractFunction0<play.mvc.Result> implements scala.Serializable {
    public static final long serialVersionUID = 0L;
    @Override
    public final play.mvc.Result apply() {
        return controllers.api.RestAccessTokens.getById(scala.Predef$.MODULE$.long2Long(scala.runtime.BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }
}
