/*
 * Produces the Play Handler for the SMTP reset route. Each apply builds a new SmtpResetCall and
 * hands it to the smtpReset34 invoker taken from Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SmtpResetRoute extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_SettingsController_smtpReset34_invoker().call(new SmtpResetCall(this));
    }

    public SmtpResetRoute(Routes$$anonfun$routes$1 $outer) {}
}
