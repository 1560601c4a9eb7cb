/*
 * Wraps Activation.activateOffline as a serializable zero-argument function; apply makes one call
 * and returns the Result unchanged.
 */
package unnamed;

import controllers.Activation;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_Activation_activateOffline62_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    /**
     * Must stay 0L so that instances serialized earlier still deserialize.
     */
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        return Activation.activateOffline();
    }

    public Routes$$anonfun$Routes$$controllers_Activation_activateOffline62_invoker$1()
    {
    }
}
