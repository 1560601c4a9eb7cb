/*
 * Puts off LicenseServerUsers.changePassword() until apply is run, as a serializable no-argument
 * Scala function. LicenseUsersChangePasswordRoute creates it and passes it on to the matching
 * invoker.
 */
package unnamed;

import controllers.LicenseServerUsers;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersChangePasswordCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return LicenseServerUsers.changePassword();
    }
    public LicenseUsersChangePasswordCall(LicenseUsersChangePasswordRoute $outer) {}
}
