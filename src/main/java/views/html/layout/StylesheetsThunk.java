/*
 * Wraps the Stylesheets template as a Scala zero-argument function, so each call renders the
 * stylesheet block afresh through the singleton.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class StylesheetsThunk extends AbstractFunction0 implements Serializable {

  public static final long serialVersionUID = 0L;
  
  public final Html html() {
    return Stylesheets.instance.stylesheetsHtml();
  }

  @Override
  public final Object apply() {
    return html();
  }
}
