package views.html.event;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

/**
 * Renders the "Manage users" anchor; the href comes from routes.RebelUsers.list with an empty
 * string argument, escaped through _display_ as Html.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class ManageUsersLink2 extends AbstractFunction0 implements Serializable {
    public final Html render()  {
        return ((Html)TemplateSupport.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.<Object>genericWrapArray(new Object[]{TemplateSupport.instance.format().raw("\n    "), TemplateSupport.instance.format().raw("<a href=\""), TemplateSupport.instance._display_(routes.RebelUsers.list(""), ManifestFactory$.MODULE$.classType(Html.class)), TemplateSupport.instance.format().raw("\" class=\"no-wrap\">Manage users</a>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class)));
    }

    @Override
    public final Object apply() {
        return render();
    }

    public static final long serialVersionUID = 0L;
}
