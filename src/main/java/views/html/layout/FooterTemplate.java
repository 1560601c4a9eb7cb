/*
 * Renders the page footer as one Html value built from fixed markup and three live values: the
 * current server time, the running version from VersionCheck, and a license block that
 * LicenseStatus renders from the activation data. A single instance is created in the static
 * initializer and reached through INSTANCE. render(), renderPage() and the function from
 * asFunction() all end in renderFooter(). The private constructor passes HtmlFormat, so
 * format().raw inserts markup verbatim while text handed to _display_ is escaped.
 */
package views.html.layout;

import com.talnolio.ls.activation.Activation2;
import com.talnolio.ls.activation.VersionCheck;

import controllers.routes;

import java.util.Calendar;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template0;
import play.twirl.api.TemplateMagic$;

import scala.Function0;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

@PropertiesEnhancer.RewrittenAccessor public final  class FooterTemplate extends BaseScalaTemplate<Html,Format<Html>> implements Template0 {

    public  Html renderFooter() {
        // The time is read on each call with Calendar.getInstance().getTime() and placed in an
        // image title attribute, so it shows the moment of rendering. TemplateMagic.defining calls
        // the new LicenseStatus function with the result of Activation2.getActivationData(), and
        // that Html fills the license column.
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("<div id=\"footer\">\n  <div class=\"container\">\n    <div class=\"row\">\n      <div class=\"span1\"><img src=\""),
                _display_(routes.Assets.at("images/zero.png"), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\" title=\"server time: "),
                _display_(Calendar.getInstance().getTime(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\"/></div>\n      <div class=\"span3\">\n        <h2>About</h2>\n        @ Example Vendor 2009-2017 <br/>\n        1 Example Street, Example City, 00000\n      </div>\n      <div class=\"span2\">\n        <h2>Support</h2>\n        <a href=\"mailto:support@vendor.example\">support @ vendor.example</a><br/>\n        <a href=\"http://vendor.example/forums/\" target=\"_blank\">Support forums</a><br/>\n        <a href=\"http://manuals.vendor.example/license-server/\" target=\"_blank\">Online manual</a>\n      </div>\n      <div class=\"span2\">\n        <h2>Version</h2>\n        "),
                _display_(VersionCheck.getCurrentVersion()),
                format().raw("\n      "),
                format().raw("</div>\n      <div class=\"span3\">\n        "),
                _display_(TemplateMagic$.MODULE$.defining(Activation2.getActivationData(), new LicenseStatus()),
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n      "),
                format().raw("</div>\n    </div>\n  </div>\n</div>")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public  Html  renderPage() {
        return renderFooter();
    }

    @Override
    public  Object  render() {
        return renderPage();
    }

    /**
     * Each call returns a new FooterFunction, which renders through INSTANCE rather than through
     * this object.
     */
    public Function0<Html> asFunction() {
        return new FooterFunction();
    }

    public FooterTemplate self()  {
        return this;
    }

    private Object getINSTANCE()  {
        return FooterTemplate.INSTANCE;
    }
    
private FooterTemplate() { 
    super(HtmlFormat$.MODULE$);
};
    /**
     * Not final; assigned once in the static block below and not reassigned anywhere in this
     * class.
     */
    public static FooterTemplate INSTANCE;
    static {
    	INSTANCE = new FooterTemplate();
    }
}
