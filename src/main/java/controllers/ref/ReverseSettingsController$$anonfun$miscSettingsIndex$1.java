/*
 * Turns SettingsController.miscSettingsIndex into a Scala Function0 whose apply() runs the action
 * through callMiscSettingsIndex() and yields the resulting Result.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseSettingsController$$anonfun$miscSettingsIndex$1 extends AbstractFunction0 implements Serializable {
    /**
     * Declared explicitly, so Java serialization uses this value instead of computing one from the
     * class structure.
     */
    public static final long serialVersionUID = 0L;
        
    public final Result callMiscSettingsIndex() {
        return controllers.SettingsController.miscSettingsIndex();
    }
    @Override
    public final Object apply() {
        return callMiscSettingsIndex();
    }

    /**
     * The controller argument is accepted only to fit the constructor shape and is not stored.
     */
    public ReverseSettingsController$$anonfun$miscSettingsIndex$1(ReverseSettingsController controller) {}
}
