/*
 * Holds a license-user id and, when applied, calls LicenseServerUsers.delete with it. Predef
 * long2Long boxes the stored primitive into a java.lang.Long for that call.
 */
package unnamed;

import controllers.LicenseServerUsers;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersDeleteCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return LicenseServerUsers.delete(Predef$.MODULE$.long2Long(id));
    }
    
    public LicenseUsersDeleteCall(LicenseUsersDeleteRoute $outer, long id) {
        this.id = id;
    }
    /**
     * Set once by the constructor from the id that LicenseUsersDeleteRoute received, so every
     * apply deletes the same user.
     */
    private final long id;
}
