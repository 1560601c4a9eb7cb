/*
 * Renders the empty password-confirmation input as a four-argument Scala function that Play's
 * input helper calls for the confirmPassword field. It differs from SettingsPasswordInputFunction
 * only in its placeholder text.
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
public final class SettingsVerifyPasswordInputFunction extends AbstractFunction4 implements Serializable {

    /**
     * Renders the password confirmation input field.
     *
     * @return  The template result.
     */
    public final Html renderVerifyPasswordInput(String id, String name, Option<String> error, Map<Symbol, Object> attributes) {
        // The output depends only on id and name, which are escaped. The optional string and the
        // attribute map are dropped, so no error text or extra attributes appear in the tag, and
        // the value stays empty.
        return SettingsTemplate.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {
                (SettingsTemplate.instance.format().raw("\n            ")),
                (SettingsTemplate.instance.format().raw("<input type=\"password\" id=\"")),
                SettingsTemplate.instance._display_(id),
                (SettingsTemplate.instance.format().raw("\" name=\"")),
                SettingsTemplate.instance._display_(name),
                (SettingsTemplate.instance.format().raw("\" value=\"\" placeholder=\"Verify password\" autocomplete=\"off\">\n        "))}
        )), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object id, Object name, Object error, Object attributes) {
        // The constructor keeps no reference to the enclosing form function, so this field never
        // reflects the form's data and instances carry no state.
        return renderVerifyPasswordInput((String) id, (String) name, (Option<String>) error, (Map<Symbol, Object>) attributes);
    }

    /**
     * The enclosing form function is passed in but not kept.
     */
    public SettingsVerifyPasswordInputFunction(PasswordFormFunction passwordForm) {}

    public static final long serialVersionUID = 0;
}
