/*
 * Wraps LicenseServerUsers.save() as a serializable no-argument Scala function that returns a Play
 * Result. LicenseUsersSaveRoute builds it for the save25 invoker.
 */
package unnamed;

import controllers.LicenseServerUsers;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersSaveCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return LicenseServerUsers.save();
    }
    public LicenseUsersSaveCall(LicenseUsersSaveRoute $outer) {}
}
