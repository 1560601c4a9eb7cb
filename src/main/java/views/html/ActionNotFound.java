/*
 * Renders the page shown when no action matches a request: a MainLayout page titled "Action not
 * found!" whose paragraph prints the request header. One shared instance is built when the class
 * loads, and render, renderPage and ActionNotFoundRef all end in renderBody on it.
 */
package views.html;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.MainLayout;

@PropertiesEnhancer.RewrittenAccessor
public final class ActionNotFound extends BaseScalaTemplate<play.twirl.api.Html,play.twirl.api.Format<play.twirl.api.Html>> implements Template1 {
  public Html renderBody (
      Http.RequestHeader request
  ) {
    // The pieces are joined in list order into one Html value. The raw literals go in unchanged,
    // while the request is passed through _display_ and shown as text between them.
    return
    (Html)_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{

format().raw("\n\n"), 
_display_(MainLayout.INSTANCE.render("Action not found!", (Html)_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{ 
format().raw("  \n    "), 
format().raw("<p class=\"main-description\">\n      Request: "), 
_display_(request, ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), 
format().raw("\n    "), 
format().raw("</p>\n")})), ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)))), 
format().raw("\n")})), ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class));
  }
    
  public Html renderPage (
    Http.RequestHeader request
  ) {
    return renderBody(
      request
    );
  }
   
  public Function1<Http.RequestHeader,Html> asFunction() {
    return new ActionNotFoundRef();
  }
    
  public ActionNotFound self() {
    return this;
  }
    
  private Object resolveInstance() {
    return instance;
  }
    
  /**
   * Untyped entry point: an argument that is not a RequestHeader fails here with
   * ClassCastException.
   */
  @Override
  public Object render(Object v1) {
    return renderPage(
      (Http.RequestHeader) v1
    );
  }
    
  public static ActionNotFound instance;
    
  static {
    // Running the constructor here sets instance, so the field is non-null by the time any other
    // class reads it.
    new ActionNotFound();
  }
    
  private ActionNotFound() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }
}
