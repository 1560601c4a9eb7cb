/*
 * Defers a call to Charts.execDataPurger until apply is invoked; apply then delegates to
 * runExecDataPurger, so the controller runs once per apply call and its Result is returned.
 */
package controllers.ref;

import controllers.Charts;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseCharts$$anonfun$execDataPurger$1 extends AbstractFunction0 implements Serializable {
  public ReverseCharts$$anonfun$execDataPurger$1(ReverseCharts outer) {
  }

  public final Result runExecDataPurger() {
    return Charts.execDataPurger();
  }

  @Override
  public final Object apply() {
    return runExecDataPurger();
  }

public static final long serialVersionUID = 0L;
}
