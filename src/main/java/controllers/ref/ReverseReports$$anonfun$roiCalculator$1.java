/*
 * Wraps controllers.Reports.roiCalculator() in a serializable no-argument function whose apply
 * runs that action and returns its Result.
 */
package controllers.ref;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseReports$$anonfun$roiCalculator$1 extends AbstractFunction0<Object> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result roiCalculator() {
        return controllers.Reports.roiCalculator();
    }

    /**
     * Returned as Object; every call reruns the action rather than reusing an earlier Result.
     */
    @java.lang.Override()
    public final java.lang.Object apply() {
        return roiCalculator();
    }

    public ReverseReports$$anonfun$roiCalculator$1(ReverseReports $outer) {
        super();
    }
}
