/*
 * Wraps SettingsController.smtpIndex() as a serializable no-argument Scala function that returns a
 * Play Result. SmtpIndexRoute builds it for its invoker.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class SmtpIndexCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return SettingsController.smtpIndex();
    }
    public SmtpIndexCall(SmtpIndexRoute $outer) {}
}
