/*
 * Renders the Add User page. The form helper posts to the save route and takes an AddUserFormBody
 * that supplies the fields. The private constructor creates the one instance and publishes it in
 * the static field, and the body and input renderers read that field back to reach format,
 * _display_ and fieldConstructor.
 */
package views.html.users;

import com.talnolio.ls.SettingKeys;

import controllers.forms.UserForm;
import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;
import views.html.layout.MainLayout;
import views.html.messages.ControlGroupHelpField;

/**
 * Singleton template for the Add User page, which wraps the form body in MainLayout under the
 * users menu.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class AddUserTemplate extends BaseScalaTemplate<Html,Format<Html>>
  implements Template1 {
    /**
     * Assigns itself to instance while it is being constructed, so the static initializer only has
     * to call new.
     */
    private AddUserTemplate(){
        super(HtmlFormat$.MODULE$);
        instance = this;
    }

    /**
     * The page content is built first and passed to MainLayout.layout with the users menu key and
     * an empty string array. The leading newlines are raw text that comes before the layout's
     * output.
     */
    public Html renderForm(final Form<UserForm> form) {
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),
                format().raw("\n"), format().raw("\n\n"),
                _display_(MainLayout.instance.layout(SettingKeys.USERS_MENU, Predef$.MODULE$.wrapRefArray(new String[0]),
                (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n  "),
                format()
                .raw("<div class=\"row\">\n    <div class=\"boxed span5\">\n      <div class=\"boxed-header\">\n        <h3>Add User</h3>\n      </div>\n      "),
                _display_(form$.MODULE$.apply(routes.LicenseServerUsers.save(),
                Predef$.MODULE$.wrapRefArray(new Tuple2[0]), new AddUserFormBody(form))), format().raw("\n    "),
                format().raw("</div>\n  </div>\n")})), ManifestFactory$.MODULE$.classType(Html.class))))})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderWithForm(final Form<UserForm> form) {
        return renderForm(form);
    }

    /**
     * Returns a fresh function object that calls back through the static instance.
     */
    public Function1<Form<UserForm>, Html> asFunction() {
        return new AddUserFormFunction();
    }

    public AddUserTemplate self() {
        return this;
    }

    private Object currentInstance() {
        return instance;
    }

    /**
     * Generic Template1 entry point; an argument that is not a Form fails with a
     * ClassCastException.
     */
    @Override
    public Object render(Object form) {
        return renderWithForm((Form) form);
    }

    /**
     * Each call builds a new FieldConstructor from the curried ControlGroupHelpField, which wraps
     * every field of the form body.
     */
    public final FieldConstructor fieldConstructor() {
        return FieldConstructor$.MODULE$.apply(ControlGroupHelpField.instance.curried());
    }

    /**
     * Public and mutable; assigned by the private constructor when the class initializes.
     */
    public static AddUserTemplate instance;

    static {
        new AddUserTemplate();
    }
}
