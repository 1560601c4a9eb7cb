/*
 * Renders the hidden id input and the primary Save submit button at the foot of the LDAP form. It
 * is reached through defining with the form's id field.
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

@PropertiesEnhancer.RewrittenAccessor
@SuppressWarnings("unchecked")
public final class SaveButtonField extends AbstractFunction1<Form.Field,Html>
                      implements Serializable {
    public static final long SERIAL_VERSION = 0L;

    public SaveButtonField(final LdapFormBody body) {
    }
    // Renderer
    public final Html renderSaveButton(final Form.Field id) {
        // The hidden input reuses the field's own name and value, so a submit sends the same id
        // back under the name it was bound from. For example, a field named id holding 7 yields
        // name="id" value="7". The Save button is a plain submit, so it posts to the form's
        // saveDomain action.
        return (Html) LdapConfigTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
            LdapConfigTemplate.instance.format().raw("\n              "),
            LdapConfigTemplate.instance.format().raw("<input type=\"hidden\" name=\""),
            LdapConfigTemplate.instance._display_(id.name()),
            LdapConfigTemplate.instance.format().raw("\" value=\""),
            LdapConfigTemplate.instance._display_(id.value()),
            LdapConfigTemplate.instance.format().raw("\"/>\n              <button type=\"submit\" class=\"btn btn-primary\">Save</button>\n            ")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    @Override
    public final Html apply(final Form.Field id) {
        return renderSaveButton(id);
    }
}
