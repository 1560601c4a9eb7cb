/*
 * Custom renderer for the password field of the Edit User form. The input helper calls it with the
 * field's id, name, current value and extra HTML attributes. It emits a password input whose id
 * and name are escaped through EditUserTemplate's Html format. The value is always empty, the
 * placeholder is Password and autocomplete is off, and unlike the Add User version there is no
 * required attribute.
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
public final class EditPasswordInputFunction extends AbstractFunction4 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderInput(final String id, final String name, final Option<String> value, final Map<Symbol, Object> htmlArgs) {
        return (Html) EditUserTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{EditUserTemplate.instance.format()
                .raw("\n            "), EditUserTemplate.instance.format().raw("<input type=\"password\" id=\""), EditUserTemplate.instance._display_(id),
                EditUserTemplate.instance.format().raw("\" name=\""), EditUserTemplate.instance._display_(name),
                EditUserTemplate.instance.format().raw("\" value=\"\" placeholder=\"Password\" autocomplete=\"off\">\n        ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(final Object id, final Object name, final Object value, final Object htmlArgs) {
        // The four untyped arguments are cast in the helper's order: id, name, value, attributes.
        return renderInput((String)id,(String)name,(Option<String>)value,(Map<Symbol, Object>)htmlArgs);
    }

    public EditPasswordInputFunction(EditUserFormBody body) {}
}
