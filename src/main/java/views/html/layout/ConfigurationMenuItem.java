/*
 * Renders the navbar's configuration list item as a zero-argument function, so its Html is built
 * only when apply() is called. NavbarTemplate passes an instance, with the configuration-related
 * permissions, to PermissionGuardTemplate.instance.renderGuarded. The active section given to the
 * constructor later decides whether the item is highlighted.
 */
package views.html.layout;

import controllers.routes;

import com.talnolio.ls.util.ReservedNames;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor public final  class ConfigurationMenuItem extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Borrows NavbarTemplate.INSTANCE's _display_ and format() because this class holds no
     * template of its own, so the pieces are joined as HTML in the same way as the rest of the
     * navbar. The link always targets routes.LicenseServerUsers.index().
     */
    public final  Html renderConfigItem() {
        // class="active" is written only when ReservedNames.isReservedExceptProfile(activeSection)
        // is true; otherwise BoxedUnit.UNIT is displayed, which Twirl renders as nothing, leaving
        // a bare <li >.
        return (Html) NavbarTemplate.INSTANCE._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                NavbarTemplate.INSTANCE.format().raw("\n                "),
                NavbarTemplate.INSTANCE.format().raw("<li "),
                NavbarTemplate.INSTANCE._display_(ReservedNames.isReservedExceptProfile(activeSection)
                        ? NavbarTemplate.INSTANCE._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                        NavbarTemplate.INSTANCE.format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class))
                        : BoxedUnit.UNIT,
                        ManifestFactory$.MODULE$.classType(Html.class)),
                NavbarTemplate.INSTANCE.format().raw("><a href=\""),
                NavbarTemplate.INSTANCE._display_(routes.LicenseServerUsers.index(), ManifestFactory$.MODULE$.classType(Html.class)),
                NavbarTemplate.INSTANCE.format().raw("\"><i class=\"icon-cogs xx-big\"></i>Configuration</a></li>\n              ")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }
    
    @Override
    public final Object apply() {
        return renderConfigItem();
    }
    
    /**
     * Fixed at construction and read on every apply(), so one instance always highlights the same
     * way.
     */
    private final String activeSection;

    public ConfigurationMenuItem(String activeSection) {
        super();
        this.activeSection = activeSection;
    }
}
