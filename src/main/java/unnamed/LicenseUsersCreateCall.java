/*
 * Wraps LicenseServerUsers.create() as a serializable no-argument Scala function that returns a
 * Play Result. Only LicenseUsersCreateRoute builds it, for the create23 invoker.
 */
package unnamed;

import controllers.LicenseServerUsers;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersCreateCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return LicenseServerUsers.create();
    }
    public LicenseUsersCreateCall(LicenseUsersCreateRoute $outer) {}
}
