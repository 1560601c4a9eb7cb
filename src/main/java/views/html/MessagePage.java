/*
 * Renders a general message page: MainLayout with the caller's title and a paragraph holding the
 * messages string. The one instance made when the class loads serves render, renderPage and
 * MessagePageRef, and all of them end in renderBody.
 */
package views.html;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Html;
import play.twirl.api.Html$;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function2;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.MainLayout;

@PropertiesEnhancer.RewrittenAccessor
public final class MessagePage extends BaseScalaTemplate<play.twirl.api.Html,play.twirl.api.Format<play.twirl.api.Html>> implements Template2 {
  public Html renderBody (
      String title, String messages
  ) {
    // messages is wrapped with Html$.apply, so its text is placed on the page as markup rather
    // than shown as a string. For example, "a<br>b" gives a line break between a and b.
    return
    (Html)_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{

format().raw("\n\n"), 
format().raw("\n  \n"), 
_display_(MainLayout.INSTANCE.render(title, (Html)_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{ 
format().raw("\n"), 
format().raw("<p class=\"main-description\">\n  "), 
_display_(Html$.MODULE$.apply(messages)), 
format().raw("\n"), 
format().raw("</p>\n")})), ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)))), 
format().raw("\n")})), ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class));
  }
    
  public Html renderPage (
    String title, String messages
  ) {
    return renderBody(
      title, messages
    );
  }
   
  public Function2<String,String,Html> asFunction() {
    return new MessagePageRef();
  }
    
  public MessagePage self() {
    return this;
  }
    
  private Object resolveInstance() {
    return instance;
  }
    
  /**
   * Both arguments are cast to String: other types raise ClassCastException, while null passes the
   * cast.
   */
  @Override
  public Object render(Object v1, Object v2) {
    return renderPage(
      (String) v1, (String) v2
    );
  }
    
  public static MessagePage instance;
    
  static {
    // Sets instance when the class loads, before MessagePageRef can read it.
    new MessagePage();
  }
    
  private MessagePage() {
    super(HtmlFormat$.MODULE$);
    instance = this;
  }
}
