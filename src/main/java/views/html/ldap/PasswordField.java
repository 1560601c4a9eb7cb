/*
 * Renders the LDAP admin password input for the form body, choosing one of two variants by whether
 * the field it is applied to has a value. TemplateMagic.defining calls apply with a Form.Field.
 * The password input itself is always built from the form held by the LdapFormBody given to the
 * constructor, not from that argument. Both variants use the template's shared field constructor,
 * set the placeholder Password, and turn autocomplete off.
 */
package views.html.ldap;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.twirl.api.Html;

import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

import views.html.helper.inputPassword$;

@PropertiesEnhancer.RewrittenAccessor
@SuppressWarnings("unchecked")
public final class PasswordField
        extends AbstractFunction1<Form.Field,Html>
        implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    // Members
    private final LdapFormBody ldapForm;
    // Constructor
    public PasswordField(final LdapFormBody ldapForm) {
        super();
        // Rejects a null body at construction. renderPasswordField dereferences ldapForm.form on
        // every call and would otherwise fail only later, in the middle of rendering.
        if (ldapForm == null) {
          throw new NullPointerException();
        }
        this.ldapForm = ldapForm;
    }
    // Without a value the password input is editable; otherwise it starts disabled behind an "Edit password" checkbox
    public final Html renderPasswordField(final Form.Field field) {
        // The test is strictly against null. A field whose value is the empty string still takes
        // the second branch, getting the edit-password checkbox and a disabled input, while a null
        // value gives a single enabled input. Both branches set id password on the input. Browsers
        // leave disabled inputs out of the form submission, so in the second branch no password
        // value is posted while the input stays disabled.
        return (Html) LdapConfigTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
            LdapConfigTemplate.instance.format().raw("\n              "),
            LdapConfigTemplate.instance._display_(field.value() == null ?
                   LdapConfigTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                       LdapConfigTemplate.instance.format().raw("\n                "),
                       LdapConfigTemplate.instance._display_(inputPassword$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(ldapForm.form.apply("password")),
                       Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
                       "Password"),
                       Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("autocomplete")),
                       "off"),
                       Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("id")),
                       "password")}), LdapConfigTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                       LdapConfigTemplate.instance.format().raw("\n              ")
                   })), ManifestFactory$.MODULE$.classType(Html.class)) :
                   LdapConfigTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                       LdapConfigTemplate.instance.format().raw("\n                "),
                       LdapConfigTemplate.instance.format().raw("<label class=\"checkbox\">\n                  <input name=\"edit-password\" type=\"checkbox\" id=\"edit-password\">Edit password\n                </label>\n                "),
                       LdapConfigTemplate.instance._display_(inputPassword$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(ldapForm.form.apply("password")),
                       Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
                       "Password"),
                       Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("autocomplete")),
                       "off"),
                       Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("id")),
                       "password"),
                       Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("disabled")),
                       "disabled")}), LdapConfigTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                       LdapConfigTemplate.instance.format().raw("\n              ")
                   })), ManifestFactory$.MODULE$.classType(Html.class))),
            LdapConfigTemplate.instance.format().raw("\n            ")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    @Override
    public final Html apply(final Form.Field field) {
        // The function entry point used by defining, which forwards the field unchanged.
        return renderPasswordField(field);
    }
}
