/*
 * Renders the SSL checkbox in the server settings. The checkbox is named after the field it is
 * applied to, and its checked state comes from that field's current value.
 */
package views.html.ldap;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor
@SuppressWarnings("unchecked")
public final class SslCheckboxField extends AbstractFunction1<Form.Field,Html>
                    implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public SslCheckboxField(final LdapFormBody body) {
    }
    // Renderer
    public final Html renderCheckbox(final Form.Field secure) {
        // The box is checked only when the value equals exactly "true". A null value takes the
        // first branch, where comparing the literal with null is false, and values such as "TRUE"
        // or "on" fail equals, so all of them render unchecked. When unchecked, Unit is displayed,
        // adding nothing between the type attribute and the closing bracket.
        return (Html) LdapConfigTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
            LdapConfigTemplate.instance.format().raw("\n              "),
            LdapConfigTemplate.instance.format().raw("<input name=\""),
            LdapConfigTemplate.instance._display_(secure.name()),
            LdapConfigTemplate.instance.format().raw("\" type=\"checkbox\" "),
            LdapConfigTemplate.instance._display_((secure.value() == null ? "true" == null : secure.value().equals("true")) ? LdapConfigTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                LdapConfigTemplate.instance.format().raw("checked")
            })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            LdapConfigTemplate.instance.format().raw(">SSL\n            ")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    @Override
    public final Html apply(final Form.Field secure) {
        return renderCheckbox(secure);
    }
}
