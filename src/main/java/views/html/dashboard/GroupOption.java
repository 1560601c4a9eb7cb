/*
 * Produces one option element for the groups select in GroupsPanel. It uses the group's getId() as
 * the option value and getName() as the visible text. GroupsPanel maps every group through one
 * instance, so the options follow the order of that list.
 */
package views.html.dashboard;

import models.AccessGroup;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class GroupOption extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    
    /**
     * The enclosing panel is accepted but not stored; the output depends only on the group passed
     * to renderOption.
     */
    public GroupOption(final GroupsPanel $outer) {
        super();
    }
    
    public final Html renderOption(final AccessGroup group) {
        return (Html) DashboardTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        DashboardTemplate.instance.format().raw("\n          "),
        DashboardTemplate.instance.format().raw("<option value=\""),
        DashboardTemplate.instance._display_(group.getId(), ManifestFactory$.MODULE$.classType(Html.class)),
        DashboardTemplate.instance.format().raw("\">"),
        DashboardTemplate.instance._display_(group.getName()),
        DashboardTemplate.instance.format().raw("</option>\n        ")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply(final Object group) {
        return renderOption((AccessGroup) group);
    }
}
