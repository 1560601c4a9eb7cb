/*
 * Renders the inner body of the LDAP domain form, placed between the form tags that
 * LdapConfigTemplate opens. The markup is one ordered sequence of literal HTML and helper-rendered
 * fields read from the held form. First comes a name field. Next are the server settings:
 * hostname, an SSL checkbox, port, admin, password, default role and a Test Connection button.
 * Then come the schema settings: base, user and group DNs and three search attributes. A hidden id
 * with Save and Cancel closes the form. Pieces needing custom markup go to small function objects
 * in this package, each built with this body. Every helper field is laid out through the
 * template's shared field constructor.
 */
package views.html.ldap;

import controllers.routes;

import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.helper.input$;
import views.html.helper.inputText$;
import views.html.helper.options$;
import views.html.helper.select$;

/**
 * Acts as a zero-argument function, so the form helper gets the body HTML by calling apply. It
 * holds only the form. All format and display calls go through LdapConfigTemplate.instance, which
 * is initialised on first access.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class LdapFormBody extends AbstractFunction0<Html> implements Serializable {
    public static final long SERIAL_VERSION = 0L;
    // Members
    public final Form form;
    // Constructor
    public LdapFormBody(final Form form) {
        super();
        // A raw Form whose fields are looked up by name with apply, such as "port" or
        // "defaultRole.id". PasswordField reads the password field through this reference, so it
        // must be set before the body renders.
        this.form = form;
    }
    // Renderer
    public final Html renderBody() {
        // Pieces are displayed in list order, so moving an element moves it on the page. Attribute
        // pairs map a Symbol to a string, and underscore keys such as _help and _default are read
        // by the helpers rather than written as plain attributes. The role select maps each Role
        // from Role.findAll to an (id, name) pair through RoleOption and collects the pairs into a
        // Map. Two roles with the same id string therefore collapse to one option, and the option
        // order follows that map. The two fill buttons are submit buttons, so clicking one posts
        // the form with that button's name set to 1.
        return (Html) LdapConfigTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{LdapConfigTemplate.instance.format()
                .raw("\n    "),
                LdapConfigTemplate.instance.format()
                .raw("<div class=\"row\">\n      <div class=\"boxed span9\">\n        <div class=\"boxed-header\">\n          <h3>Configure LDAP Domain</h3>\n        </div>\n        <div class=\"row\">\n          <div class=\"span5\">\n          "),
                LdapConfigTemplate.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("name")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
                "Name"),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")),
                "input-xlarge")}), LdapConfigTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                LdapConfigTemplate.instance.format().raw("\n          "),
                LdapConfigTemplate.instance.format()
                .raw("</div>\n        </div>\n        <div class=\"row\">\n          <div class=\"span\">\n            <strong class=\"section-name\">Server Settings</strong>\n\n            "),
                LdapConfigTemplate.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("hostname")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
                "Hostname")}), LdapConfigTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                LdapConfigTemplate.instance.format().raw("\n\n            "),
                LdapConfigTemplate.instance.format()
                .raw("<label class=\"checkbox inline pull-left\" style=\"margin-right: 10px\">\n\n            "),
                LdapConfigTemplate.instance._display_(TemplateMagic$.MODULE$.defining(form.apply("secure"), (scala.Function1) new SslCheckboxField(this)),
                ManifestFactory$.MODULE$.classType(Html.class)), LdapConfigTemplate.instance.format().raw("\n\n            "),
                LdapConfigTemplate.instance.format().raw("</label>\n\n            <!-- port -->\n\n            "),
                LdapConfigTemplate.instance._display_(input$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("port")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new PortInput(this), LdapConfigTemplate.instance.fieldConstructor(),
                PlayMagicForJava$.MODULE$.implicitJavaLang())), LdapConfigTemplate.instance.format().raw("\n\n            "),
                LdapConfigTemplate.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("admin")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
                "Admin"),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("autocomplete")),
                "off")}), LdapConfigTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())), LdapConfigTemplate.instance.format().raw("\n\n            "),
                LdapConfigTemplate.instance._display_(TemplateMagic$.MODULE$.defining(form.apply("hostname"), (scala.Function1) new PasswordField(this)),
                ManifestFactory$.MODULE$.classType(Html.class)), LdapConfigTemplate.instance.format().raw("\n\n            "),
                LdapConfigTemplate.instance.format()
                .raw("<!-- default role -->\n\n            <strong class=\"section-name\"></strong>\n            "),
                LdapConfigTemplate.instance._display_(select$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("defaultRole.id")),
                options$.MODULE$.apply(((scala.collection.TraversableOnce) JavaConversions$.MODULE$.asScalaBuffer((java.util.List) Role.findAll())
                .map(new RoleOption(this), Buffer$.MODULE$.canBuildFrom())).toMap(Predef$.MODULE$.conforms())),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("_default")),
                "-- Default Role --")}), LdapConfigTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                LdapConfigTemplate.instance.format().raw("\n\n            "),
                LdapConfigTemplate.instance.format().raw("<button id=\"testConnection\" type=\"button\" class=\"btn\" data-url=\""),
                LdapConfigTemplate.instance._display_(routes.LdapController.testConnection(), ManifestFactory$.MODULE$.classType(Html.class)),
                LdapConfigTemplate.instance.format()
                .raw("\">Test Connection</button>\n\n          </div>\n\n          <div class=\"span6\">\n\n            <strong class=\"section-name\">Schema Settings</strong>\n\n            <div class=\"control-group\">\n              <button type=\"submit\" name=\"fill-with-active-directory\" value=\"1\" class=\"btn\">Fill with Active Directory defaults</button>\n              <button type=\"submit\" name=\"fill-with-openldap\" value=\"1\" class=\"btn\">Fill with OpenLDAP example settings</button>\n            </div>\n\n            "),
                LdapConfigTemplate.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("baseDN")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
                "i.e. dc=com,dc=example"),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("_help")),
                "Base DN")}), LdapConfigTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                LdapConfigTemplate.instance.format().raw("\n\n            "),
                LdapConfigTemplate.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("userDN")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
                "i.e. ou=Users"),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("_help")),
                "User DN")}), LdapConfigTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                LdapConfigTemplate.instance.format().raw("\n\n            "),
                LdapConfigTemplate.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("groupDN")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
                "i.e. ou=Groups"),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("_help")),
                "Group DN")}), LdapConfigTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                LdapConfigTemplate.instance.format().raw("\n\n            "),
                LdapConfigTemplate.instance.format().raw("<strong class=\"section-name\"></strong>\n\n            "),
                LdapConfigTemplate.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("userAttribute")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
                "i.e. (&(objectclass=account)(uid={}))"),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("_help")),
                "User Search Template")}), LdapConfigTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                LdapConfigTemplate.instance.format().raw("\n\n            "),
                LdapConfigTemplate.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("groupAttribute")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
                "i.e. cn"),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("_help")),
                "Group Name Attribute")}), LdapConfigTemplate.instance.fieldConstructor(), PlayMagicForJava$.MODULE$.implicitJavaLang())),
                LdapConfigTemplate.instance.format().raw("\n\n            "),
                LdapConfigTemplate.instance._display_(inputText$.MODULE$.apply(PlayMagicForJava$.MODULE$.javaFieldtoScalaField(form.apply("memberAttribute")),
                Predef$.MODULE$.wrapRefArray(new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("placeholder")),
                "i.e. (uniqueMember={0})"),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("_help")),
                "Membership Search Template (use {0} for user DN and {1} for username)")}), LdapConfigTemplate.instance.fieldConstructor(),
                PlayMagicForJava$.MODULE$.implicitJavaLang())), LdapConfigTemplate.instance.format().raw("\n          "),
                LdapConfigTemplate.instance.format()
                .raw("</div>\n\n        </div>\n\n        <div class=\"row\">\n          <div class=\"span7\">\n            "),
                LdapConfigTemplate.instance._display_(TemplateMagic$.MODULE$.defining(form.apply("id"), (scala.Function1) new SaveButtonField(this)),
                ManifestFactory$.MODULE$.classType(Html.class)), LdapConfigTemplate.instance.format().raw("\n            "),
                LdapConfigTemplate.instance.format().raw("<a class=\"btn\" href=\""),
                LdapConfigTemplate.instance._display_(routes.LdapController.index(), ManifestFactory$.MODULE$.classType(Html.class)),
                LdapConfigTemplate.instance.format().raw("\">Cancel</a>\n          </div>\n        </div>\n      </div>\n    </div>\n  ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }
    /**
     * The form helper calls this as a Function0. Each call renders the body again from the form's
     * current state.
     */
    @Override
    public final Html apply() {
        return renderBody();
    }
}
