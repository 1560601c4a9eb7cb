/*
 * Exposes the Scripts template as a Scala one-argument function from a String array to Html by
 * wrapping the array and delegating to the Scripts singleton.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class ScriptsFunction extends AbstractFunction1 implements Serializable {

  public static final long serialVersionUID = 0L;
  
  public final Html scriptsHtml(String[] names) {
    return Scripts.instance.scripts(Predef$.MODULE$.wrapRefArray(names));
  }

  @Override
  public final Object apply(Object names) {
    return scriptsHtml((String[]) names);
  }
}
