/*
 * Wraps Assets.at as a serializable zero-argument function that returns an Action<AnyContent>
 * rather than a Result, using the Scala Assets$ singleton.
 */
package unnamed;

import controllers.Assets$;

import play.api.mvc.Action;
import play.api.mvc.AnyContent;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_Assets_at102_invoker$1 extends AbstractFunction0<Action<AnyContent>>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Action<AnyContent> apply()
    {
        // Two separate fakeValue calls, run left to right, supply the String arguments; a null
        // passes the cast, and the third argument takes at's declared default.
        return Assets$.MODULE$.at((String)Routes$.MODULE$.fakeValue(), (String)Routes$.MODULE$.fakeValue(), Assets$.MODULE$.at$default$3());
    }

    public Routes$$anonfun$Routes$$controllers_Assets_at102_invoker$1()
    {
    }
}
