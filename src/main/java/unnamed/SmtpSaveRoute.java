/*
 * Produces the Play Handler for the SMTP save route. Each apply builds a new SmtpSaveCall and
 * passes it to the smtpSave33 invoker taken from Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SmtpSaveRoute extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_SettingsController_smtpSave33_invoker().call(new SmtpSaveCall(this));
    }

    public SmtpSaveRoute(Routes$$anonfun$routes$1 $outer) {}
}
