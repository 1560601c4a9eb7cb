/*
 * Puts off LicenseServerUsers.saveExpirationNotification() until apply is run, as a serializable
 * no-argument Scala function. LicenseUsersSaveExpirationNotificationRoute creates it and passes it
 * to the matching invoker.
 */
package unnamed;

import controllers.LicenseServerUsers;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersSaveExpirationNotificationCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return LicenseServerUsers.saveExpirationNotification();
    }
    public LicenseUsersSaveExpirationNotificationCall(LicenseUsersSaveExpirationNotificationRoute $outer) {}
}
