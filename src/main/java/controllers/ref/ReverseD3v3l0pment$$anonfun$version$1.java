package controllers.ref;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Deferred call to D3v3l0pment.version; no state is captured, so every apply makes an identical
 * call.
 */
public final class ReverseD3v3l0pment$$anonfun$version$1 extends AbstractFunction0 implements Serializable {
  public ReverseD3v3l0pment$$anonfun$version$1(ReverseD3v3l0pment outer) {
  }

  public final Result runVersion() {
    return D3v3l0pment.version();
  }

  @Override
  public final Object apply() {
    return runVersion();
  }

public static final long serialVersionUID = 0L;
}
