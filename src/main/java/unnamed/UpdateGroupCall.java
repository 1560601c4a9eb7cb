/*
 * Holds a group id and, when applied, calls LdapController.updateGroup with that id boxed into a
 * java.lang.Long by Predef long2Long.
 */
package unnamed;

import controllers.LdapController;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class UpdateGroupCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return LdapController.updateGroup(Predef$.MODULE$.long2Long(id));
    }
    
    public UpdateGroupCall(UpdateGroupRoute $outer, long id) {
        this.id = id;
    }
    /**
     * Fixed at construction from the id that UpdateGroupRoute passed, so repeated applies update
     * the same group.
     */
    private final long id;
}
