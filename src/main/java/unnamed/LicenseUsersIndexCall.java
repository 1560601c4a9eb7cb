/*
 * Wraps LicenseServerUsers.index() as a serializable no-argument Scala function that returns a
 * Play Result. LicenseUsersIndexRoute builds it for the index22 invoker.
 */
package unnamed;

import controllers.LicenseServerUsers;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersIndexCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return LicenseServerUsers.index();
    }
    public LicenseUsersIndexCall(LicenseUsersIndexRoute $outer) {}
}
