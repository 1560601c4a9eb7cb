/*
 * Predicate that ScriptTag passes to List.exists. It holds one script name, tests each candidate
 * string for containment in it, and returns a boxed Boolean to the Scala collection.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class SubstringMatcher extends AbstractFunction1 implements Serializable {

  private final String substring;

  public static final long serialVersionUID = 0L;
  
  // True when the captured script name contains the candidate.
  public final boolean test(String candidate) {
    // For example, "jquery.flot.time".contains("flot") is true, so that script keeps its
    // unminified path.
    return substring.contains(candidate);
  }

  @Override
  public final Object apply(Object candidate) {
    // Function1 must return an Object, so the primitive result is boxed here.
    return BoxesRunTime.boxToBoolean(test((String) candidate));
  }

  public SubstringMatcher(ScriptTag outer, String substring) {
    super();
    this.substring = substring;
  }
}
