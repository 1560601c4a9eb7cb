/*
 * Shows a body of markup only when the given permissions pass PermissionAction.isAuthorized.
 * renderGuarded takes the body as a Function0, so the body is evaluated only on the authorized
 * branch. renderGuardedHtml and render take finished Html and wrap it in HtmlThunk. curried
 * returns a two-stage function built from PermissionGuardFunction and PermissionGuardBound.
 */
package views.html.messages;

import models.Permission;

import com.talnolio.ls.security.PermissionAction;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function0;
import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

/* Renders the body only when the given permissions are authorized. */
@PropertiesEnhancer.RewrittenAccessor()
@SuppressWarnings("all")
public final  class PermissionGuardTemplate extends BaseScalaTemplate<Html,Format<Html>> implements Template2  {

    /**
     * When isAuthorized returns false, the result is only the leading blank lines and body.apply()
     * is never called, so any work inside the body is skipped.
     */
    public Html renderGuarded(final Permission[] permissions, final Function0<Html> body) {
        return _display_(
            Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),
                _display_(PermissionAction.isAuthorized(permissions) ? _display_(
                    Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n"),_display_(body.apply()),format().raw("\n")})),
                    ManifestFactory$.MODULE$.classType(Html.class)
                ) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))})),
            ManifestFactory$.MODULE$.classType(Html.class)
        );
    }
    /**
     * The Html argument is built before this call, so on this route the check decides only whether
     * it is output, not whether it is constructed.
     */
    public Html renderGuardedHtml(final Permission[] permissions, final Html html) {
        return renderGuarded(permissions, new HtmlThunk(html));
    }
    public Function1<Permission[],Function1<Function0<Html>,Html>> curried() {
        return new PermissionGuardFunction();
    }
    public PermissionGuardTemplate self() {
        return this;
    }
    public static PermissionGuardTemplate instance = new PermissionGuardTemplate();
    private Object getInstance(){
        return instance;
    }
    @Override
    public Object render(final Object permissions, final Object html) {
        return renderGuardedHtml((Permission[])(permissions), (Html)(html));
    }

    private PermissionGuardTemplate(){
        super(HtmlFormat$.MODULE$);
        instance = this;
    }
}
