/*
 * Renders the Groups box of the dashboard. It has a header, a select with id tokenChooser holding
 * one option per group, and one token span per group. DashboardTemplate builds it with the group
 * list and hands it to the permission guard for VIEW_GROUPS_V2 as a zero-argument function.
 * renderPanel is reached only through that function's apply. Inside, the Manage Groups link is
 * likewise wrapped in ManageGroupsLink and guarded by MANAGE_GROUPS_V2.
 */
package views.html.dashboard;

import java.util.List;

import models.Permission;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.messages.PermissionGuardTemplate;

@PropertiesEnhancer.RewrittenAccessor
public final class GroupsPanel extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Read twice per render, first for the options and then for the spans. An empty list gives an
     * empty select and no spans.
     */
    private final List groups;
    
    public GroupsPanel(final List groups) {
        super();
        this.groups = groups;
    }
    
    /**
     * A new ManageGroupsLink, GroupOption and GroupTokenSpan are created on every render. Each is
     * handed this panel, but none of them keeps it.
     */
    public final Html renderPanel() {
        return (Html) DashboardTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        DashboardTemplate.instance.format().raw("\n  "),
        DashboardTemplate.instance.format().raw("<div class=\"row\">\n    <div class=\"span12 boxed\">\n      <div class=\"boxed-header\">\n        "),
        DashboardTemplate.instance._display_(PermissionGuardTemplate.instance.renderGuarded(new Permission[]{Permission.MANAGE_GROUPS_V2}, new ManageGroupsLink(this))),
        DashboardTemplate.instance.format().raw("\n        "),
        DashboardTemplate.instance.format().raw("<h3>Groups</h3>\n      </div>\n      <select id=\"tokenChooser\" class=\"input-xxlarge\">\n        "),
        DashboardTemplate.instance._display_(JavaConversions$.MODULE$.asScalaBuffer(groups).map(new GroupOption(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
        DashboardTemplate.instance.format().raw("\n      "),
        DashboardTemplate.instance.format().raw("</select>\n      "),
        DashboardTemplate.instance._display_(JavaConversions$.MODULE$.asScalaBuffer(groups).map(new GroupTokenSpan(this), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
        DashboardTemplate.instance.format().raw("\n    "),
        DashboardTemplate.instance.format().raw("</div>\n  </div>\n  ")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply() {
        return renderPanel();
    }
}
