/*
 * Produces a span for one group. Its id is "tokenUrl_" followed by the group's id field, and it
 * starts with the hide class. Inside are an email button and a disabled text field, both carrying
 * the group's access URL, plus a clipboard copy button for the group. GroupsPanel emits one such
 * span per group after the select, in the same list order as the options.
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

import views.html.messages.ClipboardCopyButton;

@PropertiesEnhancer.RewrittenAccessor
public final class GroupTokenSpan extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    
    /**
     * The enclosing panel is accepted but not stored; nothing here reads it.
     */
    public GroupTokenSpan(final GroupsPanel $outer) {
        super();
    }
    
    /**
     * getAccessUrl() is called twice: once for the button's data-token-url attribute and once for
     * the field's value. The clipboard button receives the group, a margin style and the flag
     * true.
     */
    public final Html renderTokenSpan(final AccessGroup group) {
        return (Html) DashboardTemplate.instance._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
        DashboardTemplate.instance.format().raw("\n        "),
        DashboardTemplate.instance.format().raw("<span id=\"tokenUrl_"),
        DashboardTemplate.instance._display_(group.id, ManifestFactory$.MODULE$.classType(Html.class)),
        DashboardTemplate.instance.format().raw("\" class=\"hide\">\n          <button class=\"btn sendToken\" data-token-url=\""),
        DashboardTemplate.instance._display_(group.getAccessUrl()),
        DashboardTemplate.instance.format().raw("\" style=\"margin-bottom:9px\"><i class=\"icon-envelope\"></i> Email</button>\n          <br/>\n          <input type=\"text\" value=\""),
        DashboardTemplate.instance._display_(group.getAccessUrl()),
        DashboardTemplate.instance.format().raw("\" class=\"input-xxlarge\" disabled/>\n          "),
        DashboardTemplate.instance._display_(ClipboardCopyButton.instance.renderClipboardButton(group, "margin-bottom:9px", Predef$.MODULE$.boolean2Boolean(true))),
        DashboardTemplate.instance.format().raw("\n        "),
        DashboardTemplate.instance.format().raw("</span>\n      ")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply(final Object group) {
        return renderTokenSpan((AccessGroup) group);
    }
}
