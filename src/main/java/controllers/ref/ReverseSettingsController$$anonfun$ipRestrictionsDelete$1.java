/*
 * Captures a restriction key when built and later passes it to
 * SettingsController.ipRestrictionsDelete when apply() runs, returning that action's Result.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseSettingsController$$anonfun$ipRestrictionsDelete$1 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
            /**
             * The key is stored without checks, so a null or empty key reaches the controller
             * unchanged, and the controller argument itself is dropped.
             */
            public ReverseSettingsController$$anonfun$ipRestrictionsDelete$1(ReverseSettingsController controller, String restrictionKey) {
                this.restrictionKey = restrictionKey;
            }
    /**
     * Final, so repeated apply() calls all pass the same key.
     */
    private final String restrictionKey;
        
    public final Result callIpRestrictionsDelete() {
        return controllers.SettingsController.ipRestrictionsDelete(restrictionKey);
    }
    @Override
    public final Object apply() {
        return callIpRestrictionsDelete();
    }
}
