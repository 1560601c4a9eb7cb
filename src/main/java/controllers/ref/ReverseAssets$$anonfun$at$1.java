/*
 * Defers Assets.at for one path and file pair, captured at construction, as a no-argument function
 * returning the asset Action.
 */
package controllers.ref;

import controllers.Assets$;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@SuppressWarnings("ALL") public final class ReverseAssets$$anonfun$at$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final String path$1;
  private final String file$1;
  public final play.api.mvc.Action<play.api.mvc.AnyContent> invokeAt () {
    // The third argument comes from at$default$3, the Scala default for the omitted parameter, so
    // this matches calling at with only path and file.
    return Assets$.MODULE$.at(path$1, file$1, Assets$.MODULE$.at$default$3());
  }
  
  @Override
  public final Object apply () {
    return invokeAt();
  }
  
  public ReverseAssets$$anonfun$at$1 (controllers.ref.ReverseAssets $outer, String path$1, String file$1) {
    super();
    this.path$1 = path$1;
    this.file$1 = file$1;
  }
}
