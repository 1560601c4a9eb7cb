package unnamed;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_D3v3l0pment_serverStatus122_invoker$1 extends AbstractFunction0<Result>
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Result apply()
    {
        // Takes no route arguments. Each call of apply runs serverStatus anew and returns its
        // Result unchanged.
        return D3v3l0pment.serverStatus();
    }

    public Routes$$anonfun$Routes$$controllers_D3v3l0pment_serverStatus122_invoker$1()
    {
    }
}
