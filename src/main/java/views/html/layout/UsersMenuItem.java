/*
 * Renders the Users & Groups navbar item as a zero-argument function, so NavbarTemplate can pass
 * it with the group-management permission to PermissionGuardTemplate.instance.renderGuarded; the
 * Html is built only when apply() runs. Like ConfigurationMenuItem, it uses
 * NavbarTemplate.INSTANCE for formatting.
 */
package views.html.layout;

import com.talnolio.ls.SettingKeys;
import com.talnolio.ls.util.ReservedNames;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor public final  class UsersMenuItem extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * The item is highlighted when ReservedNames.isSpecialName(activeSection) is true or
     * activeSection equals SettingKeys.REBEL_CLIENT_AGENT. The equality is null-safe, so a null
     * section matches only a null key. Because || short-circuits, the equality is skipped once the
     * name check succeeds. The link always targets routes.RebelUsers.groups().
     */
    public final  Html renderUsersItem() {
        return (Html) NavbarTemplate.INSTANCE._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                NavbarTemplate.INSTANCE.format().raw("\n                "),
                NavbarTemplate.INSTANCE.format().raw("<li "),
                NavbarTemplate.INSTANCE._display_(ReservedNames.isSpecialName(activeSection)
                        || (activeSection == null ? SettingKeys.REBEL_CLIENT_AGENT == null : activeSection.equals(SettingKeys.REBEL_CLIENT_AGENT))
                        ? NavbarTemplate.INSTANCE._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                        NavbarTemplate.INSTANCE.format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class))
                        : BoxedUnit.UNIT,
                        ManifestFactory$.MODULE$.classType(Html.class)),
                NavbarTemplate.INSTANCE.format().raw("><a href=\""),
                NavbarTemplate.INSTANCE._display_(routes.RebelUsers.groups(), ManifestFactory$.MODULE$.classType(Html.class)),
                NavbarTemplate.INSTANCE.format().raw("\"><i class=\"icon-key\"></i> Users & Groups</a></li>\n              ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply() {
        return renderUsersItem();
    }
    
    /**
     * Fixed at construction and read on every apply(), so one instance always renders the same
     * highlight state.
     */
    private final String activeSection;

    public UsersMenuItem(String activeSection) {
        super();
        this.activeSection = activeSection;
    }
}
