/*
 * Produces the Play Handler for the SMTP index route. Each apply builds a new SmtpIndexCall and
 * passes it to the smtpIndex32 invoker taken from Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SmtpIndexRoute extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_SettingsController_smtpIndex32_invoker().call(new SmtpIndexCall(this));
    }

    public SmtpIndexRoute(Routes$$anonfun$routes$1 $outer) {}
}
