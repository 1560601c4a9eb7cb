/*
 * Puts off LicenseServerUsers.regenerateApiKey() until apply is run, as a serializable no-argument
 * Scala function. LicenseUsersRegenerateApiKeyRoute supplies it to the matching invoker.
 */
package unnamed;

import controllers.LicenseServerUsers;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersRegenerateApiKeyCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return LicenseServerUsers.regenerateApiKey();
    }
    public LicenseUsersRegenerateApiKeyCall(LicenseUsersRegenerateApiKeyRoute $outer) {}
}
