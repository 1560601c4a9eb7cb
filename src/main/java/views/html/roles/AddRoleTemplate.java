/*
 * Renders the full add-role page: MainLayout under the permissions menu key, wrapping a boxed
 * panel. The panel holds a form that posts to Permissions.save, with its body supplied by
 * AddRoleFormBody. A single shared instance handles renders and also provides format() and
 * fieldConstructor() to the body and row classes.
 */
package views.html.roles;

import com.talnolio.ls.SettingKeys;

import controllers.routes;

import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef;
import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.MainLayout;
import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;
import views.html.messages.ControlGroupHelpField;

/**
 * Renders the add-role page inside MainLayout under the permissions menu; the form body is built
 * lazily by AddRoleFormBody, which reads the shared instance for formatting and field rendering.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class AddRoleTemplate extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {
    
    /**
     * Assigned in the static block and again in the constructor, so it is non-null from the start
     * of construction. AddRoleFormBody and AddRolePermissionRow reach formatting through it.
     */
    public static AddRoleTemplate instance;
    
    static {
        instance = new AddRoleTemplate();
    }

    /**
     * Leading raw newlines are output before the layout. MainLayout gets an empty string sequence
     * as its second argument and the panel Html as its body. The form helper gets a "flat" class
     * attribute and a fresh AddRoleFormBody for this form.
     */
    public Html renderForm(final Form<Role> form) {
        return _display_(
        		Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        	format().raw("\n\n"),
        	format().raw("\n"),
        	format().raw("\n\n"),
        	
                _display_(
                MainLayout.instance.layout(SettingKeys.PERMISSIONS_MENU, Predef$.MODULE$.<String>wrapRefArray(new String[] {}),
                		_display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        	format().raw("\n  "),
        	format().raw("<div class=\"row\">\n    <div class=\"boxed span7\">\n      <div class=\"boxed-header\">\n        <h3>Add Role</h3>\n      </div>\n      "),
        	_display_(
        			form$.MODULE$.apply(routes.Permissions.save(), Predef$.MODULE$.<Tuple2<Symbol, String>>wrapRefArray(new Tuple2[] {
        					Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.any2ArrowAssoc(Symbol$.MODULE$.apply("class")), "flat")
        					}), new AddRoleFormBody(form))),
        	
        	format().raw("\n    "),
        	format().raw("</div>\n  </div>\n")})),


        	ManifestFactory$.MODULE$.classType(Html.class))))
        	
        	})),ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public Html apply(final Form<Role> form) {
    	return renderForm(form);
    }
    
    public Function1<Form<Role>, Html> asFunction() {
    	return new AddRoleFunction();
    }
    
	public AddRoleTemplate self() {
		return this;
	}
	
    private Object getInstance() {
    	return instance;
	}

	/**
	 * Template1 entry point; the argument is cast to Form<Role>, so any other type fails with
	 * ClassCastException.
	 */
	@Override
	public Object render(final Object a0) {
		return apply((Form<Role>)a0);
	}
    
	/**
	 * Builds a new field wrapper from the curried ControlGroupHelpField on each call; inputText
	 * and textarea in the form body wrap their fields with it.
	 */
	public final FieldConstructor fieldConstructor() {
		return FieldConstructor$.MODULE$.apply(ControlGroupHelpField.instance.curried());
	}

    /**
     * Private, so only the static initializer creates an instance; HtmlFormat makes _display_
     * HTML-escape plain strings.
     */
    private AddRoleTemplate() {
    	super(HtmlFormat$.MODULE$);
    	instance = this;
    }
}
