/*
 * Renders the IP filtering dialog for one access group as a form that posts to the token settings
 * update route. The form carries the group's id and name as hidden fields, a subnet restriction
 * checkbox with its text field, and one block per token. Each token block is rendered by TokenRow
 * after NonNullTokenFilter has screened the pairs. A single instance is built at class
 * initialization and published through the static field that IpFilteringPageFunction and TokenRow
 * read.
 */
package views.html.access;

import controllers.routes;

import models.AccessGroup;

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

/*
 * @(group: models.AccessGroup)
 */
@PropertiesEnhancer.RewrittenAccessor
public final class IpFilteringPage extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {

    /**
     * TokenRow also uses this field for its format and display calls, so token blocks share this
     * page's HTML format.
     */
    public static IpFilteringPage instance;

    static {
        new IpFilteringPage();
    }

    /**
     * hasSubnetMask keeps the subnet checkbox and the subnetMask field in step. With a mask, the
     * box is checked and the field is editable. Without one, the box is unchecked and the field
     * gets disabled="disabled". The UNIT branch of each conditional adds no text to the output.
     */
    public Html renderGroup(AccessGroup group) {
        // getId is unboxed with Long2long for the route, so a group without an id fails here. The
        // token list is paired with zero-based positions before filtering, so each index stays
        // tied to the token's place in the list: three tokens yield field names tokens[0] through
        // tokens[2].
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),
                format()
                .raw("<div>\n  <h1>IP address filtering<button class=\"close submitOnClose\">\u00d7</button></h1>\n  <div class=\"content\" style=\"width: 300px;\">\n    <form method=\"POST\" class=\"form-inline\" action=\""),
                _display_(routes.AccessTokens.ajaxUpdateSettings(Predef$.MODULE$.Long2long(group.getId())),
                ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\" id=\"IPAddressFilteringForm\">\n      <input type=\"hidden\" name=\"id\" value=\""),
                _display_(group.getId(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\" />\n      <input type=\"hidden\" name=\"name\" value=\""), _display_(group.getName()),
                format()
                .raw("\" />\n      <div class=\"control-group\">\n        <label class=\"checkbox\">\n          <input type=\"checkbox\" class=\"restrict-subnet\" "),
                _display_(group.hasSubnetMask()
                ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format()
                .raw("checked=\"checked\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                ManifestFactory$.MODULE$.classType(Html.class)),
                format()
                .raw(">\n          Restrict to users within this IP address range:\n        </label>\n        <br/>\n        <input type=\"text\" name=\"subnetMask\" class=\"input-medium\" value=\""),
                _display_(group.getSubnetMask()), format().raw("\"\n          required=\"true\"\n          "),
                _display_(group.hasSubnetMask() ? BoxedUnit.UNIT
                : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format()
                .raw("disabled=\"disabled\"")})), ManifestFactory$.MODULE$.classType(Html.class)),
                ManifestFactory$.MODULE$.classType(Html.class)),
                format()
                .raw(">\n        <span class=\"help-inline\"> Ex. 192.168.1.1/18</span>\n        <div class=\"alert alert-error hide\" name=\"subnetMask-error\" style=\"margin-top:10px\"></div>\n      </div>\n      "),
                _display_(((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer((java.util.List) group.getTokens())
                .zipWithIndex(Buffer$.MODULE$.canBuildFrom())).withFilter(new NonNullTokenFilter())
                .map(new TokenRow(group), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n      "),
                format()
                .raw("<div class=\"actions\" align=\"right\"><button class=\"btn btn-primary\" onclick=\"$(document).click();\">Save</button></div>\n    </form>\n  </div>\n</div>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html asHtml(AccessGroup group) {
        return renderGroup(group);
    }

    public Function1<AccessGroup, Html> asFunction() {
        return new IpFilteringPageFunction();
    }

    public IpFilteringPage self() {
        return this;
    }

    private Object resolveInstance() {
        return instance;
    }

    @Override
    public Object render(Object o) {
        // Casts the argument, so a non-AccessGroup throws ClassCastException.
        return asHtml((AccessGroup) o);
    }

    private IpFilteringPage() {
        super(HtmlFormat$.MODULE$);
        instance = this;
    }
}
