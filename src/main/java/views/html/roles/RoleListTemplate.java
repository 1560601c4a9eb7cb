/*
 * Renders the roles-and-permissions page inside MainLayout. The page has a script that sets the
 * client-side route for permission updates, one accordion group per role, and an Add Role link to
 * Permissions.create. A single shared instance handles renders and provides format() and _display_
 * to RoleAccordion, RoleEditForm and RolePermissionCheckbox, which all go through it.
 */
package views.html.roles;

import com.talnolio.ls.SettingKeys;

import java.util.List;

import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;

import views.html.layout.MainLayout;

/**
 * Lists all roles as accordion panels; the "permissions" argument is passed through to MainLayout
 * with the permissions menu key.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class RoleListTemplate extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {
    
    /**
     * Assigned in the static block and again in the constructor; the per-role helper classes read
     * it, so it must be set before any of them render.
     */
    public static RoleListTemplate instance;
    
    static {
        instance = new RoleListTemplate();
    }

    
    /**
     * zipWithIndex pairs roles with zero-based indices, so [A, B] becomes (A, 0) and (B, 1) and
     * each accordion group gets its own collapse ids. An empty list still renders the heading and
     * the Add Role link, with no groups. The update route's URL is written into a script string as
     * LS.routes.permissionsUpdatePermission for page scripts to read.
     */
    public Html renderForm(final java.util.List<Role> roles) {
    	return _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[]{
    	format().raw("\n\n"),
    	format().raw("\n"),
        	_display_(MainLayout.instance.layout(SettingKeys.PERMISSIONS_MENU, Predef$.MODULE$.<String>wrapRefArray(new String[] {"permissions"}),
        			_display_(Seq$.MODULE$.<Object>apply(
        					Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n"),
            format().raw("<script>\n  LS.routes.permissionsUpdatePermission = \""),
            _display_(controllers.routes.Permissions.updatePermission(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\";\n</script>\n<div id=\"permissions\">\n  <h2>Roles and Permissions</h2>\n\n  <div class=\"accordion\" id=\"accordion2\">\n    "),
            _display_(
            ((scala.collection.TraversableLike) JavaConversions$.MODULE$.asScalaBuffer((java.util.List) roles).zipWithIndex(Buffer$.MODULE$.canBuildFrom()))
            .map(new RoleAccordion(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n  "),
            format().raw("</div>\n  \n  <a class=\"btn btn-primary\" href=\""),
            _display_(controllers.routes.Permissions.create(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\">Add Role</a>\n</div>\n")})),
            ManifestFactory$.MODULE$.classType(Html.class))))
    	})),ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    public Html apply(final java.util.List<Role> roles) {
        return renderForm(roles);
    }
    
    public Function1<java.util.List<Role>,Html> asFunction() {
        return new RoleListFunction();
    }
    
	public RoleListTemplate self() {
		return this;
	}
	
	/**
	 * Template1 entry point; the argument is cast to a List, so a non-List value fails with
	 * ClassCastException.
	 */
	@Override
	public Object render(final java.lang.Object a0) {
		return apply((java.util.List<Role>)a0);
	}
    
	private Object getInstance() {
    	return instance;
	}
    
    /**
     * Private, so only the static initializer constructs it; HtmlFormat makes _display_
     * HTML-escape plain strings.
     */
    private RoleListTemplate() {
        super(HtmlFormat$.MODULE$);
        instance = this;
    }
}
