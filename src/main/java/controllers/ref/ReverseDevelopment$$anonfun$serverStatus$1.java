package controllers.ref;

import controllers.Development;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Deferred call to Development.serverStatus; no state is captured, so every apply makes an
 * identical call.
 */
public final class ReverseDevelopment$$anonfun$serverStatus$1 extends AbstractFunction0 implements Serializable {
  public ReverseDevelopment$$anonfun$serverStatus$1(ReverseDevelopment outer) {
  }

  public final Result runServerStatus() {
    return Development.serverStatus();
  }

  @Override
  public final Object apply() {
    return runServerStatus();
  }

public static final long serialVersionUID = 0L;
}
