/*
 * Renders the Edit User page. The form helper posts to the update route for the user's id and is
 * filled by an EditUserFormBody that holds both the form and the user; MainLayout wraps everything
 * under the users menu key. The private constructor creates the singleton and publishes it through
 * the static instance field. The body and input renderers read that field back for format,
 * _display_ and fieldConstructor.
 */
package views.html.users;

import com.talnolio.ls.SettingKeys;

import controllers.forms.UserForm;
import controllers.routes;

import models.LicenseServerUser;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function2;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;
import views.html.layout.MainLayout;
import views.html.messages.ControlGroupHelpField;

@PropertiesEnhancer.RewrittenAccessor
public final class EditUserTemplate extends BaseScalaTemplate<Html, Format<Html>>
        implements Template2 {
    private EditUserTemplate() {
        super(HtmlFormat$.MODULE$);
        instance = this;
    }

    /**
     * user.id is unboxed with Long2long to build the update route, so a user without an id fails
     * with a NullPointerException before any markup is produced.
     */
    public Html renderEdit(final Form<UserForm> form, final LicenseServerUser user) {
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),
                format().raw("\n"), format().raw("\n\n"),
                _display_(MainLayout.instance.layout(SettingKeys.USERS_MENU, Predef$.MODULE$.wrapRefArray(new String[0]),
                (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "),
                format()
                .raw("<div class=\"row\">\n    <div class=\"boxed span5\">\n      <div class=\"boxed-header\">\n        <h3>Edit user</h3>\n      </div>\n      "),
                _display_(form$.MODULE$.apply(routes.LicenseServerUsers.update(Predef$.MODULE$.Long2long(user.id)),
                Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new EditUserFormBody(form, user))), format().raw("\n    "),
                format().raw("</div>\n  </div>\n")})), ManifestFactory$.MODULE$.classType(Html.class))))})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderWithEdit(final Form<UserForm> form, final LicenseServerUser user) {
        return renderEdit(form, user);
    }

    /**
     * Returns a fresh two-argument function that renders through the static instance.
     */
    public Function2<Form<UserForm>, LicenseServerUser, Html> asFunction() {
        return new EditUserTemplateFunction();
    }

    public EditUserTemplate self() {
        return this;
    }

    private Object currentInstance() {
        return instance;
    }

    /**
     * Template2 entry point; the arguments are cast to Form and LicenseServerUser, in that order.
     */
    @Override
    public Object render(Object form, Object user) {
        return renderWithEdit((Form) form, (LicenseServerUser) user);
    }

    /**
     * Each call builds a new FieldConstructor around the curried ControlGroupHelpField, and every
     * field in the edit body is wrapped with it.
     */
    public final FieldConstructor fieldConstructor() {
        return FieldConstructor$.MODULE$.apply(ControlGroupHelpField.instance.curried());
    }

    public static EditUserTemplate instance;

    static {
        new EditUserTemplate();
    }
}
