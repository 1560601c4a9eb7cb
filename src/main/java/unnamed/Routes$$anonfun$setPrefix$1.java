/*
 * For each (path, router) pair it receives, sets that router's prefix to the captured prefix
 * followed by the path, inserting a slash between them only when the prefix does not already end
 * with one.
 */
package unnamed;

import play.core.Router;

import scala.MatchError;
import scala.Serializable;
import scala.Tuple2;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public final class Routes$$anonfun$setPrefix$1 extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  public final void apply(final Tuple2<String, Router.Routes> entry) {
    if (entry != null) {
      final String path = entry._1();
      final Router.Routes router = entry._2();
      // For example, prefix "/app" or "/app/" with path "users" both give "/app/users".
      router.setPrefix(new scala.collection.mutable.StringBuilder().append(prefix).append(prefix.endsWith("/") ? "" : "/").append(path).toString());
    } else {
      // A null pair matches no case and throws MatchError.
      throw new MatchError(entry);
    }
  }

  @Override
  public final Object apply(final Object value) {
    // The generic form casts its argument to Tuple2 and returns BoxedUnit.UNIT, because the typed
    // version returns nothing.
    apply((Tuple2) value);
    return BoxedUnit.UNIT;
  }

  public Routes$$anonfun$setPrefix$1(final String prefix) { this.prefix = prefix; } private final String prefix;
}
