/*
 * Renders the Licenses page inside the main layout. The page has a boxed panel headed by the
 * license count, holding either an empty-list message or a table with one LicenseRow per license,
 * followed by the add-license form behind the permission guard. One shared instance, created when
 * the class loads, serves every caller. The row and form helpers call back into it for raw() and
 * _display_.
 */
package views.html.licenses;

import java.util.List;

import models.License;
import models.Permission;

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
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.layout.MainLayout;
import views.html.messages.PermissionGuardTemplate;

@PropertiesEnhancer.RewrittenAccessor()
public final class LicensesTemplate extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {
    /**
     * The private constructor sets this during static initialization, so it is non-null as soon as
     * any helper's reference has initialized the class.
     */
    public static LicensesTemplate instance;

    static {
        // The created object is discarded here because the constructor itself stores it in
        // instance.
        new LicensesTemplate();
    }

    public Html renderLicenses(final List<License> licenses) {
        // An empty list yields "0 Active", no with-table class and the text "No licenses
        // uploaded.". A list of three yields "3 Active", the with-table class and three rows in
        // list order. Every license in the list is counted, whatever its status.
        return (Html)_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),format().raw("\n"),_display_(MainLayout.instance.layout("Licenses", Predef$.MODULE$.wrapRefArray(new String[]{}), (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "),format().raw("<div class=\"row\">\n    <div class=\"span12 boxed "),_display_(licenses.isEmpty() ? BoxedUnit.UNIT : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("with-table")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)),format().raw("\">\n      <div class=\"boxed-header\">\n        <h3>"),_display_(BoxesRunTime.boxToInteger(licenses.size())),format().raw(" "),format().raw("Active</h3>\n      </div>\n      "),_display_(licenses.isEmpty() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n        "),format().raw("No licenses uploaded.\n      ")})), ManifestFactory$.MODULE$.classType(Html.class)) : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n        "),format().raw("<table class=\"table table-striped\">\n          <thead>\n            <tr>\n              <th>Licensee</th>\n              <th>Product</th>\n              <th>Seats</th>\n              <th>Type</th>\n              <th>Start date</th>\n              <th>End date</th>\n              <th>Status</th>\n              <th class=\"actions middle\">Action</th>\n            </tr>\n          </thead>\n          <tbody>\n            "),_display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) licenses).map(new LicenseRow(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),format().raw("\n          "),format().raw("</tbody>\n        </table>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class))),format().raw("\n    "),format().raw("</div>\n  </div>\n  "),_display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[]{Permission.MANAGE_LICENSES_V2}, new AddLicenseForm())),format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class)))),format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html render(final List<License> licenses) {
        return renderLicenses(licenses);
    }

    /**
     * Each call builds a new LicenseListFunction; none is cached.
     */
    public Function1<List<License>, Html> f() {
        return new LicenseListFunction();
    }

    public LicensesTemplate ref() {
        return this;
    }

    private Object getInstance() {
        return instance;
    }

    @Override
    public Object render(final Object licenses) {
        // The untyped render casts its argument to List without checks, so any other argument
        // fails with ClassCastException.
        return render((List) licenses);
    }

    private LicensesTemplate() {
        // HtmlFormat sets the shared format to Html, and raw() and _display_ across this package
        // write through it.
        super(HtmlFormat$.MODULE$);
        instance = this;
    }
}
