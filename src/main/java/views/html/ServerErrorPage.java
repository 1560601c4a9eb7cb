/*
 * Renders the page shown after a server error: MainLayout titled "Server error occurred!" with a
 * paragraph that gives the request and the error's message. The instance made when the class loads
 * is used by render, renderPage and ServerErrorRef, and each of them ends in renderBody.
 */
package views.html;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function2;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.MainLayout;

@PropertiesEnhancer.RewrittenAccessor
public final class ServerErrorPage extends BaseScalaTemplate<play.twirl.api.Html,play.twirl.api.Format<play.twirl.api.Html>> implements Template2 {
  public Html renderBody (
      Http.RequestHeader request, Throwable throwable
  ) {
    // throwable must not be null, because getMessage is called on it. The request is shown through
    // _display_, and a <br> separates it from the message.
    return
    (Html)_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{

format().raw("\n\n"), 
_display_(MainLayout.INSTANCE.render("Server error occurred!", (Html)_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{ 
format().raw("\n    "), 
format().raw("<p class=\"main-description\">\n      Request: "), 
_display_(request, ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)), 
format().raw("\n      "), 
format().raw("<br>\n      Error message: "), 
_display_(throwable.getMessage()), 
format().raw("\n    "), 
format().raw("</p>\n")})), ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)))), 
format().raw("\n")})), ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class));
  }
    
  public Html renderPage (
    Http.RequestHeader request, Throwable throwable
  ) {
    return renderBody(
      request, throwable
    );
  }
   
  public Function2<Http.RequestHeader,Throwable,Html> asFunction() {
    return new ServerErrorRef();
  }
    
  public ServerErrorPage self() {
    return this;
  }
    
  private Object resolveInstance() {
    return instance;
  }
    
  /**
   * v1 must be a RequestHeader and v2 a Throwable; anything else raises ClassCastException.
   */
  @Override
  public Object render(Object v1, Object v2) {
    return renderPage(
      (Http.RequestHeader) v1, (Throwable) v2
    );
  }
    
  public static ServerErrorPage instance;
    
  static {
    // Sets instance when the class loads, so ServerErrorRef finds it non-null.
    new ServerErrorPage();
  }
    
  private ServerErrorPage() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }
}
