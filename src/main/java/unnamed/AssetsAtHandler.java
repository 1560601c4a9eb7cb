/*
 * Turns a path and file pair into a request Handler by wrapping both in an AssetsAtAction and
 * passing that to the at102 assets invoker held by Routes$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class AssetsAtHandler
    extends AbstractFunction2<String, String, Handler>
    implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final Handler
  apply(String path, String file) {
    return Routes$.MODULE$.
      Routes$$controllers_Assets_at102_invoker().
      call(new AssetsAtAction(this, path, file));
  }

  public AssetsAtHandler(Routes$$anonfun$routes$1 outer) {}

}
