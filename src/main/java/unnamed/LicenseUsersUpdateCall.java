/*
 * Holds a license-user id and, when applied, calls LicenseServerUsers.update with it. Predef
 * long2Long boxes the stored primitive into a java.lang.Long for the call.
 */
package unnamed;

import controllers.LicenseServerUsers;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersUpdateCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return LicenseServerUsers.update(Predef$.MODULE$.long2Long(id));
    }
    
    public LicenseUsersUpdateCall(LicenseUsersUpdateRoute $outer, long id) {
        this.id = id;
    }
    /**
     * Set once by the constructor from the id that LicenseUsersUpdateRoute received, so every
     * apply updates that same user.
     */
    private final long id;
}
