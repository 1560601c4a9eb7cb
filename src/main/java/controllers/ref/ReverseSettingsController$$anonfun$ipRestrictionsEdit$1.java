/*
 * Holds a restriction key and value captured at construction and hands both to
 * SettingsController.ipRestrictionsEdit each time apply() is called.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseSettingsController$$anonfun$ipRestrictionsEdit$1 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
            /**
             * Both strings are stored as given, with no null or format checks, and the controller
             * argument is ignored.
             */
            public ReverseSettingsController$$anonfun$ipRestrictionsEdit$1(ReverseSettingsController controller, String restrictionKey, String restrictionValue) {
                this.restrictionKey = restrictionKey;
                this.restrictionValue = restrictionValue;
            }
    private final String restrictionKey;
    private final String restrictionValue;
        
    public final Result callIpRestrictionsEdit() {
        // The key is passed first and the value second, so swapping the fields here would swap
        // them at the action.
        return controllers.SettingsController.ipRestrictionsEdit(restrictionKey, restrictionValue);
    }
    @Override
    public final Object apply() {
        return callIpRestrictionsEdit();
    }
}
