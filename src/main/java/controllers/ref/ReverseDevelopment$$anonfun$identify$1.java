package controllers.ref;

import controllers.Development;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Deferred call to Development.identify; no state is captured, so every apply makes an identical
 * call.
 */
public final class ReverseDevelopment$$anonfun$identify$1 extends AbstractFunction0 implements Serializable {
  public ReverseDevelopment$$anonfun$identify$1(ReverseDevelopment outer) {
  }

  public final Result runIdentify() {
    return Development.identify();
  }

  @Override
  public final Object apply() {
    return runIdentify();
  }

public static final long serialVersionUID = 0L;
}
