/*
 * Renders one access group as an HTML option element; extending AbstractFunction1 lets it be
 * mapped over a list of groups. The constructor fixes the id to preselect. render writes the group
 * id as the value, adds the selected attribute when the ids match, and uses the group's chart name
 * as the label.
 */
package views.html.accessgroups;

import models.AccessGroup;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor()
public final class AccessGroupOption extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * The selected test is null-safe. A group with a null id is selected only when selectedId is
     * also null; otherwise equals compares the Long values. So id 7 against selectedId 7 adds
     * selected="", while id 7 against 8 adds nothing, because the Unit branch displays as empty.
     */
    public final Html render(AccessGroup group) {
        return ((Html)(RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
        RebelUsersTemplate.instance.format().raw("\n                      "),
        RebelUsersTemplate.instance.format().raw("<option value=\""),
        (RebelUsersTemplate.instance._display_(group.id, ManifestFactory$.MODULE$.classType(Html.class))),
        RebelUsersTemplate.instance.format().raw("\" "),
        (RebelUsersTemplate.instance._display_((group.getId() == null ? selectedId == null : group.getId().equals(selectedId)) ? (RebelUsersTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray((new Object [] {
        RebelUsersTemplate.instance.format().raw(" "),
        RebelUsersTemplate.instance.format().raw("selected=\"\" ")
        }))), ManifestFactory$.MODULE$.classType(Html.class))) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class))),
        RebelUsersTemplate.instance.format().raw(">"),
        (RebelUsersTemplate.instance._display_(group.getNameForCharts())),
        RebelUsersTemplate.instance.format().raw("</option>\n                    ")
    }))), ManifestFactory$.MODULE$.classType(Html.class))));
}
    @Override
    public final Object apply(final Object group) {
        return render((AccessGroup) group);
    }
    public AccessGroupOption(final Long selectedId) {
        super();
        this.selectedId = selectedId;
    }
        
    private final Long selectedId;
}
