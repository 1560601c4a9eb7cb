/*
 * Wraps LicenseServerUsers.settings() as a serializable no-argument Scala function that returns a
 * Play Result. LicenseUsersSettingsRoute builds it for the settings28 invoker.
 */
package unnamed;

import controllers.LicenseServerUsers;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersSettingsCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return LicenseServerUsers.settings();
    }
    public LicenseUsersSettingsCall(LicenseUsersSettingsRoute $outer) {}
}
