/*
 * Defers a call to the Assets controller's at action until apply runs, holding the path and file
 * captured at construction.
 */
package unnamed;

import controllers.Assets$;

import play.api.mvc.Action;
import play.api.mvc.AnyContent;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class AssetsAtAction extends AbstractFunction0<Action<AnyContent>> implements Serializable {
  public static final long serialVersionUID = 0L;
  private final String path$1;
  private final String file$1;

  @Override
  public final Action<AnyContent> apply() {
    // at$default$3 supplies the third parameter's default value, so the call acts as if only path
    // and file were given.
    return Assets$.MODULE$.at(path$1, file$1, Assets$.MODULE$.at$default$3());
  }

  public AssetsAtAction(AssetsAtHandler outer, String path, String file) {
    path$1 = path;
    file$1 = file;
  }
}
