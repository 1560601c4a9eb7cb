package controllers.ref;

import controllers.Development;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Deferred call to Development.statistics; no state is captured, so every apply makes an identical
 * call.
 */
public final class ReverseDevelopment$$anonfun$statistics$1 extends AbstractFunction0 implements Serializable {
  public ReverseDevelopment$$anonfun$statistics$1(ReverseDevelopment outer) {
  }

  public final Result runStatistics() {
    return Development.statistics();
  }

  @Override
  public final Object apply() {
    return runStatistics();
  }

public static final long serialVersionUID = 0L;
}
