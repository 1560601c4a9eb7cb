/*
 * Custom renderer for the confirmPassword field of the Add User form. The input helper calls it
 * with the field's id, name, current value and HTML attributes. It writes a password input whose
 * id and name are escaped through AddUserTemplate's Html format. The value is always empty, and
 * the input carries a Verify password placeholder, required and autocomplete off, matching the Add
 * User password renderer apart from the placeholder.
 */
package views.html.users;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.collection.Seq$;
import scala.collection.immutable.Map;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction4;

@PropertiesEnhancer.RewrittenAccessor
public final class VerifyPasswordInputFunction extends AbstractFunction4 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderInput(final String id, final String name, final Option<String> value, final Map<Symbol, Object> htmlArgs) {
        return (Html) AddUserTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{AddUserTemplate.instance.format()
                .raw("\n            "), AddUserTemplate.instance.format().raw("<input type=\"password\" id=\""), AddUserTemplate.instance._display_(id),
                AddUserTemplate.instance.format().raw("\" name=\""), AddUserTemplate.instance._display_(name),
                AddUserTemplate.instance.format()
                .raw("\" value=\"\" placeholder=\"Verify password\" required=\"true\" autocomplete=\"off\">\n        ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(final Object id, final Object name, final Object value, final Object htmlArgs) {
        // The arguments arrive untyped and are cast in the helper's order: id, name, value,
        // attributes.
        return renderInput((String)id,(String)name,(Option<String>)value,(Map<Symbol, Object>)htmlArgs);
    }

    public VerifyPasswordInputFunction(AddUserFormBody body) {}
}
