/*
 * Renders the page that adds or edits an allowed IP range, wrapped in MainLayout under the IP
 * restrictions menu key. The form posts to the ipRestrictionsUpdate route with two values: the new
 * mask in a text field and the previous mask in a hidden field. A Cancel link returns to the
 * ipRestrictionsIndex page. As with the other settings templates, a singleton is published through
 * instance, and each entry point leads to renderPage.
 */
package views.html.settings;

import com.talnolio.ls.SettingKeys;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function2;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.MainLayout;

@PropertiesEnhancer.RewrittenAccessor
public final class SubnetMaskEditTemplate extends BaseScalaTemplate<Html, Format<Html>> implements Template2 {
    /**
     * Assigned by the private constructor while the class initialises. SubnetMaskEditFunction
     * reads it.
     */
    public static SubnetMaskEditTemplate instance;

    static {
        // The constructor stores itself in instance.
        new SubnetMaskEditTemplate();
    }

    public Html renderPage(String subnetMask, String oldSubnetMask) {
        // Both strings pass through _display_, so they are escaped inside the value attributes.
        // oldSubnetMask is posted under the name oldSubnetMask, next to the editable subnetMask
        // field. The text field is marked required, so the browser blocks submission when it is
        // empty. The empty error div carries the hide class and is given no message here.
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),
                format().raw("\n"),
                _display_(MainLayout.instance.layout(SettingKeys.IP_RESTRICTIONS_MENU, Predef$.MODULE$.wrapRefArray(new String[]{"settings"}),
                (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "),
                format()
                .raw("<div class=\"row\">\n    <div class=\"boxed span5\">\n      <div class=\"boxed-header\">\n        <h3>Add/edit allowed IP ranges</h3>\n      </div>\n      \n      <form method=\"POST\" class=\"form-inline\" action=\""),
                _display_(routes.SettingsController.ipRestrictionsUpdate(), ManifestFactory$.MODULE$.classType(Html.class)),
                format()
                .raw("\">\n        <div class=\"control-group\">\n          \n          Allow admin console access to IPs within this range:\n          <br/>\n          \n          <input type=\"hidden\" name=\"oldSubnetMask\" value=\""),
                _display_(oldSubnetMask),
                format()
                .raw("\" />\n          <input type=\"text\" name=\"subnetMask\" class=\"input-medium\"\n            required=\"true\" value=\""),
                _display_(subnetMask),
                format()
                .raw("\">\n          \n          <span class=\"help-inline\"> Ex. 192.168.1.1/18</span>\n          \n          <div class=\"alert alert-error hide\"  style=\"margin-top:10px\"></div>\n          \n        </div>\n        \n        <button type=\"submit\" class=\"btn btn-primary\">Save</button>\n        <a href=\""),
                _display_(routes.SettingsController.ipRestrictionsIndex(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\" class=\"btn\">Cancel</a>\n        \n      </form>\n    </div>\n  </div>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class))))})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Typed entry used by render(Object, Object).
     */
    public Html renderStrings(String subnetMask, String oldSubnetMask) {
        return renderPage(subnetMask, oldSubnetMask);
    }

    /**
     * Returns a new two-argument function object on each call.
     */
    public Function2<String, String, Html> asFunction() {
        return new SubnetMaskEditFunction();
    }

    public SubnetMaskEditTemplate self() {
        return this;
    }

    /**
     * Returns the singleton when an instance is deserialised.
     */
    private Object readResolve() {
        return instance;
    }

    @Override
    public Object render(Object subnetMask, Object oldSubnetMask) {
        return renderStrings((String) subnetMask, (String) oldSubnetMask);
    }

    private SubnetMaskEditTemplate() {
        // The HTML format given here handles the escaping and raw output for every part.
        super(HtmlFormat$.MODULE$);
        instance = this;
    }
}
