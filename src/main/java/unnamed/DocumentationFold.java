/*
 * Serves as the step function of a fold over documentation entries, where each entry is a Tuple3
 * of three strings and the accumulator is an immutable List of such entries.
 */
package unnamed;

import scala.Serializable;
import scala.Tuple3;
import scala.collection.TraversableLike;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.runtime.AbstractFunction2;

// Appends one documentation entry, or concatenates a list of entries, onto the accumulated list
public final class DocumentationFold
    extends AbstractFunction2<List<Tuple3<String,String,String>>, Object, List<Tuple3<String,String,String>>>
    implements Serializable {
  public static final long serialVersionUID = 0L;

  @Override
  public final List<Tuple3<String,String,String>>
  apply(
      List<Tuple3<String,String,String>> l,
      Object s) {
    // The element's type picks the branch: a Tuple3 is appended at the end with :+, and anything
    // else is cast to List and concatenated with ++. For example, accumulator [a] with element b
    // gives [a, b], and with element [b, c] gives [a, b, c]; a value that is neither type fails
    // the cast with a ClassCastException.
    return s instanceof Tuple3
        ? (List<Tuple3<String,String,String>>) ((List) l).$colon$plus((Tuple3) s, List$.MODULE$.canBuildFrom())
        : (List<Tuple3<String,String,String>>) ((TraversableLike) l).$plus$plus((List) s, List$.MODULE$.canBuildFrom());
  }

}
