/*
 * Holds a license-user id and, when applied, calls LicenseServerUsers.edit with that id boxed into
 * a java.lang.Long by Predef long2Long.
 */
package unnamed;

import controllers.LicenseServerUsers;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersEditCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return LicenseServerUsers.edit(Predef$.MODULE$.long2Long(id));
    }
    
    public LicenseUsersEditCall(LicenseUsersEditRoute $outer, long id) {
        this.id = id;
    }
    /**
     * Fixed at construction from the id that LicenseUsersEditRoute passed, so repeated applies
     * edit the same user.
     */
    private final long id;
}
