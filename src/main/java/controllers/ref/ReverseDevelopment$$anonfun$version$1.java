package controllers.ref;

import controllers.Development;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Deferred call to Development.version; no state is captured, so every apply makes an identical
 * call.
 */
public final class ReverseDevelopment$$anonfun$version$1 extends AbstractFunction0 implements Serializable {
  public ReverseDevelopment$$anonfun$version$1(ReverseDevelopment outer) {
  }

  public final Result runVersion() {
    return Development.version();
  }

  @Override
  public final Object apply() {
    return runVersion();
  }

public static final long serialVersionUID = 0L;
}
