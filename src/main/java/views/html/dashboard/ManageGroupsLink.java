/*
 * Renders the Manage Groups link for the groups panel header, pointing at the RebelUsers.groups
 * route. GroupsPanel passes it to the permission guard for MANAGE_GROUPS_V2, so this markup
 * appears only when the guard invokes apply.
 */
package views.html.dashboard;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class ManageGroupsLink extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    
    /**
     * The enclosing panel is accepted but not kept; the link's output does not depend on it.
     */
    public ManageGroupsLink(final GroupsPanel $outer) {
        super();
    }
    
    public final Html renderLink() {
        return (Html) DashboardTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        DashboardTemplate.instance.format().raw("\n        "),
        DashboardTemplate.instance.format().raw("<a href=\""),
        DashboardTemplate.instance._display_(routes.RebelUsers.groups(), ManifestFactory$.MODULE$.classType(Html.class)),
        DashboardTemplate.instance.format().raw("\" class=\"act act-primary pull-right\">\n          Manage Groups</a>\n        ")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply() {
        return renderLink();
    }
}
