/*
 * Renders the admin console IP restriction page. The shared instance wraps a table of allowed
 * ranges in MainLayout under the IP restrictions menu key. An empty list gives a single message
 * row. Otherwise each range becomes a row through IpRangeRowFunction, which formats with this
 * template's instance. An "Add IP Range" link row always follows. The other entry points lead back
 * to renderPage, and readResolve keeps deserialisation on the singleton.
 */
package views.html.settings;

import com.talnolio.ls.SettingKeys;

import controllers.routes;

import java.util.List;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;

import views.html.layout.MainLayout;

@PropertiesEnhancer.RewrittenAccessor
public final class IpRangeListTemplate extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
    /**
     * Set by the private constructor during class initialisation. IpRangeRowFunction also reads it
     * for formatting.
     */
    public static IpRangeListTemplate instance;

    static {
        // The constructor publishes itself through instance.
        new IpRangeListTemplate();
    }

    public Html renderPage(List<String> ipRanges) {
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),
                format().raw("\n"),
                _display_(MainLayout.instance.layout(SettingKeys.IP_RESTRICTIONS_MENU, Predef$.MODULE$.wrapRefArray(new String[]{"settings"}),
                (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "),
                format()
                .raw("<div class=\"row\">\n    <div class=\"boxed span4 with-table\">\n      <div class=\"boxed-header\">\n        <h3>Admin Console IP Restriction Settings</h3>\n      </div>\n      <table class=\"table table-striped\">\n        <thead>\n          <tr>\n            <th>Allowed IP Range</th>\n            <th class=\"actions\">Actions</th>\n          </tr>\n        </thead>\n      \n        "),
                _display_(ipRanges.isEmpty()
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format()
                .raw("\n          "),
                format()
                .raw("<tbody>\n            <tr>\n              <td colspan=\"10\">\n                No allowed IP ranges defined - Admin console can be accessed from any IP.\n              </td>\n            </tr>\n          </tbody>\n          \n        ")})),
                ManifestFactory$.MODULE$.classType(Html.class))
                : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format()
                .raw("\n        \n          "), format().raw("<tbody>\n            "),
                _display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) ipRanges).map(new IpRangeRowFunction(), Buffer$.MODULE$.canBuildFrom()),
                ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n          "),
                format().raw("</tbody>\n        ")})), ManifestFactory$.MODULE$.classType(Html.class))),
                format().raw("\n        "),
                format().raw("<tbody>\n          <tr>\n            <td colspan=\"10\">\n              <a href=\""),
                _display_(routes.SettingsController.ipRestrictionsAdd(), ManifestFactory$.MODULE$.classType(Html.class)),
                format()
                .raw("\" class=\"btn btn-primary\">Add IP Range</a>\n            </td>\n          </tr>\n        </tbody>\n      </table>\n    </div>\n  </div>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class)))), format().raw("\n")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Typed entry used by render(Object).
     */
    public Html renderList(List<String> ipRanges) {
        return renderPage(ipRanges);
    }

    /**
     * Each call returns a new function object, which delegates back to this instance.
     */
    public Function1<List<String>, Html> asFunction() {
        return new IpRangeListFunction();
    }

    public IpRangeListTemplate self() {
        return this;
    }

    /**
     * Returns the singleton when an instance is deserialised.
     */
    private Object readResolve() {
        return instance;
    }

    @Override
    public Object render(Object ipRanges) {
        // Template1 entry. The argument is cast to a raw List without checking its element type.
        return renderList((List) ipRanges);
    }

    private IpRangeListTemplate() {
        super(HtmlFormat$.MODULE$);
        instance = this;
    }
}
