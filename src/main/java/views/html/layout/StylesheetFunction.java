/*
 * Exposes Stylesheet as a Scala one-argument function from a path to Html, delegating each call to
 * the Stylesheet singleton's stylesheetLink.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class StylesheetFunction extends AbstractFunction1 implements Serializable {

  public static final long serialVersionUID = 0L;
  
  public final Html stylesheetLink(String path) {
    return Stylesheet.instance.stylesheetLink(path);
  }

  @Override
  public final Object apply(Object path) {
    return stylesheetLink((String) path);
  }
}
