/*
 * Holds no state and defers Charts.execLicenseInvalidator until apply runs.
 */
package controllers.ref;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseCharts$$anonfun$execLicenseInvalidator$1 extends AbstractFunction0 implements Serializable {
  public ReverseCharts$$anonfun$execLicenseInvalidator$1(ReverseCharts outer) {
  }

  public final Result runExecLicenseInvalidator() {
    return Charts.execLicenseInvalidator();
  }

  /**
   * Declared as Object to fit the generic function type; the value is always the Result from
   * runExecLicenseInvalidator.
   */
  @Override
  public final Object apply() {
    return runExecLicenseInvalidator();
  }

public static final long serialVersionUID = 0L;
}
